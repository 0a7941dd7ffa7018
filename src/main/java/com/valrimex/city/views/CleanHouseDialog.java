/*
 * Builds a dialog in the common bottom style that holds the cleaning-services layout, and places
 * it at the bottom edge of the screen at full width.
 */
package com.valrimex.city.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.valrimex.city.R;

/**
 * Bottom sheet holding the chosen cleaning services (layout dialog_clean_house).
 */
public class CleanHouseDialog extends Dialog {

    public CleanHouseDialog(Context context) {
        super(context, R.style.CommonBottomDialogStyle);
        setContentView(R.layout.dialog_clean_house);
        Window window = getWindow();
        // These window settings follow setContentView. The full width and wrap-content height let
        // the sheet span the screen and grow with its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
