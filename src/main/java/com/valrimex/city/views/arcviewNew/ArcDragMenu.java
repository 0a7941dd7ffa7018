/*
 * Lays out one door view per bean on a half circle with menuCount slots, and turns the ring by a
 * fractional offset measured in slots. A horizontal move past the touch slop is taken away from
 * the doors, turned into slots of width / (menuCount + 1) pixels and clamped, then laid out again.
 * Doors whose angle falls off the arc are hidden. A click passes the door's index and the shared
 * list of holders, so the caller can change any door's look. initMenuView rebuilds the doors and
 * sets the offset back to 0.
 */
package com.valrimex.city.views.arcviewNew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrimex.city.R;
import com.valrimex.city.bean.ArcDragMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The doors of the open-door screen on a half ring. menuCount doors fit on the arc at once; a
 * sideways drag turns the ring to bring the others in. A tap on a door reports its position and
 * the holders of all doors.
 */
public class ArcDragMenu extends ViewGroup {

    /**
     * The number of slots on the arc. The angle step is π / (menuCount + 1), so at offset 0 the
     * doors from index menuCount on sit off the arc.
     */
    private int menuCount = 4;
    private List<ArcDragMenuBean> beans = new ArrayList<>();
    /**
     * Kept in child order: holder i belongs to child i and bean i.
     */
    private final List<ViewHold> viewHolds = new ArrayList<>();
    private OnMenuItemClickListener listener;
    /**
     * How far the ring is turned, in slots.
     */
    private float offset;
    /**
     * downX is where the gesture started, used for the slop test; lastX is the x of the previous
     * event, used for each move's step.
     */
    private float downX;
    private float lastX;
    private boolean dragging;
    private final int touchSlop;

    public interface OnMenuItemClickListener {
        void onItemClick(View view, int pos, List<ViewHold> viewHoldList);
    }

    /**
     * The views of one door: the ring, the door icon and its frame, and the name.
     */
    public static class ViewHold {
        public View mItem;
        public ImageView mIvItem;
        public ImageView mIvDoor;
        public RelativeLayout mRlDoor;
        public TextView mTvItem;
    }

    public ArcDragMenu(Context context) {
        this(context, null);
    }

    public ArcDragMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform's scaled distance in pixels that a finger may move before the gesture
        // counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCount(int menuCount) {
        this.menuCount = menuCount;
        // Only the layout is redone. The offset keeps its value, and the next drag clamps it to
        // the new range.
        requestLayout();
    }

    public void setMenuItemIcons(List<ArcDragMenuBean> beans) {
        // The list reference is stored as given, and each rebuild reads from it.
        this.beans = beans;
        initMenuView();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void clearAllView() {
        removeAllViews();
        // The holders are cleared together with the children so both lists stay in step.
        viewHolds.clear();
    }

    /**
     * Builds the doors again from the icons last set, which also takes back any state shown on
     * them.
     */
    public void initMenuView() {
        // The rebuild starts from no children; at its end the offset goes back to 0, so the first
        // doors show.
        clearAllView();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < beans.size(); i++) {
            ArcDragMenuBean bean = beans.get(i);
            View item = inflater.inflate(R.layout.item_arcdragmenu_new, this, false);
            final ViewHold hold = new ViewHold();
            hold.mItem = item;
            hold.mIvItem = item.findViewById(R.id.iv_item);
            hold.mIvDoor = item.findViewById(R.id.iv_door);
            hold.mRlDoor = item.findViewById(R.id.rl_door);
            hold.mTvItem = item.findViewById(R.id.tv_item);
            hold.mIvItem.setImageResource(bean.getImges_outer_race());
            hold.mIvDoor.setImageResource(bean.getImges_door());
            hold.mTvItem.setText(bean.getName());
            final int pos = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener gets the live list, so changes it makes through a holder
                        // stay on that door until the next rebuild.
                        listener.onItemClick(v, pos, viewHolds);
                    }
                }
            });
            viewHolds.add(hold);
            addView(item);
        }
        offset = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width share depends on menuCount + 1, not on the number of doors, so door size stays
        // fixed: 900 px with menuCount 4 allows at most 180 px.
        int childSpec = MeasureSpec.makeMeasureSpec(width / Math.max(menuCount + 1, 2), MeasureSpec.AT_MOST);
        int childHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            childHeight = Math.max(childHeight, getChildAt(i).getMeasuredHeight());
        }
        // Half the width leaves room for the arc, and the tallest door is added so the top door
        // fits.
        setMeasuredDimension(width, resolveSize(width / 2 + childHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        float radius = Math.min(width / 2f, height) * 0.75f;
        double step = Math.PI / (menuCount + 1);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A larger offset raises each angle and moves doors toward the left end. With
            // menuCount 4 the step is 36°: at offset 0 door 0 sits at 144° and door 4 at 0°; at
            // offset 1 door 0 is at 180° and door 4 is at 36°.
            double angle = Math.PI - step * (i + 1 - offset);
            // Strict bounds hide doors exactly at 0 or π as well as those past the ends. Hidden
            // doors are still laid out, and being INVISIBLE they take no taps.
            boolean onArc = angle > 0 && angle < Math.PI;
            child.setVisibility(onArc ? VISIBLE : INVISIBLE);
            int cx = (int) (width / 2f + radius * Math.cos(angle));
            int cy = (int) (height - radius * Math.sin(angle));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down is only recorded and never intercepted, so a tap still reaches the door's click
        // listener.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            // Past the slop the gesture is taken from the door, which gets a cancel. lastX still
            // holds the down point, so the first drag step includes the distance covered before
            // the slop.
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no door takes the down, such as a press between doors; returning
                // true keeps the later events coming here.
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Pixels become slots: with width 1000 and menuCount 4 one slot is 200 px, so a
                // 100 px move is 0.5 slot.
                float slots = (event.getX() - lastX) / (getWidth() / (float) (menuCount + 1));
                lastX = event.getX();
                // With no more doors than slots the maximum is 0 and the ring cannot turn.
                float max = Math.max(0, getChildCount() - menuCount);
                // Dragging right gives positive slots and lowers the offset, so the doors follow
                // the finger. The offset is clamped between 0 and the door count minus menuCount:
                // 6 doors with menuCount 4 allow 0 to 2.
                offset = Math.max(0, Math.min(max, offset - slots));
                requestLayout();
                return true;
            default:
                // Up and cancel are consumed with no snapping, so the ring stays at whatever
                // fractional offset the finger left.
                return true;
        }
    }
}
