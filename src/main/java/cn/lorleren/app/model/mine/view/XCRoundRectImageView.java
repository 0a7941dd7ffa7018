/*
 * Adds nothing to RoundImageView except two constructors, so all drawing and rounding come from
 * that base class.
 */
package cn.lorleren.app.model.mine.view;

import android.content.Context;
import android.util.AttributeSet;

import com.valrimex.city.views.RoundImageView;

/**
 * 圆角矩形图片
 */
public class XCRoundRectImageView extends RoundImageView {

    public XCRoundRectImageView(Context context) {
        super(context);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
