/*
 * Checks the app.bitmaps helpers under Robolectric with native graphics, so decoded and drawn
 * pixels are real. The first test feeds a generated 4000x3000 PNG through a Resources subclass to
 * check sampled decoding, then checks rotation, tinting, asset loading and power-of-two rounding
 * on small hand-built bitmaps. The second checks that an avatar is composed from a ten-digit part
 * code and that the same code returns the same bitmap object. The third resets the tracker
 * singleton by reflection and follows which activity it reports as on top.
 */
package app.bitmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import base.BaseActivity;

import talnetia.fishing_for_trophy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {
    /**
     * The Robolectric application, shared by every test in the class for resources, assets and
     * colours.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void picturesAreDecodedSampledTintedAndRotated() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank ARGB picture; the quality argument is ignored for PNG, which is lossless, so the
        // bytes decode back to 4000x3000.
        Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Resources app = context.getResources();
        // Resources whose pictures are all this 4000x3000 one.
        Resources res = new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id, TypedValue value) {
                // A new stream on each call, whatever the id, so every read of the picture starts
                // from its first byte.
                return new ByteArrayInputStream(png.toByteArray());
            }
        };
        // A 1000x750 request on a 4000x3000 picture is expected to come back at 2000x1500, a
        // factor of 2, even though a quarter of each side would meet the request exactly.
        Bitmap sampled = BitmapUtils.decodeResourceSampled(res, R.drawable.img_avatar, 1000, 750);
        assertEquals(2000, sampled.getWidth());
        assertEquals(1500, sampled.getHeight());

        // Left half opaque: turned a quarter left it becomes the bottom half, in the tint colour.
        Bitmap src = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.TRANSPARENT);
        // Fills columns 0 and 1 of all four rows, so the left half is opaque and the right half
        // stays transparent.
        for (int y = 0; y < 4; y++) for (int x = 0; x < 2; x++) src.setPixel(x, y, Color.RED);
        // With true, the opaque columns end up in the bottom rows, so (1,3) is expected in the
        // tint colour and (1,0) stays transparent.
        Bitmap turned = BitmapUtils.rotateAndTint(context, src, true);
        int tint = context.getColor(R.color.ColorFilter);
        assertEquals(tint, turned.getPixel(1, 3));
        assertEquals(Color.TRANSPARENT, turned.getPixel(1, 0));
        Bitmap wide = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        // With false, the 4x2 bitmap comes back 2x4 and keeps its red, so this call turns the
        // picture without tinting it.
        Bitmap tall = BitmapUtils.rotateAndTint(context, wide, false);
        assertEquals(2, tall.getWidth());
        assertEquals(Color.RED, tall.getPixel(1, 3));
        // tintBitmap alone tints without turning: (0,0) lies in the opaque left half of src.
        assertEquals(tint, BitmapUtils.tintBitmap(context, src).getPixel(0, 0));

        // A 64x64 asset asked for 16x16 decodes at 32x32.
        assertEquals(32, BitmapUtils.loadAssetBitmap(context, "ava/avatar_0_0.png", 16, 16).getWidth());

        // Texture sides are padded to powers of two.
        assertEquals(512, PowerOfTwo.nextPowerOfTwo(300));
        // An exact power of two is kept as it is; only sides in between are rounded up.
        assertEquals(512, PowerOfTwo.nextPowerOfTwo(512));
    }

    @Test
    public void avatarIsComposedFromItsPartsInLayerOrder() {
        // Parts: base 00, face 01, hair 00, eyes 01, mouth 02 (assets ava/avatar_<layer>_<n>.png).
        Bitmap avatar = BitmapUtils.composeAvatar(context, "0001000102").getBitmap();
        assertEquals(64, avatar.getWidth());
        assertEquals(Color.rgb(160, 200, 240), avatar.getPixel(1, 1));
        assertEquals(Color.rgb(210, 160, 120), avatar.getPixel(16, 40));
        assertEquals(Color.rgb(30, 30, 30), avatar.getPixel(32, 12));
        assertEquals(Color.rgb(40, 160, 60), avatar.getPixel(22, 32));
        assertEquals(Color.rgb(120, 40, 150), avatar.getPixel(32, 46));
        // The same code yields the very same Bitmap object, so composed avatars are reused rather
        // than drawn again.
        assertSame(avatar, BitmapUtils.composeAvatar(context, "0001000102").getBitmap());
    }

    @Test
    public void topActivityIsTheResumedTrackedOne() throws Exception {
        // MyApp.onCreate registered the tracker on the first application of this JVM; register it
        // on this test's one as MyApp does.
        Field instance = TopActivityTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static field makes init build a new tracker bound to this test's
        // application, instead of handing back the one made for an earlier application.
        instance.set(null, null);
        TopActivityTracker tracker = TopActivityTracker.init(RuntimeEnvironment.getApplication());

        ActivityController<BaseActivity> screen = Robolectric.buildActivity(BaseActivity.class).setup();
        // After setup the BaseActivity is resumed, so it is the one reported.
        assertSame(screen.get(), tracker.getTopActivity());
        Robolectric.buildActivity(android.app.Activity.class).setup();
        // A plain Activity resumed afterwards does not replace it, so only the tracked kind of
        // activity counts.
        assertSame(screen.get(), tracker.getTopActivity());
        screen.pause();
        // Pausing the tracked activity leaves no top activity, even though the plain Activity is
        // still resumed.
        assertNull(tracker.getTopActivity());
    }
}
