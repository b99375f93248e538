package talnetia.fishing_for_trophy.activityScreen;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import app.fishing.GameState;

import java.util.ArrayList;
import java.util.List;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.fish_mod.BaitModel;
import talnetia.fishing_for_trophy.fish_mod.TackleFish;
import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.main.FisherManager;
import talnetia.fishing_for_trophy.mod.Common;

/**
 * The fishing screen: hosts MyAppData (the GL view and renderer, which runs the FishFight scene),
 * the fight meter (progressBar, fightMeter 0..100) and the cast button. Extras: StartFishing
 * loads the player's lake once the GL surface exists (handleStartFishing), CastFishing lets the
 * player cast. The device's tilt moves the rod; the scene's listener drives the rest.
 */
public class FishingActivity extends Activity implements SensorEventListener {
    public ProgressBar progressBar;
    private MyAppData glView;
    private View castButton;
    private SensorManager sensorManager;
    /** A landed fish reports 5 on every frame it is shown; it is recorded once per cast. */
    private boolean catchRecorded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fishing);
        progressBar = (ProgressBar) findViewById(R.id.progressBar_fishing);
        castButton = findViewById(R.id.button_cast);
        castButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cast();
            }
        });
        MyAppData.fishingActivity = this;
        // Not fishing until the lake is loaded: onSurfaceCreated needs a state, and loadLake's
        // scene start sets kState_Fishing.
        MyAppData.state = Common.States.kState_StandBy;
        glView = (MyAppData) findViewById(R.id.myAppData);
        glView.init(getApplicationContext());
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    /**
     * Runs on the GL thread once the surface exists: loads the player's lake into the scene,
     * LakeLoader and GameManager, then lets the player cast.
     */
    public void handleStartFishing() {
        if (!getIntent().getBooleanExtra("StartFishing", false)) return;
        MyAppData.fishingScene.setStateListener(this::onSceneState);
        // The scene's state is static: a new session shows no landed fish, reels nothing, has no
        // cast in flight and an empty fight meter.
        MyAppData.fishLanded = false;
        MyAppData.reeling = false;
        MyAppData.castInFlight = false;
        MyAppData.fightMeter = 0f;
        // The lakes take the fifteen lake files in turn.
        MyAppData.ship.lakeIndex = GameState.fisherManager.getLakeType().ordinal() % ConstPack.LakeFilenames.length;
        MyAppData.loadLake(true);
        final boolean canCast = getIntent().getBooleanExtra("CastFishing", false);
        runOnUiThread(new Runnable() {
            public void run() {
                castButton.setEnabled(canCast);
            }
        });
    }

    /**
     * Casts the selected bait when all tackle is there and the lure hangs at the rod. The fish
     * that will bite is chosen now from the lake's fish that take this bait, and the tackle's
     * limit becomes tackleMaxWeight; a landed fish still shown is put away first, and reeling ends.
     */
    void cast() {
        FisherManager fm = GameState.fisherManager;
        if (!fm.isSelectBait() || !fm.isSelectSpinning() || !fm.isSelectCoil()
                || !fm.isSelectFishingLine() || !fm.isSelectHook()) {
            MyAppData.showToast(getString(R.string.fishing_no_tackle));
            return;
        }
        if (MyAppData.lureInWater || MyAppData.castInFlight) return;
        BaitModel bait = fm.getBaitModel();
        int lake = fm.getLakeType().toName();
        List<ConstPack.FishDataType> biting = new ArrayList<>();
        for (ConstPack.FishDataType type : ConstPack.FishDataType.values()) {
            if (ConstPack.Fish_DataList.get(type).isFish2Lake(lake) && bait.isFish2Bait(type.toName()))
                biting.add(type);
        }
        if (biting.isEmpty()) {
            MyAppData.showToast(getString(R.string.fishing_no_bite));
            return;
        }
        // The scene's key action ends reeling left on by a lost fish or a broken line.
        if (MyAppData.fishLanded) MyAppData.touchHandler.action = 2;
        MyAppData.fishingScene.onKeyAction(0, 0);
        MyAppData.selectedFishType = biting.get(MyAppData.random.nextInt(biting.size()));
        MyAppData.tackleMaxWeight = fm.getMaxWeightAllowed();
        fm.useBait();
        fm.saveFisherManager(fm);
        catchRecorded = false;
        // From near the rod, up and out over the water; the tilt aims it. It lands about 2.7 s
        // later, 44 deep, at screen x 250 + 10 * castVelocity[0].
        MyAppData.castPosition[0] = 0f;
        MyAppData.castPosition[1] = -6f;
        MyAppData.castPosition[2] = 4f;
        MyAppData.castVelocity[0] = 8f * MyAppData.cameraAngles[0] - 2f;
        MyAppData.castVelocity[1] = -20f;
        MyAppData.castVelocity[2] = 15f;
        MyAppData.soundPlayer.play(Common.Sounds.kSound_Cast.ordinal());
        MyAppData.castInFlight = true;
    }

    /** The scene's listener, called on the GL thread. */
    void onSceneState(int state) {
        progressBar.setProgress((int) MyAppData.fightMeter);
        FisherManager fm = GameState.fisherManager;
        if (state == 5 && !catchRecorded) {
            catchRecorded = true;
            ConstPack.FishDataType fish = MyAppData.selectedFishType;
            float weight = MyAppData.hookedFishWeight;
            fm.addCatchFish(fish.ordinal(), weight);
            fm.addRecordFish(fish.ordinal(), weight);
            fm.currentMyWeight += weight;
            fm.currentMyCountFish++;
            fm.setMoney(fm.getMoneyOrig() + ConstPack.Fish_DataList.get(fish).costPerKg * weight);
            GameState.questManager.onTrigger(TackleFish.CONST_FISH, fish.ordinal(), weight);
            fm.saveFisherManager(fm);
            GameState.questManager.save(GameState.questManager);
            setResult(MyAppData.resultCodeUpdated);
            toast(getString(R.string.fishing_caught, ConstPack.Fish_DataList.get(fish).name,
                    fm.getWeightFish2Text(weight, this)));
        } else if (state == 6) {
            toast(getString(R.string.fishing_lost));
        } else if (state == 7) {
            fm.useFishingLine();
            fm.useHook();
            fm.saveFisherManager(fm);
            toast(getString(R.string.fishing_line_broken));
        }
    }

    private void toast(final String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                MyAppData.showToast(message);
            }
        });
    }

    /**
     * Gravity across the screen turns the rod (cameraAngles[0], -1..1, right tilt positive);
     * raising the top edge lifts it (cameraAngles[2], 0 when held at 45 degrees).
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        MyAppData.cameraAngles[0] = -event.values[0] / SensorManager.GRAVITY_EARTH;
        MyAppData.cameraAngles[2] = (event.values[1] - event.values[2]) / SensorManager.GRAVITY_EARTH;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        glView.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
    }

    /** Leaving the screen ends the scene (music, loops, textures) on the GL thread. */
    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        if (isFinishing() && MyAppData.state == Common.States.kState_Fishing) {
            glView.queueEvent(new Runnable() {
                public void run() {
                    MyAppData.fishingScene.finishScene();
                }
            });
        }
        glView.onPause();
        super.onPause();
    }
}
