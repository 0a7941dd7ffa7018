/*
 * Shows the signed-in user's certification details from the server: name, phone, card number and a
 * list of houses. It also lets the user start a phone-number change from the phone row. The fetch
 * runs in onResume, not in the constructor, so the details are requested again each time the
 * screen comes back to the front, including on return from the phone-change screen. A progress
 * dialog covers each request and is dismissed in each of the three callbacks.
 */
package cn.lorleren.app.model.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.DescriptionTitleModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;
import com.valrimex.city.activity.ChangePhoneAct;
import com.valrimex.city.adapter.AuthDoorListAdapter;
import com.valrimex.city.dao.QuXiaoButton;
import com.valrimex.city.dao.QueDingButton;
import com.valrimex.city.databinding.ActivityCertificationInfoBinding;
import com.valrimex.city.entity.response.ResAuthInfo;
import com.valrimex.city.utils.GetDialogUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificationInfoModel extends MyBaseModel<ActivityCertificationInfoBinding> {
    private DescriptionTitleModel descriptionTitleModel;
    private NormalTitleModel normalTitleModel;
    public CertificationInfoModel(ActivityCertificationInfoBinding binding, Activity context) {
        super(binding, context);
        descriptionTitleModel=new DescriptionTitleModel(binding.title,context);
        descriptionTitleModel.setTitleText("认证信息");
        descriptionTitleModel.setDescriptionText("您好！祝您生活愉快～");
        // The row and the phone text share one case in onClick, so both lead to the same confirm
        // dialog.
        this.bindListener(binding.tvPhone,binding.rlPhone);
    }

    @Override
    public void onResume() {
        super.onResume();
        getIdentifyInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_phone:
            case R.id.tv_phone:
                // Confirm opens the phone-change screen with the phone currently shown. Cancel
                // only closes the dialog.
                GetDialogUtil.DialogBiaoZhun(context, "提示", "确定更换手机号", "", "", "确认", "取消", new QueDingButton() {
                    @Override
                    public void queDing() {
                        Intent changePhoneAct = new Intent(context,ChangePhoneAct.class);
                        // This passes whatever text tvPhone holds at that moment. Before the first
                        // response arrives, that is the layout's initial text.
                        changePhoneAct.putExtra("phone",binding.tvPhone.getText().toString());
                        startActivityAnim(changePhoneAct);
                    }
                }, new QuXiaoButton() {
                    @Override
                    public void queXiao() {

                    }
                },true);
        }
    }

    void getIdentifyInfo() {
        showProgressDialog();


        Map<String, Object> param = new HashMap<>();
        param.put("biz", "auth_info_app");
        // aid and account_id both carry the signed-in user's id.
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, ResAuthInfo.class, new HttpUtilInterface<ResAuthInfo>() {
            @Override
            public void backSuccess(ResAuthInfo resUserInfo) {
                // Card fields are written only when the response has both items and card_info.
                // Otherwise the views keep their previous text.
                if (resUserInfo.getItems() != null && resUserInfo.getItems().getCard_info() != null) {
                    ResAuthInfo.ItemsBean.CardInfoBean cardInfoBean = resUserInfo.getItems().getCard_info();
                    binding.tvName.setText(cardInfoBean.getName());
                    binding.tvPhone.setText((cardInfoBean.getPhone()));
                    binding.tvCode.setText(cardInfoBean.getNumber());
                }
                // A fresh adapter is built from the house list on every successful load, replacing
                // the previous one.
                if (resUserInfo.getItems() != null && resUserInfo.getItems().getHouse_list() != null) {
                    List<String> list = resUserInfo.getItems().getHouse_list();
                    AuthDoorListAdapter authDoorListAdapter = new AuthDoorListAdapter(context, list);
                    binding.lvRoom.setAdapter(authDoorListAdapter);
                }
                cancelProgressDialog();
            }

            @Override
            public void backFail(int code, String msg) {
                // The server's message is shown as it is, and the fields already shown are left
                // unchanged.
                ToastUtil.showToast(context, msg);
                cancelProgressDialog();
            }

            @Override
            public void backAbnormal(int code) {
                cancelProgressDialog();
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }
}
