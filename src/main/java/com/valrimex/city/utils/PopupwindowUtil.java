package com.valrimex.city.utils;

import android.content.Context;

public class PopupwindowUtil {

    Context context =null;
    /**
     * The constructor is package-private, so only classes in com.valrimex.city.utils can create an
     * instance.
     */
    PopupwindowUtil(Context context) {
        this.context=context;
    }

    public void showFirst(int Res) {
    }

}
