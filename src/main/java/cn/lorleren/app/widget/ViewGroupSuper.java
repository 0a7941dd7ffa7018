/*
 * LinearLayout that ViewGroupSub scrolls by drag: toScroll shifts its content vertically,
 * onScrollChanged records the resulting vertical offset in mtop, and layoutTop holds the upper
 * limit of that offset, which ViewGroupSub sets.
 */
package cn.lorleren.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

public class ViewGroupSuper extends LinearLayout {
    private int mtop;
    private int layoutTop;


    public int getLayoutTop() {
        return layoutTop;
    }

    public void setLayoutTop(int layoutTop) {
        this.layoutTop = layoutTop;
    }

    public ViewGroupSuper(Context context) {
        super(context);
    }

    public ViewGroupSuper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGroupSuper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMtop() {
        return mtop;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Log.e("two", "l:" + l + ",t:" + t + ",oldl" + oldl + ",oldt" + oldt);
        // Kept current after every scrollBy, since onScrollChanged runs whenever the scroll
        // position actually changes.
        mtop = t;
    }

    public void toScroll(int dis) {
        scrollBy(0, dis);
    }
}
