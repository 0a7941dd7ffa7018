/*
 * Collects a residency claim for one house and posts it to the server. The user picks one of three
 * roles, enters a name and phone number, and types the four hidden digits of the owner's masked
 * mobile number. onCreate reads the building, unit and house records from the launching Intent.
 * The house record supplies the masked number shown around the digit input and the house id sent
 * on commit. The role tap handler stores its choice in curIndex, which the commit handler reads.
 * On success the activity sets result 10089, opens the follow-up screen and finishes; on failure
 * it closes the dialog and shows a toast.
 */
package com.valrimex.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.R;
import com.valrimex.city.bean.EstateBuildingHouseInfo;
import com.valrimex.city.bean.EstateBuildingInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.views.PhoneNumInputView;

import java.util.HashMap;
import java.util.Map;

public class IdentityActivity extends BaseActivity {

    /**
     * Each role has three bound views: two CheckBoxes (the ...Img and ...Tv fields) whose checked
     * state marks the selection, and one ImageView (the ...Cb field) made visible only for the
     * selected role.
     */
    @BindView(R.id.yezhuImg)
    CheckBox yezhuImg;
    @BindView(R.id.yezhuCb)
    ImageView yezhuCb;
    @BindView(R.id.yezhuTv)
    CheckBox yezhuTv;
    @BindView(R.id.zhuhuImg)
    CheckBox zhuhuImg;
    @BindView(R.id.zhuhuCb)
    ImageView zhuhuCb;
    @BindView(R.id.zhuhuTv)
    CheckBox zhuhuTv;
    @BindView(R.id.zukeImg)
    CheckBox zukeImg;
    @BindView(R.id.zukeCb)
    ImageView zukeCb;
    @BindView(R.id.zukeTv)
    CheckBox zukeTv;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    /**
     * Takes the four digits that replace the "****" in the owner's masked mobile number when the
     * form is committed.
     */
    @BindView(R.id.again_paypswd_pet)
    PhoneNumInputView mPhoneNumInputView;
    @BindView(R.id.phoneNum_before)
    TextView phoneNum_before;
    @BindView(R.id.phoneNum_end)
    TextView phoneNum_end;
    /**
     * Role code 1, 2 or 3, sent as apply_user_type. It starts at 1, so a commit made without
     * tapping any role row sends "1".
     */
    private int curIndex = 1;
    private int fromWherePage = -1;

    /**
     * Extra keys the launching Intent must use: the building and room records as Serializable
     * extras, and the unit number as an int.
     */
    public static final String KEY_PARAM_BUILDING_INFO = "key_param_building_info";
    public static final String KEY_PARAM_UNIT_INFO = "key_param_unit_info";
    public static final String KEY_PARAM_ROOM_INFO = "key_param_room_info";
    private EstateBuildingInfo mEstateBuildingInfo;
    private int unitNo;
    private EstateBuildingHouseInfo mEstateBuildingHouseInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("身份认证");
        Intent intent = getIntent();

        mEstateBuildingInfo = (EstateBuildingInfo) intent.getSerializableExtra(KEY_PARAM_BUILDING_INFO);
        // A missing unit extra falls back to 1.
        unitNo = intent.getIntExtra(KEY_PARAM_UNIT_INFO, 1);
        // The room extra is required, because the next line dereferences it and a missing record
        // throws NullPointerException.
        mEstateBuildingHouseInfo = (EstateBuildingHouseInfo) intent.getSerializableExtra(KEY_PARAM_ROOM_INFO);
        // The labels are filled only for an 11-character number; any other length leaves them as
        // laid out. They show the digits around the four masked ones the user types: for example,
        // "139****5678" shows "139-" and "-5678".
        if(mEstateBuildingHouseInfo.house_owner_mobile!=null&&mEstateBuildingHouseInfo.house_owner_mobile.length()==11){
            String startPhone=mEstateBuildingHouseInfo.house_owner_mobile.substring(0,3);
            phoneNum_before.setText(startPhone+"-");
            phoneNum_end.setText("-"+mEstateBuildingHouseInfo.house_owner_mobile.substring(7));
        }
    }



    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_identity;
    }


    /**
     * Keeps exactly one role selected. Each branch sets curIndex, checks that role's two
     * CheckBoxes and shows its marker, and clears and hides the other two roles.
     */
    @OnClick({R.id.yezhuLy, R.id.zhuhuLy, R.id.zukeLy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yezhuLy:
                curIndex = 1;
                yezhuImg.setChecked(true);
                yezhuTv.setChecked(true);
                yezhuCb.setVisibility(View.VISIBLE);
                zhuhuImg.setChecked(false);
                zhuhuTv.setChecked(false);
                zhuhuCb.setVisibility(View.INVISIBLE);
                zukeImg.setChecked(false);
                zukeTv.setChecked(false);
                zukeCb.setVisibility(View.INVISIBLE);
                break;
            case R.id.zhuhuLy:
                curIndex = 2;
                yezhuImg.setChecked(false);
                yezhuTv.setChecked(false);
                yezhuCb.setVisibility(View.INVISIBLE);
                zhuhuImg.setChecked(true);
                zhuhuTv.setChecked(true);
                zhuhuCb.setVisibility(View.VISIBLE);
                zukeImg.setChecked(false);
                zukeTv.setChecked(false);
                zukeCb.setVisibility(View.INVISIBLE);
                break;
            case R.id.zukeLy:
                curIndex = 3;
                yezhuImg.setChecked(false);
                yezhuTv.setChecked(false);
                yezhuCb.setVisibility(View.INVISIBLE);
                zhuhuImg.setChecked(false);
                zhuhuTv.setChecked(false);
                zhuhuCb.setVisibility(View.INVISIBLE);
                zukeImg.setChecked(true);
                zukeTv.setChecked(true);
                zukeCb.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick(R.id.commitBtn)
    public void onViewClicked() {
        // All three inputs are read as plain strings with no trimming, so whitespace-only input
        // passes the emptiness checks below.
        String name = nameEt.getText().toString();
        String phone = phoneEt.getText().toString();
        String tailPhoneNum = mPhoneNumInputView.getText().toString();

        // The checks run in order and the first one that fails shows its toast and returns, so no
        // dialog is shown and no request is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号");
            return;
        }
        // Exactly four characters are required, the number of digits hidden by the "****" mask.
        if (TextUtils.isEmpty(tailPhoneNum)||tailPhoneNum.length() != 4) {
            ToastUtil.showToast(this, "请补全业主手机号");
            return;
        }
        // The dialog opens only after validation passes, and each of the three callbacks below
        // closes it.
        showProgressDialog();

        Map<String,String>params=new HashMap<>();
        params.put("apply_user_name",name);
        params.put("apply_user_mobile",phone);
        String originalPhoneNum = mEstateBuildingHouseInfo.house_owner_mobile;
        // Rebuilds the full owner number by substituting the typed digits. For example,
        // "139****5678" with "1234" becomes "13912345678". A stored number without "****" is sent
        // unchanged, and a null number is sent as null.
        String replaceStr=originalPhoneNum==null?null:originalPhoneNum.replace("****",tailPhoneNum);
        params.put("apply_owner_mobile", replaceStr);
        params.put("apply_user_type",""+curIndex);
        params.put("apply_house_id",""+mEstateBuildingHouseInfo.house_id);

        // Each callback posts its UI work through runOnUiThread, so the dialog and toast calls
        // work whichever thread HttpUtils calls back on.
        HttpUtils.getInstance().postRequestInfo(NetConfig.URL_ADD_KEY, params, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                IdentityActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result is set before finish so the calling activity receives code
                        // 10089 when this one closes.
                        IdentityActivity.this.setResult(10089);
                        cancelProgressDialog();
                        IdentityActivity.this.startActivity(new Intent(IdentityActivity.this,RenzhengIngActivity.class));
                        IdentityActivity.this.finish();
                    }
                });

            }

            @Override
            public void onHttpRequestFail(int code, final String errMsg) {
                IdentityActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelProgressDialog();
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of passing null to the toast.
                        ToastUtil.showToast(IdentityActivity.this, ""+errMsg);
                    }
                });
            }

            @Override
            public void onNetworkError() {
                IdentityActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelProgressDialog();
                        ToastUtil.showToast(IdentityActivity.this, R.string.net_error);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
