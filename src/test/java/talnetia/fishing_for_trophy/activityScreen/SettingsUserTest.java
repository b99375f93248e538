/*
 * Drives the settings and user screens under Robolectric against a local GameServer that keeps its
 * data in a temporary properties file. Before each test the server starts on a free port and the
 * "game.server" system property points at it; after each test the server stops, the property is
 * restored and the file is deleted. Server calls run on RequestTask's request thread.
 * finishRequests queues a marker task behind them and then drains the main looper, so views
 * updated by their callbacks are current when the assertions run.
 */
package talnetia.fishing_for_trophy.activityScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.bitmaps.BitmapUtils;
import app.fishing.GameState;
import app.fishing.SoundsManager;
import game.RequestTask;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.GameServer;
import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.main.FisherManager;
import talnetia.fishing_for_trophy.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsUserTest {
    private File serverData;
    private GameServer server;
    private String previousServer;

    @Before
    public void startServer() throws Exception {
        // The file starts empty, so the server begins each test with no stored users.
        serverData = File.createTempFile("game-server", ".properties");
        server = new GameServer(serverData);
        // Port 0 lets the system choose a free port, which getPort then reports for the address
        // below.
        server.start(0);
        // setProperty returns the value it replaces; that value is kept so stopServer can restore
        // it.
        previousServer = System.setProperty("game.server", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        // System.setProperty does not accept a null value, so a property that was absent before is
        // cleared instead.
        if (previousServer == null) System.clearProperty("game.server");
        else System.setProperty("game.server", previousServer);
        serverData.delete();
    }

    /** Lets the server requests sent so far finish (one request thread), then their UI work. */
    private static void finishRequests() throws InterruptedException {
        // The marker task counts down only when the request thread reaches it, which is after
        // every request queued before it; the wait gives up after ten seconds and its result is
        // not checked.
        CountDownLatch done = new CountDownLatch(1);
        RequestTask.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        // Runs the main-thread callbacks that the finished requests posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity startMenu() throws InterruptedException {
        // setup takes the menu through create, start and resume; the requests it sends at startup
        // are then allowed to finish.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        finishRequests();
        return menu;
    }

    @Test
    public void settingsAreSavedAndSoundVolumeZeroSilences() throws Exception {
        MainActivity menu = startMenu();
        menu.findViewById(R.id.ll_btn_setting).performClick();
        // Robolectric records the launch instead of running it, so the recorded intent is replayed
        // into a separately built SettingsActivity.
        Intent intent = shadowOf(menu).getNextStartedActivityForResult().intent;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        int[] players = {0};
        ShadowMediaPlayer[] last = {null};
        // One-element arrays let the lambda update the counters; each MediaPlayer created raises
        // the count, and the newest one's shadow is kept for the volume check.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> { players[0]++; last[0] = shadow; });
        // Answering every clip with an empty MediaInfo lets the shadow players prepare and play
        // instead of failing.
        ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo()); // the clips play

        SeekBar sound = settings.findViewById(R.id.seekBar_sound);
        sound.setProgress(50);
        SoundsManager.play(settings, R.raw.clicks);
        // A progress of 50 out of the bar's range is expected to reach the player as a volume of
        // 0.5f.
        assertEquals(0.5f, last[0].getLeftVolume(), 0f);
        sound.setProgress(0);
        SoundsManager.play(settings, R.raw.clicks);
        // At progress 0 the second play creates no player, so the count stays at the one made at
        // 50.
        assertEquals(1, players[0]);

        settings.findViewById(R.id.checkBox_vibro).performClick();
        settings.findViewById(R.id.checkBox_notif).performClick();
        // The state is reloaded from storage rather than read from memory, so these asserts show
        // that each slider or checkbox change was saved when it happened.
        FisherManager saved = GameState.fisherManager.loadFisherManager(settings);
        assertEquals(0f, saved.SoundVolume, 0f);
        assertFalse(saved.Vibro);
        assertNotEquals(1, saved.Notif);
    }

    @Test
    public void userScreenShowsTheSavedGameAndSendsTheAvatar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The game file is written under the app's files directory before the menu starts, so the
        // menu loads weight 45, seven fish and 55 money.
        File game = new File(app.getFilesDir(), app.getPackageName() + "/files/fisherManager.txt");
        game.getParentFile().mkdirs();
        Files.writeString(game.toPath(), "{\"currentMyWeight\":45.0,\"currentMyCountFish\":7,\"currentMyMoney\":55.0}\n");

        MainActivity menu = startMenu();
        ImageView menuAvatar = menu.findViewById(R.id.imageView_avatar);
        menuAvatar.performClick();  // the one-time hint
        menuAvatar.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivityForResult().intent;
        UserActivity user = Robolectric.buildActivity(UserActivity.class, intent).setup().get();
        // The level is not in the file; the app derives it, here from weight 45. The money 55.0 is
        // shown without decimals.
        assertEquals("Уровень: 3", ((TextView) user.findViewById(R.id.textView_level)).getText().toString());
        assertEquals("Поймано рыб: 7", ((TextView) user.findViewById(R.id.textView_count)).getText().toString());
        assertEquals("Деньги: 55", ((TextView) user.findViewById(R.id.textView_money)).getText().toString());

        ((LinearLayout) user.findViewById(R.id.layout_layers)).getChildAt(1).performClick();
        user.findViewById(R.id.button_save).performClick();
        finishRequests();

        Properties stored = new Properties();
        try (FileReader in = new FileReader(serverData)) {
            stored.load(in);
        }
        // The first two characters of the shown id are dropped, so the rest matches the uid that
        // the server used in its property key.
        String uid = ((TextView) user.findViewById(R.id.textView_id)).getText().toString().substring(2);
        assertEquals("0001000000", stored.getProperty("user." + uid + ".avatar"));
        ShadowActivity shadow = shadowOf(user);
        assertEquals(MyAppData.resultCodeUpdated, shadow.getResultCode());
        // The result is handed back to the menu as the system would deliver it, which makes the
        // menu redraw its avatar.
        shadowOf(menu).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
        Bitmap composed = BitmapUtils.composeAvatar(menu, "0001000000").getBitmap();
        assertNotNull(composed);
        // assertSame requires composeAvatar to return the very Bitmap object the menu is showing
        // for the same code, not merely an equal one.
        assertSame(composed, ((BitmapDrawable) menuAvatar.getDrawable()).getBitmap());
    }
}
