/*
 * Draws a half-circle speed gauge as a custom View: a row of tick marks across the top half of a
 * circle, coloured bands that fill from the left end up to the current speed, and a short needle
 * stroke at the speed's angle. The constructor reads colours, limits and text sizes from XML
 * attributes and builds the paints once. Measuring makes the view square and records its centre,
 * which onSizeChanged needs before it sets the arc bounds. onDraw then paints the ticks first and
 * the bands and needle over them. setCurrentSpeed clamps the value and triggers a redraw.
 */
package talnetia.fishing_for_trophy.com;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.bitmaps.AttributeIds;

public class Speedometer extends View {
    private static final String TAG = Speedometer.class.getSimpleName();
    /**
     * Radius and centre are in pixels, filled by onSizeChanged and onMeasure; arcBounds is the
     * square they describe and every arc is drawn inside it.
     */
    private float radius;
    private float centerX;
    private float centerY;
    /**
     * maxSpeed is the value that maps to the right end of the dial, 180 degrees from the left end.
     */
    private float maxSpeed;
    private float currentSpeed;

    private float strokeWidth;

    final RectF arcBounds = new RectF();
    final RectF arcClipBounds = new RectF();
    private Paint arcPaint;
    private Paint ringPaint;
    private Paint labelPaint;
    private Paint valuePaint;
    private Path arcPath;
    private Path tickPath;

    /**
     * All eight zone colours share one default, so a layout that sets none of them draws the whole
     * band in a single colour.
     */
    private int zoneColor1 = Color.argb(255, 255, 165, 0);
    private int zoneColor2 = Color.argb(255, 255, 165, 0);
    private int zoneColor3 = Color.argb(255, 255, 165, 0);
    private int zoneColor4 = Color.argb(255, 255, 165, 0);
    private int zoneColor5 = Color.argb(255, 255, 165, 0);
    private int zoneColor6 = Color.argb(255, 255, 165, 0);
    private int zoneColor7 = Color.argb(255, 255, 165, 0);
    private int zoneColor8 = Color.argb(255, 255, 165, 0);


    private int needleColor = Color.argb(255, 255, 165, 0);
    private int ringColor = Color.argb(255, 62, 62, 62);
    private int labelColor = Color.argb(255, 255, 255, 255);

    private float labelTextSize = 14;
    private float valueTextSize = 60;

    public Speedometer(Context context, AttributeSet ats) {
        super(context, ats);
        // Indices below are positions in AttributeIds.speedometer. The defaults are a maximum of 300
        // and a speed of 0.
        final TypedArray array = context.getTheme().obtainStyledAttributes(ats, AttributeIds.speedometer,  0, 0);
        try {
            maxSpeed = array.getFloat(1, 300);
            currentSpeed = array.getFloat(0, 0);
            strokeWidth = 10;
            // Stroke width is 2% of the screen width, truncated to whole pixels: on a
            // 1080-pixel-wide screen, 21.6 becomes 21.
            strokeWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.02);
            zoneColor1 = array.getColor(4, zoneColor1);
            zoneColor2 = array.getColor(5, zoneColor2);
            zoneColor3 = array.getColor(6, zoneColor3);
            zoneColor4 = array.getColor(7, zoneColor4);
            zoneColor5 = array.getColor(8, zoneColor5);
            zoneColor6 = array.getColor(9, zoneColor6);
            zoneColor7 = array.getColor(10, zoneColor7);
            zoneColor8 = array.getColor(11, zoneColor8);
            needleColor = array.getColor(3, needleColor);
            ringColor = array.getColor(2, ringColor);
            labelColor = array.getColor(13, labelColor);
            labelTextSize = array.getDimension(14, labelTextSize);
            valueTextSize = array.getDimension(12, valueTextSize);
        } finally {
            array.recycle();
        }

        // Paints are built only after the attributes are read, because their colours, stroke width
        // and text sizes come from those fields.
        initPaints();
    }

    // Draws the arc from the start of the dial up to the lesser of endValue and the current speed.
    private void drawBand(Canvas canvas, int startValue, int endValue, int color) {
        if (currentSpeed < startValue && currentSpeed >= endValue) {
            return;
        }
        arcPaint.setColor(color);
        arcPath.reset();
        float bandEnd = endValue > currentSpeed ? currentSpeed : endValue;
        // The band end is turned into degrees of the half circle: with maxSpeed 300 and speed 150,
        // the first band ends at 150 and limit is 90.
        float limit = bandEnd / maxSpeed * 180;
        // Segments of 4 degrees are added from -180, the left end, since Android measures arc
        // angles clockwise from three o'clock. For limit 90 the starts run -180 through -92, 23
        // segments ending at -88, so a band can reach up to 4 degrees past the exact value.
        for(int i = -180; i < limit - 180; i+= 4) {
            arcPath.addArc(arcBounds, i, 4);
            arcClipBounds.left = arcBounds.left;
            arcClipBounds.top = arcBounds.top;
        }
        canvas.drawPath(arcPath, arcPaint);
    }

    private void drawZonesAndNeedle(Canvas canvas) {
        // Bands are drawn from the longest to the shortest, each starting at the left end, so each
        // later band paints over the start of the earlier ones. The colour left visible between 0
        // and 10 is zoneColor1, between 10 and 20 zoneColor2, between 70 and 110 zoneColor8, and
        // the colours run back down to zoneColor1 above 110.
        drawBand(canvas, 170, 180, zoneColor1);
        drawBand(canvas, 160, 170, zoneColor2);
        drawBand(canvas, 150, 160, zoneColor3);
        drawBand(canvas, 140, 150, zoneColor4);
        drawBand(canvas, 130, 140, zoneColor5);
        drawBand(canvas, 120, 130, zoneColor6);
        drawBand(canvas, 110, 120, zoneColor7);
        drawBand(canvas, 70, 110, zoneColor8);
        drawBand(canvas, 60, 70, zoneColor7);
        drawBand(canvas, 50, 60, zoneColor6);
        drawBand(canvas, 40, 50, zoneColor5);
        drawBand(canvas, 30, 40, zoneColor4);
        drawBand(canvas, 20, 30, zoneColor3);
        drawBand(canvas, 10, 20, zoneColor2);
        drawBand(canvas, 0, 10, zoneColor1);

        arcPaint.setColor(needleColor);

        // The needle uses the same scale as the bands; adding 182 points the same way as
        // subtracting 178, placing the 3-degree stroke 2 degrees past the speed point: speed 150
        // of 300 gives 272, just right of twelve o'clock.
        float needleAngle = currentSpeed / maxSpeed * 180;
        arcPath.reset();
        arcPath.addArc(arcBounds, needleAngle + 182, 3);
        arcClipBounds.left = arcBounds.left;
        arcClipBounds.top = arcBounds.top;
        canvas.drawPath(arcPath, arcPaint);
    }

    private void drawTicks(Canvas canvas)
    {
        tickPath.reset();
        // Adds a 1.5-degree arc every 5 degrees from -180 up to -5, giving 36 ticks over the top
        // half, all drawn in one call with the ring paint.
        for(int i = -180; i < 0; i+= 5) {
            tickPath.addArc(arcBounds, i, 1.5f);
        }
        canvas.drawPath(tickPath, ringPaint);
    }

    private void initPaints()
    {
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(needleColor);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setShadowLayer(5.0f, 0f, 0f, needleColor);
        arcPaint.setAntiAlias(true);

        // Each paint copies the one before it and then overrides a few settings, so a change to
        // arcPaint also changes what the later paints start from.
        ringPaint = new Paint(arcPaint);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // A zero blur radius removes the shadow layer copied from arcPaint.
        ringPaint.setShadowLayer(0.0f, 0f, 0f, ringColor);
        ringPaint.setStrokeWidth(strokeWidth);

        labelPaint = new Paint(ringPaint);
        labelPaint.setStrokeWidth(2);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setShadowLayer(5.0f, 0f, 0f, 0xFFFF0000);
        labelPaint.setColor(labelColor);

        valuePaint = new Paint(labelPaint);
        valuePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        valuePaint.setShadowLayer(3.0f, 0f, 0f, 0xFFFFFFFF);
        valuePaint.setTextSize(65);
        valuePaint.setTypeface(Typeface.SANS_SERIF);
        valuePaint.setColor(0xFFFFFFFF);

        arcPath = new Path();
        tickPath = new Path();
    }

    /**
     * Fallback size used when the parent gives no bound: two thirds of the screen width, so 1080
     * pixels yields 720.
     */
    private int getPreferredSize() {
        final int size = getResources().getDisplayMetrics().widthPixels;
        return size - size / 3;
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawTicks(canvas);
        drawZonesAndNeedle(canvas);
    }

    @Override
    protected void onMeasure(int widthMsr, int heightMsr) {
        final int widthMode = MeasureSpec.getMode(widthMsr);
        final int widthSize = MeasureSpec.getSize(widthMsr);

        final int heightMode = MeasureSpec.getMode(heightMsr);
        final int heightSize = MeasureSpec.getSize(heightMsr);

        // Both sides resolve independently and the smaller one wins, so the view is always
        // measured square.
        final int width = resolveMeasure(widthMode, widthSize);
        final int height = resolveMeasure(heightMode, heightSize);
        final int size = Math.min(width, height);

        // Integer division halves the size before it becomes a float: a size of 721 puts the
        // centre at 360.
        centerX = size / 2;
        centerY = size / 2;

        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // The radius is the smaller side divided by 2.5, leaving room for the stroke: a 720-pixel
        // view gets radius 288, so the arc bounds span 72 to 648 on each axis.
        if (width > height) {
            radius = height / 2.5f;
        } else {
            radius = width / 2.5f;
        }
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(float speed) {
        // Values above maxSpeed or below zero are pinned to the nearest limit, and invalidate
        // schedules onDraw to run with the new speed.
        if (speed > maxSpeed) {
            currentSpeed = maxSpeed;
        } else if (speed < 0) {
            currentSpeed = 0;
        } else {
            currentSpeed = speed;
        }
        invalidate();

    }

    private int resolveMeasure(int mode, int size) {
        int result;

        // AT_MOST and EXACTLY both take the parent's size as is; UNSPECIFIED falls to the default
        // branch and uses the preferred size.
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = getPreferredSize();
        }
        return result;
    }
}
