/*
 * Gson-mapped user record. getId reports "0" for a missing id without storing it, while name and
 * avatar are returned as they are, possibly null.
 */
package chat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("ava")
    private String ava;


    public String getAvatar() {
        return ava;
    }

    public String getId() {
        return id == null ? "0" : id;
    }

    public String getName() {
        return name;
    }
}
