package base;

import android.app.Activity;

import app.bitmaps.TopActivityTracker;

/**
 * Base of the game's list screens.
 */
public class BaseActivity extends Activity implements TopActivityTracker.TrackedActivity {
}
