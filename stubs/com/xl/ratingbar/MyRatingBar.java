// Stand-in for com.xl.ratingbar MyRatingBar (JitPack only, not served): five stars showing a rating;
// when touchable/clickable the user sets it by touching the stars, and the listener is told.
package com.xl.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public class MyRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(MyRatingBar ratingBar, float RatingCount);
    }

    private static final int STAR_COUNT = 5;
    private boolean mClickable = true;
    private boolean mTouchable = true;
    private boolean halfstart;
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    /**
     * This stub hands attrs only to LinearLayout and reads none of the rating bar's own XML
     * attributes, so it always shows five stars with the platform's star images and starts at
     * zero. The library takes its star count, star images and starting rating from those
     * attributes.
     */
    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView view = new ImageView(context);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setStar(0);
    }

    public void setmClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setmTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    public void setHalfstart(boolean halfstart) {
        this.halfstart = halfstart;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    public float getStar() {
        return star;
    }

    /** Shows the rating: full stars, then a half star for a fraction of at least .5 when allowed. */
    public void setStar(float starCount) {
        star = Math.max(0, Math.min(STAR_COUNT, starCount));
        int full = (int) star;
        boolean half = star - full >= 0.5f;
        Context context = getContext();
        for (int i = 0; i < STAR_COUNT; i++) {
            Drawable drawable;
            if (i < full) {
                drawable = ContextCompat.getDrawable(context, android.R.drawable.star_big_on);
            } else if (i == full && half) {
                drawable = new LayerDrawable(new Drawable[]{
                        ContextCompat.getDrawable(context, android.R.drawable.star_big_off),
                        new ClipDrawable(ContextCompat.getDrawable(context, android.R.drawable.star_big_on),
                                Gravity.START, ClipDrawable.HORIZONTAL)});
                ((LayerDrawable) drawable).getDrawable(1).setLevel(5000);
            } else {
                drawable = ContextCompat.getDrawable(context, android.R.drawable.star_big_off);
            }
            ((ImageView) getChildAt(i)).setImageDrawable(drawable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchable && !(mClickable && event.getActionMasked() == MotionEvent.ACTION_UP)) {
            return mClickable;
        }
        if (getWidth() == 0) {
            return true;
        }
        float count = event.getX() / getWidth() * STAR_COUNT;
        float rating = halfstart ? (float) Math.ceil(count * 2) / 2 : (float) Math.ceil(count);
        rating = Math.max(halfstart ? 0.5f : 1f, Math.min(STAR_COUNT, rating));
        if (rating != star) {
            setStar(rating);
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChange(this, rating);
            }
        }
        return true;
    }
}
