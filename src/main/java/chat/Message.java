/*
 * Gson-mapped chat message. Its getters replace a missing text with an empty string and a missing
 * sender with an empty User, and store the replacement, so later calls return the same object.
 */
package chat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Message implements Serializable {
    @SerializedName("userFrom")
    private User sender;
    @SerializedName("chatMess")
    private Chat chat;
    @SerializedName("mess")
    private String mess;


    public String getText() {
        if (mess == null)
            mess = "";
        return mess;
    }

    public User getSender() {
        if (sender == null)
            sender = new User();
        return sender;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }
}
