/*
 * Controls a plain title bar: the setters change the title text, colour, size, style and back
 * icon, and a tap on the ivBack1 view closes the screen through finishAnim.
 */
package cn.lorleren.app.model.common;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseModel;

import com.valrimex.city.R;
import com.valrimex.city.databinding.MytitleLayoutTitleNormalBinding;

public class MyNormalTitleModel extends MyBaseModel<ViewBinding> {
    private MytitleLayoutTitleNormalBinding binding;


    public void setStateBarColor_(int color_){
        setStateBarColor(color_);
    }

    public void setTitleText(String text){
        binding.tvTitle.setText(text);
    }

    public void setTitleTextColor(int Color){
        binding.tvTitle.setTextColor(Color);
    }

    public void setTitleSize(float sp){
        // With a single argument, TextView.setTextSize treats the value as sp.
        binding.tvTitle.setTextSize(sp);
    }

    public void setLeftIcon(int res) {
        binding.ivBack.setImageResource(res);
    }

    public void setTitleStyle(int Typeface){
        // When the typeface is null, Android applies the given style to the default typeface.
        binding.tvTitle.setTypeface(null,Typeface);
    }

    public MyNormalTitleModel(ViewBinding binding, Activity context) {
        super(binding, context);
        // Reads the binding the base constructor stored and casts it, which throws unless it is a
        // MytitleLayoutTitleNormalBinding.
        this.binding = (MytitleLayoutTitleNormalBinding) super.binding;
        bindListener(this.binding.ivBack1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back1) {
            finishAnim();
        }
    }
}
