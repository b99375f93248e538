/*
 * Exercises the shop, inventory, coin store and quest screens from the main menu. After each tap
 * it checks the money and bait in GameState.fisherManager and the quests in
 * GameState.questManager. The static helpers are shared. start builds a fresh MainActivity. open
 * taps a menu button until a screen is launched and builds that screen from the launch intent.
 * names, choose and status read the listTackle list, tap an item in it, and read the status line.
 * Calling start again reloads the saved game, and the tests use this to show that purchases and
 * quest progress survive.
 */
package talnetia.fishing_for_trophy.activityScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import app.fishing.GameState;
import app.fishing.QuestManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import talnetia.fishing_for_trophy.MyAppData;
import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.fish_mod.TackleFish;
import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.main.MainActivity;
import talnetia.fishing_for_trophy.sku.SkuStoreActivity;

@RunWith(RobolectricTestRunner.class)
public class TackleTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a main-menu button (again if the first tap showed the one-time hint) and opens its screen. */
    static <T extends Activity> T open(MainActivity main, int button, Class<T> screen) {
        Intent next = null;
        // The loop taps at most twice and stops at the first launched intent, because the first
        // tap on some buttons only shows a hint.
        for (int tap = 0; tap < 2 && next == null; tap++) {
            main.findViewById(button).performClick();
            next = shadowOf(main).getNextStartedActivity();
        }
        // If neither tap launched anything, next is still null and this line throws instead of
        // failing the assert.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the launch intent so that it receives the same extras as on a
        // device.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static List<String> names(Activity screen) {
        ListView list = screen.findViewById(R.id.listTackle);
        List<String> names = new ArrayList<>();
        // Each list item is a TackleFish, and its name field is the text the tests match on.
        for (int i = 0; i < list.getCount(); i++) names.add(((TackleFish) list.getItemAtPosition(i)).name);
        return names;
    }

    static void choose(Activity screen, String name) {
        ListView list = screen.findViewById(R.id.listTackle);
        // The position comes from the displayed names; a name that is not listed gives indexOf -1.
        list.performItemClick(null, names(screen).indexOf(name), 0);
    }

    static String status(Activity screen) {
        return ((TextView) screen.findViewById(R.id.textView_status)).getText().toString();
    }

    @Test
    public void shopSellsToInventoryWhichSelectsAndKeeps() {
        MainActivity main = start();
        // A fresh game lists these five items, in this order.
        assertEquals(List.of("Lord", "Хлеб", "Daiwa", "1", "1"), names(open(main, R.id.button_img_goInv, InventoryActivity.class)));

        ShopActivity shop = open(main, R.id.button_img_goShop, ShopActivity.class);
        choose(shop, "Тесто");
        // The starting money is 30; the dough costs 6 and completes quest 0, which pays 10,
        // leaving 34.
        assertEquals(30 - 6 + 10, GameState.fisherManager.getMoney(), 0); // quest 0 pays 10
        assertEquals(MyAppData.resultCodeUpdated, shadowOf(shop).getResultCode());
        choose(shop, "Cottus");
        assertEquals("Доступно с уровня 2", status(shop));
        // With 5 coins, below the price of 6, the purchase is refused and the money does not
        // change.
        GameState.fisherManager.setMoney(5);
        choose(shop, "Тесто");
        assertEquals("Не хватает денег", status(shop));
        assertEquals(5, GameState.fisherManager.getMoney(), 0);

        InventoryActivity inventory = open(main, R.id.button_img_goInv, InventoryActivity.class);
        assertTrue(names(inventory).contains("Тесто"));
        choose(inventory, "Тесто");
        // Choosing an owned item in the inventory makes it the active bait.
        assertEquals(ConstPack.BaitDataType.eFish_Dough, GameState.fisherManager.getBaitModel().type);

        // A new MainActivity reloads the saved game; the chosen bait and its count of 35 come
        // back.
        MainActivity again = start();
        assertEquals(ConstPack.BaitDataType.eFish_Dough, GameState.fisherManager.getBaitModel().type);
        assertEquals(35, GameState.fisherManager.getBaitModel().count);

        shop = open(again, R.id.button_img_goShop, ShopActivity.class);
        // The sell button switches the list to the items that can be sold.
        shop.findViewById(R.id.button_sell).performClick();
        assertEquals(List.of("Тесто"), names(shop)); // the starter kit is not for sale
        choose(shop, "Тесто");
        // Selling pays back the same 6, so 5 + 6 = 11, and the active bait falls back to bread.
        assertEquals(5 + 6, GameState.fisherManager.getMoney(), 0);
        assertEquals(ConstPack.BaitDataType.eFish_Bread, GameState.fisherManager.getBaitModel().type);
    }

    @Test
    public void coinPackIsNotCreditedWhenUnpaid() {
        MainActivity main = start();
        SkuStoreActivity store = open(main, R.id.body_money_top, SkuStoreActivity.class);
        ((ListView) store.findViewById(R.id.listTackle)).performItemClick(null, 0, 0);
        assertEquals("Покупка не оплачена, монеты не начислены", status(store));
        assertEquals(30, GameState.fisherManager.getMoney(), 0);
    }

    @Test
    public void questsListedPaidOnceAndDropped() {
        MainActivity main = start();
        QuestActivity quests = open(main, R.id.button_quests, QuestActivity.class);
        ListView list = quests.findViewById(R.id.myQuestListView);
        List<String> rewards = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
            rewards.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textView_money)).getText().toString());
        // Each reward is read from the row view built by the adapter: nine quests in this order.
        assertEquals(List.of("10", "15", "20", "35", "50", "100", "40", "70", "500"), rewards);

        ShopActivity shop = open(main, R.id.button_img_goShop, ShopActivity.class);
        choose(shop, "Тесто");
        choose(shop, "Тесто");
        // Two purchases pay quest 0's reward only once: 30 − 12 + 10 = 28. The completed quest
        // leaves the list, which shrinks from nine to eight.
        assertEquals(30 - 6 - 6 + 10, GameState.fisherManager.getMoney(), 0);
        assertEquals(8, ((ListView) open(main, R.id.button_quests, QuestActivity.class).findViewById(R.id.myQuestListView)).getCount());

        // The third roach completes the next quest and adds its 15.
        for (int i = 0; i < 3; i++) GameState.questManager.onTrigger(10, ConstPack.FishDataType.eFish_Roach.ordinal(), 0.2f);
        assertEquals(30 - 6 - 6 + 10 + 15, GameState.fisherManager.getMoney(), 0);
        GameState.questManager.onAction(4, ConstPack.BaitDataType.eFish_Moth.ordinal());
        GameState.questManager.onTrigger(10, ConstPack.FishDataType.eFish_Chehon.ordinal(), 2f);
        assertEquals("2.0", GameState.questManager.getQuests().get(5).getProgressText()); // by weight
        assertEquals(30 - 6 - 6 + 10 + 15, GameState.fisherManager.getMoney(), 0); // one of two Мотыль
        GameState.questManager.onAction(4, ConstPack.BaitDataType.eFish_Moth.ordinal());
        GameState.questManager.onTrigger(10, ConstPack.FishDataType.eFish_Chehon.ordinal(), 1f); // the 3.0 kg asked
        // The second moth action together with the 2 kg and 1 kg of chehon completes two more
        // quests, which pay 40 and 100 together.
        assertEquals(30 - 6 - 6 + 10 + 15 + 40 + 100, GameState.fisherManager.getMoney(), 0);

        start(); // the saved quests come back
        // After the reload the roach quest keeps both its completion and its notified flag, and
        // the next quest is still open.
        QuestManager.Quest roach = GameState.questManager.getQuests().get(1);
        assertTrue(roach.isCompleted() && roach.notified);
        assertFalse(GameState.questManager.getQuests().get(2).isCompleted());
    }
}
