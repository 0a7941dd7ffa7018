/*
 * Drives a title bar whose back icon closes the screen through the base model's finishAnim, and
 * whose right-hand text runs an optional callback. The caller sets the title and action text after
 * construction, and each setter writes straight into the bound views.
 */
package cn.lorleren.app.model.common;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseModel;

import com.valrimex.city.R;
import com.valrimex.city.databinding.LayoutBlueTitleNormalBinding;

public class NormalBlueTitleModel extends MyBaseModel<ViewBinding> {
    private ClickAction clickAction;

    private LayoutBlueTitleNormalBinding binding;

    public void setClickAction(ClickAction clickAction) {
        this.clickAction = clickAction;
    }

    public void setTitleText(String str) {
        this.binding.tvTitle.setText(str);
    }

    public void setRightText(String str) {
        this.binding.tvAction.setText(str);
        this.binding.tvAction.setVisibility(0);
    }

    public NormalBlueTitleModel(ViewBinding viewBinding, Activity activity) {
        super(viewBinding, activity);
        // The incoming binding must be a LayoutBlueTitleNormalBinding or this cast throws. It is
        // stored before bindListener so that the action and back views exist when the listeners
        // are attached.
        this.binding = (LayoutBlueTitleNormalBinding) viewBinding;
        bindListener(this.binding.tvAction, this.binding.ivBack);
    }

    @Override
    public int getStateBarColor() {
        return R.color.new_message_tab;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A tap on any view other than the back icon or the action text is ignored. An action tap
        // is also dropped while no callback is set.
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
