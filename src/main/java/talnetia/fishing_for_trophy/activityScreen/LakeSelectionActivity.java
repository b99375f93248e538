/*
 * Shows a horizontally scrollable lake map and lets the player pick the lake to fish on. The map
 * view has no size in onCreate, so a one-shot layout listener reads its measured size and then
 * calls setupMap. setupMap sizes the map, passes it the player's level, current lake and bought
 * lakes, and handles taps. A tap either refuses the lake, opens LakeFishListActivity for result,
 * or stores the lake and returns resultCodeLakeChosen. Continent buttons switch the map and save
 * the choice, and every choice is written through the shared GameState.fisherManager.
 */
package talnetia.fishing_for_trophy.activityScreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.bitmaps.DebugLog;
import app.bitmaps.TopActivityTracker;

import app.fishing.GameState;
import app.fishing.LocaleUtil;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.bonuse.FrameLayoutBonuse;
import talnetia.fishing_for_trophy.bonuse.LinearLayoutBonuse;
import talnetia.fishing_for_trophy.com.MapsView;
import talnetia.fishing_for_trophy.fish_mod.LakeModel;
import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.mod.Continent;

import java.util.ArrayList;
import java.util.List;

public class LakeSelectionActivity extends Activity implements TopActivityTracker.TrackedActivity
{
    /**
     * viewWidth and viewHeight are filled only in the layout listener, and screenWidth only in
     * onCreate. setupMap reads viewHeight and screenWidth, so it must not run before both are set.
     */
    int viewWidth;
    int viewHeight;
    int screenWidth;
    int screenHeight;
    List<LakeModel> lakes = new ArrayList<>();
    HorizontalScrollView scrollMap;
    MapsView mapView;
    /**
     * Added to the player's level in the lock check. With the default 0, an unbought lake is open
     * only up to the player's own level; for example, at level 5 a level-6 lake is locked.
     */
    public int levelBonus= 0;

    public void setupMap(){

        // The map is twice as wide as the measured height, so the HorizontalScrollView has room to
        // scroll. For example, a measured height of 600 gives a 1200 x 600 map.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(viewHeight*2, viewHeight);

        mapView.setLayoutParams(params);
        mapView.setSize(viewHeight*2, viewHeight);

        mapView.setMyLevel(GameState.fisherManager.getLevel().level);
        mapView.setMyLakeDataType(GameState.fisherManager.getLakeType());
        mapView.setBayLakes(GameState.fisherManager.getBayLakes());

        mapView.setSelectDownLake(new MapsView.LakeSelectListener() {

            @Override
            public void onLakeSelected(ConstPack.LakeDataType _lake) {

                // The checks run in order. Any lake above level 17 is refused with a toast before
                // the bought check, so even a bought level-18 lake is refused. Below that cap, a
                // lake above level + levelBonus that is not bought goes to the fish list, and
                // every other lake is chosen at once.
                if (_lake.toLevelLake()>17){
                    MyAppData.showToast("Ваш уровень не позволяет перейти в эту локацию");

                }else if (_lake.toLevelLake()>GameState.fisherManager.getLevel().level+ levelBonus && !GameState.fisherManager.isBayLake(_lake.toName())){
                    // A locked, unbought lake opens its fish list with lakeOpen set to true, and
                    // the screen stays open. A purchase there comes back through onActivityResult.
                    GameState.eventTracker.trackEvent("MAINMENU","Open ShopActivity");

                    Intent intent = new Intent(LakeSelectionActivity.this, LakeFishListActivity.class);

                    intent.putExtra("lakeID",_lake.toName());
                    intent.putExtra("lakeOpen",true);

                    startActivityForResult(intent, MyAppData.requestCodeLakeFishList);

                    overridePendingTransition(R.anim.activity_down_up_close_enter, R.anim.activity_down_up_close_exit);
                }else{
                    // The lake is stored and saved before resultCodeLakeChosen is returned, so the
                    // caller sees the new lake.
                    GameState.fisherManager.setLakeType(_lake);
                    GameState.fisherManager.saveFisherManager(GameState.fisherManager);

                    setResult(MyAppData.resultCodeLakeChosen);
                    finish();
                }

            }
        });



        // Finds the point of the current lake and scrolls so that its left edge sits half a screen
        // from the left. For example, with left 1500 on a 1080-pixel-wide screen, the scroll goes
        // to 960. The scroll is posted to run 150 ms later.
        for(final MapsView.LakePoint point: mapView.getListPoint()){
            if(point.lake.toName() == mapView.getMyLakeDataType().toName()){
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollMap.smoothScrollTo(point.area.left-screenWidth/2,0);
                    }
                }, 150);

                // Returning here skips the background line below. The Europe map background is set
                // only when no point matches the current lake.
                return;
            }
        }

        mapView.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_europe));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the fish list reports resultCodeLakeBought, the same code is passed up and this
        // screen closes too.
        if(requestCode == MyAppData.requestCodeLakeFishList ){
            if(resultCode == MyAppData.resultCodeLakeBought ){
                setResult(MyAppData.resultCodeLakeBought);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme and locale are applied before the decor view, super.onCreate and
        // setContentView, so the window and the inflated layout use both.
        setTheme(R.style.Theme_Scanword_style_full_time_revers);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//скрыть панель

        LocaleUtil.applyLocale(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lake_selection);
        DebugLog.log("LakeSelectionActivity","onCreate");
        scrollMap = (HorizontalScrollView) findViewById(R.id.scrollMap);

        DisplayMetrics metrics = new DisplayMetrics();
        // The full display size is read here; only its width is used by setupMap, to centre the
        // scroll.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        FrameLayoutBonuse back = (FrameLayoutBonuse)findViewById(R.id.button_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                LakeSelectionActivity.this.overridePendingTransition(R.anim.activity_down_up_close_enter, R.anim.activity_down_up_close_exit);

            }
        });
        mapView = (MapsView) findViewById(R.id.mapsView);

        //for getting width and height.
        ViewTreeObserver vto = mapView.getViewTreeObserver();
        // The listener removes itself before doing anything else, so setupMap runs once, on the
        // first layout, when the measured size is known. Without the removal it would run again on
        // every later layout.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                    mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    viewWidth = mapView.getMeasuredWidth();
                    viewHeight = mapView.getMeasuredHeight();

                    setupMap();
            }
        });



        final LinearLayoutBonuse europe = (LinearLayoutBonuse) findViewById(R.id.ll_menu_world_europe);
        final LinearLayoutBonuse asia = (LinearLayoutBonuse) findViewById(R.id.ll_menu_world_asia);
        final LinearLayoutBonuse americaTop = (LinearLayoutBonuse) findViewById(R.id.ll_menu_world_amereca_top);

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three continent buttons are dimmed to half opacity, and then the tapped one
                // is shown at full opacity.
                europe.setAlpha(0.5f);
                asia.setAlpha(0.5f);
                americaTop.setAlpha(0.5f);

                v.setAlpha(1f);

                Continent continent;

                // the view's tag holds the continent index
                try {
                    // The tag is turned into text and parsed. A missing tag becomes "null", and
                    // that fails to parse, as does a non-number or an index past the last
                    // Continent. Each of these lands in the catch and selects Europe.
                    int tagIndex = Integer.valueOf(v.getTag() +"");
                    continent = Continent.values()[tagIndex];
                    mapView.setContinent(continent);

                } catch (Exception e) {
                    continent = Continent.EUROPE;
                    mapView.setContinent(continent);
                }

                // The chosen continent is saved right away, not when the screen closes.
                GameState.fisherManager.setCurrentContinentType(continent);
                GameState.fisherManager.saveFisherManager(GameState.fisherManager);
            }
        };
        europe.setOnClickListener(click);
        asia.setOnClickListener(click);
        americaTop.setOnClickListener(click);

        // The map first opens on the continent of the current lake, through that lake's continent
        // index. The button opacities are left as the layout sets them until one is tapped.
        Continent continent = Continent.values()[GameState.fisherManager.getLakeType().toContinentLake()];
        mapView.setContinent(continent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bought lakes are reloaded on every resume, so the map shows a lake bought on the
        // fish list screen after returning from it.
        mapView.setBayLakes(GameState.fisherManager.getBayLakes());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The visibility flags are set again only when the window gains focus.
        if(hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
