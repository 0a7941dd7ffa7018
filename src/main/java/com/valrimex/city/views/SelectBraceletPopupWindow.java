/*
 * Inflates a list layout, fills its RecyclerView with the given bracelets through the adapter, and
 * gives the adapter the item listener. The popup is as wide as its parent window, as tall as the
 * list, and focusable.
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
import com.valrimex.city.adapter.BraceletSelectListAdapter;
import com.valrimex.city.bean.DevicesInfo;
import com.valrimex.city.imp.RecyclerViewItemClickListener;

import java.util.List;

/**
 * Drop-down listing the user's bracelets; a tap goes to the listener.
 */
public class SelectBraceletPopupWindow extends PopupWindow {

    public SelectBraceletPopupWindow(Activity context, List<DevicesInfo> infos,
                                     RecyclerViewItemClickListener<DevicesInfo> listener) {
        super(context);
        // Inflated with a null parent, because the popup window hosts the content rather than a
        // view tree.
        View view = LayoutInflater.from(context).inflate(R.layout.select_bracelet_popwindow, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BraceletSelectListAdapter adapter = new BraceletSelectListAdapter(context, infos);
        // The popup does not close itself on an item tap; the listener or the caller has to
        // dismiss it.
        adapter.setOnRecyclerViewItemClickListener(listener);
        recyclerView.setAdapter(adapter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // When focusable, the popup takes key events such as back, and with a background drawable
        // set a tap outside dismisses it.
        setFocusable(true);
        // Fully transparent (alpha 0), so the popup area behind the list shows whatever lies
        // beneath it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
