/*
 * Inflates one circle_menu_item per text and places each item's center on a circle around the
 * view's middle. setMenuItemIconsAndTexts replaces the children. onMeasure takes the full width as
 * the view's size and caps each item at a quarter of it. onLayout spaces the items evenly by
 * angle, starting straight up.
 */
package com.valrimex.city.views.circlemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrimex.city.R;

/**
 * Menu items (icon and text) evenly spaced on a full circle, the first one at the top.
 */
public class CircleMenuLayout extends ViewGroup {

    public CircleMenuLayout(Context context) {
        this(context, null);
    }

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Icon i goes with text i; with a null icon array the items show their text only.
     */
    public void setMenuItemIconsAndTexts(int[] icons, String[] texts) {
        // Clearing first makes a repeated call replace the items instead of adding to them.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The texts decide the count: extra icons are ignored, and items past the end of icons
        // show no image.
        for (int i = 0; i < texts.length; i++) {
            View item = inflater.inflate(R.layout.circle_menu_item, this, false);
            ImageView image = item.findViewById(R.id.id_circle_menu_item_image);
            if (icons != null && i < icons.length) {
                image.setImageResource(icons[i]);
            } else {
                image.setVisibility(GONE);
            }
            ((TextView) item.findViewById(R.id.id_circle_menu_item_text)).setText(texts[i]);
            addView(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 800 lets each item be at most 200 px wide; its height is unconstrained.
        int childSpec = MeasureSpec.makeMeasureSpec(size / 4, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        // The width is asked for as the height too, so the view is square unless the parent limits
        // the height.
        setMeasuredDimension(size, resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        float radius = Math.min(width, height) * 0.38f;
        // The max keeps the divisor nonzero when there are no items.
        double step = 2 * Math.PI / Math.max(getChildCount(), 1);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Example with 4 items: angles -π/2, 0, π/2 and π put them at top, right, bottom and
            // left; screen y grows downward, so the order runs clockwise.
            double angle = -Math.PI / 2 + step * i;
            // Example: a 1000 x 1000 view gives radius 380, so the first item centers at (500,
            // 120).
            int cx = (int) (width / 2f + radius * Math.cos(angle));
            int cy = (int) (height / 2f + radius * Math.sin(angle));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
    }
}
