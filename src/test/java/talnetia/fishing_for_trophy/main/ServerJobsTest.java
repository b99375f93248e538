/*
 * Starts a local GameServer seeded from stubs/server/game-server.properties and runs MainActivity
 * against it. waitForServer gives the startup requests time to finish before the tests check their
 * effects. Before each test, the reflection step clears RelaseVersion's static instance so that
 * one test's activity does not carry into the next. After each test, the server stops and the
 * system property is removed.
 */
package talnetia.fishing_for_trophy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.fishing.GameState;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.GameServer;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.activityScreen.UserActivity;
import talnetia.fishing_for_trophy.rev.RelaseVersion;

/** Config, sign-in and the release dialog through the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // A new process: RelaseVersion keeps the first activity it was given.
        Field instance = RelaseVersion.class.getDeclaredField("instance");
        // The field is private, so it must be made accessible before null can be written to it.
        instance.setAccessible(true);
        instance.set(null, null);
        File data = File.createTempFile("game-server", ".properties");
        // The seed is copied, so anything the server writes goes to the temporary file and the
        // seed file is left as it was.
        Files.write(data.toPath(), Files.readAllBytes(Paths.get("stubs/server/game-server.properties")));
        server = new GameServer(data);
        server.start(0);
        System.setProperty("game.server", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("game.server");
    }

    private static void waitForServer() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            // No signal marks the end of the requests. Thirty rounds of 100 ms (about three
            // seconds) give them time, and the main looper is drained each round so their
            // callbacks run too.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void configIsSavedAndThePlayerSignedIn() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();

        // The config returned by the server is written to configManager.txt in FILE_DIR. The
        // assert's message is the whole file, so a failure shows what was saved.
        String saved = new String(Files.readAllBytes(new File(MainActivity.FILE_DIR, "configManager.txt").toPath()), "UTF-8");
        assertTrue(saved, saved.contains("\"u\":\"777\",\"w\":\"1.95\""));
        // The record weight for 12 equals the "w" value found in the saved JSON.
        assertEquals(1.95f, GameState.config.getRecordFishW(12), 0.001f);
        String login = ((TextView) activity.findViewById(R.id.textView_login)).getText().toString();
        // A completed sign-in shows "id" followed by digits; the message shows the actual text if
        // it does not match.
        assertTrue(login, login.matches("id\\d+"));

        View avatar = activity.findViewById(R.id.imageView_avatar);
        avatar.performClick();
        avatar.performClick();
        assertEquals(UserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartOfTheDayShowsTheNewerRelease() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        waitForServer();

        View view = releaseDialog(screen.get());
        assertEquals("Новая версия 1.2", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Скачать обновление", ((TextView) view.findViewById(R.id.textViewUrl1)).getText().toString());
        // This release offers a single download link, so the second link row is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.bodyUrl2).getVisibility());

        // recreate destroys and rebuilds the activity; the dialog is expected to be restored with
        // its title.
        screen.recreate(); // turned: the dialog comes back with its text
        assertEquals("Новая версия 1.2", ((TextView) releaseDialog(screen.get()).findViewById(R.id.tv_title)).getText().toString());
    }

    private static View releaseDialog(MainActivity activity) {
        DialogFragment dialog = null;
        // The last fragment found is kept and cast. A fragment that is not a DialogFragment throws
        // here, and an empty list leaves null for the assert below.
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            dialog = (DialogFragment) f;
        }
        assertNotNull(dialog);
        return dialog.getView();
    }
}
