/*
 * Builds a full-width dialog anchored to the bottom of the screen with two scroll pickers. The
 * left picker is filled from the machine_wash list of the config cached under "key_usual_config",
 * and the right picker holds three fixed time ranges. The constructor creates the dialog and shows
 * it at once. The select listeners keep pickersa and pickersb up to date, and confirming joins
 * their display texts and passes the result to the GetQingXiTime callback. If no config is cached,
 * initView returns before any listener is set or the dialog is shown.
 */
package com.valrimex.city.activity.Complain;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrimex.city.R;
import com.valrimex.city.entity.response.ResAllConfig;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomDatePickerNew {

    private Context context;
    private Dialog datePickerDialog;
    private PickerScrollView year_pv;
    private PickerScrollView month_pv;
    private TextView tv_cancle;
    private TextView tv_select;
    private GetQingXiTime getQingXiTime;

    /**
     * Current selections of the left and right pickers, read by the confirm button.
     */
    Pickers pickersa = null;
    Pickers pickersb = null;

    /**
     * initDialog must run before initView, because initView looks up its views inside the dialog's
     * content.
     */
    public CustomDatePickerNew(Context context, GetQingXiTime getQingXiTime) {
        this.context = context;
        this.getQingXiTime = getQingXiTime;
        initDialog();
        initView();
    }

    /***
     * create dialog
     */
    private void initDialog() {
        if (datePickerDialog == null) {
            datePickerDialog = new Dialog(context, R.style.time_dialog);
            // With the dialog not cancelable, the back key and taps outside do not close it, so
            // only the two buttons dismiss it.
            datePickerDialog.setCancelable(false);

            // Window features must be requested before setContentView, or the dialog throws.
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            datePickerDialog.setContentView(R.layout.custom_date_picker_new);
            Window window = datePickerDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);

            WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp2 = window.getAttributes();
            // Makes the window as wide as the screen in pixels.
            lp2.width = dm.widthPixels;
            window.setAttributes(lp2);
        }
    }

    /***
     * init dialog view
     */
    private void initView() {
        year_pv = (PickerScrollView) datePickerDialog.findViewById(R.id.year_pv);
        month_pv = (PickerScrollView) datePickerDialog.findViewById(R.id.month_pv);
        tv_cancle = (TextView) datePickerDialog.findViewById(R.id.tv_cancle);
        tv_select = (TextView) datePickerDialog.findViewById(R.id.tv_select);

        // A missing cached config ends setup here, leaving the pickers empty and the dialog never
        // shown.
        ResAllConfig resAllConfig = PreferenceUtil.getEntityFromJson(context, "key_usual_config", ResAllConfig.class);
        if (resAllConfig == null) {
            return;
        }

        List<Pickers> datas = new ArrayList<>();
        List<String> macine_wash = resAllConfig.getItems().getLists().getMachine_wash();
        for (int i = 0; i < macine_wash.size(); i++) {
            // Ids are 1-based by position, so three entries get "1", "2" and "3".
            Pickers date = new Pickers(macine_wash.get(i), String.valueOf((i + 1)));
            datas.add(date);
        }

        List<Pickers> datas_new = new ArrayList<>();

        // Right-hand ids continue after the left ones; with three machine entries they are "4",
        // "5" and "6".
        Pickers date = new Pickers("09:00-13:00", String.valueOf((macine_wash.size() + 1)));
        datas_new.add(date);
        date = new Pickers("13:00-18:00", String.valueOf((macine_wash.size() + 2)));
        datas_new.add(date);
        date = new Pickers("18:00-22:00", String.valueOf((macine_wash.size() + 3)));
        datas_new.add(date);


        year_pv.setData(datas);
        year_pv.setSelected(0);
        // The left list can be empty, so pickersa may stay null. The right list always has three
        // entries, so reading its first entry below cannot fail.
        if (!datas.isEmpty()) {
            pickersa = datas.get(0);
        }

        month_pv.setData(datas_new);
        month_pv.setSelected(0);
        pickersb = datas_new.get(0);


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.cancel();

            }
        });

        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pickersa and pickersb start at the preselected first entries and then follow
                // onSelect, so if the left picker has no entries, confirming closes the dialog
                // without calling back.
                if(pickersa != null && pickersb != null){
                    // The texts are joined with no separator, for example the left text directly
                    // followed by "09:00-13:00".
                    String time = pickersa.getShowConetnt()+""+pickersb.getShowConetnt();
                    getQingXiTime.getTime(time);
                }
                // The dialog closes whether or not the callback ran.
                datePickerDialog.cancel();

            }
        });

        year_pv.setOnSelectListener(new PickerScrollView.onSelectListener() {

            @Override
            public void onSelect(Pickers pickers) {
                pickersa = pickers;
            }
        });

        month_pv.setOnSelectListener(new PickerScrollView.onSelectListener() {

            @Override
            public void onSelect(Pickers pickers) {
                pickersb = pickers;

            }
        });
        // Showing the dialog here means building the object is enough to display it.
        datePickerDialog.show();
    }


    public interface GetQingXiTime {
        void getTime(String time);
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
