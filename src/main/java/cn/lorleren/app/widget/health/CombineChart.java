/*
 * Draws one bar per BarChartBean against a left value axis, plus a line with dots whose heights
 * come from each matching DotBean's scae, read as a percentage of the plot height. A tap on a bar
 * reports its index. setItems finds the largest total, rounds it up to a tidy axis top, sizes the
 * label gutter xStartIndex and sets the bar widths; onSizeChanged fixes the vertical band. Each
 * onDraw works in this order: bars, which record their edges and build the line path; then the
 * line, dots, axes, white masks and tick labels. Taps are matched against the edges saved by the
 * last draw.
 */
package cn.lorleren.app.widget.health;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import cn.lorleren.app.model.health.entity.BarChartBean;
import cn.lorleren.app.model.health.entity.DotBean;
import cn.lorleren.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合图表，具有直方图和折线图
 **/
public class CombineChart extends View {


    public static final int INVALID_POSITION = -1;
    private Paint barPaint;
    private Paint pointPaint;
    private Paint textPaint;
    private Paint axisPaint;
    private Paint linePaint;
    private Rect barRect;
    private int screenWidth;
    private int screenHeight;
    private int barWidth;
    private int barSpace;
    private int leftMargin;
    private int topMargin;
    private int minRight, maxRight;
    private float maxDivisionValue, minDivisionValue;//应该是作分界线用的。
    /**
     * Largest yNum+yNum1+yNum2 over the items, used as the full-height value when scaling bars.
     */
    private float maxValueInItems;
    /**
     * Pixel height of the plot band from barRect.top to barRect.bottom; tBarHeight holds the same
     * value for the line.
     */
    private float maxHeight;
    /**
     * xStartIndex is the x of the value axis and equals the widest tick label; yStartIndex is the
     * baseline and equals barRect.bottom.
     */
    private float xStartIndex, yStartIndex;
    private String[] rightYLabels;
    private GestureDetector mGestureListener;
    private OnItemBarClickListener mOnItemBarClickListener;
    /**
     * Left and right x of each bar as drawn in the latest onDraw, in item order; hit-testing of
     * taps reads them.
     */
    private List<Integer> leftPoints = new ArrayList<>();
    private List<Integer> rightPoints = new ArrayList<>();
    private float lastPointX;
    private static final float RADIUS = 10f;
    private Rect leftWhiteRect;
    private Rect rightWhiteRect;
    private Rect topWhiteRect;
    private Rect bottomWhiteRect;
    private static final int BG_COLOR = Color.parseColor("#eeeeee");
    private static final int TEM_COLOR = Color.parseColor("#ffd400");
    Path linePathT;
    private float movingThisTime = 0;
    private float eachTotalValueT = 100f;
    private int[] colors;
    private List<BarChartBean> mBarData;
    private float tBarTopHeight;
    private float tBarHeight;
    private String leftAxisUnit = "";
    private float mTMinValue;
    private List<DotBean> temperature;

    public CombineChart(Context context) {
        super(context);
        init(context);
    }

    public CombineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CombineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnItemBarClickListener(OnItemBarClickListener onRangeBarClickListener) {
        this.mOnItemBarClickListener = onRangeBarClickListener;
    }

    private void init(Context context) {
        // Index roles: 0 for bars; 1 for the line, selected dots and labels; 2 for selected bars
        // and unselected dot rims; 3 for axis and text; 4 for white dot centres.
        colors = new int[]{Color.parseColor("#FFF3E8"), Color.parseColor("#FF8F32"), Color.parseColor("#FFD7B1"),
                Color.parseColor("#9EA6AD"), Color.parseColor("#ffffff")};
        this.setWillNotDraw(false);
        mGestureListener = new GestureDetector(context, new RangeBarOnGestureListener());
        leftMargin = ScreenUtils.dp2px(context, 5);
        topMargin = ScreenUtils.dp2px(context,20);
        barPaint = new Paint();
        barPaint.setColor(colors[0]);
        axisPaint = new Paint();
        axisPaint.setStrokeWidth(2);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(colors[1]);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        barRect = new Rect(0, 0, 0, 0);
        linePathT = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The vertical layout is fixed here from the measured height, but bar widths are not
        // recomputed; they come from setItems or the next onMeasure.
        screenWidth = getMeasuredWidth();
        screenHeight = getMeasuredHeight();
        getStatusHeight();
        leftWhiteRect = new Rect(0, 0, 0, screenHeight);
        // The right mask starts leftMargin*2 + 10 px in from the right edge and hides bars and
        // line that run past the plot.
        rightWhiteRect = new Rect(screenWidth - leftMargin * 2 - 10, 0, screenWidth, screenHeight);
        topWhiteRect = new Rect(0, 0, screenWidth, topMargin / 2);
        // Uses the yStartIndex that getStatusHeight has just set, so the call order above matters.
        bottomWhiteRect = new Rect(0, (int) yStartIndex, screenWidth, screenHeight);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultSize = ScreenUtils.dp2px(getContext(), 30);

        // resolveSize keeps an exact size, caps 30dp at an AT_MOST size, and uses 30dp when the
        // size is unspecified.
        int finalWidth = Math.max(getSuggestedMinimumWidth(), View.resolveSize(defaultSize, widthMeasureSpec));
        int finalHeight = Math.max(getSuggestedMinimumHeight(), View.resolveSize(defaultSize, heightMeasureSpec));
        setMeasuredDimension(finalWidth, finalHeight);

        // screenWidth is the width from the last onSizeChanged, so on the first pass it is still 0
        // and getItemsWidth falls back to its minimum sizes.
        if (mBarData != null) {
            getItemsWidth(screenWidth, mBarData.size());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        leftPoints.clear();
        rightPoints.clear();
        canvas.drawColor(Color.WHITE);
        // Without temperature only the white background is drawn. temperature needs an entry for
        // every bar, because drawBars and drawCircles index it by bar position.
        if (temperature == null) {
            return;
        }
        //每次绘制前重置路径以免出现数据偏差
        linePathT.reset();

        //修改下画笔大小
        textPaint.setTextSize(ScreenUtils.dp2px(getContext(), 10));

        barPaint.setColor(Color.WHITE);
        //draw bar
        drawBars(canvas);

        //draw line
        canvas.save();
        // drawBars built this path, so the path must be drawn after it; the dots come next so they
        // cover the line's joints.
        canvas.drawPath(linePathT, linePaint);
        //draw circle
        drawCircles(canvas);

        //draw axis
        axisPaint.setColor(colors[3]);
        canvas.drawLine(xStartIndex, yStartIndex, screenWidth - leftMargin, yStartIndex, axisPaint);
        //遮挡xStartIndex往左处的图形显示
        int barColor = barPaint.getColor();
        // The left mask is only xStartIndex/2 wide. The masks are drawn after the bars to hide
        // what lies under them, and the axis and labels below are drawn over the masks.
        leftWhiteRect.right = (int) xStartIndex / 2;
        barPaint.setColor(Color.WHITE);
        canvas.drawRect(leftWhiteRect, barPaint);
        //遮挡screenWidth-leftMargin*2往右处的图形显示
        canvas.drawRect(rightWhiteRect, barPaint);
        barPaint.setColor(barColor);
        //draw axis left total yAIS
        canvas.drawLine(xStartIndex, yStartIndex, xStartIndex, topMargin / 2, axisPaint);
        //draw left yAIS text
        drawLeftYAxis(canvas);
        // The unit text ends 5 px left of the axis, with its baseline at the axis top.
        canvas.drawText(leftAxisUnit, xStartIndex - textPaint.measureText(leftAxisUnit) - 5, topMargin / 2, textPaint);
    }

    private void drawLeftYAxis(Canvas canvas) {
        float leftMax = maxDivisionValue;
        // Pixel height of the rounded axis top. Example: an item max of 73 rounds to 80, and with
        // maxHeight 300 this gives 300/73*80 = 328, so ticks are 32.8 px apart going up from
        // barRect.bottom, labelled 8, 16 … 80.
        int barHeight = (int) (maxHeight / maxValueInItems * leftMax);
        for (int i = 1; i < 11; i++) {
            float y = barRect.bottom - barHeight * 0.1f * i;
            // A tick that would rise above topMargin/2 is dropped, along with all higher ones.
            if (y < topMargin / 2) {
                break;
            }
            canvas.drawLine(xStartIndex, y, xStartIndex + 10, y, axisPaint);
            String yValue = String.valueOf((int) (leftMax * 0.1f * i));
            textPaint.setColor(colors[3]);
            // Each label ends 5 px left of the axis, with its baseline lowered by the width of
            // "0".
            canvas.drawText(yValue, xStartIndex - textPaint.measureText(yValue) - 5, y + textPaint.measureText("0"), textPaint);
        }
    }

    private void drawBars(Canvas canvas) {
        for (int i = 0; i < mBarData.size(); i++) {
            // Bar i starts after i bars and i+1 gaps; adding xStartIndex puts the first gap to the
            // right of the axis.
            barRect.left = (int) (xStartIndex + barWidth * i + barSpace * (i + 1));
            // maxHeight + 2*topMargin equals barRect.bottom, so the top is the bottom minus yNum's
            // share of maxHeight; only yNum sets the height, while maxValueInItems sums three
            // fields. Example: bottom 380, maxHeight 300, yNum 40 and max 80 give a top of 230.
            barRect.top = (int) maxHeight + 2 * topMargin - (int) (maxHeight * (mBarData.get(i).getyNum() / maxValueInItems));
            barRect.right = barRect.left + barWidth;
            leftPoints.add(barRect.left);
            rightPoints.add(barRect.right);

            String text = mBarData.get(i).getxLabel();

            // A bean flagged isClick is drawn with the highlight bar colour and an orange label.
            if (mBarData.get(i).isClick()) {
                barPaint.setColor(colors[2]);
                textPaint.setColor(colors[1]);
            } else {
                barPaint.setColor(colors[0]);
                textPaint.setColor(colors[3]);
            }

            canvas.drawRect(barRect, barPaint);

            // Centres the label under the bar, with its baseline 10dp below the bar bottom.
            canvas.drawText(text, barRect.left - (textPaint.measureText(text) - barWidth) / 2, barRect.bottom + ScreenUtils.dp2px(getContext(), 10), textPaint);
            Log.i("bcq====点==", i + "");
            // Extends the line path while barRect still holds this bar's left edge.
            drawLines(i);
        }
    }

    private void drawCircles(Canvas canvas) {
        for (int i = 0; i < mBarData.size(); i++) {
            // scae 0 lands on the bar bottom and 100 on barRect.top. Example: with top 80 and band
            // 300, scae 50 gives 300 − 150 + 80 = 230.
            float tY = Math.abs(tBarHeight - tBarHeight / 100f * temperature.get(i).scae + tBarTopHeight);
            Log.i("gaod========", tY + "");
            if(mBarData.get(i).isClick()){
                pointPaint.setColor(colors[1]);
                // Uses leftPoints from this frame's drawBars call, so drawCircles must run after
                // drawBars.
                canvas.drawCircle(leftPoints.get(i) + barWidth / 2, tY, RADIUS, pointPaint);
            } else {
                // An unselected point is a ring: a radius-10 disc covered by a white radius-7
                // disc, leaving a 3 px rim.
                pointPaint.setColor(colors[2]);
                canvas.drawCircle(leftPoints.get(i) + barWidth / 2, tY, RADIUS, pointPaint);
                pointPaint.setColor(colors[4]);
                canvas.drawCircle(leftPoints.get(i) + barWidth / 2, tY, RADIUS - 3, pointPaint);
            }
        }

    }

    private void drawLines(int i) {
        float tY = Math.abs(tBarHeight - tBarHeight / 100f * temperature.get(i).scae + tBarTopHeight);
        // The first point starts the path; each later point adds a segment from the previous bar's
        // centre.
        if (i == 0) {
            linePathT.moveTo(barRect.left + barWidth / 2, tY);
        } else {
            linePathT.lineTo(barRect.left + barWidth / 2, tY);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGestureListener != null) {
            mGestureListener.onTouchEvent(event);
        }
        // Always consumes the event, so the detector receives the whole gesture from down to up.
        return true;
    }

    private void getStatusHeight() {
        // The plot band runs from 2*topMargin down to topMargin/2 above the bottom. Example:
        // topMargin 40 px and height 400 give 80 to 380, so maxHeight is 300.
        barRect.top = 2*topMargin;
        barRect.bottom = screenHeight - topMargin / 2;
        maxHeight = barRect.bottom - barRect.top;
        tBarTopHeight = barRect.top;
        tBarHeight = barRect.bottom - barRect.top;
        yStartIndex = barRect.bottom;
    }

    /**
     * An empty list returns at once and keeps the earlier data. The axis maximum is the largest
     * yNum + yNum1 + yNum2; when every total is zero the axis tops at 1.
     */
    public void setItems(List<BarChartBean> items, List<DotBean> temperature) {
        if (items == null)
            throw new RuntimeException("BarChartView.setItems(): the param items cannot be null.");
        if (items.size() == 0) return;
        mBarData = items;
        this.temperature = temperature;
        maxValueInItems = items.get(0).getyNum()+items.get(0).getyNum1()+items.get(0).getyNum2();
        for (BarChartBean item : items) {
            if ((item.getyNum()+item.getyNum1()+item.getyNum2()) > maxValueInItems) {
                maxValueInItems = item.getyNum()+item.getyNum1()+item.getyNum2();
            }
        }
        // Sets xStartIndex before the widths are computed, because getItemsWidth reads it. The
        // method ends with invalidate only, not a new layout.
        getRange(maxValueInItems,0);
        // Uses the width from the last onSizeChanged; before the view has been sized that is 0,
        // and the minimum sizes apply.
        getItemsWidth(screenWidth, mBarData.size());
        invalidate();
    }

    public void setLeftYAxisLabels(String leftYAxisLabels) {
        this.leftAxisUnit = leftYAxisLabels;
    }

    private void getItemsWidth(int screenWidth, int itemNum) {
        int space = ScreenUtils.dp2px(getContext(), 25);
        int minSpace = ScreenUtils.dp2px(getContext(), 15);
        // The width minus both margins is shared as if there were four extra bars, and the gaps
        // split what the bars leave across itemNum + 2. Example: width 1080, leftMargin 10 and 7
        // items give barWidth 1060/11 = 96 and barSpace (1060 − 672)/9 = 43.
        barWidth = (screenWidth - leftMargin * 2) / (itemNum + 4);
        barSpace = (screenWidth - leftMargin * 2 - barWidth * itemNum) / (itemNum + 2);
        // If either value is below its minimum, both switch to a fixed 25dp bar and 15dp gap, and
        // a long list can then run past the right edge.
        if (barWidth < space || barSpace < minSpace) {
            barWidth = space;
            barSpace = minSpace;
        }
        maxRight = (int) (xStartIndex + (barSpace + barWidth) * mBarData.size()) + barSpace * 2;
        minRight = screenWidth - barSpace - leftMargin;
    }

    private void getRange(float yLeftMax, float yRightMax) {
        // Splits the max into a mantissa in [1,10) and a power of ten, rounds the mantissa up with
        // getRangeTop, then scales back: 73 becomes 7.3, then 8, then 80.
        int left = getScale(yLeftMax);
        float leftMax = getRangeTop((float) (yLeftMax / Math.pow(10, left)));
        this.maxDivisionValue = (float) (leftMax * Math.pow(10, left));
        xStartIndex = getDivisionTextMaxWidth(maxDivisionValue);
    }

    private float getDivisionTextMaxWidth(float maxDivisionValue) {
        Paint paint = new Paint();
        paint.setTextSize(ScreenUtils.dp2px(getContext(), 10));
        // Measures float strings such as "80.0" and "16.0" at the 10dp label size, for the top
        // value and for each tenth from 2 to 10.
        float maxDivisionTxtlength = paint.measureText(String.valueOf(maxDivisionValue * 1f));
        for (int i = 2; i <= 10; i++) {
            float length = paint.measureText(String.valueOf(maxDivisionValue * 0.1f * i));
            if (length > maxDivisionTxtlength) {
                maxDivisionTxtlength = length;
            }
        }
        return maxDivisionTxtlength;
    }

    private float getRangeTop(float max) {
        // Maps a mantissa to the next tidy step above it: 7.3 gives 8 and 1.3 gives 1.5. A value
        // exactly on a step moves up one, so 8 gives 10, and anything below 1.2 gives 1.
        if (max >= 8) {
            return 10f;
        } else if (max >= 7) {
            return 8f;
        } else if (max >= 6) {
            return 7f;
        } else if (max >= 5) {
            return 6f;
        } else if (max >= 4) {
            return 5f;
        } else if (max >= 3) {
            return 4f;
        } else if (max >= 2) {
            return 3f;
        } else if (max >= 1.5) {
            return 2f;
        } else if (max >= 1.2) {
            return 1.5f;
        } else {
            return 1f;
        }
    }

    private float getRangeMin(float max) {
        // Rounds a mantissa down to a whole step; 1.5 to 2 gives 1, and anything below 1 gives 0.
        if (max >= 9) {
            return 9f;
        } else if (max >= 8) {
            return 8f;
        } else if (max >= 7) {
            return 7f;
        } else if (max >= 6) {
            return 6f;
        } else if (max >= 5) {
            return 5f;
        } else if (max >= 4) {
            return 4f;
        } else if (max >= 3) {
            return 3f;
        } else if (max >= 2) {
            return 2f;
        } else if (max >= 1.5) {
            return 1f;
        } else if (max >= 1) {
            return 1f;
        } else {
            return 0f;
        }
    }

    /**
     * floor(log10(value)) for positive input: 73 gives 1 and 0.05 gives −2. Zero or less gives 0.
     */
    public static int getScale(float value) {
        if (value <= 0) return 0;
        if (value < 10 && value >= 1) return 0;
        if (value >= 10) return 1 + getScale(value / 10);
        return -1 + getScale(value * 10);
    }


    /**
     * 点击判断,防止点击到了空白
     */
    private int identifyWhichItemClick(float x, float y) {
        int itemIndex = INVALID_POSITION;
        if (mBarData == null) {
            return itemIndex;
        }
        // Both lists stay empty until onDraw draws bars, so earlier taps return INVALID_POSITION.
        // Only x is tested, so a tap anywhere in a bar's column counts.
        for (int i = 0; i < mBarData.size() && i < leftPoints.size(); i++) {
            int left = leftPoints.get(i);
            int right = rightPoints.get(i);
            // Edges grow from left to right, so an x left of this bar cannot hit any later bar;
            // taps in gaps return INVALID_POSITION.
            if (x < left) {
                break;
            } else if (left <= x && x <= right) {
                return i;
            }
        }
        return itemIndex;
    }

    public void upDateUi() {
        // Redraws the chart, for instance after callers change the beans' isClick flags, which
        // drawBars and drawCircles read on every draw.
        this.invalidate();
    }

    /**
     * A callback that notifies clients that the BarChart has been clicked.
     */
    public interface OnItemBarClickListener {
        void onClick(int position);
    }

    private class RangeBarOnGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down lets the detector go on to report onSingleTapUp.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Hit-tests by x only, against the edges from the last draw; a tap on no bar is
            // ignored.
            int position = identifyWhichItemClick(e.getX(), e.getY());
            if (position != INVALID_POSITION) {
                if (mOnItemBarClickListener != null) mOnItemBarClickListener.onClick(position);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }
}
