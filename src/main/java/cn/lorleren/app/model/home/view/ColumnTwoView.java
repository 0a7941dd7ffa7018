/*
 * Draws a bar chart by filling in BaseView's drawing hooks, using its origin (originalX,
 * originalY), plot width and height, axis division counts and columnInfo. Both axes are 3 px lines
 * from the origin. The Y axis gets ticks and labels in tenths, while the X axis carries nine fixed
 * category names under its odd slots. Each row of columnInfo gives one bar whose height is its
 * first value times the plot height, with that value printed above it in a fixed blue.
 */
package cn.lorleren.app.model.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class ColumnTwoView extends BaseView{
    /**
     * Holds the last label set by drawXAxisScaleValue, which reassigns it for every slot.
     */
    public String type;

    public ColumnTwoView(Context context) {
        super(context);
    }

    public ColumnTwoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnTwoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 画所有柱体上方的数值
     * @param canvas
     * @param mPaint
     */
    @Override
    protected void drawColumnValue(Canvas canvas, Paint mPaint) {
        // Slot width is the plot width split into axisDividedSizeX parts, less 26 px; for example,
        // width 1000 and 20 parts give 24 px.
        float width2 = width / axisDividedSizeX - 26;

        if (columnInfo != null){

            mPaint.setColor(Color.parseColor("#4682B4"));
            for (int i = 0; i < columnInfo.length; i++) {
                // A value of 1 reaches the top of the plot: with height 400, a value of 0.25 puts
                // the bar top 100 px above originalY, and the text 10 px above that.
                float top = originalY - height * columnInfo[i][0];
                // The text x is the middle of bar i, which spans slots i+1 to i+2, so bar 0 starts
                // one slot to the right of the Y axis.
                canvas.drawText(columnInfo[i][0]+"",originalX + (i + 1) * width2 + width2 / 2 ,
                        top - 10,mPaint);

            }
        }
    }

    @Override
    protected void drawColumn(Canvas canvas, Paint mPaint) {
        if (columnInfo != null){
            float width2 = width / axisDividedSizeX - 26;
            for (int i = 0; i < columnInfo.length; i++) {
                mPaint.setColor(Color.parseColor("#FFE0C6"));
                float top = originalY - height * columnInfo[i][0];
                // Each bar is one slot wide and reaches down to originalY, so neighbouring bars
                // touch.
                canvas.drawRect(originalX + (i + 1) * width2, top, originalX + (i + 2) * width2, originalY, mPaint);
            }
        }
    }

    @Override
    protected void drawYAxisScaleValue(Canvas canvas, Paint mPaint) {
        mPaint.setColor(mAxisTextColor);
        mPaint.setStrokeWidth(2);
        // Each Y division is height/axisDividedSizeY px. Labels go on divisions 0 to
        // axisDividedSizeY-1, so the top edge gets none.
        float axisYDivided = height / axisDividedSizeY;
        double axisYMaxdata = 0.0;
        for (int i = 0; i < axisDividedSizeY; i++) {
            if(i == 0){
                // Division 0 prints the integer 0 rather than 0.0.
                canvas.drawText(String.valueOf(i), originalX - 41,
                        originalY - i * axisYDivided + 5, mPaint);
            }else {

                // Labels are tenths of the division index, so division 3 reads 0.3 whatever
                // axisDividedSizeY is.
                axisYMaxdata = i/10.0;
            canvas.drawText(String.valueOf(axisYMaxdata), originalX - 41,
                    originalY - i * axisYDivided + 5, mPaint);
             }

        }
    }

    @Override
    protected void drawYAxisScale(Canvas canvas, Paint mPaint) {
        mPaint.setStrokeWidth(2);
        float axisYDivided = height / axisDividedSizeY;
        // Ticks start one division above the origin and stop one below the top, so 10 divisions
        // give 9 ticks, each 10 px long to the left of the axis.
        for (int i = 0; i < axisDividedSizeY - 1; i++) {
            canvas.drawLine(originalX - 10, originalY - (i + 1) * axisYDivided, originalX,
                    originalY - (i + 1) * axisYDivided, mPaint);
        }
    }

    @Override
    protected void drawXAxisScaleValue(Canvas canvas, Paint mPaint) {
        mPaint.setColor(mAxisTextColor);
        mPaint.setTextSize(16);
        float width2 = width / axisDividedSizeX - 26;
        // Only odd i get a name, giving nine labels; every even i sets type to empty and is
        // skipped. The label x is slot i+1 less 30 px, so i=1 with 24 px slots sits 18 px right of
        // originalX.
        for (int i = 0; i <=17; i++) {
            if (i == 1){
                type = "血瘀";
            } else if (i == 3){
                type = "湿热";
            }else if (i == 5){
                type = "特禀";
            }else if (i == 7){
                type = "阳虚";
            }else if (i == 9){
                type = "阴虚";
            }else if (i == 11){
                type = "痰湿";
            }else if (i == 13){
                type = "平和";
            }else if (i == 15){
                type = "气郁";
            }else if (i == 17){
                type = "气虚";
            }else if (i % 2 !=1){
                type = "";
            }
            if (TextUtils.isEmpty(type)) {
                continue;
            }
            canvas.drawText(type,(i+1)*width2 + originalX - 30, originalY + 20,
                    mPaint);


        }
    }

    @Override
    protected void drawXAxisScale(Canvas canvas, Paint mPaint) {

    }

    @Override
    protected void drawYAxis(Canvas canvas, Paint mPaint) {
        mPaint.setColor(mAxisTextColor);
        mPaint.setStrokeWidth(3);
        canvas.drawLine(originalX, originalY, originalX, originalY - height, mPaint);
    }

    @Override
    protected void drawXAxis(Canvas canvas, Paint mPaint) {
        mPaint.setColor(mAxisTextColor);
        mPaint.setStrokeWidth(3);
        canvas.drawLine(originalX, originalY, originalX + width, originalY, mPaint);
    }


}
