/*
 * Inflates one item per text, with its icon, label and click listener. It measures each item to a
 * share of the width and centres the items evenly on a half circle whose flat side is the bottom
 * edge, ordered left to right. The listener is read at tap time, so it can be set before or after
 * the items.
 */
package com.valrimex.city.views.arcview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrimex.city.R;

/**
 * Health items (icon and label) laid out on a half ring; a tap reports the item's view and
 * position.
 */
public class ArcDragMenu extends ViewGroup {

    private OnMenuItemClickListener listener;

    public interface OnMenuItemClickListener {
        void onItemClick(View view, int pos);
    }

    public ArcDragMenu(Context context) {
        this(context, null);
    }

    public ArcDragMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Icon i goes with text i; a null icon array gives items with text only.
     */
    public void setMenuItemIcons(int[] imgs, String[] txts) {
        // Clearing first makes a second call replace the items instead of adding to them.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The text array sets the item count. Extra icons are ignored, and items without an icon
        // keep whatever the layout gives them.
        for (int i = 0; i < txts.length; i++) {
            View item = inflater.inflate(R.layout.item_arcdragmenu, this, false);
            if (imgs != null && i < imgs.length) {
                ((ImageView) item.findViewById(R.id.iv_item)).setImageResource(imgs[i]);
            }
            ((TextView) item.findViewById(R.id.tv_item)).setText(txts[i]);
            // pos is a final copy of i for the click listener; it is the item's index in txts.
            final int pos = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, pos);
                    }
                }
            });
            addView(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Each child may be at most width / count wide, counting at least two shares: 3 items in
        // 900 px get up to 300 px each, and a single item gets up to 450 px.
        int childSpec = MeasureSpec.makeMeasureSpec(width / Math.max(getChildCount(), 2), MeasureSpec.AT_MOST);
        int childHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            childHeight = Math.max(childHeight, getChildAt(i).getMeasuredHeight());
        }
        // The height asked for is half the width, room for the arc, plus the tallest child;
        // resolveSize then fits it to the parent's limit.
        setMeasuredDimension(width, resolveSize(width / 2 + childHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // The radius is 75% of the smaller of half the width and the height, so the items at the
        // ends and the top stay inside the view.
        float radius = Math.min(width / 2f, height) * 0.75f;
        // count + 1 gaps over 180°, so no item sits on the baseline: 3 items get 135°, 90° and
        // 45°.
        double step = Math.PI / (getChildCount() + 1);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            double angle = Math.PI - step * (i + 1);
            int cx = (int) (width / 2f + radius * Math.cos(angle));
            // Y grows downward, so subtracting sin lifts items above the bottom edge. With width
            // 800, height 400 and 3 items, the radius is 300 and the first item centres at (187,
            // 188).
            int cy = (int) (height - radius * Math.sin(angle));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Each child is centred on (cx, cy) at its measured size.
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
    }
}
