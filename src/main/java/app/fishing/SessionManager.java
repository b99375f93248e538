package app.fishing;

import network.UserProfile;

/**
 * The signed-in player's account, null until the server has answered.
 */
public class SessionManager {
    private static SessionManager instance;
    private UserProfile account;

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public UserProfile getAccount() {
        return account;
    }

    public void setAccount(UserProfile account) {
        this.account = account;
    }
}
