/*
 * Builds the app's custom views (SlantedTextView, Speedometer, two AutofitTextViews and
 * DigitTextView) from attribute sets and lays them out in a LinearLayout inside a plain Activity.
 * The test checks their text fitting, the delayed value display and the pixels they draw. NATIVE
 * graphics mode makes Canvas drawing produce real pixels, which the drawn and dialPixel helpers
 * read back.
 */
package talnetia.fishing_for_trophy.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import talnetia.fishing_for_trophy.DigitTextView;
import talnetia.fishing_for_trophy.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    @Test
    public void widgetsTakeTheirAttributesAndDraw() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Attribute values are given as strings, in the same form an XML layout would use.
        SlantedTextView slant = new SlantedTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.slantBackgroundColor, "#ffc81e1e").addAttribute(R.attr.slantSize, "20px")
                .addAttribute(R.attr.slantMode, "1").addAttribute(R.attr.slantText, "Новинка")
                .addAttribute(R.attr.slantTextColor, "#ffffffff").addAttribute(R.attr.slantTextSize, "12px").build());
        Speedometer speedometer = new Speedometer(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.currentSpeed, "50").addAttribute(R.attr.maxSpeed, "100")
                .addAttribute(R.attr.zoneColor1, "#ff00ff00").addAttribute(R.attr.needleColor, "#ff0000ff").build());
        AutofitTextView autofit = new AutofitTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.maxLines, "1").addAttribute(android.R.attr.textSize, "40px")
                .addAttribute(R.attr.minTextSize, "10px").build());
        AutofitTextView oneLine = new AutofitTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lineLimit, "1").addAttribute(android.R.attr.textSize, "40px").build());
        DigitTextView digits = new DigitTextView(activity, null);
        LinearLayout layout = new LinearLayout(activity);
        // The slanted view gets 80×80 px, so the sample point (72, 62) lies near its lower right
        // corner.
        layout.addView(slant, 80, 80);
        layout.addView(speedometer);
        layout.addView(autofit, 100, 60);
        layout.addView(digits, 100, 60);
        layout.addView(oneLine, 100, 60);
        activity.setContentView(layout);

        autofit.setText("Трофей");
        oneLine.setText("Трофей");
        // Idling runs the layout pass and any work the views posted, so the fitted text sizes are
        // final before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        float size = autofit.getTextSize();
        // "Трофей" at 40 px is too wide for 100 px, so the size must shrink to a value above the
        // 10 px minimum at which the word fits.
        assertTrue(size > 10 && size < 40 && autofit.getPaint().measureText("Трофей") <= 100);
        autofit.setText("Трофейный улов недели");
        // The long phrase cannot fit even at the minimum, so the size stops at minTextSize, 10,
        // rather than going lower.
        assertEquals(10, autofit.getTextSize(), 0);
        // oneLine has no maxLines or minTextSize; its lineLimit attribute alone makes the text
        // shrink to fit the width.
        assertTrue(oneLine.getTextSize() < 40 && oneLine.getPaint().measureText("Трофей") <= 100); // app:lineLimit

        digits.setValue(5);
        // The shown value changes only after main-looper time passes; one second is enough for it
        // to read "5 ", trailing space included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("5 ", ((TextView) digits.findViewById(R.id.currentTextView)).getText().toString());

        assertEquals("Новинка", slant.getText());
        assertEquals(0xffc81e1e, drawn(slant).getPixel(72, 62));

        // Speed 50 of 100 fills the left quarter of the dial, zone 1 (green) at its start.
        Bitmap dial = drawn(speedometer);
        // The angles are in screen coordinates, where y grows downward, so negative angles lie on
        // the upper half of the dial.
        assertEquals(0xff00ff00, dialPixel(dial, -171));
        assertEquals(0xffffa500, dialPixel(dial, -99));
        // The fill colour is present at −99° but not at −47°, so for speed 50 the filled arc ends
        // between them.
        assertNotEquals(0xffffa500, dialPixel(dial, -47));
        assertEquals(0xff0000ff, dialPixel(dial, -86.5)); // the needle at half the dial
        // Under EXACTLY specs of 150 px the view reports 150 as its measured width.
        speedometer.measure(View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        assertEquals(150, speedometer.getMeasuredWidth());
    }

    private static Bitmap drawn(View view) {
        // The bitmap uses the size the view received from layout, so this works only after
        // setContentView has laid it out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int dialPixel(Bitmap dial, double degrees) {
        // The width is divided as an integer before being stored as a float. For a 200 px dial,
        // centre = 100 and radius = 80, so −90° samples (100, 20).
        float centre = dial.getWidth() / 2, radius = dial.getWidth() / 2.5f;
        return dial.getPixel((int) Math.round(centre + radius * Math.cos(Math.toRadians(degrees))),
                (int) Math.round(centre + radius * Math.sin(Math.toRadians(degrees))));
    }
}
