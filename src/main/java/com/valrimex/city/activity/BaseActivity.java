/*
 * Base class for screens. onCreate inflates the layout named by getActivityLayoutId, binds views,
 * registers a chat connection listener and pushes the activity onto the app's activity stack, and
 * onDestroy undoes those steps in reverse order. It also offers a shared title bar, fragment
 * replacement, a reusable progress dialog and a Handler whose messages fan out to handlers the
 * subclass registers. A disconnect with the multi-device error code clears user data and sends the
 * user back to the login screen.
 */
package com.valrimex.city.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.utils.ToastUtil;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;
import com.valrimex.city.views.ProgressDialogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 *baseActivity
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected ProgressDialog mProgressDialog;
    protected CompositeDisposable mCompositeDisposable;
    protected UiHandler mUiHandler;
    private EMConnectListener emConnectListener;
    private List<MsgHandler> mMsgHandlers;
    /**
     * Holds the most recently created instance; each onCreate overwrites it, and nothing in this
     * class clears it.
     */
    public static BaseActivity mBaseActivity;

    public TextView titleCenterText;
    public ImageView titleLeftBtn;
    public TextView titleRightText;
    public RelativeLayout titleLayout ;

    /**
     * Both public title setters look up the title bar views first, so they must run after
     * setContentView, and the layout must contain center_text or setText fails on a null view.
     */
    public void initTitleLayout(int resId){
        initTitleLayout();
        titleCenterText.setText(resId);
    }

    public void initTitleLayout(String titleStr){
        initTitleLayout();
        titleCenterText.setText(titleStr);
    }

    @SuppressLint("ResourceAsColor")
    private void initTitleLayout(){
        titleLayout=findViewById(R.id.title_layout);
        titleLeftBtn = findViewById(R.id.left_icon);
        titleCenterText = findViewById(R.id.center_text);
        titleRightText = findViewById(R.id.right_icon);
        if (titleLeftBtn != null) {
            titleLeftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // A layout id of zero or less skips both inflation and ButterKnife binding, so @BindView
        // fields stay null in that case.
        if (getActivityLayoutId() > 0) {
            setContentView(getActivityLayoutId());
            ButterKnife.bind(this);
        }
        mBaseActivity = this;
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        emConnectListener = new EMConnectListener();
        EMClient.getInstance().addConnectionListener(emConnectListener);
        // Paired with popActivity in onDestroy; the stack is what finishAllActivityExceptOne later
        // walks on a forced logout.
        App.getInst().getmActivityManager().pushActivity(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    class EMConnectListener implements EMConnectionListener {

        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(final int error) {
            // Posted to the UI thread because the logout path shows a toast and starts an
            // activity.
            BaseActivity.this.runOnUiThread(new Runnable() {

                public void run() {
                    Log.e("onDisconnected", error + "错误码");
                    // 206：账号在其他设备登录
                    if (error == 206) {
                        loginAnotherDevice();
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public abstract int getActivityLayoutId();


    /**
     * 获取activity的rootView
     */
    public View getRootView(Activity context) {
        // Returns the first child of the content frame, which is the root of the layout given to
        // setContentView.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Does nothing if the container id is not in this layout. commit is asynchronous, so the
     * fragment is not yet attached when this returns.
     */
    public void replace(int layoutId, Fragment f) {
        if (findViewById(layoutId) != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(layoutId, f);
            transaction.commit();
        }
    }

    public void cancelProgressDialog() {
        if (mProgressDialog == null) return;
        mProgressDialog.cancel();
    }

    public void showProgressDialog() {
        showProgressDialog(getString(R.string.loading));
    }

    /**
     * The dialog is created once and then reused; later calls only change the message and show it
     * again if it is hidden.
     */
    public void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialogUtils.showProgressDialog(this, message);
        } else {
            mProgressDialog.setMessage(message);
        }
        if(mProgressDialog!=null&&!mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }







    /**
     * User info is cleared and LoginActivity is started before the other stacked activities are
     * finished, so the login screen is the one left alive; shop data is cleared last.
     */
    private void loginAnotherDevice() {
        UserUtils.clearUserInfo();
        ToastUtil.showToastTxt(this, "账号在其他设备登录");
        Log.e("onDisconnected", "在账号在其他设备登录");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        App.getInst().getmActivityManager().finishAllActivityExceptOne(LoginActivity.class);
        ShopManager.getInstance().clearData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the container created in onCreate cancels any subscriptions subclasses added
        // to it.
        mCompositeDisposable.dispose();
        App.getInst().getmActivityManager().popActivity(this);
        EMClient.getInstance().removeConnectionListener(emConnectListener);
    }

    @MainThread
    protected void addUiHandler(MsgHandler handler) {
        if (mMsgHandlers == null) {
            mMsgHandlers = new ArrayList<>();
        }
        mMsgHandlers.add(handler);
    }

    @MainThread
    protected void removeUiHandler(MsgHandler handler) {
        if (mMsgHandlers != null) {
            mMsgHandlers.remove(handler);
        }
    }

    private void dispatchMessage(Message msg) {
        if (mMsgHandlers != null) {
            // Handlers must not add or remove handlers while a message is being dispatched, since
            // the list is iterated directly.
            for (MsgHandler handler : mMsgHandlers) {
                handler.handleMessage(msg);
            }
        }
    }

    /**
     * Built lazily under the lock so that only one handler is created. The no-argument Handler
     * constructor binds it to the looper of whichever thread calls this first.
     */
    public synchronized UiHandler getUiHandler() {
        if (mUiHandler == null) {
            mUiHandler = new UiHandler(this);
        }
        return mUiHandler;
    }

    /**
     * Static with a weak reference so that queued messages do not keep a finished activity alive;
     * messages arriving after the activity is collected are dropped.
     */
    protected static class UiHandler extends Handler {
        WeakReference<BaseActivity> mActivityWeakReference;

        public UiHandler(BaseActivity activity) {
            mActivityWeakReference = new WeakReference<BaseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseActivity activity = mActivityWeakReference.get();
            if (activity != null) {
                activity.dispatchMessage(msg);
            }
        }
    }

    protected interface MsgHandler {
        void handleMessage(Message msg);
    }
}
