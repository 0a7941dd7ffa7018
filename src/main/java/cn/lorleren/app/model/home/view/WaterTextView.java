package cn.lorleren.app.model.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that runs like water: a single-line marquee that scrolls without having the focus, as the
 * notice switchers show one title at a time.
 */
public class WaterTextView extends AppCompatTextView {

    public WaterTextView(Context context) {
        super(context);
    }

    public WaterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A marquee only runs on a focused view; this one always counts as focused.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
