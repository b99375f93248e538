package app.fishing;

import network.UserProfile;
import network.api.MainNetworkManager;

/**
 * The signed-in player's account: the server's session, null until the server has answered.
 */
public class SessionManager {
    private static SessionManager instance;

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public UserProfile getAccount() {
        return MainNetworkManager.getInstance().getSession();
    }
}
