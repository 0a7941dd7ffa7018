/*
 * Builds a bottom dialog with wheels for year, month, day, hour and minute, plus a slot wheel. One
 * Calendar, selected, holds the chosen time. Each wheel's listener writes its field into selected
 * and calls refresh. refresh clamps selected between start and end and rebuilds every wheel's
 * allowed values from it. show repositions selected and the slot before opening, and confirm
 * formats selected for the ResultHandler.
 */
package com.valrimex.city.activity.Complain;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valrimex.city.R;
import com.valrimex.city.databinding.CustomDatePickerBinding;
import com.valrimex.city.entity.response.ResAllConfig;
import com.valrimex.city.utils.PreferenceUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog picking a date (and, with showSpecificTime, hour and minute) between a start and
 * an end "yyyy-MM-dd HH:mm", plus a service time slot from the cached config ("machine_wash").
 * Confirming hands back the time text, the slot ("" when there are none) and the time in ms.
 */
public class CustomDatePicker {
    /**
     * Calendar fields in wheel order from coarsest to finest; FIELDS[k] belongs to pickers[k], and
     * sameAbove depends on this order.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /**
     * The one chosen time that every wheel reads and writes; start and end stay fixed after the
     * constructor.
     */
    private final Calendar selected = Calendar.getInstance();
    private final DatePickerView[] pickers;
    private final CustomDatePickerBinding binding;
    private final Dialog dialog;
    private final List<String> slots = new ArrayList<>();
    /**
     * Starts as "" and changes only in show or in the slot wheel's listener; confirm passes it on
     * as is.
     */
    private String slot = "";
    private boolean specificTime = true;

    public interface ResultHandler {
        void handle(String time, String timeForDay, long timeMillis);
    }

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        // A missing or unreadable start falls back to now, and a missing end falls back to start,
        // so every wheel then allows a single value.
        start.setTimeInMillis(parse(startDate, System.currentTimeMillis()));
        end.setTimeInMillis(parse(endDate, start.getTimeInMillis()));
        // Zeroing seconds and milliseconds keeps start, end and therefore selected on whole
        // minutes, which is what timeMillis carries.
        for (Calendar c : new Calendar[]{start, end}) {
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        selected.setTimeInMillis(start.getTimeInMillis());

        dialog = new Dialog(context, R.style.time_dialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CustomDatePickerBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pickers = new DatePickerView[]{binding.yearPv, binding.monthPv, binding.dayPv, binding.hourPv, binding.minutePv};
        for (int k = 0; k < FIELDS.length; k++) {
            final int field = FIELDS[k];
            pickers[k].setOnSelectListener(text -> {
                // Months show as 01–12 while Calendar.MONTH runs 0–11, so the text "03" sets 2.
                int value = Integer.parseInt(text) - (field == Calendar.MONTH ? 1 : 0);
                // Moving year or month keeps the day, cut to the length of the new month.
                int day = selected.get(Calendar.DAY_OF_MONTH);
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // Day goes to 1 first because the lenient Calendar would roll an impossible
                    // date over: from the 31st of January, setting February in a non-leap year
                    // would give the 3rd of March instead of the 28th of February.
                    selected.set(Calendar.DAY_OF_MONTH, 1);
                    selected.set(field, value);
                    selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    selected.set(field, value);
                }
                refresh();
            });
        }

        // Any null link in the config chain leaves slots empty, which hides the slot wheel below.
        ResAllConfig config = PreferenceUtil.getEntityFromJson(context, "key_usual_config", ResAllConfig.class);
        if (config != null && config.getItems() != null && config.getItems().getLists() != null
                && config.getItems().getLists().getMachine_wash() != null) {
            slots.addAll(config.getItems().getLists().getMachine_wash());
        }
        binding.minuteShijianduan.setData(slots);
        binding.minuteShijianduan.setVisibility(slots.isEmpty() ? View.GONE : View.VISIBLE);
        binding.minuteShijianduan.setOnSelectListener(text -> slot = text);
        binding.hourText.setText("时");
        binding.minuteText.setText("分");
        binding.tvTitle.setText("选择时间");
        binding.tvCancle.setText("取消");
        binding.tvSelect.setText("确定");
        binding.tvCancle.setOnClickListener(v -> dialog.dismiss());
        binding.tvSelect.setOnClickListener(v -> {
            // Without specific time the text has only the date, while timeMillis is still
            // selected's full time.
            String pattern = specificTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
            String time = new SimpleDateFormat(pattern, Locale.CHINA).format(selected.getTime());
            handler.handle(time, slot, selected.getTimeInMillis());
            dialog.dismiss();
        });
        refresh();
    }

    /**
     * The text's time, read as "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" (anything after is ignored).
     */
    private static long parse(String text, long fallback) {
        // The full pattern is tried first; a text with only the date part fails it and is read by
        // the second pattern as midnight. A null text throws NullPointerException, which is caught
        // so the fallback is returned.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException | NullPointerException e) {
                // try the next form
            }
        }
        return fallback;
    }

    /**
     * Whether the chosen time equals c in every field before FIELDS[k].
     */
    private boolean sameAbove(Calendar c, int k) {
        // For k = 0 the loop is empty and the result is true, so the year wheel always runs from
        // start's year to end's year.
        for (int i = 0; i < k; i++) {
            if (selected.get(FIELDS[i]) != c.get(FIELDS[i])) return false;
        }
        return true;
    }

    /**
     * Keeps the chosen time between start and end and gives each wheel the values still allowed.
     */
    private void refresh() {
        // Clamping comes first so every bound below is computed from a time inside the range.
        if (selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
        for (int k = 0; k < FIELDS.length; k++) {
            // A wheel is bounded by start or end only while every coarser field equals theirs;
            // with start on 15 March at 10:30 and that March chosen, days begin at 15, but in
            // April they begin at 1.
            int min = sameAbove(start, k) ? start.get(FIELDS[k]) : selected.getActualMinimum(FIELDS[k]);
            int max = sameAbove(end, k) ? end.get(FIELDS[k]) : selected.getActualMaximum(FIELDS[k]);
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                // Years print plain, other fields as two digits, and month values are shown plus
                // one.
                items.add(String.format(Locale.CHINA, k == 0 ? "%d" : "%02d", FIELDS[k] == Calendar.MONTH ? v + 1 : v));
            }
            pickers[k].setData(items);
            // The wheel index is the value's offset from min, matching the items list built above.
            pickers[k].setSelected(selected.get(FIELDS[k]) - min);
            // A wheel with one allowed value is frozen.
            pickers[k].setCanScroll(items.size() > 1);
        }
    }

    public void showSpecificTime(boolean show) {
        specificTime = show;
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.hourPv.setVisibility(visibility);
        binding.hourText.setVisibility(visibility);
        binding.minutePv.setVisibility(visibility);
        binding.minuteText.setVisibility(visibility);
    }

    public void setIsLoop(boolean isLoop) {
        for (DatePickerView picker : pickers) {
            picker.setIsLoop(isLoop);
        }
        binding.minuteShijianduan.setIsLoop(isLoop);
    }

    /**
     * Opens the dialog at the given time (kept between start and end); a slot named in the text
     * is chosen too.
     */
    public void show(String time) {
        // A null or unreadable time opens at start; refresh then pulls it into range.
        selected.setTimeInMillis(parse(time, start.getTimeInMillis()));
        refresh();
        // The first slot is the default; each slot whose text occurs in time replaces it, so the
        // last match in list order wins.
        slot = slots.isEmpty() ? "" : slots.get(0);
        for (String s : slots) {
            if (time != null && time.contains(s)) slot = s;
        }
        binding.minuteShijianduan.setSelected(slot);
        dialog.show();
    }
}
