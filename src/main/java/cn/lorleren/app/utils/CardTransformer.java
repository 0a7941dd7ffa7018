package cn.lorleren.app.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the vertical daily test pager. Type 1 shows the following cards stacked
 * behind the current one, each a little smaller and lower; any other type slides the cards up
 * and down. The pager lays pages out side by side, so each page is first moved back under the
 * current one.
 */
public class CardTransformer implements ViewPager.PageTransformer {
    private static final float SCALE_STEP = 0.06f;
    private int mType;
    private float mOffset;

    public CardTransformer(Context context) {
        mOffset = ScreenUtils.dp2px(context, 12);
    }

    /**
     * Returns the number of pages to keep on each side: the stack shows three cards behind the
     * current one.
     */
    public int setTransformerType(int type) {
        mType = type;
        return type == 1 ? 3 : 1;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(-page.getWidth() * position);
        if (mType != 1 || position <= 0) {
            // the current card and the ones already answered move up and out
            page.setTranslationY(page.getHeight() * position);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(position <= -1 ? 0f : 1f);
        } else {
            float scale = 1f - SCALE_STEP * position;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationY(mOffset * position + page.getHeight() * (1f - scale) / 2f);
            page.setAlpha(position > 3 ? 0f : 1f);
        }
    }
}
