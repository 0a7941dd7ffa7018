/*
 * Base for screen models built on a view binding. It applies an optional status bar colour and
 * keeps the binding's class name as TAG. When given an Activity, it also registers that Activity
 * with MyActivityManager and listens to the EMClient connection. A disconnect with error 206
 * clears user and cart data and opens the login screen, unless the login screen is already in
 * front. Subclasses get slide-animated navigation helpers, a reusable progress dialog and empty
 * lifecycle hooks to fill in. onDestroy undoes the registration and the listener made by the
 * two-argument constructor.
 */
package cn.lorleren.app.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseModel;
import cn.lorleren.sdk.manager.MyActivityManager;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;
import com.valrimex.city.views.ProgressDialogUtils;

/**
 * 基类
 * 主要用于设置全局一些控件的统一处理，子类调用super方法即可减少重复编码
 */

public abstract class MyBaseModel<T extends ViewBinding> extends BaseModel<T> {

    /**
     * This is created only by the two-argument constructor, so it stays null with the one-argument
     * one. onDestroy passes it to removeConnectionListener in both cases.
     */
    protected EMConnectListener emConnectListener;
    // binding 的类名，打印log时标识
    protected String TAG;

    // 显示进度
    protected ProgressDialog mProgressDialog;
    //状态栏颜色
    private int StateBarColor = -1;

    public MyBaseModel(T binding) {
        super(binding);
        // The field still holds -1 here, so only a subclass that overrides getStateBarColor
        // colours the bar during construction. The value is a colour resource id resolved through
        // getResources().getColor.
        if (getStateBarColor() != -1) {
            Eyes.setStatusBarLightMode(context, context.getResources().getColor(getStateBarColor()));
        }
        TAG = binding.getClass().getName();
    }

    public MyBaseModel(T binding, Activity context) {
        super(binding, context);

        if (getStateBarColor() != -1) {
            Eyes.setStatusBarLightMode(context, context.getResources().getColor(getStateBarColor()));
        }
        TAG = binding.getClass().getName();

        //监听连接状态
        emConnectListener = new EMConnectListener();
        EMClient.getInstance().addConnectionListener(emConnectListener);
        // Paired with popActivity and removeConnectionListener in onDestroy, so each model built
        // this way should be destroyed once to keep both balanced.
        MyActivityManager.getInstance().pushActivity(context);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        MyActivityManager.getInstance().popActivity(context);

        EMClient.getInstance().removeConnectionListener(emConnectListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 处理退出或者登出等操作
     */
    class EMConnectListener implements EMConnectionListener {

        @Override
        public void onConnected() {
            Log.e("hx", "连接成功");
        }

        @Override
        public void onDisconnected(int error) {
            // The handling is posted to the UI thread because it shows a toast and starts
            // activities.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("onDisconnected", error + "错误码");
                    //这个方法是在主线程中的, 这里可以退出到登录页面了
                    if (error == 206) {//判断异地登录异常
                        // The check compares class names as text, so this string must match
                        // LoginActivity's full package and class name.
                        if (!getActivityName().equals("cn.lorleren.app.model.login.LoginActivity")) {//当前已在登录页时不再跳转
                            toLoginView();
                        }

                    }
                }
            });
        }
    }

    /**
     * 异地登录返回登录页
     */
    @Override
    protected void toLoginView() {
        UserUtils.clearUserInfo();//清空用户信息
        ToastUtil.showToastTxt(context, "账号在其他设备登录");
        Log.e("onDisconnected", "在账号在其他设备登录");
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("loginout", "1011");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // This runs after startActivity, so LoginActivity is the activity kept while the others
        // are finished.
        App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);//退出除登录页外所有页面
        ShopManager.getInstance().clearData();//清空购物车

    }

    //左右方式关闭Activity
    protected void finishAnim() {
        // overridePendingTransition is called right after finish so that these animations replace
        // the default transition.
        context.finish();
        context.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    //左右方式跳转Activity
    protected void startActivityAnim(Intent newIntent) {
        // The same pattern applies here: the transition override affects the launch just made.
        context.startActivity(newIntent);
        context.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    //左右方式跳转Activity
    protected void startActivityForResultAnim(Intent newIntent, int requestCode) {
        context.startActivityForResult(newIntent, requestCode);
        context.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    @Override
    public void onBackPressed() {

    }

    /*******************
     * 显示进度条
     **********************/
    public void cancelProgressDialog() {

        // Cancelling before any dialog was shown does nothing. The dialog object is kept and
        // reused by showProgressDialog.
        if (mProgressDialog == null) {
            return;
        }

        mProgressDialog.cancel();
    }

    public void showProgressDialog() {

        showProgressDialog(context.getString(R.string.loading));
    }

    public void showProgressDialog(String message) {

        // The dialog is created once and then reused. A second call with "Saving" only updates the
        // text and shows it again if it was cancelled. If ProgressDialogUtils returns null,
        // nothing is shown and the next call tries again.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialogUtils.showProgressDialog(context, message);
        } else {
            mProgressDialog.setMessage(message);
        }
        if (null != mProgressDialog && !mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    /**
     * 获取前台运行的Activity
     *
     * @return Activity name
     */
    private String getActivityName() {

        ActivityManager manager;
        manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Reads the top activity of the most recent task through getRunningTasks(1). get(0)
        // expects at least one task to be returned.
        ActivityManager.RunningTaskInfo taskInfo = manager.getRunningTasks(1).get(0);
        return taskInfo.topActivity.getClassName();
    }


    /**
     * Stores a colour resource id and applies it at once. -1 leaves the status bar untouched.
     */
    public void setStateBarColor(int color) {
        this.StateBarColor = color;
        if (color != -1) {
            Eyes.setStatusBarLightMode(context, context.getResources().getColor(getStateBarColor()));
        }

    }

    public int getStateBarColor() {
        return StateBarColor;
    }
}
