/*
 * Builds the records screen. Each FishDataType, in enum order, gets one tappable row showing its
 * name and the player's heaviest catch, read from GameState.fisherManager. The row builder is
 * static and package-visible, so another screen in the package can add the same row to its own
 * list. A tap passes the fish's ordinal on to PreviewFishActivity.
 */
package talnetia.fishing_for_trophy.activityScreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bitmaps.TopActivityTracker;

import app.fishing.GameState;

import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.main.ConstPack;

/**
 * The records list: every fish with the player's heaviest catch of it. A fish opens its card.
 */
public class FishsListActivity extends Activity implements TopActivityTracker.TrackedActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme has to be set before super.onCreate and setContentView, or the inflated layout
        // would not use it.
        setTheme(R.style.Theme_Scanword_style_full_time_revers);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fishs_list);

        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayout list = (LinearLayout) findViewById(R.id.body_fish_list);
        for (ConstPack.FishDataType type : ConstPack.FishDataType.values()) {
            // A record is looked up by the fish's ordinal; its MaxWeight is shown in the player's
            // weight format.
            float record = GameState.fisherManager.getRecordFish(type.ordinal()).MaxWeight;
            addFishRow(this, list, type, ConstPack.Fish_DataList.get(type).name + ": " + GameState.fisherManager.getWeightFish2Text(record, this));
        }
    }

    /**
     * A row with the fish's picture and the text; a tap opens PreviewFishActivity for the fish.
     */
    static void addFishRow(final Activity activity, LinearLayout list, final ConstPack.FishDataType type, String text) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablesWithIntrinsicBounds(type.toImg(), 0, 0, 0);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PreviewFishActivity.class);
                // The ordinal travels as a String extra, so the receiving screen has to parse it
                // back to a number.
                intent.putExtra("SelectFish", String.valueOf(type.ordinal()));
                activity.startActivity(intent);
            }
        });
        list.addView(row);
    }
}
