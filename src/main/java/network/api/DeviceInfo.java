package network.api;

import android.content.SharedPreferences;

import java.util.UUID;

import talnetia.fishing_for_trophy.rev.MyApp;

/**
 * Identifies this installation to the server.
 */
public class DeviceInfo {
    /**
     * A random id made on the first call and kept in the preferences.
     */
    public static String getVendorId() {
        SharedPreferences prefs = MyApp.getContext().getSharedPreferences("DeviceInfo", 0);
        String id = prefs.getString("vendorId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("vendorId", id).commit();
        }
        return id;
    }
}
