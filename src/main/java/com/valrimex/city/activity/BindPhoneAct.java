/*
 * Phone-binding screen. It shows the WeChat nickname and avatar stored in preferences, prefills
 * the saved phone number and lets the user log in by password or verification code through
 * BindPhonePresenter. The activity serves as the presenter's view: it hands over input text and
 * widgets to toggle, and receives results through showToast, the progress calls and loginSuccess.
 * Text watchers only swap the input icons between highlighted and default styles, and a WeChat
 * button sends an authorization request through the WeChat SDK.
 */
package com.valrimex.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.app.model.register.RegisterActivity;
import cn.lorleren.app.utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.entity.response.ResWXUserInfo;
import com.valrimex.city.imp.ILoginContract;
import com.valrimex.city.presenter.BindPhonePresenter;
import com.valrimex.city.utils.GlideUtil;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.statue_bar.Eyes;

public class BindPhoneAct extends BaseActivity implements ILoginContract.ILoginView{
    public BindPhonePresenter presenter;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.psdNum)
    EditText pwdNum;
    @BindView(R.id.confirmCode)
    EditText confirmCode;
    @BindView(R.id.pwdLayout)
    RelativeLayout pwdLayout;
    @BindView(R.id.codeLoginBtn)
    TextView codeLoginBtn;
    @BindView(R.id.sendCodeLayout)
    RelativeLayout sendCodeLayout;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.PwConfirm)
    ImageView PwConfirm;
    @BindView(R.id.PwNumImage)
    ImageView PwNumImage;
    @BindView(R.id.PhoneImage)
    ImageView PhoneImage;
    @BindView(R.id.iv_reg)
    ImageView iv_reg;
    @BindView(R.id.PwShow)
    ImageView PwShow;
    @BindView(R.id.PwShowSel)
    ImageView PwShowSel;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    public static String nameKey="nameKey";
    public static String headUrlKey="headUrlKey";
    @BindView(R.id.iv_weixin)
    ImageView iv_weixin;
    private IWXAPI api;
    @BindView(R.id.iv_head_img)
    ImageView iv_head_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Stays null when no WeChat profile was saved, in which case the name and avatar views keep
     * their layout defaults.
     */
    ResWXUserInfo resWXUserInfo=null;
    @Override
    public int getActivityLayoutId() {
        return R.layout.act_bind_phone;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("绑定手机");
        // 加载gif动画
        Glide.with(this).load(R.drawable.ic_login_bg_gif).into(iv_bg);
        // The stored value is JSON text, so its toString is parsed back into ResWXUserInfo.
        Object userObj=PreferenceUtil.getObject(this,"key_wx_user_info",null);
        if (userObj!=null){
            resWXUserInfo=new Gson().fromJson(userObj.toString(), ResWXUserInfo.class);
            String headUrl=resWXUserInfo.getHeadimgurl();
            String name=resWXUserInfo.getNickname();
            tv_name.setText(name);
            GlideUtil.showImage(this,iv_head_img,headUrl);
        }
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        // The default value keeps toString from failing when no phone number was ever stored.
        phoneNum.setText(PreferenceUtil.getObject(App.getInst(),"phone_no","").toString());

        // 已保存手机号时，手机号左侧图标改为高亮样式
        String UserPhoneNo=PreferenceUtil.getObject(App.getInst(),"phone_no","").toString();
        if(!UserPhoneNo.equalsIgnoreCase("")){
            PhoneImage.setBackgroundResource(R.drawable.log_tel_hilight);
        }

        pwdNum.setText("");

        // The presenter must exist before refreshLoginState at the end of onCreate and before any
        // click handler uses it.
        presenter = new BindPhonePresenter(this);
        presenter.setContext(this);
        pwdNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any edit, including a deletion, highlights the icon. When the last character is
                // deleted, this highlights first and afterTextChanged then restores the default,
                // because the text is now empty.
                PwNumImage.setBackgroundResource(R.drawable.log_pw_hilight);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon returns to its default only once the field holds no text.
                if(s.equals("") || s.toString().equalsIgnoreCase("")){
                    PwNumImage.setBackgroundResource(R.drawable.log_pw_def);
                }
            }
        });

        confirmCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("2018",  "s:>>sssss>>3>>>&&&>>>>>> " + s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                PwConfirm.setBackgroundResource(R.drawable.log_vercode_hilight);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("2018",  "s:>>sssss>>>>>&&&>>>2>>> " + s);
                if(s.equals("") || s.toString().equalsIgnoreCase("")){
                    PwConfirm.setBackgroundResource(R.drawable.log_vercode_def);
                }
            }
        });

        phoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("2018",  "s:>>>>>>>&&&>>>>>> " + s);
                Log.i("2018",  "count:>>>>>>>&&&>>>>>> " + count);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PhoneImage.setBackgroundResource(R.drawable.log_tel_hilight);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("2018",  "s:>>sssss>>>>>&&&>>>>>> " + s);
                if(s.equals("") || s.toString().equalsIgnoreCase("")){
                    PhoneImage.setBackgroundResource(R.drawable.log_tel_def);
                }
            }
        });

        // Called with true, the same as tapping codeLoginBtn, so the screen opens in the state
        // that button selects.
        presenter.refreshLoginState(true);
        // weixinLogin relies on this handle, which is created and registered once per activity
        // instance.
        api= WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @OnClick({R.id.loginBtn,2131362282,R.id.codeLoginBtn,2131363138,R.id.PwShow,R.id.PwShowSel,R.id.sendCode,R.id.iv_reg,R.id.iv_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.PwShow:
                PwShow.setVisibility(View.GONE);
                PwShowSel.setVisibility(View.VISIBLE);
                // Each eye-icon branch hides the tapped icon and shows the other, so the pair
                // alternates while the typed text is kept.
                pwdNum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case R.id.PwShowSel:
                PwShow.setVisibility(View.VISIBLE);
                PwShowSel.setVisibility(View.GONE);
                pwdNum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case R.id.codeLoginBtn:
                presenter.refreshLoginState(true);
                break;
            case R.id.loginBtn:
                presenter.doLogin();
                break;
            case R.id.sendCode:
                presenter.getVerifyCode();
                break;
            case R.id.iv_reg:
                //跳转到注册页面
                Intent intent = new Intent(this,RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_weixin:
                weixinLogin();
                break;
            default:
                break;
        }
    }
    @Override
    public void showToast(final String msg) {
        // Posted to the UI thread so the presenter can report from any thread; the "" prefix makes
        // a null message display as the text null.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(BindPhoneAct.this, "" + msg);
            }
        });

    }

    @Override
    public void showProgress(String msg) {
        // Goes through BaseActivity's single reused dialog, so repeated calls update its text
        // instead of stacking dialogs.
        showProgressDialog(msg);
    }

    @Override
    public void cancelProgress() {
        cancelProgressDialog();
    }

    @Override
    public String getInputPhoneNum() {
        return phoneNum.getText().toString();
    }

    @Override
    public String getInputPassword() {
        return pwdNum.getText().toString();
    }

    @Override
    public String getInputVerifyCode() {
        return confirmCode.getText().toString();
    }


    @Override
    public RelativeLayout getSendCodeLayout() {
        return sendCodeLayout;
    }

    @Override
    public TextView getcodeLoginBtn() {
        return codeLoginBtn;
    }

    @Override
    public EditText getPwdEdit() {
        return pwdNum;
    }

    @Override
    public RelativeLayout getPwdLayout() {
        return pwdLayout;
    }

    @Override
    public void loginSuccess(final int result) {
        // Opens the main screen, then onBackPressed closes this one; the result value is only
        // logged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("url","loginSuccess>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>><<>>>: >>>>>>>>>>>>>" + result);
                startActivity(new Intent(BindPhoneAct.this, MainActivity.class));
                onBackPressed();
            }
        });
    }


    @Override
    public TextView getSendBtn() {
        return sendCode;
    }

    private void weixinLogin(){
        // The SDK returns the state string with the authorization response, so the receiver can
        // match the reply to this request; the snsapi_userinfo scope asks for the user's profile.
        final SendAuth.Req req=new SendAuth.Req();
        req.scope="snsapi_userinfo";
        req.state="wechat_sdk_demo_test";
        api.sendReq(req);
    }

}
