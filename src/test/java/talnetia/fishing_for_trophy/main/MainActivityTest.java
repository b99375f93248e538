/*
 * Checks the main menu of a fresh game: the starting money and level it shows, the day clock that
 * advances with main-looper time, the screen each button launches, and the one-time hint that
 * takes the first tap on some buttons. Each test builds its own MainActivity and reads the
 * launched intents through its ShadowActivity.
 */
package talnetia.fishing_for_trophy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.fishing.GameState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.activityScreen.FishingActivity;
import talnetia.fishing_for_trophy.activityScreen.FishsListActivity;
import talnetia.fishing_for_trophy.activityScreen.HelpActivity;
import talnetia.fishing_for_trophy.activityScreen.InventoryActivity;
import talnetia.fishing_for_trophy.activityScreen.LakeSelectionActivity;
import talnetia.fishing_for_trophy.activityScreen.SettingsActivity;
import talnetia.fishing_for_trophy.activityScreen.ShopActivity;
import talnetia.fishing_for_trophy.sku.SkuStoreActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsANewGameAndTheDayClockTicks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("30", ((TextView) activity.findViewById(R.id.textView_money)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.autofitTextViewLevel)).getText().toString());

        int before = GameState.fisherManager.getCurrentTimeDay();
        // Three seconds of main-looper time must add exactly 30 to the day time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(before + 30, GameState.fisherManager.getCurrentTimeDay());
    }

    @Test
    public void everyButtonOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The two arrays are parallel, pairing button i with screen i. Each of these buttons
        // launches on its first tap, with no hint.
        int[] buttons = {R.id.button_img_goFish, R.id.button_scoreboard, R.id.button_records, R.id.button_help,
                R.id.body_money_top, R.id.ll_btn_setting};
        Class<?>[] screens = {FishingActivity.class, LakeSelectionActivity.class, FishsListActivity.class,
                HelpActivity.class, SkuStoreActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the launch from its own tap.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void firstTapShowsTheHintOnceThenNavigates() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.button_img_goInv).performClick();
        // The first tap launches nothing; instead the tutorial records hint "2" as shown.
        assertNull(shadow.getNextStartedActivity());
        assertTrue(GameState.tutorialManager.getTutorial().wasShown("2"));
        activity.findViewById(R.id.button_img_goInv).performClick();
        assertEquals(InventoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.button_img_goShop).performClick();
        // The shop button has its own hint, so its first tap also launches nothing even though the
        // inventory hint was already seen.
        assertNull(shadow.getNextStartedActivity());
        activity.findViewById(R.id.button_img_goShop).performClick();
        Intent shop = shadow.getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
    }
}
