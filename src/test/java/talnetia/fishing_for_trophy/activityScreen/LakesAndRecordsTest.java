/*
 * Starts a local GameServer on a free port, preloaded with two fish records and two avatars, and
 * points the game at it through the game.server property before MainActivity is built. Tests click
 * from the main menu into the map, lake card, records list, fish card and help, building each next
 * activity by hand from the Intent the previous one recorded, since Robolectric only records
 * started activities. Server answers are awaited with a latch task on RequestTask plus an idle of
 * the main looper. After each test the property is put back and the server stopped.
 */
package talnetia.fishing_for_trophy.activityScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fishing.GameState;

import game.RequestTask;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.com.MapsView;
import talnetia.fishing_for_trophy.main.ConstDescPack;
import talnetia.fishing_for_trophy.main.ConstPack.LakeDataType;
import talnetia.fishing_for_trophy.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LakesAndRecordsTest {
    private GameServer server;
    private String serverUrl;
    private MainActivity main;

    @Before
    public void startGame() throws Exception {
        File data = File.createTempFile("game-server", ".properties");
        // Fish 6 has its record held by user 7 and fish 12 by user 105, as the card checks below
        // expect; both users get an avatar code.
        Files.writeString(data.toPath(), "record.6=7:21.4\nuser.7.avatar=0101010101\nrecord.12=105:1.1\nuser.105.avatar=0101010101\n");
        server = new GameServer(data);
        // Port 0 lets the system choose a free port, read back through getPort.
        server.start(0);
        // Keeps the earlier value to put back in stopServer.
        serverUrl = System.getProperty("game.server");
        // Set before MainActivity is created, so the screen's requests go to this server.
        System.setProperty("game.server", "http://127.0.0.1:" + server.getPort() + "/");
        main = Robolectric.setupActivity(MainActivity.class);
        awaitServer();
    }

    @After
    public void stopServer() {
        System.setProperty("game.server", serverUrl);
        server.stop();
    }

    /** Lets the server requests finish and their answers reach the UI thread. */
    private static void awaitServer() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The latch opens when this task runs; the wait is capped at 10 s and its result ignored,
        // so a slow server does not hang the test.
        RequestTask.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        // Runs the answers that were posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and starts the screen it asks for. */
    private static <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        view.performClick();
        // getNextStartedActivity takes the recorded intent off the list, so each click's intent is
        // read once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void tap(MapsView map, LakeDataType lake) {
        for (MapsView.LakePoint point : map.getListPoint()) {
            if (point.lake == lake) {
                // A single ACTION_DOWN one pixel inside the top-left corner of the matching lake's
                // area.
                map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, point.area.left + 1, point.area.top + 1, 0));
            }
        }
    }

    private LakeSelectionActivity openMap() {
        LakeSelectionActivity map = open(main, main.findViewById(R.id.button_scoreboard), LakeSelectionActivity.class);
        // Lets posted work and layout run, so the view has the width and height the bitmap below
        // needs.
        shadowOf(Looper.getMainLooper()).idle();
        MapsView view = map.findViewById(R.id.mapsView);
        // The map is drawn into an offscreen bitmap of its own size before any tap; the draw is
        // repeated after a continent switch before tapping again.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return map;
    }

    @Test
    public void mapOpensOnThePlayersContinentAndChoosesOpenLakes() {
        // The player stands on lake 14 and owns lake 12, both on the same continent.
        GameState.fisherManager.setLakeType(LakeDataType.eLake_14);
        GameState.fisherManager.addBayLake(LakeDataType.eLake_12.toName());
        LakeSelectionActivity map = openMap();
        MapsView view = map.findViewById(R.id.mapsView);
        // The map opens on the continent whose first point is lake 11, the player's own.
        assertEquals(LakeDataType.eLake_11, view.getListPoint().get(0).lake);

        tap(view, LakeDataType.eLake_20);
        // Lake 20 needs a higher level: only a toast, and no screen is started.
        assertEquals("Ваш уровень не позволяет перейти в эту локацию", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(map).getNextStartedActivity());

        tap(view, LakeDataType.eLake_13);
        Intent locked = shadowOf(map).getNextStartedActivity();
        assertEquals(LakeFishListActivity.class.getName(), locked.getComponent().getClassName());
        // lakeID carries the lake's int name value, and lakeOpen comes back true for lake 13.
        assertEquals(LakeDataType.eLake_13.toName(), locked.getIntExtra("lakeID", -1));
        assertTrue(locked.getBooleanExtra("lakeOpen", false));

        map.findViewById(R.id.ll_menu_world_europe).performClick();
        // Switching to Europe lists lake 1 first.
        assertEquals(LakeDataType.eLake_1, view.getListPoint().get(0).lake);
        map.findViewById(R.id.ll_menu_world_asia).performClick();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        tap(view, LakeDataType.eLake_12);
        // Tapping the owned lake 12 chooses it: result code, finish, and the lake and continent
        // are saved.
        assertEquals(MyAppData.resultCodeLakeChosen, shadowOf(map).getResultCode());
        assertTrue(map.isFinishing());
        assertEquals(LakeDataType.eLake_12, GameState.fisherManager.loadFisherManager(main).getLakeType());
        assertEquals("ASIA", GameState.fisherManager.loadFisherManager(main).getCurrentContinentType().name());
    }

    @Test
    public void lockedLakeIsBoughtWithEnoughMoneyOnly() {
        LakeSelectionActivity map = openMap();
        tap(map.findViewById(R.id.mapsView), LakeDataType.eLake_2);
        Intent intent = shadowOf(map).getNextStartedActivity();
        LakeFishListActivity lake = Robolectric.buildActivity(LakeFishListActivity.class, intent).setup().get();
        assertEquals("Галенбек (озеро)", ((TextView) lake.findViewById(R.id.textViewTitle)).getText().toString());
        // Lake 2 is not owned and costs 100.
        assertEquals("Купить за 100", ((TextView) lake.findViewById(R.id.textView_buy)).getText().toString());
        LinearLayout fish = lake.findViewById(R.id.body_fish_list);
        assertEquals("Усач", ((TextView) fish.getChildAt(0)).getText().toString());

        lake.findViewById(R.id.button_buy).performClick();
        assertEquals("Недостаточно денег для покупки", ShadowToast.getTextOfLatestToast());
        assertFalse(lake.isFinishing());
        // With 30 the purchase fails and money is left at 30.
        assertEquals(30, (int) GameState.fisherManager.getMoney());

        // 130.5 minus the price of 100 leaves 30.5, checked exactly.
        GameState.fisherManager.setMoney(130.5f);
        lake.findViewById(R.id.button_buy).performClick();
        assertEquals(MyAppData.resultCodeLakeBought, shadowOf(lake).getResultCode());
        assertTrue(GameState.fisherManager.loadFisherManager(main).isBayLake(LakeDataType.eLake_2.toName()));
        assertEquals(30.5f, GameState.fisherManager.loadFisherManager(main).getMoneyOrig(), 0);

        // The map passes the lake screen's result on as its own and finishes.
        shadowOf(map).receiveResult(intent, MyAppData.resultCodeLakeBought, null);
        assertEquals(MyAppData.resultCodeLakeBought, shadowOf(map).getResultCode());
        assertTrue(map.isFinishing());
    }

    @Test
    public void recordsListOpensTheFishCardWithItsRecordHolder() throws Exception {
        // A save without records is written and loaded back, so the list must open from it.
        GameState.fisherManager.recordsFishs = null; // a save without records
        GameState.fisherManager.saveFisherManager(GameState.fisherManager);
        GameState.fisherManager = GameState.fisherManager.loadFisherManager(main);
        open(main, main.findViewById(R.id.button_records), FishsListActivity.class);
        // Fish 6 at 3.5 kg and fish 12 at 0.42 kg.
        GameState.fisherManager.addRecordFish(6, 3.5f);
        GameState.fisherManager.addRecordFish(12, 0.42f);
        FishsListActivity records = open(main, main.findViewById(R.id.button_records), FishsListActivity.class);
        LinearLayout rows = records.findViewById(R.id.body_fish_list);
        // 89 rows, indexed by fish number as rows 6 and 12 show.
        assertEquals(89, rows.getChildCount());
        assertEquals("Щука: 3.500 кг", ((TextView) rows.getChildAt(6)).getText().toString());
        // Under a kilogram the weight shows in grams: 0.42 kg becomes 420 г, while 3.5 kg shows
        // with three decimals.
        assertEquals("Плотва: 420 г", ((TextView) rows.getChildAt(12)).getText().toString());

        PreviewFishActivity card = open(records, rows.getChildAt(6), PreviewFishActivity.class);
        // Waits for the server's record holder to reach the card.
        awaitServer();
        assertEquals("Щука", ((TextView) card.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals(ConstDescPack.getDescFish(6), ((TextView) card.findViewById(R.id.textView_desc)).getText().toString());
        assertEquals(9, ((LinearLayout) card.findViewById(R.id.body_lakes_list)).getChildCount());
        assertEquals(2, ((LinearLayout) card.findViewById(R.id.body_baits_list)).getChildCount());
        assertEquals("id7", ((TextView) card.findViewById(R.id.textView_login)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_body_fisher).getVisibility());
        // User 105 has a zero inside the id, and the login must keep it.
        PreviewFishActivity zeroInUid = open(records, rows.getChildAt(12), PreviewFishActivity.class);
        awaitServer();
        assertEquals("id105", ((TextView) zeroInUid.findViewById(R.id.textView_login)).getText().toString());

        PreviewFishActivity noRecord = open(records, rows.getChildAt(0), PreviewFishActivity.class);
        // Fish 0 has no server record, so the fisher block stays hidden.
        assertEquals(View.GONE, noRecord.findViewById(R.id.ll_body_fisher).getVisibility());
    }

    @Test
    public void helpShowsTheGameHelp() {
        HelpActivity help = open(main, main.findViewById(R.id.button_help), HelpActivity.class);
        assertEquals(help.getString(R.string.txtHelpText), ((TextView) help.findViewById(R.id.textView_help)).getText().toString());
        help.findViewById(R.id.button_back).performClick();
        // The back button finishes the help screen.
        assertTrue(help.isFinishing());
    }
}
