/*
 * Draws a floating bubble: a status bitmap chosen by setType, scaled into a square at the view's
 * top-left, with bold white text centred over it. The constructor starts an endless up-and-down
 * translationY animation with a random amplitude, and onDetachedFromWindow stops it. setType must
 * run before the first layout, because onSizeChanged and onDraw read the bitmap that only setType
 * loads. setType also sets the wrap_content size that onMeasure falls back to.
 */
package cn.lorleren.app.widget.health;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import cn.lorleren.app.utils.ScreenUtils;
import cn.lorleren.app.utils.TypeEnum;

import com.valrimex.city.R;

public class BubbleView extends View {
    private Resources mResources;
    private float mWidth,mHeight;
    private Rect mSrcRect, mDestRect;
    private Paint bgPaint, textPaint;
    private String defaultText ="心电" ;
    private Bitmap mBitmap;
    private float offset;
    /**
     * Raw pixel size that onMeasure reports when a dimension is not EXACTLY; HIGH and LOW raise it
     * to 138 by 140.
     */
    private int mMeasureWidth=108;
    private int mMeasureHeight=110;
    private int mTotalWidth;
    private int mTotalHeight;
    private int BUBBLEOFFSET;
    private ValueAnimator valueAnimator;
    private TypeEnum type=TypeEnum.EMPTY ;

    public BubbleView(Context context) {
        this(context,null);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.float_ball, defStyleAttr,0);
        // float_ball styleable indices: 1 is the width attribute, 0 the height attribute
        mWidth = typedArray.getDimension(1,ScreenUtils.dp2px(getContext(),60));
        mHeight = typedArray.getDimension(0,ScreenUtils.dp2px(getContext(),60));
        typedArray.recycle();
        mResources = getResources();
        init();
    }

    private void init(){
        bgPaint = new Paint();
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setFilterBitmap(true);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(25);
        //字体加粗
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        textPaint.getFontMetrics(fontMetrics);
        // Half of descent plus ascent. Ascent is negative, so subtracting this from the centre
        // moves the baseline down and centres the glyphs vertically; with ascent −23 and descent 6
        // the value is −8.5.
        offset = (fontMetrics.descent + fontMetrics.ascent)/2;
        // Whole pixels from 10 to 29. An even amplitude starts below its rest position and moves
        // up; an odd one starts above and moves down.
        BUBBLEOFFSET= (int) (10+Math.random()*(30-10));
        if (BUBBLEOFFSET%2==0) {
            valueAnimator = ObjectAnimator.ofFloat(this, "translationY", BUBBLEOFFSET, -BUBBLEOFFSET);
        } else {
            valueAnimator = ObjectAnimator.ofFloat(this, "translationY", -BUBBLEOFFSET, BUBBLEOFFSET);
        }
        valueAnimator.setDuration(2000);
        // Each 2000 ms pass is replayed backwards forever, so the bubble bobs between
        // −BUBBLEOFFSET and +BUBBLEOFFSET.
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.start();
    }

    private void initBitmap(){
        Drawable background=null;
        // EMPTY and NOREMAL keep whatever measure size is already set; only HIGH and LOW change
        // it.
        if(type==TypeEnum.EMPTY){
            background= getResources().getDrawable(R.mipmap.health_float_empty);
        }else if(type==TypeEnum.NOREMAL){
            background= getResources().getDrawable(R.mipmap.health_float_normal);
        }else if(type==TypeEnum.HIGH){
            mMeasureWidth=138;
            mMeasureHeight=140;
            background= getResources().getDrawable(R.mipmap.health_float_high);
        }else if(type==TypeEnum.LOW){
            mMeasureWidth=138;
            mMeasureHeight=140;
            background= getResources().getDrawable(R.mipmap.health_float_low);
        }
        // Each mipmap must load as a BitmapDrawable for this cast. A type that matches none of the
        // four branches leaves background null, and getBitmap then throws NullPointerException.
        BitmapDrawable drawable= (BitmapDrawable) background;
        mBitmap=drawable.getBitmap();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width=MeasureSpec.getSize(widthMeasureSpec);
        int widthMode=MeasureSpec.getMode(widthMeasureSpec);
        // Only EXACTLY uses the parent's size; AT_MOST and UNSPECIFIED both take the
        // type-dependent pixel size, even when it exceeds an AT_MOST limit.
        if(widthMode==MeasureSpec.EXACTLY){
            width=width;
        }else{
            width=mMeasureWidth;
        }
        int height=MeasureSpec.getSize(heightMeasureSpec);
        int heightMode=MeasureSpec.getMode(heightMeasureSpec);
        if(heightMode==MeasureSpec.EXACTLY){
            height=height;
        }else{
            height=mMeasureHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i("========","onSizeChanged====="+mBitmap.getWidth()+"===="+w);
        mTotalWidth=w;
        mTotalHeight=h;
        // Both rects are squares sized by width. The bitmap is sampled as width by width and drawn
        // at w by w from the top-left, so in a 138 by 140 view the bottom 2 pixels stay empty.
        mSrcRect = new Rect(0, 0,mBitmap.getWidth(), mBitmap.getWidth());
        mDestRect = new Rect(0, 0,mTotalWidth, mTotalWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i("========","onDraw");
        canvas.drawBitmap(mBitmap,mSrcRect, mDestRect, bgPaint);
        // CENTER alignment centres the text horizontally; subtracting offset from the middle
        // centres it vertically.
        canvas.drawText(defaultText,getWidth() / 2 ,getHeight() / 2 - offset,textPaint);
    }

    /**
     * Does not invalidate; the new text appears on the next redraw.
     */
    public void setDefaultText(String text){
        this.defaultText=text;
    }

    public void setType(TypeEnum type){
        this.type=type;
        initBitmap();
        // requestLayout re-runs onMeasure so that a HIGH or LOW size takes effect; a resulting
        // size change rebuilds the rects in onSizeChanged.
        requestLayout();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the infinite animator so it no longer drives this detached view.
        if(valueAnimator!=null)valueAnimator.cancel();
        valueAnimator=null;
    }
}
