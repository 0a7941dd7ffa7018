/*
 * Shows the signed-in user's certification details: name, phone, number and a list of houses. It
 * fetches them on every onResume, parses the JSON reply with Gson into ResAuthInfo, and fills the
 * views, with the house list going through AuthDoorListAdapter. Tapping the phone row asks for
 * confirmation and then opens ChangePhoneAct with the phone currently shown. Because loading
 * happens in onResume, coming back from that screen reloads the data.
 */
package com.valrimex.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valrimex.city.R;
import com.valrimex.city.adapter.AuthDoorListAdapter;
import com.valrimex.city.dao.QuXiaoButton;
import com.valrimex.city.dao.QueDingButton;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResAuthInfo;
import com.valrimex.city.utils.GetDialogUtil;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 认证信息
 */
public class CertificationInfoAct extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.lv_room)
    ListView mLvRoom;
    @BindView(R.id.rl_phone)
    RelativeLayout mRlPhone;

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_certification_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //沉浸状态栏
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        initTitleLayout("认证信息");
    }


    /**
     * The progress dialog shown here is cancelled on each of the three callback paths. The views
     * are filled only when the reply's code is "1000" and items are present. Card info and house
     * list are checked separately, so either one can be filled without the other. Any other code
     * leaves the views unchanged.
     */
    void getUserInfo() {
        showProgressDialog();
        final Map<String, String> param = new HashMap<>();
        param.put("biz", "auth_info_app");
        // The request is keyed by the stored user's id, so a user must be in UserUtils before this
        // screen loads.
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        HttpUtils.getInstance().postRequestInfoNew("https://api.example", param,
                null, new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object result) {
                        Logger.i("result =>>>>>>>2019>>>>>>>> " + result);
                        Gson gson = new Gson();
                        ResAuthInfo resUserInfo = gson.fromJson(result.toString(), ResAuthInfo.class);
                        if (resUserInfo != null) {
                            if ("1000".equals(resUserInfo.getCode())) {
                                if (resUserInfo.getItems() != null) {
                                    if (resUserInfo.getItems().getCard_info() != null) {
                                        ResAuthInfo.ItemsBean.CardInfoBean cardInfoBean = resUserInfo.getItems().getCard_info();
                                        mTvName.setText(cardInfoBean.getName());
                                        mTvPhone.setText(cardInfoBean.getPhone());
                                        mTvCode.setText(cardInfoBean.getNumber());
                                    }
                                    if (resUserInfo.getItems().getHouse_list() != null) {
                                        List<String> list = resUserInfo.getItems().getHouse_list();
                                        AuthDoorListAdapter authDoorListAdapter = new AuthDoorListAdapter(CertificationInfoAct.this, list);
                                        mLvRoom.setAdapter(authDoorListAdapter);
                                    }
                                }
                            }
                        }
                        cancelProgressDialog();
                    }


                    @Override
                    public void onHttpRequestFail(int code, String errMsg) {
                        cancelProgressDialog();
                    }

                    @Override
                    public void onNetworkError() {
                        cancelProgressDialog();
                    }

                });
    }

    /**
     * Both the phone row and the phone text open the same confirmation; the cancel callback does
     * nothing.
     */
    @OnClick({R.id.rl_phone, R.id.tv_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_phone:
            case R.id.tv_phone:
                GetDialogUtil.DialogBiaoZhun(this, "提示", "确定更换手机号", "", "", "确认", "取消", new QueDingButton() {
                    @Override
                    public void queDing() {
                        Intent intent = new Intent(CertificationInfoAct.this, ChangePhoneAct.class);
                        // Passes the phone text as currently displayed, so it is the last loaded
                        // value or whatever the layout holds if no reply has filled it yet.
                        intent.putExtra("phone", mTvPhone.getText().toString());
                        startActivity(intent);
                    }

                }, new QuXiaoButton() {
                    @Override
                    public void queXiao() {

                    }
                }, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Loading here instead of in onCreate also covers the first display, since onResume
        // follows onCreate.
        getUserInfo();
        super.onResume();
    }

}
