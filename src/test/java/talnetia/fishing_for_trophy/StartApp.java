/*
 * Builds MainActivity, then spends about two seconds alternating sleeps with main-looper idles so
 * posted work and server answers can land. It walks the decor view tree, then each fragment's
 * view, printing non-empty texts and clickable images by name. Finally it measures and lays the
 * root out at 480x800 and draws it into a bitmap saved as PNG.
 */
package talnetia.fishing_for_trophy;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import talnetia.fishing_for_trophy.main.MainActivity;

/**
 * The start command (README): launches MainActivity through the manifest, prints the screen's
 * visible texts and writes target/main-menu.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Give the game server's answer (if one runs, see -Dgame.server) time to arrive.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        print(root);
        // Each fragment's view is printed under its own heading after the activity's tree.
        for (android.app.Fragment dialog : activity.getFragmentManager().getFragments()) {
            System.out.println("-- dialog:");
            print(dialog.getView());
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // EXACTLY specs force a 480x800 layout whatever the emulated display size is.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; the target folder has to exist
        // or the stream cannot be opened.
        File png = new File("target/main-menu.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // An invisible view hides its children as well, so returning here skips the whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ImageView && view.hasOnClickListeners()) {
            System.out.println("[" + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        // Recurses depth-first, so output follows the order of children on screen.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
