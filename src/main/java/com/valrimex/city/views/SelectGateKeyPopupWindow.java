/*
 * Inflates a list layout, fills its RecyclerView with the given doors through the adapter, and
 * passes the item listener on to the adapter. The popup is full width, wraps the list's height and
 * is focusable. Where it appears is decided by whoever shows it.
 */
package com.valrimex.city.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrimex.city.R;
import com.valrimex.city.adapter.CurGateKeySelectListAdapter;
import com.valrimex.city.entity.response.ResponseDoorList;
import com.valrimex.city.imp.RecyclerViewItemClickListener;

import java.util.List;

/**
 * Bottom popup listing the doors to choose from; a tap goes to the listener.
 */
public class SelectGateKeyPopupWindow extends PopupWindow {

    public SelectGateKeyPopupWindow(Activity context, List<ResponseDoorList.ItemsBean> keyInfos,
                                    RecyclerViewItemClickListener<ResponseDoorList.ItemsBean> listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.select_key_popwindow, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CurGateKeySelectListAdapter adapter = new CurGateKeySelectListAdapter(context, keyInfos);
        // Taps on a door go straight to the caller's listener; the popup stays open until someone
        // dismisses it.
        adapter.setOnRecyclerViewItemClickListener(listener);
        recyclerView.setAdapter(adapter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background drawable set, so the back key or a tap outside the popup
        // dismisses it.
        setFocusable(true);
        // Half-transparent black (alpha 0x80, about 50%) fills the popup's own area behind the
        // list; the rest of the screen is not dimmed.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
