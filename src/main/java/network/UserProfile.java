package network;

/**
 * A player as the server knows it: uid and avatar (five two-digit layer numbers).
 */
public class UserProfile {
    private String uid;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
