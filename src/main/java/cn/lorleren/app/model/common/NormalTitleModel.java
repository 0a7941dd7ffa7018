/*
 * Wraps a title bar with a white status bar. Callers can restyle the title, show, hide or read the
 * right action text, and swap the back icon. Tapping the back view closes the screen, and tapping
 * the action text invokes the registered callback.
 */
package cn.lorleren.app.model.common;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseModel;

import com.valrimex.city.R;
import com.valrimex.city.databinding.LayoutTitleNormalBinding;

public class NormalTitleModel extends MyBaseModel<ViewBinding> {
    private ClickAction clickAction;

    /**
     * Field initializers run after the super constructor returns, so this cast is ready when the
     * constructor body calls bindListener. A binding of any other layout type throws here.
     */
    private LayoutTitleNormalBinding binding = (LayoutTitleNormalBinding) super.binding;

    @Override
    public int getStateBarColor() {
        return R.color.white;
    }

    public void setClickAction(ClickAction clickAction) {
        this.clickAction = clickAction;
    }

    public void setTitleText(String str) {
        this.binding.tvTitle.setText(str);
    }

    public void setTitleTextColor(int color) {
        this.binding.tvTitle.setTextColor(color);
    }

    public void setTitleSize(float sp) {
        this.binding.tvTitle.setTextSize(sp);
    }

    public void setTitleStyle(int style) {
        // With a null typeface the view falls back to the platform default family in the requested
        // style.
        this.binding.tvTitle.setTypeface(null, style);
    }

    public void setRightText(String str) {
        this.binding.tvAction.setText(str);
        // Setting text also reveals the action view, so callers need not call setViesible(true) as
        // well.
        this.binding.tvAction.setVisibility(0);
    }

    public String getRightText() {
        return this.binding.tvAction.getText().toString();
    }

    public void setRightTextColor(int color) {
        this.binding.tvAction.setTextColor(color);
    }

    /**
     * True shows the action text (0 is View.VISIBLE). False removes it from the layout (8 is
     * View.GONE), so it no longer takes up space.
     */
    public void setViesible(boolean visible) {
        if (visible) {
            this.binding.tvAction.setVisibility(0);
        } else {
            this.binding.tvAction.setVisibility(8);
        }
    }

    public void setLeftIcon(int res) {
        this.binding.ivBack.setImageResource(res);
    }

    public NormalTitleModel(ViewBinding viewBinding, Activity activity) {
        super(viewBinding, activity);
        bindListener(this.binding.tvAction, this.binding.ivBack1);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.iv_back1) {
            // The back view is checked first. An action tap with no callback registered does
            // nothing.
            if (id == R.id.tv_action && this.clickAction != null) {
                this.clickAction.onClick();
            }
        } else {
            finishAnim();
        }
    }

    public interface ClickAction {
        void onClick();
    }
}
