/*
 * Draws a coloured slanted band or half-square triangle in a square view, with text rotated 45
 * degrees along it. applyAttributes reads the size, colours, text and mode from XML and builds
 * both paints. onDraw fills the shape chosen by mode, then drawText calls computeTextPlacement to
 * centre the text and rotates the canvas about a centre that depends on the mode.
 */
package talnetia.fishing_for_trophy.com;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import app.bitmaps.AttributeIds;

public class SlantedTextView extends View {

    public static final int MODE_TL = 0; // top left
    public static final int MODE_TR = 1; // top right
    public static final int MODE_BL = 2; // bottom left
    public static final int MODE_BR = 3; // bottom right

    public static final int MODE_D = 4; // diagonal
    public static final int MODE_R = 5; // right
    public static final int MODE_B = 6; // bottom
    public static final int MODE_LBR = 7; // half bottom right

    private int mode = MODE_TL; // top left
    /**
     * Default band thickness in pixels, used when the XML gives no slant size.
     */
    private static final float SLANT_SIZE = 40;

    private float slantSize = SLANT_SIZE;
    /**
     * Used as pixels, since applyAttributes replaces it with a getDimension result whenever the
     * attribute is present.
     */
    private float textSize = 16;
    private int backgroundColor = Color.TRANSPARENT;
    private int textColor = Color.WHITE;
    private String text = "";

    private Paint backgroundPaint;
    private TextPaint textPaint;

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    /**
     * Centres a box with the measured text width and ascent-to-descent height inside a bounds
     * rect. It then turns the box's top into a baseline by subtracting ascent, which is negative.
     * Example: bounds 180 wide and text 60 wide give left = 60. The canvas argument is unused. A
     * mode outside 0 to 7 returns all zeros.
     */
    private float[] computeTextPlacement(Canvas canvas, int width, int height) {
        float[] info = new float[5];
        // info[0] - textX
        // info[1] - textY
        // info[2] - centerX
        // info[3] - centerY
        // info[4] - rotation

        int slantSizeHalf = (int)(slantSize/2.f);
        switch (mode) {
            case MODE_TL:
            case MODE_D:
                Rect textBounds = new Rect(0, 0, width, height);
                RectF textBoxF = new RectF(textBounds);
                textBoxF.right = textPaint.measureText(text, 0, text.length());
                textBoxF.bottom = textPaint.descent() - textPaint.ascent();
                // At this point textBoxF.right and bottom hold the text's width and height rather
                // than edges, so the subtraction gives half of the spare room.
                textBoxF.left += (textBounds.width() - textBoxF.right) / 2.0f;
                textBoxF.top  += (textBounds.height() - textBoxF.bottom) / 2.0f;

                info[0] = textBoxF.left;
                info[1] = textBoxF.top - textPaint.ascent();
                info[2] = width/2;
                info[3] = height/2;
                // A negative angle turns the text counter-clockwise, so it runs up the band from
                // bottom-left to top-right.
                info[4] = -45.f;

                return info;

            case MODE_TR:
            case MODE_R:
                // Shifting the bounds by half the slant moves the text toward the right edge:
                // width 180 and slant 40 give bounds from 20 to 200 and a centre at 110.
                textBounds = new Rect(slantSizeHalf, 0, width + slantSizeHalf, height);
                textBoxF = new RectF(textBounds);
                textBoxF.right = textPaint.measureText(text, 0, text.length());
                textBoxF.bottom = textPaint.descent() - textPaint.ascent();
                textBoxF.left += (textBounds.width() - textBoxF.right) / 2.0f;
                textBoxF.top  += (textBounds.height() - textBoxF.bottom) /2.0f;

                info[0] = textBoxF.left;
                info[1] = textBoxF.top - textPaint.ascent();
                info[2] = width/2 + slantSizeHalf;
                info[3] = height/2;
                info[4] = 45.f;

                return info;

            case MODE_BL:
            case MODE_B:
                textBounds = new Rect(0, slantSizeHalf, width, height + slantSizeHalf);
                textBoxF = new RectF(textBounds);

                textBoxF.right = textPaint.measureText(text, 0, text.length());
                textBoxF.bottom = textPaint.descent() - textPaint.ascent();
                textBoxF.left += (textBounds.width() - textBoxF.right) / 2.0f;
                textBoxF.top  += (textBounds.height() - textBoxF.bottom) / 2.0f;

                info[0] = textBoxF.left;
                info[1] = textBoxF.top - textPaint.ascent();
                info[2] = width/2;
                info[3] = height/2 + slantSizeHalf;
                info[4] = 45.f;

                return info;

            case MODE_BR:
            case MODE_LBR:
                textBounds = new Rect(slantSizeHalf, slantSizeHalf, width + slantSizeHalf, height + slantSizeHalf);
                textBoxF = new RectF(textBounds);

                textBoxF.right = textPaint.measureText(text, 0, text.length());
                textBoxF.bottom = textPaint.descent() - textPaint.ascent();

                textBoxF.left += (textBounds.width() - textBoxF.right) / 2.0f;
                textBoxF.top  += (textBounds.height() - textBoxF.bottom) / 2.0f;

                info[0] = textBoxF.left;
                info[1] = textBoxF.top - textPaint.ascent();
                info[2] = width/2 + slantSizeHalf;
                info[3] = height/2 + slantSizeHalf;
                info[4] = -45.f;

                return info;
        }
        return info;
    }

    private void drawBackground(Canvas canvas) {
        Path path = new Path();

        int width = getWidth();
        int height = getHeight();

        // Every path assumes a square, so any other size throws on the first draw, before any text
        // is drawn.
        if (width != height) {
            throw new IllegalStateException("SlantedTextView's width must equal to height");
        }

        switch (mode) {
            case MODE_TL:
                path = cornerTopLeft(path, width, height);
                break;

            case MODE_TR:
                path = cornerTopRight(path, width, height);
                break;

            case MODE_BL:
                path = cornerBottomLeft(path, width, height);
                break;

            case MODE_BR:
                path = cornerBottomRight(path, width, height);
                break;

            case MODE_D:
                path = halfTopLeft(path, width, height);
                break;

            case MODE_R:
                path = halfTopRight(path, width, height);
                break;

            case MODE_B:
                path = halfBottomLeft(path, width, height);
                break;

            case MODE_LBR:
                path = halfBottomRight(path, width, height);
                break;
        }

        // Joins the last point back to the first, which completes the band or triangle.
        path.close();

        canvas.drawPath(path, backgroundPaint);
        canvas.save();
    }

    private void drawText(Canvas canvas) {
        // Shrinks the working size by half the slant, so the shifted bounds in
        // computeTextPlacement end at the canvas edge: a 200-px canvas with slant 40 gives 180.
        int width = (int)(canvas.getWidth() - slantSize/2.f);
        int height = (int)(canvas.getHeight() - slantSize/2.f);
        float[] textPlacement = computeTextPlacement(canvas, width, height);

        float textX = textPlacement[0];
        float textY = textPlacement[1];
        float centerX = textPlacement[2];
        float centerY = textPlacement[3];
        float rotation = textPlacement[4];

        // The rotation is undone by restoring the save drawBackground took.
        canvas.rotate(rotation, centerX, centerY);
        canvas.drawText(text, textX, textY, textPaint);
        canvas.restore();
    }

    /**
     * Band on the upper-left side of the anti-diagonal, slantSize thick where it meets each edge:
     * w = h = 200 and s = 40 give (200,0), (0,200), (0,160), (160,0).
     */
    private Path cornerTopLeft(Path path, int w, int h) {
        path.moveTo(w, 0);
        path.lineTo(0, h);
        path.lineTo(0, h - slantSize);
        path.lineTo(w - slantSize, 0);

        return path;
    }

    /**
     * There is no moveTo, so the path starts at the origin: (0,0), (w,h), (w,h-s), (s,0), a band
     * on the upper-right side of the main diagonal.
     */
    private Path cornerTopRight(Path path, int w, int h) {
        path.lineTo(w, h);
        path.lineTo(w, h - slantSize);
        path.lineTo(slantSize, 0);

        return path;
    }

    /**
     * (0,h), (s,h), (w,s), (w,0): a band on the lower-right side of the anti-diagonal.
     */
    private Path cornerBottomRight(Path path, int w, int h) {
        path.moveTo(0, h);
        path.lineTo(slantSize, h);
        path.lineTo(w, slantSize);
        path.lineTo(w, 0);

        return path;
    }

    /**
     * Starts at the origin: (0,0), (w,h), (w-s,h), (0,s), a band on the lower-left side of the
     * main diagonal.
     */
    private Path cornerBottomLeft(Path path, int w, int h) {
        path.lineTo(w, h);
        path.lineTo(w - slantSize, h);
        path.lineTo(0, slantSize);

        return path;
    }

    /**
     * Starts at the origin, making the triangle (0,0), (0,h), (w,0) that covers the upper-left
     * half.
     */
    private Path halfTopLeft(Path path, int w, int h) {
        path.lineTo(0, h);
        path.lineTo(w, 0);

        return path;
    }

    /**
     * Triangle (0,0), (w,0), (w,h) covering the upper-right half.
     */
    private Path halfTopRight(Path path, int w, int h) {
        path.lineTo(w, 0);
        path.lineTo(w, h);

        return path;
    }

    /**
     * Triangle (0,0), (w,h), (0,h) covering the lower-left half.
     */
    private Path halfBottomLeft(Path path, int w, int h) {
        path.lineTo(w, h);
        path.lineTo(0, h);

        return path;
    }

    /**
     * moveTo replaces the origin start, giving triangle (0,h), (w,h), (w,0) over the lower-right
     * half.
     */
    private Path halfBottomRight(Path path, int w, int h) {
        path.moveTo(0, h);
        path.lineTo(w, h);
        path.lineTo(w, 0);

        return path;
    }

    /**
     * Reads styleable index 5 as text size, 4 as text colour, 1 as slant size, 0 as background
     * colour, 3 as text and 2 as mode. Each field keeps its default when its value is absent. The
     * paints are built only afterwards, so they pick up the values just read.
     */
    public void applyAttributes(AttributeSet attrs) {
        TypedArray attr = getContext().obtainStyledAttributes(attrs, AttributeIds.slantedTextView);

        textSize = attr.getDimension(5, textSize);
        textColor = attr.getColor(4, textColor);
        slantSize = attr.getDimension(1, slantSize);
        backgroundColor = attr.getColor(0, backgroundColor);

        if (attr.hasValue(3)) {
            text = attr.getString(3);
        }

        if (attr.hasValue(2)) {
            mode = attr.getInt(2, MODE_TL);
        }

        // Recycled only after every needed value has been copied into fields.
        attr.recycle();

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        // SRC_OVER is the normal blend, so a translucent background colour composites over
        // whatever lies beneath the view.
        backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    /**
     * postInvalidate can schedule the redraw from any thread; returning this allows calls to be
     * chained.
     */
    public SlantedTextView setText(String text) {
        this.text = text;
        postInvalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBackground(canvas);
        drawText(canvas);
    }

    public int getMode() {
        return mode;
    }

    public String getText() {
        return text;
    }
}
