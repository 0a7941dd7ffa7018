/*
 * Drives the login screen bound to ActivityLoginBinding. It switches between password login and
 * SMS-code login and sends the chosen form to the backend through HttpUtil. That path and the
 * WeChat path, which arrives as a LoginBackEntity on the "event_wx_login" LiveEventBus channel,
 * both end in setUserStatus. setUserStatus writes the account fields to PreferenceUtil, starts the
 * chat login and opens MainActivity. The isPwdLogin flag is shared state: changeLoginType flips
 * it, and doLogin and setUserStatus read it to choose validation, request fields and whether to
 * save the password. Only the two-argument constructor creates the helper models that onResume and
 * onDestroy use.
 */
package cn.lorleren.app.model.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.login.entity.LoginBackEntity;
import cn.lorleren.app.model.main.CheckUpdateModel;
import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.app.model.mine.uitl.TextUitl;
import cn.lorleren.app.model.register.RegisterActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.manager.MyActivityManager;
import cn.lorleren.sdk.util.BegPermissionsUtils;
import cn.lorleren.sdk.util.DebugLog;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityLoginBinding;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ShopItem;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginModel extends MyBaseModel<ActivityLoginBinding>{
    private VelocityTracker mVelocityTracker;
    private static final int XSPEED_MIN = 200;
    private static final int XDISTANCE_MIN = 150;
    private float xDown, xMove;
    /**
     * Request code passed to startActivityForResultAnim when RegisterActivity is opened.
     */
    private static int startRegister = 33;
    String mesg = "解决已知问题";
    /**
     * Starts false, but getData flips it once through changeLoginType, so the screen opens in
     * password mode; each later toggle inverts it.
     */
    boolean isPwdLogin = false;
    private WxLoginModel weixinLogin;
    private GetVCodeModel getVCodeModel;
    private CheckUpdateModel checkUpdateModel;
    /**
     * Holds the "loginout" intent extra. The value "1011" makes closing or going back open
     * MainActivity instead of only finishing this screen.
     */
    private String loginout;
    BegPermissionsUtils begPermissionsUtils;
    public LoginModel(ActivityLoginBinding binding) {
        super(binding);
    }

    /**
     * The activity passed here must be an AppCompatActivity, because it is cast to one to own the
     * LiveEventBus observer, which then follows that activity's lifecycle.
     */
    public LoginModel(ActivityLoginBinding binding, Activity context) {
        super(binding, context);
        weixinLogin=new WxLoginModel(binding, context);
        getVCodeModel=new GetVCodeModel(binding, context);
        Intent intent = context.getIntent();
        if(intent.getStringExtra("loginout")!=null){
            loginout = intent.getStringExtra("loginout");
        }
        getData();
        // WxLoginModel.getUserInfo posts the backend's LoginBackEntity on this channel after a
        // WeChat login, so a WeChat sign-in finishes through the same setUserStatus as the
        // password and SMS paths.
        LiveEventBus.get().with("event_wx_login", LoginBackEntity.class).observe(
                ((AppCompatActivity) context),new Observer<LoginBackEntity>() {
                    @Override
                    public void onChanged(LoginBackEntity loginBackEntity) {
                        setUserStatus(loginBackEntity);
                    }
                }
        );

        // The callback reads checkUpdateModel only when a permission result arrives, and the
        // assignment at the end of this constructor has already run by then.
        begPermissionsUtils =new BegPermissionsUtils(context, new BegPermissionsUtils.TodoBackFromBeg() {
            @Override
            public void backTodo(int requestCode) {
                if(requestCode==BegPermissionsUtils.UPDATE_PERMISSIONS_CODE){
                    checkUpdateModel.updateApp();
                }
            }

            @Override
            public void cancelTodo(int requestCode) {
                if(requestCode==BegPermissionsUtils.ALL_PERMISSIONS_CODE){
                    Toast.makeText(context, "用户取消授权", Toast.LENGTH_SHORT).show();
                }
                if(requestCode==BegPermissionsUtils.UPDATE_PERMISSIONS_CODE){
                    Toast.makeText(context, "用户取消更新授权", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void settingBack(int requsetCode) {

            }
        });
        checkUpdateModel=new CheckUpdateModel(binding,context);

    }
    @Override
    public int getStateBarColor() {
        return Color.WHITE;
    }


    @Override
    public void onResume() {
        super.onResume();
        checkUpdateModel.doCheck();
        // The box shows as checked exactly when a non-empty password was saved by an earlier
        // password login with the box ticked; the field is refilled with that same value.
        binding.checkBox2.setChecked(!PreferenceUtil.getinfo(App.mInst, "savepasswd", "").equals(""));
        binding.psdNum.setText(PreferenceUtil.getinfo(context, "savepasswd", ""));
    }

    /**
     * Called once from the constructor: it fills the phone field from the stored "phone_no",
     * switches to password mode, sets the toggle label to match and wires the click listeners.
     */
    private void getData(){
        binding.ivBg.setImageResource(R.mipmap.login_bg);//更换背景图
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.phoneNum.setText(PreferenceUtil.getObject(App.getInst(), "phone_no", "").toString());//获取本地的手机号码
        // isPwdLogin is false before this call and true after it, so the password branch below
        // runs on first display; the psdNum text it clears is filled again in onResume.
        changeLoginType();
        String hxUserName = PreferenceUtil.getObject(App.getInst(), "phone_no", "").toString();
        if(isPwdLogin){
            binding.btnChangeLoginType1.setText("短信验证码登录");
            binding.psdNum.setText("");
        }else {
            binding.btnChangeLoginType1.setText("密码登录");
            binding.psdNum.setText(PreferenceUtil.getinfo(context, "savepasswd", ""));
        }
        //输入框变色
        binding.confirmCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit highlights the code box; afterTextChanged below undoes this once the
                // field is empty again.
                binding.PwConfirm.setBackgroundResource(R.drawable.log_vercode_hilight);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged, so when the last digit is deleted the highlight just
                // set is replaced by the default look.
                if(s.equals("") == true || s.toString().equalsIgnoreCase("") == true)
                    binding.PwConfirm.setBackgroundResource(R.drawable.log_vercode_def);
            }
        });
        bindListener(binding.loginBtn,binding.btnChangeLoginType1,binding.PwShow,binding.PwShowSel,binding.ivReg,binding.btnFindPwd,binding.ivClose);//为登录等绑定监听
    }

    @Override
    public void onClick(View v) {
        Intent intent;
       switch (v.getId()){
           case R.id.PwShow://显示按钮
               binding.PwShow.setVisibility(View.INVISIBLE);
               binding.PwShowSel.setVisibility(View.VISIBLE);
               // 0x91 combines the text class with the visible-password variation so typed
               // characters show; 0x81 below uses the masked password variation, and the two icons
               // swap visibility to match.
               binding.psdNum.setInputType(0x91);
               break;
           case R.id.PwShowSel:
               binding.PwShow.setVisibility(View.VISIBLE);
               binding.PwShowSel.setVisibility(View.INVISIBLE);
               binding.psdNum.setInputType(0x81);
               break;
           // Either view flips the mode; see changeLoginType for which layout each mode shows.
           case R.id.btn_change_login_type1://切换登录方式
           case R.id.codeLoginBtn:
               changeLoginType();
               break;
           case R.id.btn_findPwd://忘记密码
               Intent intentModifyPwd=new Intent(context, FindPasswordActivity.class);
               intentModifyPwd.putExtra("type",1);
               startActivityAnim(intentModifyPwd);
               break;
           case R.id.iv_close://关闭登录
                // After a logout, MainActivity is started and every activity tracked by
                // MyActivityManager is finished before this one closes.
                if(loginout != null && loginout.equals("1011")) {//如果是退出导致的登录
                    startActivityAnim(new Intent(context, MainActivity.class));//跳转至主页面
                    MyActivityManager.getInstance().finishAllActivity();
                    context.finish();
                }else {
                    context.finish();
                }
               break;
           case R.id.iv_reg://注册
                intent = new Intent(context, RegisterActivity.class);
                startActivityForResultAnim(intent, startRegister);
               break;
           case R.id.loginBtn://登录
               doLogin();
               break;
       }
    }


    private void doLogin(){
        String verifyCodeStr = binding.confirmCode.getText().toString();//验证码
        String phoneNumStr = binding.phoneNum.getText().toString();//手机号
        String pwdStr = binding.psdNum.getText().toString();//密码
        // Each TextUitl check returns true when the input is rejected, and login stops there. The
        // phone is always checked, then either a 6 to 12 character password or a 6-digit code,
        // depending on the mode.
        if(TextUitl.isPhoneLegal(context,phoneNumStr))return;//手机号校验
        if(isPwdLogin){
            if(TextUitl.isPassWord(context,pwdStr,6,12))return;//密码校验

        }else {
            if(TextUitl.isVerificationCode(context,verifyCodeStr,"请输入验证码",6,"请输入6位验证码"))return;//验证码校验
        }

        showProgressDialog("登录中...");
        Map<String,Object>param=new HashMap<>();
        // Both modes send the phone as "phone" and "name". Password mode then overwrites "name",
        // sends the password as an MD5 hash and sets the password biz value; SMS mode adds the
        // typed captcha.
        param.put("phone",phoneNumStr);
        param.put("name",phoneNumStr);
        if(isPwdLogin){
            param.put("password", Md5Utils.getMd5Value (pwdStr));
            param.put("biz","account_1st_login_password_app");
            param.put("name","exampleApp");
        }else {
            param.put("biz","account_1st_login_sms_app");
            param.put("captcha",""+verifyCodeStr);
        }
        HttpParams.addGeneralParam(param);
        // Every callback cancels the progress dialog shown above. Only success goes on to
        // setUserStatus; failures show the server message or the network-error string.
        new HttpUtil("https://api.example").getObjectBean(param, LoginBackEntity.class, new HttpUtilInterface<LoginBackEntity>() {
            @Override
            public void backSuccess(LoginBackEntity obj) {
                cancelProgressDialog();
                setUserStatus(obj);
            }

            @Override
            public void backFail(int code, String msg) {
                cancelProgressDialog();
                ToastUtil.showToast(context,msg);
            }

            @Override
            public void backAbnormal(int code) {
                cancelProgressDialog();
                ToastUtil.showToast(context,context.getString(R.string.net_error));
            }
        });

    }

    /**
     * Reached from a password or SMS response or from the WeChat event. The order matters: loginHX
     * reads the chat id and password back from PreferenceUtil, so they must be stored first.
     */
    public void setUserStatus(LoginBackEntity entity) {//登录成功后存储数据
        int archives_id=entity.getArchives_id();
        String shopListStr=entity.getShopList();
        // The shop list arrives as a JSON string and is parsed into ShopItem objects. It is stored
        // only when the list is non-empty and archives_id is positive, so archives_id 0 skips
        // storage even when shops are present.
        if(entity.getShopList()!=null){
            List<ShopItem> shopItemList=HttpUtils.getInstance().parseResp(
                    shopListStr, new TypeToken<List<ShopItem>>() {}.getType());
            if(shopItemList!=null&&!shopItemList.isEmpty()&&archives_id>0) {
                ShopManager.getInstance().saveShopItem(shopItemList, archives_id);
            }
        }

        UserUtils.setUserInfo(true,entity);
        // Only a password login changes the saved password. A ticked box stores the typed text; an
        // unticked box stores an empty string, which onResume reads as unchecked. SMS and WeChat
        // logins keep the earlier value.
        if(isPwdLogin){
            PreferenceUtil.putinfo(App.mInst, "savepasswd", "" + (binding.checkBox2.isChecked() ? binding.psdNum.getText().toString() : ""));//判断是否存储密码&存储密码
        }
        PreferenceUtil.putObject(App.mInst, "phone_no", entity.getUsername());//存储用户名
        PreferenceUtil.putObject(App.mInst, "if_set_password", entity.getPassword());//存储密码
        PreferenceUtil.putObject(App.mInst, "community_info", entity.getCommunity());//存储社区信息
        PreferenceUtil.putObject(App.mInst, "address", entity.getAddress());
        PreferenceUtil.putObject(App.mInst, "name", entity.getName());
        PreferenceUtil.putObject(App.mInst, "gender", entity.getGender());
        PreferenceUtil.putObject(App.mInst, "aid", entity.getUser_id());
        PreferenceUtil.putObject(App.mInst, "token", entity.getToken());
        PreferenceUtil.putObject(App.mInst, "idcard_id", entity.getIdcard_id());
        PreferenceUtil.putObject(App.mInst, "passwd", entity.getPassword()+"");
        DebugLog.LogE("json:login",entity.getName()+".."+entity.getPassword()+"\n"+ PreferenceUtil.getObject(context, "passwd", "true"));
        PreferenceUtil.putObject(App.mInst, "hx_id", entity.getHxuser());//存储环信ID
        PreferenceUtil.putObject(App.mInst, "hx_password", entity.getHxpasswd());
        loginHX();
        cancelProgressDialog();
        ShopManager.getInstance().getAccountCommunity();
        // Once everything is stored, MainActivity is started, all tracked activities are finished
        // and this screen closes.
        startActivityAnim(new Intent(context, MainActivity.class));
        MyActivityManager.getInstance().finishAllActivity();
        context.finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first. The extra step applies only after a logout, when
        // MainActivity is opened and all tracked activities are finished.
        if(loginout != null && loginout.equals("1011")) {//如果是退出导致的登录
            startActivityAnim(new Intent(context, MainActivity.class));//跳转至主页面
            MyActivityManager.getInstance().finishAllActivity();
            context.finish();
        }
    }

    /**
     * Logs in to the chat client with the stored credentials and, on success, loads groups and
     * conversations. On error it schedules itself on the main thread after 3000 ms with no retry
     * limit, so it repeats every three seconds until a login succeeds.
     */
    public void loginHX() {//环信登录
        String password = PreferenceUtil.getObject(App.mInst, "hx_password", "d4b18750ea8757784871ddec27fb4075").toString();
        String userName = PreferenceUtil.getObject(App.mInst, "hx_id", "d4b18750ea8757784871ddec27fb4075").toString();

        Log.d("main", "《userName》《》" + userName);
        Log.e("hxaccount", "userName===" + userName);
        EMClient.getInstance().login(userName, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.e("聊天服务器登录成功", "成功");
                //加载群列表
                EMClient.getInstance().groupManager().loadAllGroups();
                //加载会话列表
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.e("yufs", "登录状态：" + progress + "==" + status);

            }

            @Override
            public void onError(int code, String message) {
                Log.d("main", "登录聊天服务器失败！" + message);
                //3秒后重试登录
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loginHX();
                    }
                }, 3000);

            }
        });
    }
    //切换密码登录/验证码登录
    private void changeLoginType(){
        // The flag is flipped before the views are set, so each call shows the layout for the new
        // mode: password layout visible and SMS-code layout hidden, or the reverse.
        isPwdLogin=!isPwdLogin;
        if(isPwdLogin){
            binding.btnChangeLoginType1.setText("短信验证码登录");
            binding.sendCodeLayout.setVisibility(View.INVISIBLE);
            binding.pwdLayout.setVisibility(View.VISIBLE);
        }else {
            binding.btnChangeLoginType1.setText("密码登录");
            binding.sendCodeLayout.setVisibility(View.VISIBLE);
            binding.pwdLayout.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears WxLoginModel's static instance, so its getInstance returns null once this screen
        // is gone.
        weixinLogin.onDestory();
    }
}
