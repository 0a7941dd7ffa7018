/*
 * Product detail screen that inflates its binding, builds Service_Product_Details_Model and keeps
 * it in the model field. It lets the back key close the product info panel before it leaves the
 * screen.
 */
package cn.lorleren.app.model.service;

import android.view.KeyEvent;
import android.view.View;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.widget.AnimationUtil;

import com.valrimex.city.databinding.ActServiceProductDetailsBinding;

public class Service_Product_Details_Activity extends MyBaseActivity<ActServiceProductDetailsBinding, Service_Product_Details_Model> {
    Service_Product_Details_Model model;

    @Override
    public void onPrepare() {
        super.onPrepare();
        setStateBar(true);
    }

    @Override
    protected ActServiceProductDetailsBinding getBinding() {
        return ActServiceProductDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Service_Product_Details_Model getModel() {
        model = new Service_Product_Details_Model(binding, this);
        return model;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // While the info panel is showing, back hides it with a slide-down animation.
            // Returning false without calling super keeps this press from finishing the activity,
            // so a second press is needed to leave.
            if (binding.itemGoodsProductInfo.getRoot().getVisibility() == View.VISIBLE) {
                binding.itemGoodsProductInfo.getRoot().setVisibility(View.GONE);
                binding.itemGoodsProductInfo.getRoot().setAnimation(AnimationUtil.moveToViewBottom());
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        // Any other key, or a back key-up, goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
