/*
 * Draws a map of lake markers over a continent background and reports which lake the user touches.
 * setContinent sets the continent and its background drawable, and setSize supplies the pixel
 * size; both call rebuildPoints, which places each of that continent's lakes at a fixed percentage
 * of the size. onDraw paints a label box, text and dot for each point. On the first pass after a
 * rebuild it also widens each point's zero-size rect to the label box, and findPointAt and
 * onTouchEvent later hit-test against that rect. Whether a lake is dimmed depends on level and
 * bayLakes, and a yellow ring marks myLakeDataType.
 */
package talnetia.fishing_for_trophy.com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import talnetia.fishing_for_trophy.R;
import talnetia.fishing_for_trophy.main.ConstPack;
import talnetia.fishing_for_trophy.mod.Continent;

import java.util.ArrayList;
import java.util.List;

public class MapsView extends ImageView {
    /**
     * Called only on ACTION_DOWN, and only when the touch lands inside a point's rect; the
     * listener is registered through setSelectDownLake.
     */
    public interface LakeSelectListener{void onLakeSelected(ConstPack.LakeDataType lake);};
    Paint namePaint;
    Paint levelPaint;
    Paint redPaint;
    Paint bitmapPaint;
    Paint selectPaint;
    /**
     * Chooses which lake set rebuildPoints creates; EUROPE matches the single point that init
     * adds.
     */
    Continent continent = Continent.EUROPE;
    LakeSelectListener selectListener;
    public List<LakePoint> getListPoint(){return lakePoints;};
    /**
     * Cleared and refilled on every rebuild; each rect holds only left and top until onDraw fills
     * in right and bottom.
     */
    List<LakePoint> lakePoints = new ArrayList<LakePoint>();
    /**
     * Pixel size that turns the percentages in rebuildPoints into positions; init reads
     * getWidth/getHeight before layout, so these stay 0 until setSize runs.
     */
    int viewWidth;
    int viewHeight;
    /**
     * pointSize is the dot's height and, through pointWidth, its width; pointHeight is the height
     * of the label box.
     */
    int pointSize;
    int pointWidth;
    int pointHeight;
    Context context;

    Bitmap starBitmap;
    Bitmap backgroundBitmap;

    String levelLabel = "";
    /**
     * Compared with each lake's toLevelLake in onDraw: a lake whose level is above this value is
     * dimmed unless it is in bayLakes.
     */
    int level = 1;

    /**
     * Holds values that are compared with each lake's ordinal(); setBayLakes can replace it,
     * including with null.
     */
    public List<Integer> bayLakes = new ArrayList<>();

    /**
     * DST_IN keeps the label bitmap but multiplies its alpha by the alpha of the opacity colour,
     * which is how locked labels fade.
     */
    ColorFilter colorFilter;
    /**
     * The lake that onDraw surrounds with the yellow ring.
     */
    ConstPack.LakeDataType myLakeDataType = ConstPack.LakeDataType.eLake_1;

    public MapsView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setMyLevel(int level) {
        this.level = level;
    }
    public void setMyLakeDataType(ConstPack.LakeDataType type) {
        myLakeDataType = type;
    }
    public ConstPack.LakeDataType getMyLakeDataType() {
        return myLakeDataType;
    }

    /**
     * Each position is computed by multiplying before dividing by 100, so integer truncation costs
     * at most one pixel: width 1080 at 71 percent gives 76680 / 100 = 766. Right and bottom start
     * at 0 so the next onDraw can size them. A continent with no case leaves the list empty.
     * viewWidth and viewHeight must already be set, or every point lands at 0,0.
     */
    public void rebuildPoints(){
        lakePoints.clear();

        switch (continent) {
            case ASIA:
                lakePoints.add(new LakePoint(new Rect(viewWidth*18 / 100, viewHeight*37 / 100, 0, 0), ConstPack.LakeDataType.eLake_11));
                lakePoints.add(new LakePoint(new Rect(viewWidth*24 / 100, viewHeight*29 / 100, 0, 0), ConstPack.LakeDataType.eLake_12));
                lakePoints.add(new LakePoint(new Rect(viewWidth*51 / 100, viewHeight*18 / 100, 0, 0), ConstPack.LakeDataType.eLake_13));
                lakePoints.add(new LakePoint(new Rect(viewWidth*3 / 100, viewHeight*15 / 100, 0, 0), ConstPack.LakeDataType.eLake_14));
                lakePoints.add(new LakePoint(new Rect(viewWidth*35 / 100, viewHeight*2 / 100, 0, 0), ConstPack.LakeDataType.eLake_15));
                lakePoints.add(new LakePoint(new Rect(viewWidth*67 / 100, viewHeight*16 / 100, 0, 0), ConstPack.LakeDataType.eLake_16));
                lakePoints.add(new LakePoint(new Rect(viewWidth*80 / 100, viewHeight*24 / 100, 0, 0), ConstPack.LakeDataType.eLake_17));
                lakePoints.add(new LakePoint(new Rect(viewWidth*62 / 100, viewHeight*50 / 100, 0, 0), ConstPack.LakeDataType.eLake_18));
                lakePoints.add(new LakePoint(new Rect(viewWidth*45 / 100, viewHeight*44 / 100, 0, 0), ConstPack.LakeDataType.eLake_19));
                lakePoints.add(new LakePoint(new Rect(viewWidth*78 / 100, viewHeight*38 / 100, 0, 0), ConstPack.LakeDataType.eLake_20));
                lakePoints.add(new LakePoint(new Rect(viewWidth*52 / 100, viewHeight*72 / 100, 0, 0), ConstPack.LakeDataType.eLake_21));
                lakePoints.add(new LakePoint(new Rect(viewWidth*29 / 100, viewHeight*90 / 100, 0, 0), ConstPack.LakeDataType.eLake_22));
                lakePoints.add(new LakePoint(new Rect(viewWidth*26 / 100, viewHeight*59 / 100, 0, 0), ConstPack.LakeDataType.eLake_23));
                lakePoints.add(new LakePoint(new Rect(viewWidth*3 / 100, viewHeight*44 / 100, 0, 0), ConstPack.LakeDataType.eLake_24));
                lakePoints.add(new LakePoint(new Rect(viewWidth*18 / 100, viewHeight*5 / 100, 0, 0), ConstPack.LakeDataType.eLake_25));
                break;
            case EUROPE:
                lakePoints.add(new LakePoint(new Rect(viewWidth*71 / 100, viewHeight*61 / 100, 0, 0), ConstPack.LakeDataType.eLake_1));
                lakePoints.add(new LakePoint(new Rect(viewWidth*39 / 100, viewHeight*49 / 100, 0, 0), ConstPack.LakeDataType.eLake_2));
                lakePoints.add(new LakePoint(new Rect(viewWidth*18 / 100, viewHeight*69 / 100, 0, 0), ConstPack.LakeDataType.eLake_3));
                lakePoints.add(new LakePoint(new Rect(viewWidth*14 / 100, viewHeight*82 / 100, 0, 0), ConstPack.LakeDataType.eLake_4));
                lakePoints.add(new LakePoint(new Rect(viewWidth*49 / 100, viewHeight*62 / 100, 0, 0), ConstPack.LakeDataType.eLake_5));
                lakePoints.add(new LakePoint(new Rect(viewWidth*16 / 100, viewHeight*45 / 100, 0, 0), ConstPack.LakeDataType.eLake_6));
                lakePoints.add(new LakePoint(new Rect(viewWidth*34 / 100, viewHeight*37 / 100, 0, 0), ConstPack.LakeDataType.eLake_7));
                lakePoints.add(new LakePoint(new Rect(viewWidth*60 / 100, viewHeight*47 / 100, 0, 0), ConstPack.LakeDataType.eLake_8));
                lakePoints.add(new LakePoint(new Rect(viewWidth*69 / 100, viewHeight*32 / 100, 0, 0), ConstPack.LakeDataType.eLake_9));
                lakePoints.add(new LakePoint(new Rect(viewWidth*75 / 100, viewHeight*21 / 100, 0, 0), ConstPack.LakeDataType.eLake_10));
                break;
            case AMERICA_TOP:
                lakePoints.add(new LakePoint(new Rect(viewWidth*17 / 100, viewHeight*52 / 100, 0, 0), ConstPack.LakeDataType.eLake_26));
                lakePoints.add(new LakePoint(new Rect(viewWidth*18 / 100, viewHeight*8 / 100, 0, 0), ConstPack.LakeDataType.eLake_27));
                lakePoints.add(new LakePoint(new Rect(viewWidth*55 / 100, viewHeight*54 / 100, 0, 0), ConstPack.LakeDataType.eLake_28));
                lakePoints.add(new LakePoint(new Rect(viewWidth*53 / 100, viewHeight*85 / 100, 0, 0), ConstPack.LakeDataType.eLake_29));
                lakePoints.add(new LakePoint(new Rect(viewWidth*78 / 100, viewHeight*86 / 100, 0, 0), ConstPack.LakeDataType.eLake_30));
                lakePoints.add(new LakePoint(new Rect(viewWidth*70 / 100, viewHeight*79 / 100, 0, 0), ConstPack.LakeDataType.eLake_31));
                lakePoints.add(new LakePoint(new Rect(viewWidth*34 / 100, viewHeight*73 / 100, 0, 0), ConstPack.LakeDataType.eLake_32));
                lakePoints.add(new LakePoint(new Rect(viewWidth*19 / 100, viewHeight*34 / 100, 0, 0), ConstPack.LakeDataType.eLake_33));
                lakePoints.add(new LakePoint(new Rect(viewWidth*59 / 100, viewHeight*44 / 100, 0, 0), ConstPack.LakeDataType.eLake_34));
                lakePoints.add(new LakePoint(new Rect(viewWidth*37 / 100, viewHeight*43 / 100, 0, 0), ConstPack.LakeDataType.eLake_35));
                lakePoints.add(new LakePoint(new Rect(viewWidth*75 / 100, viewHeight*39 / 100, 0, 0), ConstPack.LakeDataType.eLake_36));
                lakePoints.add(new LakePoint(new Rect(viewWidth*54 / 100, viewHeight*19 / 100, 0, 0), ConstPack.LakeDataType.eLake_37));
                lakePoints.add(new LakePoint(new Rect(viewWidth*34 / 100, viewHeight*6 / 100, 0, 0), ConstPack.LakeDataType.eLake_38));
                lakePoints.add(new LakePoint(new Rect(viewWidth*38 / 100, viewHeight*20 / 100, 0, 0), ConstPack.LakeDataType.eLake_39));
                break;
        }
        invalidate();
    }

    /**
     * Loads bitmaps, dimensions and paints from resources once. The EUROPE point added at the end
     * uses viewWidth and viewHeight, which are 0 before layout, so it sits at the top-left corner
     * until setSize or setContinent rebuilds the list.
     */
    public void init(Context context){
         this.context = context;
        starBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.icon_menu_star);
        bitmapPaint = new Paint();
        backgroundBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.back_position_map);
        pointSize = (int) getResources().getDimension(R.dimen.map_point_body_dotWH);
        pointWidth = pointSize;
        viewHeight = getHeight();
        viewWidth = getWidth();
        pointHeight = (int) getResources().getDimension(R.dimen.map_point_bodyH);
        levelLabel = getResources().getString(R.string.txtMinLevel);
        colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.backOpacityWhiteColor), PorterDuff.Mode.DST_IN);

        Typeface.createFromAsset(context.getAssets(), "16103.otf");

        namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        namePaint.setColor(Color.WHITE);
        namePaint.setStyle(Paint.Style.FILL);
        namePaint.setTextSize(getResources().getDimension(R.dimen.textSizeLakeTextName));
        namePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // A shadow of radius 12 with no offset draws a black halo around the white name text; the
        // level text below gets a white one.
        namePaint.setShadowLayer(12,0,0, Color.BLACK);

        levelPaint = new Paint();
        levelPaint.setColor(Color.BLACK);
        levelPaint.setStyle(Paint.Style.FILL);
        levelPaint.setTextSize(getResources().getDimension(R.dimen.textSizeLakeTextLevelName));
        levelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        levelPaint.setShadowLayer(12,0,0,Color.WHITE);

        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);

        selectPaint = new Paint();
        selectPaint.setColor(Color.YELLOW);
        selectPaint.setStyle(Paint.Style.FILL);

        lakePoints.clear();
        lakePoints.add(new LakePoint(new Rect(viewWidth*71 / 100, viewHeight*61 / 100, 0, 0), ConstPack.LakeDataType.eLake_1));

        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear on the next
     * draw; null is read as no lakes.
     */
    public void setBayLakes(List<Integer> lakes) {
        this.bayLakes = lakes;
    }

    /**
     * Replaces null with an empty list, so callers can always add to what is returned.
     */
    public List<Integer> getBayLakes() {
        if (this.bayLakes == null) this.bayLakes = new ArrayList<>();
        return this.bayLakes;
    }

    /**
     * Linear scan for the ordinal. A null list returns false, and so does any exception during
     * iteration, such as a null element failing to unbox to int.
     */
    public boolean isBayLake(int lakeNumber) {
        if (this.bayLakes == null) return false;
        try {
            for (int i : bayLakes) {
                if (i == lakeNumber) return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Returns the first point whose rect contains x,y, so overlapping labels are resolved in list
     * order. A rect whose right or bottom is still 0 is empty and never matches, so nothing can be
     * hit until onDraw has run once after a rebuild.
     */
    public MapsView.LakePoint findPointAt(int x,int y){
        for(LakePoint p : lakePoints){
            if(p.area.contains(x,y)){
                return p;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each point is drawn in a fixed order: label bitmap, text, ring, then red dot. The dot
        // therefore paints over both the ring and the left end of the label.
        for(LakePoint point : lakePoints){
            String name = point.lake.toNameLake();
            Rect boundsName = new Rect();
            namePaint.getTextBounds(name, 0, name.length(), boundsName);
            int heightNameText = boundsName.height();
            int widthNameText = boundsName.width();
            // When toLevelLake is 12, this reads "12 " followed by levelLabel.
            String levelName = String.valueOf(point.lake.toLevelLake()) + " " + levelLabel;
            Rect boundsLevel = new Rect();
            levelPaint.getTextBounds(levelName, 0, levelName.length(), boundsLevel);
            int heightLevelText = boundsLevel.height();
            int widthLevelText = boundsLevel.width();

            Paint backPaint = new Paint();
            backPaint.setStyle(Paint.Style.FILL);

            // a lake that is neither bought nor reached by level is drawn dimmed
            if (!isBayLake(point.lake.ordinal()) && level < point.lake.toLevelLake()) {
                backPaint.setColor(getResources().getColor(R.color.ColorBodyPointLakeNameBlock));
                // bitmapPaint is shared by all points, so its filter has to be set or cleared on
                // every pass; otherwise one locked lake's fade would carry over to the next lake.
                bitmapPaint.setColorFilter(colorFilter);
            } else {
                backPaint.setColor(getResources().getColor(R.color.ColorBodyPointLakeName));
                bitmapPaint.setColorFilter(null);
            }
            // The box starts one pixel inside the point's corner. Its width is 1.5 dots plus the
            // name width plus a third of pointHeight: with pointWidth 20, a 100-px name and
            // pointHeight 60, right = left + 30 + 100 + 20 = left + 150.
            RectF boxBackGround = new RectF(new Rect(point.area.left+1,
                    point.area.top+1,
                    point.area.left + (int)( 1.5*pointWidth) + widthNameText + pointHeight/3,
                    point.area.top + pointHeight));

            backPaint.setColor(Color.BLACK);
            backPaint.setStyle(Paint.Style.STROKE);
            canvas.drawBitmap(backgroundBitmap, null, boxBackGround, bitmapPaint);
            // Only the first draw after a rebuild sets the hit area. If the name width or dot size
            // changes later, the area keeps its old size until rebuildPoints creates fresh rects.
            if(point.area.bottom == 0 || point.area.right == 0){
                point.area.bottom = (int) boxBackGround.bottom;
                point.area.right = (int) boxBackGround.right;
            }
            // Locked lakes put the level line near the top of the box and the name below it. Open
            // lakes show only the name, with its baseline a quarter of the text height below the
            // box's middle.
            if (!isBayLake(point.lake.ordinal()) && level < point.lake.toLevelLake()) {
                canvas.drawText(name, point.area.left + pointWidth*2, point.area.top + (int) (heightNameText / 1.2) + pointHeight / 2, namePaint);
                canvas.drawText(levelName, point.area.left + pointWidth*2, point.area.top + heightLevelText + heightLevelText / 8, levelPaint);
            } else {
                canvas.drawText(name, point.area.left + pointWidth*2, point.area.top + heightNameText/4 + pointHeight / 2, namePaint);
            }
            if (myLakeDataType.toName() == point.lake.toName()) {
                // The ring reaches half a dot beyond the dot on every side: pointSize 20 gives
                // margin 10, so a 40-px oval surrounds the 20-px red dot. pointSize/2 is integer
                // division, so an odd size loses half a pixel.
                float ringMargin = pointSize/2;
                canvas.drawOval(new RectF(point.area.left - ringMargin, point.area.top - ringMargin, point.area.left + pointSize + ringMargin, point.area.top + pointSize + ringMargin), selectPaint);
            }
            canvas.drawOval(new RectF(point.area.left, point.area.top, point.area.left + pointWidth, point.area.top + pointSize), redPaint);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Percentages are used only for logging: x 540 in a 1080-wide view logs 50.
                // Hit-testing uses the raw pixels.
                int xPercent = (int)(x * 100.0f / viewWidth);
                int yPercent = (int)(y * 100.0f / viewHeight);
                LakePoint sel = findPointAt((int)x,(int)y);
                // Only ACTION_DOWN can select; move and up events are just logged.
                if(sel != null){
                    if(selectListener != null) selectListener.onLakeSelected(sel.lake);
                    Log.i("TAG","УРА выбрано " + sel.lake.toNameLake());
                }
                Log.i("TAG", "ACTION_DOWN " + xPercent + ", " + yPercent);
                break;

            case MotionEvent.ACTION_MOVE:
                Log.i("TAG", "ACTION_MOVE (" + x + ", " + y + ") = (" + toDp(x, getContext()) + ", " + toDp(y, getContext()) + ")");
                break;

            case MotionEvent.ACTION_UP:
                Log.i("TAG", "ACTION_UP (" + x + ", " + y + ")");
                break;

            default:
                // Other actions, such as cancel, return false; true is returned for down, so the
                // rest of that gesture keeps coming to this view.
                return false;
        }

        // Redraws after every handled event, so if the listener calls setMyLakeDataType (which
        // does not invalidate on its own), the new ring appears straight away.
        invalidate();
        return true;
    }

    public void setSelectDownLake(LakeSelectListener listener){
        selectListener = listener;
    }

    /**
     * Divides by densityDpi/160, the number of pixels per dp: at 480 dpi the factor is 3, so 300
     * px becomes 100 dp.
     */
    public static float toDp(final float pixels, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return pixels / (displayMetrics.densityDpi / 160.f);
    }

    /**
     * Needs the real pixel size; points are rebuilt for the current continent, and their hit areas
     * exist only after the next draw.
     */
    public void setSize(int width,int height){
        viewWidth = width;
        viewHeight = height;
        rebuildPoints();
        invalidate();
    }

    /**
     * Pairs a lake with its marker rect: rebuildPoints supplies left and top, and the first onDraw
     * supplies right and bottom. As a non-static inner class, each instance holds a reference to
     * its MapsView.
     */
    public class LakePoint {
        public Rect area;
        public ConstPack.LakeDataType lake;
        public LakePoint(Rect area, ConstPack.LakeDataType lake) {
            this.area = area;
            this.lake = lake;
        }
    }

    /**
     * A continent without a case keeps the previous background but is still stored, so the rebuild
     * leaves the point list empty.
     */
    public void setContinent(Continent continent) {
        this.continent = continent;
        switch (continent) {
            case ASIA:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.map_asia));
                break;
            case EUROPE:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.map_europe));
                break;
            case AMERICA_TOP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.map_amereca_top));
                break;
        }
        rebuildPoints();
        invalidate();
    }
}
