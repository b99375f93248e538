package chat;

import java.io.Serializable;

/**
 * One chat line as ChatAdapter shows it: who sent it, the text, when, and the sender's avatar
 * (ten digits of avatar parts, or a picture address).
 */
public class Chat implements Serializable {
    int senderId;
    String userName;
    String text;
    String time;
    private String avatar;

    public Chat(int senderId, String userName, String text, String time, String avatar) {
        this.senderId = senderId;
        this.userName = userName;
        this.text = text;
        this.time = time;
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }
}
