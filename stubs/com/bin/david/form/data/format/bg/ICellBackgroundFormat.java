// Stand-in for com.github.huangyanbin:SmartTable (JitPack only, not served): colours the background of a cell.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    /** 0 keeps the style's text colour. */
    int getTextColor(T t);
}
