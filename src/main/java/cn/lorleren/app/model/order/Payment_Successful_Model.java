/*
 * Drives the payment-success screen: it reads the order number and paid amount from the intent,
 * shows the amount and title, clears the static payInfo fields and closes activities registered as
 * "myPayover". The home button closes the "myPay" group, and the view-order button opens the order
 * details with the order number.
 */
package cn.lorleren.app.model.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.service.Order_Details_Activity_3;
import cn.lorleren.app.model.service.entity.payInfo;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActPaymentSuccessfulBinding;

public class Payment_Successful_Model extends MyBaseModel<ActPaymentSuccessfulBinding> {

    String OrderNo;
    double payMoney;

    public Payment_Successful_Model(ActPaymentSuccessfulBinding binding, Activity context) {
        super(binding, context);
        Intent intent = context.getIntent();
        if (intent != null) {
            OrderNo = intent.getStringExtra("OrderNo");
            // If the extra is missing, the amount defaults to 0 and the screen shows 0.0.
            payMoney = intent.getDoubleExtra("payMoney", 0f);
        }
        // Clearing the static payment fields keeps a later payment from starting with this order's
        // values.
        payInfo.setPaytype(0);
        payInfo.setPayMoney(0f);
        payInfo.setOrderNo("");
        binding.payMoney.setText(String.format("实付金额：¥%s", payMoney + ""));
        titleModel = new NormalTitleModel(binding.title, context);
        titleModel.setTitleText(context.getString(R.string.get_Payment_successful));
        titleModel.setTitleStyle(1);
        titleModel.setTitleSize(19f);
        ActivityManagerUtil.getInstance().finishAll("myPayover");
        bindListener(binding.comHome, binding.viewOrder);
    }

    NormalTitleModel titleModel;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.com_home:
                finishAnim();
                // Besides this screen, every activity registered under "myPay" is closed.
                ActivityManagerUtil.getInstance().finishAll("myPay");
                break;
            case R.id.view_order:
                // The order number goes out as the "bean" extra; it is null if the launching
                // intent lacked "OrderNo".
                context.startActivity(new Intent(context, Order_Details_Activity_3.class).putExtra("bean",OrderNo));
                finishAnim();
                break;
        }
    }
}
