package app.bitmaps;

import android.content.Context;

import talnetia.fishing_for_trophy.rev.MyApp;

/**
 * Game events (screen, action), handed on to the application's event log.
 */
public class EventTracker {
    public EventTracker(Context context) {
    }

    public void trackEvent(String category, String action) {
        MyApp.getInstance().logEvent(category, action);
    }
}
