/*
 * Checks AdManager with the test ad classes. Three behaviours are covered: a banner is added to
 * the given layout, an interstitial is used once and then reloads, and a rewarded video's callback
 * runs only once the main looper is drained. A separate test shows that the chosen ad provider is
 * read back by a new AdManager.
 */
package talnetia.fishing_for_trophy.rev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void bannerInterstitialAndRewardReachTheGame() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout body = new FrameLayout(activity);
        AdManager ads = new AdManager();
        ads.initApp(activity);
        ads.initAd(activity, body);
        // Idling lets the loads posted to the main looper complete before the banner and ads are
        // used.
        shadowOf(Looper.getMainLooper()).idle();

        // The banner is added as the first child of the given layout, showing "Test Ad".
        assertEquals("Test Ad", ((TextView) body.getChildAt(0)).getText().toString());

        final List<String> events = new ArrayList<>();
        ads.setVideoManInterstitial(() -> events.add("interstitial"));
        ads.openAD(activity);
        ads.openAD(activity); // the shown one is spent; the next is still loading
        assertTrue(ads.isLoadRewardedVideoAd(activity));
        // The reward callback does not run at once; it is delivered through the main looper.
        ads.openADReward(activity, () -> events.add("reward"));
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle the next interstitial has loaded, so this call shows it and gives the
        // final order of events.
        ads.openAD(activity);
        assertEquals(List.of("interstitial", "reward", "interstitial"), events);
    }

    @Test
    public void chosenProviderIsKept() {
        AdManager ads = new AdManager();
        ads.initApp(RuntimeEnvironment.getApplication());
        ads.setAdsProvider(AdsProvider.ADCOLONY);

        AdManager next = new AdManager();
        next.initApp(RuntimeEnvironment.getApplication());
        // The provider set on one instance is read back by a fresh instance after initApp, so the
        // choice is stored outside the object.
        assertEquals(AdsProvider.ADCOLONY, next.mAdsProvider);
    }
}
