/*
 * A text view that takes clicks and sets its alpha to half whenever it is pressed or disabled.
 */
package cn.lorleren.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Clickable text that fades while pressed and stays faded while disabled.
 */
public class MyTextButton extends AppCompatTextView {

    public MyTextButton(Context context) {
        this(context, null);
    }

    public MyTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable makes the view take touches and enter the pressed state.
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // This runs on each pressed or enabled change, so the alpha follows both.
        setAlpha(isEnabled() && !isPressed() ? 1f : 0.5f);
    }
}
