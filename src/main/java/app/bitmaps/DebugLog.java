package app.bitmaps;

import android.util.Log;

/**
 * Debug log of the screens' life cycle.
 */
public class DebugLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
