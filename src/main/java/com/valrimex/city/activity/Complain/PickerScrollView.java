/*
 * Wraps a DatePickerView that fills this frame and keeps a copy of Pickers entries parallel to the
 * texts it gives the wheel. The wheel reports only text, so the listener set here looks that text
 * up in data to hand back the entry.
 */
package com.valrimex.city.activity.Complain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll picker over Pickers entries: it shows their texts in a DatePickerView and reports the
 * entry that comes to rest in the middle.
 */
public class PickerScrollView extends FrameLayout {

    private final DatePickerView pickerView;
    private List<Pickers> data = new ArrayList<>();

    public interface onSelectListener {
        void onSelect(Pickers pickers);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The wheel is built with this view's own attributes.
        pickerView = new DatePickerView(context, attrs);
        addView(pickerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<Pickers> datas) {
        data = new ArrayList<>(datas);
        List<String> texts = new ArrayList<>();
        for (Pickers pickers : data) {
            texts.add(pickers.getShowConetnt());
        }
        pickerView.setData(texts);
    }

    public void setSelected(int index) {
        pickerView.setSelected(index);
    }

    public void setOnSelectListener(final onSelectListener listener) {
        pickerView.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // data is read when the wheel reports, and the first entry with equal text wins,
                // so entries with duplicate text always report the earlier one.
                for (Pickers pickers : data) {
                    if (pickers.getShowConetnt().equals(text)) {
                        listener.onSelect(pickers);
                        return;
                    }
                }
            }
        });
    }
}
