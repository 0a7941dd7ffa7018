/*
 * Builds and shows the cart dialog in its constructor; the class has no other methods. The list
 * adapter gets the screen's own list adapter, cost, tip and time views together with the dialog's
 * total and order views, so it can reach both the dialog and the screen behind it.
 */
package com.valrimex.city.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valrimex.city.R;
import com.valrimex.city.activity.CleanHouseActivity;
import com.valrimex.city.adapter.CleanHouseCheckedAdapter;
import com.valrimex.city.adapter.HouseCleanAdapter;
import com.valrimex.city.entity.response.ResponseHouseClean;
import com.valrimex.city.views.CleanHouseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the cart of the cleaning screen: the chosen services with their counts, the total, and
 * the order button. "清空" empties the cart; every change goes back to the screen through
 * restarting.
 */
public class CleanHouseDialogPresenter {

    public CleanHouseDialogPresenter(Activity activity, final List<ResponseHouseClean.ItemsBean> selectList,
                                     HouseCleanAdapter houseCleanAdapter, TextView mTvAcAllCost, TextView mTvCleanTip,
                                     TextView mTvExpTime, String address,
                                     final CleanHouseActivity.Restarting restarting, String curYear) {
        // The dialog is made first, since the adapter needs it and its views before the list is
        // attached.
        final CleanHouseDialog dialog = new CleanHouseDialog(activity);
        CleanHouseCheckedAdapter adapter = new CleanHouseCheckedAdapter(activity, selectList, houseCleanAdapter,
                mTvAcAllCost, mTvCleanTip, mTvExpTime, address, restarting, curYear);
        // The adapter is handed the dialog and the dialog's own total and order views alongside
        // the screen's views passed above.
        adapter.setCleanDialog(dialog);
        adapter.setmTvAllcost((TextView) dialog.findViewById(R.id.tv_all_cost));
        adapter.setmTvCommit((TextView) dialog.findViewById(R.id.tv_clean_commit_new));
        ((ListView) dialog.findViewById(R.id.lv_cleanhouse)).setAdapter(adapter);
        dialog.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new empty list is passed rather than selectList being cleared, and the dialog
                // closes afterward.
                restarting.restarting(new ArrayList<ResponseHouseClean.ItemsBean>());
                dialog.dismiss();
            }
        });
        // Shown only after the adapter and the clear button are wired.
        dialog.show();
    }
}
