/*
 * Gives a RecyclerView a new vertical LinearLayoutManager, replacing any layout manager it already
 * had.
 */
package com.valrimex.city.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/*
列表的各种线
 */
public class ViewUtil {

    public static void delRecyclerViewFenGeXian(Context context, RecyclerView rv) {
        LinearLayoutManager ms = new LinearLayoutManager(context);

        ms.setOrientation(LinearLayoutManager.VERTICAL);//垂直

        rv.setLayoutManager(ms);
    }
}
