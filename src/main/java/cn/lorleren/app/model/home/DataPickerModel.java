/*
 * Keeps a chosen date and time and shows it, without the year, in a TextView. The constructor
 * records the current moment and, when the binding is a fault report screen, calls initDatePicker,
 * which fills the label, reads any cached time slots and builds the picker. Tapping the label
 * rebuilds a full date from curYear and the label text and opens the picker. The picker's callback
 * then updates time, mSelectTime, curYear and the label together.
 */
package cn.lorleren.app.model.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.landicorp.robert.comm.util.StringUtil;

import cn.lorleren.app.utils.DateUtils;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.SimpleBaseModel;

import com.valrimex.city.App;
import com.valrimex.city.activity.Complain.CustomDatePicker;
import com.valrimex.city.databinding.ActivityFaultReportBinding;
import com.valrimex.city.entity.response.ResAllConfig;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.StrUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DataPickerModel extends SimpleBaseModel {
    private String mSelectTime;
    TextView showView;
    private CustomDatePicker customDatePicker1;

    /**
     * Time-slot strings from the cached config. The first entry is appended to the label when the
     * picker returns no slot of its own.
     */
    List<String> time_list = null;

    public long getTime() {
        return time;
    }

    private long time;

    public int getCurYear() {
        return curYear;
    }

    public void setCurYear(int curYear) {
        this.curYear = curYear;
    }

    /**
     * Calendar.get(1) reads Calendar.YEAR. This initializer runs before the one for
     * PICKER_END_TIME, so that string sees the current year.
     */
    private int curYear = Calendar.getInstance().get(1);
    /**
     * The int addition happens before string concatenation, so a year Y gives "(Y+1)-12-31 00:00"
     * and choices can reach the end of next year.
     */
    private String PICKER_END_TIME = curYear + 1 + "-12-31 00:00";

    public DataPickerModel(ViewBinding viewBinding, Activity context) {
        super(viewBinding, context);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        time = System.currentTimeMillis();
        java.util.Date date = new java.util.Date(time);
        mSelectTime = sdf.format(date);
        if (viewBinding instanceof ActivityFaultReportBinding) {
            initDatePicker(((ActivityFaultReportBinding) viewBinding).tvCurrentTime);
        }

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onClick(View v) {
        // Needs initDatePicker to have run, because showView and customDatePicker1 are only set
        // there. curYear is prefixed because the label text has no year.
        String pickTime = showView.getText().toString();
        pickTime = curYear + "-" + pickTime;
        customDatePicker1.show(pickTime);
    }

    public void initDatePicker(TextView show) {

        showView = show;
        bindListener(show);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat sdf_new = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String now = sdf.format(new java.util.Date());
        String nowNoYear = StrUtil.timeFormatNoYear(now);
        String now_new = sdf_new.format(new java.util.Date());
        String nowNoYears = StrUtil.timeFormatNoYear(now_new);
        show.setText(nowNoYears);

        ResAllConfig resAllConfig = PreferenceUtil.getEntityFromJson(context, "key_usual_config", ResAllConfig.class);
        if (resAllConfig != null) {
            time_list = resAllConfig.getItems().getLists().getMachine_wash();
            if (time_list != null && time_list.size() > 0)
                show.setText(nowNoYears + " " + time_list.get(0));
        }


        customDatePicker1 = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, String timeForDay, long timeMillis) {
                DataPickerModel.this.time = timeMillis;
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String now = sdf.format(new Date());
                // A compare result of 1 only raises a toast. The choice below is still stored and
                // shown.
                if (DateUtils.getTimeCompareSize(now, time) == 1)
                    ToastUtil.showToast(App.getInst(), " 该时间段无法预约服务，请重新选择时间。");
                mSelectTime = time;
                String[] time1 = time.split("-");
                // The first "-" field of the "yyyy-MM-dd HH:mm" string is the year. It is kept so
                // the next onClick rebuilds the right date.
                DataPickerModel.this.curYear = Integer.parseInt(time1[0]);
                String shows = StrUtil.timeFormatNoYear(time);
                // Falls back to the first cached slot, or to an empty string when no slots are
                // cached.
                if (StringUtil.isEmpty(timeForDay))
                    timeForDay = time_list != null && !time_list.isEmpty() ? time_list.get(0) : "";
                show.setText(shows + " " + timeForDay);
            }
        }, now, PICKER_END_TIME);
        customDatePicker1.showSpecificTime(true); // 显示时和分
        customDatePicker1.setIsLoop(true);

    }
}
