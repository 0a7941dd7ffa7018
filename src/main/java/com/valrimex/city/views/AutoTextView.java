/*
 * A text switcher that makes its own single-line, vertically centred text views. Until next() has
 * been called, text changes appear without animation. After next(), every text change slides the
 * old line up and out while the new line slides up from below, each over 500 ms.
 */
package com.valrimex.city.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * One-line notice ticker: setText shows a text, and after next() the following setText scrolls up
 * into view.
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Length of each slide, in milliseconds.
     */
    private static final long DURATION = 500;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory makes the switcher call makeView for both of its child views, so it has to
        // run before any text is set.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine();
        return textView;
    }

    /**
     * The next text comes in from below while the current one leaves upwards.
     */
    public void next() {
        // The incoming text moves from one full height of its own below (y = 1) up to its place (y
        // = 0); x stays at 0.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(DURATION);
        // The outgoing text moves from its place up by its own full height (y = -1) at the same
        // time, so the two lines stay stacked while they move.
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }
}
