/*
 * Controls a title bar from the LayoutTransTitleRightIconBinding layout, with a right-hand image
 * action. The back icon closes the screen and an action tap runs the registered callback. It has
 * no getStateBarColor override, so it keeps the base model's status bar color.
 */
package cn.lorleren.app.model.common;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseModel;

import com.valrimex.city.R;
import com.valrimex.city.databinding.LayoutTransTitleRightIconBinding;

public class RightIconTransTitleModel extends MyBaseModel<ViewBinding> {
    private ClickAction clickAction;

    /**
     * This is set after the super constructor and before the constructor body, so bindListener can
     * use it. The cast fails for any other binding type.
     */
    private LayoutTransTitleRightIconBinding binding = (LayoutTransTitleRightIconBinding) super.binding;

    public void setClickAction(ClickAction clickAction) {
        this.clickAction = clickAction;
    }

    public void setTitleText(String str) {
        this.binding.tvTitle.setText(str);
    }

    public void setRightIcon(int res) {
        // Loading an icon also makes the action view visible.
        this.binding.tvAction.setImageResource(res);
        this.binding.tvAction.setVisibility(0);
    }

    public void setLeftIcon(int res) {
        this.binding.ivBack.setImageResource(res);
    }

    public RightIconTransTitleModel(ViewBinding viewBinding, Activity activity) {
        super(viewBinding, activity);
        bindListener(this.binding.tvAction, this.binding.ivBack);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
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
