/*
 * Drives the fishing screen frame by frame on the test thread: a GLDevice draws the MyAppData view
 * at 320x480, a Dice subclass replaces the game's Random, and accelerometer events and touches go
 * in through Robolectric shadows. Each test starts from startFishing, then casts, runs frames
 * until a static MyAppData flag changes and checks the saved FisherManager and QuestManager data,
 * toasts and sounds. Game state sits in static fields of GameState and MyAppData, so setup assigns
 * new managers and the dice before the first frame of each test.
 */
package talnetia.fishing_for_trophy.activityScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.view.MotionEvent;

import app.fishing.GameState;
import app.fishing.QuestManager;
import app.fishing.SoundEffects;

import gldevice.GLDevice;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.fish_mod.BaitModel;
import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.main.FisherManager;
import talnetia.fishing_for_trophy.mod.Common;

@RunWith(RobolectricTestRunner.class)
public class FishingActivityTest {
    /** The game's dice: every roll 0 (a bite at once, the lake's first fish), the fish's action. */
    static class Dice extends Random {
        /**
         * Returned for nextInt(6), the fish's action; 0 unless a test sets 2 or 3.
         */
        int action;
        float roll = 0.5f;

        @Override
        public int nextInt(int bound) {
            // Every other bound rolls 0.
            return bound == 6 ? action : 0;
        }

        @Override
        public float nextFloat() {
            return roll;
        }
    }

    /**
     * The test's own device, drawing frames on the test thread in place of a GL thread.
     */
    private final GLDevice device = new GLDevice();
    private final Dice dice = new Dice();
    private Application app;
    private SensorManager sensors;
    private FishingActivity activity;
    private MyAppData view;

    @Before
    public void startFishing() {
        app = RuntimeEnvironment.getApplication();
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Adds an accelerometer so getDefaultSensor finds one, both for the screen and for tilt.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ConstPack.ConstPackStart(app);
        // New static managers are assigned before the screen is built, so it works with these.
        GameState.fisherManager = new FisherManager(app);
        GameState.questManager = new QuestManager(app);
        Intent intent = new Intent(app, FishingActivity.class)
                .putExtra("StartFishing", true).putExtra("CastFishing", true);
        activity = Robolectric.buildActivity(FishingActivity.class, intent).setup().get();
        view = activity.findViewById(R.id.myAppData);
        // A 320x480 surface; lure positions and touch coordinates below are in this space.
        device.create(view, 320, 480);
        // Assigned after setup but before any frame is drawn.
        MyAppData.random = dice;
        // Ten frames settle the scene before each test begins.
        frames(10, () -> false);
    }

    /** Frames of 1/30 s, as the GL thread draws them, until done or the limit. */
    private void frames(int limit, java.util.function.BooleanSupplier done) {
        // Stops early once done is true; the limit only bounds the wait, so callers assert the
        // flag afterwards.
        for (int i = 0; i < limit && !done.getAsBoolean(); i++) {
            // Set before each frame so that frame measures one 1/30 s step, however long real time
            // passed.
            MyAppData.startNanos = System.nanoTime() - 33_333_333L;
            device.frame(view);
        }
    }

    private void castAndWaitForBite() {
        activity.findViewById(R.id.button_cast).performClick();
        // Up to 300 frames, ten seconds of game time at 1/30 s each.
        frames(300, () -> MyAppData.hasCatch);
        assertTrue("a bite starts a fight", MyAppData.hasCatch);
        assertEquals(ConstPack.FishDataType.eFish_Bleak, MyAppData.selectedFishType);
    }

    /** Tilt as the accelerometer reports it: rod up (top edge raised) or down (lying flat). */
    private void tilt(boolean rodUp) {
        // Gravity along y when the device stands upright, along z when it lies flat; 9.8 is
        // standard gravity in m/s².
        float[] gravity = rodUp ? new float[]{0f, 9.8f, 0f} : new float[]{0f, 0f, 9.8f};
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(gravity).build());
    }

    private void reel() {
        // A press at x 320, y 470, the bottom-right corner of the surface; only ACTION_DOWN is
        // sent.
        GLDevice.touch(view, MotionEvent.ACTION_DOWN, 320, 470);
    }

    private FisherManager saved() {
        // Reads back what was saved rather than the object in memory.
        return GameState.fisherManager.loadFisherManager(app);
    }

    @Test
    public void castLandsTheLureAndUsesTheBait() {
        activity.findViewById(R.id.button_cast).performClick();
        // castInFlight is set by the click itself, before any frame runs.
        assertTrue(MyAppData.castInFlight);
        frames(120, () -> MyAppData.lureInWater);
        assertTrue(MyAppData.lureInWater);
        // The lure has to land inside the surface width and within the top 210 pixels.
        assertTrue(MyAppData.lurePosition[0] > 0 && MyAppData.lurePosition[0] < 320);
        assertTrue(MyAppData.lurePosition[1] > 0 && MyAppData.lurePosition[1] < 210);
        // The save shows 998 baits left after a single cast.
        assertEquals(998, saved().getBaitModel().count);
    }

    @Test
    public void reelingLandsTheFishAndRecordsIt() {
        castAndWaitForBite();
        reel();
        frames(600, () -> MyAppData.fishLanded);
        // Five more frames after landing, before the save is read.
        frames(5, () -> false);
        float weight = MyAppData.hookedFishWeight;
        FisherManager fm = saved();
        assertEquals(1, fm.catchListFish.size());
        assertEquals(weight, fm.catchListFish.get(0).Weight, 0f);
        assertEquals(weight, fm.getRecordFish(ConstPack.FishDataType.eFish_Bleak.ordinal()).MaxWeight, 0f);
        assertEquals(1, fm.currentMyCountFish);
        // Money is the starting 30 plus 0.7 per kilogram: a 0.5 kg bleak leaves 30.35.
        assertEquals(30 + 0.7f * weight, fm.getMoneyOrig(), 1e-4f);
        // The quest at index 3 counts caught weight, so its progress equals this one fish's
        // weight.
        assertEquals(weight, GameState.questManager.load(app).getQuests().get(3).progress, 1e-6f);
        // The result code tells the calling screen that saved data changed.
        assertEquals(MyAppData.resultCodeUpdated, shadowOf(activity).getResultCode());
    }

    @Test
    public void aSalmonIsPaidAtThePricePerKg() {
        // Lake 6 with the live-fly bait selected in place of the current one; handleStartFishing
        // applies the new choice.
        GameState.fisherManager.setLakeType(ConstPack.LakeDataType.eLake_6);
        BaitModel fly = new BaitModel(ConstPack.Bait_DataList.get(ConstPack.BaitDataType.eFish_LiveFly));
        GameState.fisherManager.Fish_Bait.put(ConstPack.BaitDataType.eFish_LiveFly.toName(), fly);
        GameState.fisherManager.getBaitModel().isSelect = false;
        fly.isSelect = true;
        activity.handleStartFishing();
        activity.findViewById(R.id.button_cast).performClick();
        frames(300, () -> MyAppData.hasCatch);
        assertEquals(ConstPack.FishDataType.eFish_Caspian_Salmon, MyAppData.selectedFishType);
        reel();
        frames(600, () -> MyAppData.fishLanded);
        frames(5, () -> false);
        // The salmon is paid by the same rule, 30 plus 0.7 per kilogram.
        assertEquals(30 + 0.7f * MyAppData.hookedFishWeight, saved().getMoneyOrig(), 1e-4f);
    }

    @Test
    public void reelingSoundLoopsAndAnUnloadedSoundIsSkipped() throws Exception {
        castAndWaitForBite();
        reel();
        frames(5, () -> false);
        // soundPool is private, so reflection reads the player's pool to reach its shadow.
        Field pool = SoundEffects.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(MyAppData.soundPlayer));
        // In SoundPool a loop of 0 plays once and -1 repeats until stopped: the cast plays once,
        // the reeling repeats.
        assertEquals(0, sounds.getResourcePlaybacks(R.raw.cast).get(0).loop);
        assertEquals(-1, sounds.getResourcePlaybacks(R.raw.reeling).get(0).loop);

        SoundEffects unloaded = new SoundEffects();
        unloaded.init(app);
        // A new SoundEffects after init only: starting a loop returns 0, which SoundPool uses for
        // no stream, instead of failing.
        assertEquals(0, unloaded.startLoop(Common.Sounds.kSound_Reeling.ordinal()));
    }

    @Test
    public void aDivingFishNotReeledInEscapes() {
        // Action 2 is a dive; without reeling, the fish gets away.
        dice.action = 2;
        castAndWaitForBite();
        // Runs until the fight ends on its own, no touch sent.
        frames(600, () -> !MyAppData.hasCatch);
        assertEquals(activity.getString(R.string.fishing_lost), ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().catchListFish.size());
    }

    @Test
    public void reelingWhileTheFishRunsAndTheRodDropsBreaksTheLine() {
        // Rod raised before the bite, then dropped after reeling starts while the fish runs with
        // action 3.
        dice.action = 3;
        tilt(true);
        castAndWaitForBite();
        reel();
        tilt(false);
        frames(600, () -> !MyAppData.hasCatch);
        assertEquals(activity.getString(R.string.fishing_line_broken), ShadowToast.getTextOfLatestToast());
        FisherManager fm = saved();
        assertEquals(0, fm.catchListFish.size());
        // The broken line costs one line and one hook, both 998 in the save.
        assertEquals(998, fm.getFishingLineModel().count);
        assertEquals(998, fm.getHookModel().count);
    }

    @Test
    public void castingWithoutBaitShowsTheMessage() {
        GameState.fisherManager.Fish_Bait.clear();
        activity.findViewById(R.id.button_cast).performClick();
        assertEquals(activity.getString(R.string.fishing_no_tackle), ShadowToast.getTextOfLatestToast());
        // No tackle means no cast is started.
        assertFalse(MyAppData.castInFlight);
    }
}
