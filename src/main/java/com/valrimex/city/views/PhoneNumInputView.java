/*
 * An edit field that accepts numeric input of at most four characters.
 */
package com.valrimex.city.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of the last four digits of the house owner's phone number.
 */
public class PhoneNumInputView extends AppCompatEditText {

    private static final int DIGITS = 4;

    public PhoneNumInputView(Context context) {
        this(context, null);
    }

    public PhoneNumInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filter set from XML, such as maxLength. The filter stops typing
        // or pasting past four characters but does not require four, so callers check the length
        // themselves.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(DIGITS)});
    }
}
