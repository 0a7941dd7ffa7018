/*
 * Main screen activity: it inflates ActivityMainBinding, builds a MainModel from that binding and
 * itself, and calls setStateBar(true) after the base preparation step.
 */
package cn.lorleren.app.model.main;

import android.annotation.SuppressLint;
import android.os.Bundle;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityMainBinding;

public class MainActivity extends MyBaseActivity<ActivityMainBinding, MainModel> {

    @Override
    public void onPrepare() {
        super.onPrepare();
        setStateBar(true);
    }

    @Override
    protected ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MainModel getModel() {
        return new MainModel(binding, this);
    }


    /**
     * With super skipped, the bundle stays empty, so after recreation neither views nor fragments
     * are restored.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用super，不保存fragment状态
    }
}
