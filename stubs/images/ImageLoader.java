/*
 * Small working replacement of the image-loading library the chat list used: shows the
 * placeholder at once, fetches the picture from its address in the background and puts it into
 * the view (the placeholder stays when the fetch fails).
 */
package images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void loadImage(final ImageView view, final String url, int placeholderResId) {
        view.setImageResource(placeholderResId);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) view.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        });
    }
}
