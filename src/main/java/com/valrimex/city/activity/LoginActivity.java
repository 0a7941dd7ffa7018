/*
 * Shows the login screen, where the user signs in with a phone number and either a password or an
 * SMS code, or starts WeChat authorization. The activity is the view for LoginPresenter, which is
 * built in onCreate. The presenter reads input through the getInput getters, switches between
 * password and code mode through the layout and button getters, and reports back through
 * showToast, showProgress, cancelProgress and loginSuccess. Text watchers on the three inputs swap
 * each field's icon between its highlighted and default drawable. On success the account community
 * is loaded, the main screen opens and this activity finishes.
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

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.imp.ILoginContract;
import com.valrimex.city.presenter.LoginPresenter;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.statue_bar.Eyes;

/**
 * 用户登录页面
 */

public class LoginActivity extends BaseActivity implements ILoginContract.ILoginView {

    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.pwdLayout)
    RelativeLayout pwdLayout;
    @BindView(R.id.psdNum)
    EditText pwdNum;
    @BindView(R.id.sendCodeLayout)
    RelativeLayout sendCodeLayout;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.codeLoginBtn)
    TextView codeLoginBtn;
    @BindView(R.id.confirmCode)
    EditText confirmCode;
    @BindView(R.id.rl_yanzhengma_loging)
    RelativeLayout rl_yanzhengma_loging;
    @BindView(R.id.iv_weixin)
    ImageView iv_weixin;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    @BindView(R.id.PhoneImage)
    ImageView PhoneImage;
    @BindView(R.id.PwNumImage)
    ImageView PwNumImage;
    @BindView(R.id.PwConfirm)
    ImageView PwConfirm;
    @BindView(R.id.PwShow)
    ImageView PwShow;
    @BindView(R.id.PwShowSel)
    ImageView PwShowSel;
    @BindView(R.id.iv_reg)
    TextView iv_reg;

    /**
     * Created and registered at the end of onCreate, then used by weixinLogin to send the
     * authorization request.
     */
    private IWXAPI api;

    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleLayout("登录");
        Glide.with(this).load(R.drawable.ic_login_bg_gif).into(iv_bg);

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.home_page_top_color));

        // Prefills the last phone number saved under the preference key "phone_no". A non-empty
        // value highlights the phone icon straight away, because setText runs before the watcher
        // below is attached.
        phoneNum.setText(PreferenceUtil.getObject(App.getInst(), "phone_no", "").toString());
        String phoneNo = PreferenceUtil.getObject(App.getInst(), "phone_no", "").toString();
        if(!phoneNo.isEmpty()){
            PhoneImage.setBackgroundResource(R.drawable.log_tel_hilight);
        }
        // The password field starts empty on every creation, even though the phone number is
        // restored.
        pwdNum.setText("");
        // The presenter is built and given this activity as context before refreshLoginState is
        // called further down.
        presenter = new LoginPresenter(this);
        presenter.setContext(this);
        pwdNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including a deletion, highlights the icon. afterTextChanged then
                // returns it to default once the field is empty.
                PwNumImage.setBackgroundResource(R.drawable.log_pw_hilight);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.equals("")||s.toString().equalsIgnoreCase("")){
                    PwNumImage.setBackgroundResource(R.drawable.log_pw_def);
                }
            }
        });
        confirmCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("2018", "s:>>sssss>>3>>>&&&>>>>>> " + s.length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern as the password field: the code icon highlights on edit and resets
                // when the text becomes empty.
                PwConfirm.setBackgroundResource(R.drawable.log_vercode_hilight);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("2018", "s:>>sssss>>>>>&&&>>>2>>> " + s.length());
                if(s.equals("")||s.toString().equalsIgnoreCase("")){
                    PwConfirm.setBackgroundResource(R.drawable.log_vercode_def);
                }
            }
        });
        phoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("2018", "s:>>>>>>>&&&>>>>>> " + s);
                Log.i("2018", "count:>>>>>>>&&&>>>>>> " + count);
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern for the phone icon, which also resets to its default drawable when
                // the number is cleared.
                PhoneImage.setBackgroundResource(R.drawable.log_tel_hilight);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("2018", "s:>>sssss>>>>>&&&>>>>>> " + s);
                if(s.equals("")||s.toString().equalsIgnoreCase("")){
                    PhoneImage.setBackgroundResource(R.drawable.log_tel_def);
                }
            }
        });
        presenter.refreshLoginState(false);//默认刷新为密码登录状态


        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

    }


    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_login;
    }


    @OnClick({R.id.forgetPwd, R.id.sendCode, R.id.loginBtn,R.id.rl_yanzhengma_loging,R.id.codeLoginBtn,R.id.iv_reg,R.id.iv_weixin,R.id.PwShow,R.id.PwShowSel,2131297220})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. An id in the bound list that matches no case does
        // nothing.
        switch (view.getId()) {
            case R.id.forgetPwd:
                Intent intent = new Intent(this, ModifyPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.sendCode:
                presenter.getVerifyCode();
                break;
            // This case has no break, so tapping codeLoginBtn switches to SMS-code mode exactly
            // like rl_yanzhengma_loging.
            case R.id.codeLoginBtn:

            case R.id.rl_yanzhengma_loging:
                presenter.refreshLoginState(true);//短信登录状态
                break;
            case R.id.loginBtn:
                presenter.doLogin();
                break;
            case R.id.iv_reg:
                Intent intent3 = new Intent(LoginActivity.this, RegisterAct.class);
                startActivity(intent3);
                break;
            case R.id.iv_weixin:
                //发起微信的授权流程
                weixinLogin();
                break;
            // PwShow and PwShowSel form a toggle, with only one visible at a time. The input type
            // switches between a visible-password variation and a masked one.
            case R.id.PwShow:
                PwShow.setVisibility(View.GONE);
                PwShowSel.setVisibility(View.VISIBLE);
                pwdNum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case R.id.PwShowSel:
                PwShow.setVisibility(View.VISIBLE);
                PwShowSel.setVisibility(View.GONE);
                pwdNum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
    }


    /**
     * Posts the toast to the UI thread, so the presenter may call this from a network callback. A
     * null message is shown as "null".
     */
    @Override
    public void showToast(final String msg) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(LoginActivity.this, msg + "");
            }
        });

    }

    /**
     * Unlike showToast, these two call the dialog methods directly on the calling thread.
     */
    @Override
    public void showProgress(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void cancelProgress() {
        cancelProgressDialog();
    }

    /**
     * These getters return the current text as strings and never null, with an empty field giving
     * "".
     */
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

    /**
     * These return the views themselves rather than their content, so the presenter can change
     * their visibility and text directly.
     */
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

    /**
     * The result argument is not used. finish runs after MainActivity starts, so pressing back
     * from the main screen does not return here.
     */
    @Override
    public void loginSuccess(int result) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShopManager.getInstance().getAccountCommunity();
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                LoginActivity.this.finish();
            }
        });

    }

    @Override
    public TextView getSendBtn() {
        return sendCode;
    }

    //微信授权登录
    private void weixinLogin() {
        // Only sends the request through the registered api and returns without waiting. The scope
        // asks for user info, and the state string comes back unchanged in the authorization
        // response so the reply can be matched to this request.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }
}
