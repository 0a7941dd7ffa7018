/*
 * setBarrages copies the items and starts a self-reposting runnable on a main-thread handler.
 * Every 1500 ms it adds one TextView, in a row and with an item both chosen from a shared counter,
 * and animates it across the view. Each view removes itself when its animation ends. destroy
 * clears the items, the counter, the pending posts and the views. Detaching stops the posts, and
 * attaching resumes them with the counter kept.
 */
package cn.lorleren.app.widget.easybarrage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows barrages drifting from the right edge to the left one, one after another in turn over
 * three rows, again and again until destroy() or a new list.
 */
public class BarrageView extends RelativeLayout {
    private static final int ROWS = 3;
    private static final long INTERVAL = 1500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Barrage> barrages = new ArrayList<>();
    /**
     * This counts the barrages shown and picks both the item and the row; for example, with 5
     * items, next = 7 gives item 2 in row 1.
     */
    private int next;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarrages(List<Barrage> list) {
        // Clearing first drops any pending post, so a second list does not run a second chain at
        // double pace.
        destroy();
        if (list != null) {
            // The items are copied, so later changes to the caller's list do not reach the view.
            barrages.addAll(list);
        }
        if (!barrages.isEmpty()) {
            handler.post(showNext);
        }
    }

    /**
     * Stops the drifting and removes the barrages shown.
     */
    public void destroy() {
        // A null token removes every callback and message posted to this handler, including
        // showNext.
        handler.removeCallbacksAndMessages(null);
        barrages.clear();
        next = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            // This guard stops the chain if destroy emptied the list after a post was queued.
            if (barrages.isEmpty()) {
                return;
            }
            show(barrages.get(next % barrages.size()), next % ROWS);
            next++;
            // The runnable reposts itself, so it runs until the handler's callbacks are removed.
            handler.postDelayed(this, INTERVAL);
        }
    };

    private void show(Barrage barrage, int row) {
        final TextView textView = new TextView(getContext());
        textView.setText(barrage.getContent());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        if (barrage.getBgres() != 0) {
            textView.setBackgroundResource(barrage.getBgres());
        }
        if (barrage.getColor() != 0) {
            textView.setTextColor(ContextCompat.getColor(getContext(), barrage.getColor()));
        }
        // The text is measured before layout so that its width and height are known for the row
        // position and the animation's end point.
        textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Before this view is laid out its height is 0, so the rows fall back to the text's own
        // height.
        int rowHeight = getHeight() > 0 ? getHeight() / ROWS : textView.getMeasuredHeight();
        params.topMargin = row * rowHeight;
        addView(textView, params);
        int width = getWidth() > 0 ? getWidth() : BarrageTools.getScreenWidth(getContext());
        // The two ends passed are this view's width and minus the text's width, so the text can
        // start past the right edge and finish fully past the left edge.
        Animation animation = AnimationHelper.createTranslateAnim(getContext(), width, -textView.getMeasuredWidth());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // removed after the pass, not during the draw that ended it
                post(new Runnable() {
                    @Override
                    public void run() {
                        removeView(textView);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        textView.startAnimation(animation);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a post already queued by setBarrages from running alongside a new
        // one.
        handler.removeCallbacks(showNext);
        if (!barrages.isEmpty()) {
            handler.post(showNext);
        }
    }
}
