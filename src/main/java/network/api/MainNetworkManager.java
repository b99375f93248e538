package network.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import game.RequestTask;

import java.util.ArrayList;
import java.util.List;

import network.UserProfile;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import talnetia.fishing_for_trophy.main.ConfigManager;

/**
 * The game's requests to its server: the config with the big-fish records, which also signs the
 * device's player in (the session), and any other command through requestSyncEx.
 */
public class MainNetworkManager {
    private static MainNetworkManager instance;
    private UserProfile session;

    public static MainNetworkManager getInstance() {
        if (instance == null) {
            instance = new MainNetworkManager();
        }
        return instance;
    }

    public UserProfile getSession() {
        return session;
    }

    public String getUserName() {
        return session == null ? null : session.getUid();
    }

    /**
     * Saves the server's config to configManager.txt and signs the player in, then calls
     * complete; error when the server gives no config.
     */
    public void requestConfigAsync(final ResultCallback callback) {
        final List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cmd", "config"));
        params.add(new BasicNameValuePair("vid", DeviceInfo.getVendorId()));
        RequestTask.execute(new Runnable() {
            public void run() {
                try {
                    JsonObject answer = RequestTask.post(params).getAsJsonObject();
                    Gson gson = new Gson();
                    ConfigManager config = gson.fromJson(answer, ConfigManager.class);
                    config.saveConfigManager(config);
                    session = gson.fromJson(answer.get("user"), UserProfile.class);
                } catch (Exception e) {
                    Log.w("MainNetworkManager", "requestConfigAsync " + e);
                    callback.error();
                    return;
                }
                callback.complete(true);
            }
        });
    }

    /**
     * Sends the parameters (cmd and its values) and hands the JSON answer to completeReturn;
     * error when there is none.
     */
    public void requestSyncEx(final ResultCallback callback, final List<? extends NameValuePair> params) {
        RequestTask.execute(new Runnable() {
            public void run() {
                JsonElement answer = null;
                try {
                    answer = RequestTask.post(params);
                } catch (Exception e) {
                    Log.w("MainNetworkManager", "requestSyncEx " + e);
                }
                if (answer == null) {
                    callback.error();
                } else {
                    callback.completeReturn(answer, true);
                }
            }
        });
    }
}
