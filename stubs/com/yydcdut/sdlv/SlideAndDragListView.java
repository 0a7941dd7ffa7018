// Stand-in for com.yydcdut:sdlv 0.7.x (not served): a ListView whose rows are dragged to a new place
// after a long press; the listener moves its data at each step and the list is redrawn.
package com.yydcdut.sdlv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class SlideAndDragListView extends ListView {

    public interface OnDragDropListener {
        void onDragViewStart(int beginPosition);

        void onDragDropViewMoved(int fromPosition, int toPosition);

        void onDragViewDown(int finalPosition);
    }

    private Menu menu;
    private OnDragDropListener onDragDropListener;
    private int dragPosition = INVALID_POSITION;

    public SlideAndDragListView(Context context) {
        this(context, null);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (onDragDropListener == null) {
                    return false;
                }
                dragPosition = position;
                // In the library, a floating image of the row follows the finger. Here the row
                // stays in the list at half alpha.
                view.setAlpha(0.5f);
                onDragDropListener.onDragViewStart(position);
                return true;
            }
        });
    }

    public void setMenu(Menu menu) {
        // The menu is kept but never read, so no row slides open to show menu items as the
        // library's rows do.
        this.menu = menu;
    }

    public void setOnDragDropListener(OnDragDropListener listener) {
        onDragDropListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (target != INVALID_POSITION && target != dragPosition) {
                    onDragDropListener.onDragDropViewMoved(dragPosition, target);
                    dragPosition = target;
                    refresh();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int finalPosition = dragPosition;
                dragPosition = INVALID_POSITION;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setAlpha(1f);
                }
                onDragDropListener.onDragViewDown(finalPosition);
                refresh();
                break;
            default:
                break;
        }
        return true;
    }

    private void refresh() {
        if (getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(getFirstVisiblePosition() + i == dragPosition ? 0.5f : 1f);
        }
    }
}
