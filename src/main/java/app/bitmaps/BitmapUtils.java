/*
 * Decodes bitmaps from the app's assets and resources, optionally downsampling them to a requested
 * size, and makes tinted or rotated copies of them. calcSampleSize serves both sampled decoders,
 * which each make a bounds-only pass and then a real decode. composeAvatar layers five asset
 * images through loadAvatarPart into one bitmap. It keeps the result in a static map keyed by its
 * input string, so repeated requests reuse that same bitmap object.
 */
package app.bitmaps;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;

import talnetia.fishing_for_trophy.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class BitmapUtils {
    // region BITMAP CACHING
    private final static HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    // endregion

    // region SAMPLE SIZE CALCULATION
    public static int calcSampleSize(BitmapFactory.Options opts, int reqWidth, int reqHeight) {
        int height = opts.outHeight;
        int width = opts.outWidth;
        int inSampleSize = 1;
        // An image that already fits inside the request on both axes keeps a factor of 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    // endregion

    // region ASSET LOADING
    public static Bitmap loadAssetBitmap(Context context, String name, int reqWidth, int reqHeight) {
        AssetManager assets = context.getAssets();
        InputStream is = null;
        try {
            is = assets.open(name);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With this flag set, the decoder only fills outWidth and outHeight, and allocates no
            // pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            options.inSampleSize = calcSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            // The bounds pass consumed the stream, so the pixels come from a new one.
            is.close();
            is = assets.open(name);
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
            is.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }
    // endregion

    // region RESOURCE BITMAP DECODING
    public static Bitmap decodeResourceSampled(Resources res, int resId, int reqWidth, int reqHeight) {
        // Uses the same two-pass pattern as loadAssetBitmap, reading a resource id instead of an
        // asset stream.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calcSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
    // endregion

    // region ASPECT RATIO HELPER
    public static float getResourceAspectRatio(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        // Width over height as a float, read from the bounds without decoding any pixels; for
        // example, a 1200x800 image gives 1.5.
        return (float) options.outWidth / options.outHeight;
    }
    // endregion

    // region BITMAP TINT HELPER
    public static Bitmap tintBitmap(Context context, Bitmap srcBitmap) {
        Bitmap outBitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasTintBitmap = new Canvas(outBitmap);
        Paint paint = new Paint();
        ColorFilter filter = new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.ColorFilter), PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
        canvasTintBitmap.drawBitmap(srcBitmap, 0, 0, paint);
        // The source is recycled here, so callers must stop using the bitmap they passed in.
        srcBitmap.recycle();
        return outBitmap;
    }
    // endregion

    // region ROTATE + TINT
    public static Bitmap rotateAndTint(Context context, Bitmap srcBitmap, boolean doTint) {
        // Width and height are swapped because a quarter turn turns a W x H image into an H x W
        // one.
        Bitmap outBitmap = Bitmap.createBitmap(srcBitmap.getHeight(), srcBitmap.getWidth(), Bitmap.Config.ARGB_8888);
        Canvas canvasTintBitmap = new Canvas(outBitmap);
        Paint paint = new Paint();
        if (doTint) {
            ColorFilter filter = new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.ColorFilter), PorterDuff.Mode.SRC_IN);
            paint.setColorFilter(filter);
        }
        Matrix matrix = new Matrix();
        // The rotated copy is drawn at the origin of a bitmap with the source's sides swapped.
        matrix.postRotate(-90);
        Bitmap rotated = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
        canvasTintBitmap.drawBitmap(rotated, 0, 0, paint);
        return outBitmap;
    }
    // endregion

    // region AVATAR CREATION
    public static BitmapDrawable composeAvatar(Context context, String input) {
        // A cache hit returns a new drawable around the shared cached bitmap, so all drawables for
        // the same input draw the same pixels.
        Bitmap newBitmap = bitmapCache.get(input);

        if (newBitmap == null) {
            Canvas comboImage = null;

            // input holds five two-digit part numbers, one per avatar layer
            for (int i = 0; i < 5; i++) {
                // For example, "0312000507" yields parts 3, 12, 0, 5 and 7 for layers 0 to 4. An
                // input shorter than ten characters throws StringIndexOutOfBoundsException, and
                // non-digit text throws NumberFormatException.
                int val = Integer.parseInt(input.substring(i * 2, i * 2 + 2));

                if (i == 0) {
                    Bitmap b = loadAvatarPart(context, i, val);
                    if (b != null) {
                        // Decoded bitmaps are not guaranteed to be mutable, so the base layer is
                        // copied into a mutable one that the Canvas can draw on.
                        newBitmap = b.copy(Bitmap.Config.ARGB_8888, true);
                        comboImage = new Canvas(newBitmap);
                    } else {
                        comboImage = new Canvas();
                    }
                } else {
                    Paint paint = new Paint();
                    paint.setFilterBitmap(false);
                    Bitmap b = loadAvatarPart(context, i, val);
                    if (b != null) {
                        // Each layer is drawn at the top-left corner in loop order, so
                        // higher-numbered layers cover lower ones.
                        comboImage.drawBitmap(b, 0f, 0f, paint);
                        b.recycle();
                    }
                }
            }
            bitmapCache.put(input, newBitmap);
        }
        return new BitmapDrawable(context.getResources(), newBitmap);
    }

    /**
     * Reads the asset "ava/avatar_<level>_<type>.png", so level 2 and type 7 open
     * "ava/avatar_2_7.png". A missing or unreadable file gives null, as does level 99, which
     * returns before any asset is opened.
     */
    public static Bitmap loadAvatarPart(Context context, int level, int type) {
        Bitmap resultBitmap = null;
        if (level == 99) {
            return null;
        }
        String name;
        name = "ava/avatar_" + level + "_" + type + ".png";

        AssetManager assets = context.getAssets();
        InputStream is;

        try {
            is = assets.open(name);
            resultBitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException ignored) {

        }
        return resultBitmap;
    }
}
