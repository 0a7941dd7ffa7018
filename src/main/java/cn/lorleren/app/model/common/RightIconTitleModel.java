/*
 * Runs a title bar with a white status bar and an image action on the right. setRightIcon loads
 * that image and reveals it, the back icon closes the screen, and an action tap calls the
 * registered callback if one exists.
 */
package cn.lorleren.app.model.common;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseModel;

import com.valrimex.city.R;
import com.valrimex.city.databinding.LayoutTitleRightIconBinding;

public class RightIconTitleModel extends MyBaseModel<ViewBinding> {
    private ClickAction clickAction;

    /**
     * This is assigned once the super constructor returns, so the constructor's bindListener call
     * already sees it. A binding of another layout type throws ClassCastException.
     */
    private LayoutTitleRightIconBinding binding = (LayoutTitleRightIconBinding) super.binding;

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

    public void setRightIcon(int res) {
        this.binding.tvAction.setImageResource(res);
        this.binding.tvAction.setVisibility(0);
    }

    public void setLeftIcon(int res) {
        this.binding.ivBack.setImageResource(res);
    }

    public RightIconTitleModel(ViewBinding viewBinding, Activity activity) {
        super(viewBinding, activity);
        bindListener(this.binding.tvAction, this.binding.ivBack);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back is handled first. An action tap with no callback is silently dropped.
        if (id != R.id.iv_back) {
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
