/*
 * Shows one lake, chosen by the int extra lakeID, together with the fish found there, and
 * optionally a purchase button. When the boolean extra lakeOpen is true, the buy path compares the
 * player's money with the lake's cost, deducts it, records the lake with addBayLake, saves the
 * shared FisherManager and finishes with resultCodeLakeBought. Fish rows are built by
 * FishsListActivity.addFishRow for each FishDataType whose data places it in this lake.
 */
package talnetia.fishing_for_trophy.activityScreen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bitmaps.TopActivityTracker;

import app.fishing.GameState;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.main.FisherManager;

/**
 * One lake (extra lakeID) and the fish found in it. With lakeOpen the lake can be bought: the
 * price is taken, the lake saved as bought, and resultCodeLakeBought returned, which closes the
 * map too.
 */
public class LakeFishListActivity extends Activity implements TopActivityTracker.TrackedActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        setTheme(R.style.Theme_Scanword_style_full_time_revers);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lake_fish_list);

        // lakeID is the lake's toName(), which equals its ordinal.
        final ConstPack.LakeDataType lake = ConstPack.LakeDataType.values()[getIntent().getIntExtra("lakeID", 0)];
        ((TextView) findViewById(R.id.textViewTitle)).setText(lake.toNameLake());

        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        View buy = findViewById(R.id.button_buy);
        // When lakeOpen is missing, its default of false hides the buy button, leaving a list-only
        // screen.
        if (getIntent().getBooleanExtra("lakeOpen", false)) {
            ((TextView) findViewById(R.id.textView_buy)).setText(getString(R.string.txtBuyLake, lake.toCostLake()));
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FisherManager fisher = GameState.fisherManager;
                    // With too little money the player sees txtNoMoney, and the handler returns
                    // before any state changes or is saved.
                    if (fisher.getMoney() < lake.toCostLake()) {
                        MyAppData.showToast(getString(R.string.txtNoMoney));
                        return;
                    }
                    // The money is deducted and the lake added before one save, so the saved state
                    // carries both changes together.
                    fisher.setMoney(fisher.getMoneyOrig() - lake.toCostLake());
                    fisher.addBayLake(lake.toName());
                    fisher.saveFisherManager(fisher);
                    // setResult comes before finish so that the result code reaches the caller.
                    setResult(MyAppData.resultCodeLakeBought);
                    finish();
                }
            });
        } else {
            buy.setVisibility(View.GONE);
        }

        LinearLayout list = (LinearLayout) findViewById(R.id.body_fish_list);
        for (ConstPack.FishDataType type : ConstPack.FishDataType.values()) {
            // Each fish type is checked against this lake's toName(); matching types are added in
            // FishDataType declaration order.
            if (ConstPack.Fish_DataList.get(type).isFish2Lake(lake.toName())) {
                FishsListActivity.addFishRow(this, list, type, ConstPack.Fish_DataList.get(type).name);
            }
        }
    }
}
