/*
 * Drives a title bar with a title, a description line and a back icon, and closes the screen
 * through finishAnim when the back view is tapped.
 */
package cn.lorleren.app.model.common;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseModel;

import com.valrimex.city.R;
import com.valrimex.city.databinding.LayoutTitleDescriptionBinding;

public class DescriptionTitleModel extends MyBaseModel {
    private LayoutTitleDescriptionBinding binding;


    public void setTitleText(String text){
        binding.tvTitle.setText(text);
    }

    @Override
    public int getStateBarColor(){
        // Returns the white colour resource id, not a resolved colour value.
        return R.color.white;
    }

    public void setDescriptionText(String text){
        binding.tvDescription.setText(text);
    }

    public void setLeftIcon(int res) {
        binding.ivBack.setImageResource(res);
    }

    public DescriptionTitleModel(ViewBinding binding, Activity context) {
        super(binding, context);
        // The cast throws ClassCastException unless the binding passed in is a
        // LayoutTitleDescriptionBinding.
        this.binding = (LayoutTitleDescriptionBinding) binding;
        bindListener(this.binding.ivBack);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finishAnim();
        }
    }
}
