/*
 * ScrollView that, on vertical drags, scrolls an enclosing ViewGroupSuper between offset 0 and
 * scollscope pixels, derived from 300 dp, and also passes every event on to its own ScrollView
 * handling. On the first touch it finds that ancestor and gives it scollscope as its layoutTop.
 * Move events compare the raw Y with tempY, scroll the ancestor by the difference clamped to that
 * range, then store the new Y, and up or cancel resets tempY so the next drag starts fresh.
 */
package cn.lorleren.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import cn.lorleren.sdk.util.DimensUtils;

public class ViewGroupSub extends ScrollView {
    private ViewGroupSuper viewGroupSuper;
    int dpscope = 300;
    /**
     * -1 marks that no move has been seen yet in the current gesture.
     */
    private float tempY = -1;

    int scollscope;

    public ViewGroupSub(Context context) {
        super(context);
        scollscope = DimensUtils.dip2px(context, 300);
    }

    public ViewGroupSub(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scollscope = DimensUtils.dip2px(context, 300);
    }

    public ViewGroupSub(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scollscope = DimensUtils.dip2px(context, 300);
    }

    public ViewGroupSub(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scollscope = DimensUtils.dip2px(context, 300.0F);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The mode sits in the spec's top bits, so adding scollscope lengthens the size part,
        // measuring the content as if scollscope more pixels were available.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec + scollscope);
    }


    private ViewGroupSuper getViewGroup() {
        ViewParent temp = getParent();
        int i = 0;
        // Checks at most ten ancestors for the first ViewGroupSuper.
        while (i < 10) {
            if (temp instanceof ViewGroupSuper) {
                return (ViewGroupSuper) temp;
            } else {
                temp = temp.getParent();
            }
            i++;
        }
        return (ViewGroupSuper) temp;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Looked up on first touch rather than in a constructor, because a view has no parent
        // while it is being constructed.
        if (viewGroupSuper == null) {
            viewGroupSuper = getViewGroup();
            viewGroupSuper.setLayoutTop(scollscope);
        }

        if (getChildCount() <= 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.e("v" + "ACTION_POINTER_DOWN", "y:" + ev.getY() + ",x:" + ev.getX() + "," + ev.getRawX() + "," + ev.getRawY());
                // falls through: a pointer down is logged as ACTION_DOWN as well
            case MotionEvent.ACTION_DOWN:
                Log.e("v" + "ACTION_DOWN", "y:" + ev.getY() + ",x:" + ev.getX() + "," + ev.getRawX() + "," + ev.getRawY());
                break;
            case MotionEvent.ACTION_MOVE:
                // scroll the enclosing ViewGroupSuper between 0 and its layoutTop before this view scrolls
                if (tempY == -1) {
                    tempY = ev.getRawY();
                    break;
                }
                // The finger moves down while the ancestor is scrolled, so distance is negative.
                // With mtop 100, last Y 500 and new Y 530, 100-30 stays above 0, so it scrolls by
                // -30; with new Y 650 it would overshoot, so it scrolls by -100 to land on 0.
                if (ev.getRawY() - tempY > 0 && viewGroupSuper.getMtop() > 0) {
                    float distance = tempY - ev.getRawY();
                    int top = viewGroupSuper.getMtop();
                    if (top + distance < 0) {
                        if (top > 0) {
                            viewGroupSuper.toScroll(-top);
                        }
                        tempY = ev.getRawY();
                        break;
                    }
                    viewGroupSuper.toScroll((int) distance);
                    tempY = ev.getRawY();
                } else if (ev.getRawY() - tempY < 0 && viewGroupSuper.getMtop() < viewGroupSuper.getLayoutTop()) {
                    float distance = tempY - ev.getRawY();
                    int top = viewGroupSuper.getLayoutTop() - viewGroupSuper.getMtop();
                    if (top - distance <= 0) {
                        if (top > 0) {
                            viewGroupSuper.toScroll(top);
                        }
                        tempY = ev.getRawY();
                        break;
                    }
                    viewGroupSuper.toScroll((int) distance);
                    tempY = ev.getRawY();
                } else {
                    tempY = ev.getRawY();
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
                tempY = -1;
                Log.e("v" + "ACTION_UP", "y:" + ev.getY() + ",x:" + ev.getX() + "," + ev.getRawX() + "," + ev.getRawY());
                break;
            case MotionEvent.ACTION_CANCEL:
                tempY = -1;
                Log.e("v" + "ACTION_CANCEL", "y:" + ev.getY() + ",x:" + ev.getX() + "," + ev.getRawX() + "," + ev.getRawY());
                break;
        }
        return super.onTouchEvent(ev);

    }
}
