/*
 * Shows the activity_help layout under a fixed theme and finishes when button_back is pressed,
 * returning to the screen that started it.
 */
package talnetia.fishing_for_trophy.activityScreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.bitmaps.TopActivityTracker;

import talnetia.fishing_for_trophy.R;

/**
 * The game's help text (txtHelpText) with a back button.
 */
public class HelpActivity extends Activity implements TopActivityTracker.TrackedActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme is set before super.onCreate and setContentView so that the inflated views
        // pick up its styles.
        setTheme(R.style.Theme_Scanword_style_full_time_revers);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
