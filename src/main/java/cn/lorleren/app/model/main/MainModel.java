/*
 * Runs the main screen's bottom-tab navigation: up to four fragments share one container, and
 * switching tabs hides every created fragment, then shows the chosen one or adds it on first use,
 * all in one transaction. The constructor sets up in order: it binds the step-count service when
 * the device has a sensor, handles a deep-link intent, adds the home fragment, reads a cached
 * config for the upload interval, fetches fresh config when logged in, and subscribes to event-bus
 * channels tied to the activity's lifecycle. Shared fields such as mCurrentFragment and
 * serviceFragment let the event handlers rebuild or reopen the service tab. The activity forwards
 * its lifecycle callbacks here; these trigger update checks, re-read new intents and tear down the
 * service binding and the polling timer.
 */
package cn.lorleren.app.model.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.health.HealthFragment;
import cn.lorleren.app.model.home.fragment.HomeFragment;
import cn.lorleren.app.model.mine.activity.ModifyPasswordActivity;
import cn.lorleren.app.model.mine.activity.XfcMineFragment;
import cn.lorleren.app.model.service.ServiceDetailsActivity;
import cn.lorleren.app.model.service.ServiceFragment;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.AppUtils;
import cn.lorleren.app.utils.PageConfigUtil;
import cn.lorleren.app.widget.Comfirm2Dialog;
import cn.lorleren.sdk.base.BaseFragment;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.util.BegPermissionsUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.AppUpdateInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.ActivityMainBinding;
import com.valrimex.city.entity.response.ResAllConfig;
import com.valrimex.city.entity.response.ResponseCommunityList;
import com.valrimex.city.stepcounter.StepService;
import com.valrimex.city.stepcounter.utils.StepCountCheckUtil;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.FaceRegisterDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also serves as the set-password dialog's callback through sure and cancelClick.
 */
public class MainModel extends MyBaseModel<ActivityMainBinding> implements Comfirm2Dialog.OnCallBack<String> {

    HomeFragment firstPageFragment;
    HealthFragment healthyMainFragment;
    BaseFragment mineFragment;
    Fragment mCurrentFragment;
    public FragmentManager fragmentManager;
    Fragment serviceFragment;
    Comfirm2Dialog setPwdDialog;
    String IfSetPassword = PreferenceUtil.getObject(App.mInst, "if_set_password", "").toString();
    /**
     * Holds the shop-list emptiness seen last, so the shop-list-change handler rebuilds the
     * service tab only when emptiness flips, not on every change.
     */
    private boolean mShopListEmpty = true;
    BegPermissionsUtils begPermissionsUtils;
    Dialog faceDialog;
    AppUpdateInfo appUpdateInfo = null;
    /**
     * onActivityResult needs both this result code and REQUEST_CODE_SETPWD before it shows the
     * face registration dialog.
     */
    public final int RESULT_CODE_SET_PWD = 4;
    public final int REQUEST_CODE_SETPWD = 5;
    private CheckUpdateModel checkUpdateModel;
    private HomePageOpenDoorModel openDoorModel;
    private Observer<ResponseCommunityList> mCommunityListObserver;

    /**
     * Defaults to 10 minutes in milliseconds (600000). The constructor replaces it with the cached
     * config value, which is given in seconds.
     */
    int uploadLKLDataTimingTime = 10 * 60 * 1000;

    private String TAG = "MainActivity";

    public MainModel(ActivityMainBinding binding, Activity context) {
        super(binding, context);

        // Step service binding and deep-link handling use only the context, so they can run before
        // the fragment manager is fetched.
        initStepCountData();

        openShopDetails();

        fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();

        // Takes a snapshot that the shop-list-change observer compares against later.
        mShopListEmpty = ShopManager.getInstance().getShopList().isEmpty();

        begPermissionsUtils = new BegPermissionsUtils(context, new BegPermissionsUtils.TodoBackFromBeg() {
            @Override
            public void backTodo(int requestCode) {

                // checkUpdateModel is assigned further down the constructor. It is ready here
                // because this callback runs only after a permission result arrives.
                if (requestCode == BegPermissionsUtils.UPDATE_PERMISSIONS_CODE) {
                    checkUpdateModel.updateApp();
                }
            }

            @Override
            public void cancelTodo(int requestCode) {
                if (requestCode == BegPermissionsUtils.ALL_PERMISSIONS_CODE) {
                    Toast.makeText(context, "用户取消授权", Toast.LENGTH_SHORT).show();
                }
                if (requestCode == BegPermissionsUtils.UPDATE_PERMISSIONS_CODE) {
                    Toast.makeText(context, "用户取消更新授权", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void settingBack(int requsetCode) {

            }
        });

        checkUpdateModel = new CheckUpdateModel(binding, context);
        openDoorModel = new HomePageOpenDoorModel(binding, context);

        // A stored "false" shows the set-password prompt, and the default "true" shows nothing.
        // Both sure and cancelClick write "true" back, so the prompt appears only once.
        String isShowFaceDialog = (String)PreferenceUtil.getObject(context, "passwd", "true");

        if("false".equals(isShowFaceDialog)) {
            setPwdDialog = new Comfirm2Dialog(context, R.style.comfirmDialog);
            setPwdDialog.setContentText("为了您的账号安全请先设置密码");
            setPwdDialog.setSureText("去设置");
            setPwdDialog.setCallPhoneCallback(this);
            setPwdDialog.show();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The home tab is added at startup, so a later tap on ll_first shows this instance instead
        // of creating another one.
        transaction.add(R.id.container, firstPageFragment = new HomeFragment());
        // Lets the commit go through even after the activity saved its state, at the risk of
        // losing it on restore.
        transaction.commitAllowingStateLoss();

        ResAllConfig resAllConfig = PreferenceUtil.getEntityFromJson(context, "key_usual_config", ResAllConfig.class);
        if (resAllConfig != null) {
            if (resAllConfig != null) {
                try {
                    // If any step of the config chain throws, the exception is swallowed and the
                    // 10-minute default stays. Example: a value of 300 becomes 300000 ms.
                    uploadLKLDataTimingTime = resAllConfig.getItems().getLists().getUpload_space_time();
                    uploadLKLDataTimingTime = uploadLKLDataTimingTime * 1000;
                } catch (Exception e) {

                }
            }
        }

        // A refreshed config is stored under the same key read above, so a new interval takes
        // effect the next time this model is built.
        initPublicConfig();

        // On first install the rlShow overlay is shown, and onClick hides it again when tapped.
        boolean isFirstOppApp = AppUtils.isFirstInstallation(context, 1);
        if (isFirstOppApp) {
            binding.rlShow.setVisibility(View.VISIBLE);
        }

        ShopManager.getInstance().getAccountCommunity();
        // When the shop list changes between empty and non-empty, the service fragment is removed
        // and nulled so the next visit builds a fresh one. If it was the visible tab, a click on
        // llService is posted to reopen it after the removal has been queued.
        LiveEventBus.get().with("event_shop_list_change", Object.class)
                .observe((AppCompatActivity) context, o -> {
                    boolean shopListEmpty = ShopManager.getInstance().getShopList().isEmpty();
                    if (mShopListEmpty != shopListEmpty) {
                        boolean hotReload = false;
                        if (mCurrentFragment == serviceFragment
                                && serviceFragment != null) {
                            hotReload = true;
                        }
                        if (serviceFragment != null) {
                            fragmentManager.beginTransaction().remove(serviceFragment).commitAllowingStateLoss();
                        }
                        serviceFragment = null;
                        if (hotReload) {
                            LinearLayout llService = binding.llService;
                            if (llService != null) {
                                llService.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.llService.performClick();
                                    }
                                });
                            }
                        }
                    }
                    mShopListEmpty = shopListEmpty;
                });

        // Launches the home screen, which sends the app to the background instead of finishing
        // this activity.
        LiveEventBus.get().with("event_to_home").observe((AppCompatActivity) context, o -> {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(i);
        });

        // Sends taps on the four bottom tabs and on the overlay to onClick.
        bindListener(binding.llFirst, binding.llMine, binding.llService, binding.llHealth, binding.rlShow);

        pushOpen();

        // Registers here, after the home fragment exists, the observer that switches to the
        // service tab on request.
        updateFragment();
    }

    public void doCheckUpdate(){
        checkUpdateModel.doCheck();
    }

    /**
     * Runs only for logged-in users. On success it applies the config_on flags through
     * PageConfigUtil and caches the whole response as JSON under key_usual_config, which the
     * constructor reads on later launches. Failures are ignored, so the previously cached copy
     * stays in use.
     */
    void initPublicConfig(){
        if (UserUtils.isLogin()) {

            Map<String, Object> param = new HashMap<>();
            param.put("biz", "all_config_app");
            param.put("config_sign", "0");
            param.put("account_id", UserUtils.getUserInfo().getUser_id());

            // Adds the shared request parameters before the call.
            HttpParams.addGeneralParam(param);

            HttpUtil http = new HttpUtil("https://api.example");

            http.getObjectBean(param, ResAllConfig.class, new HttpUtilInterface<ResAllConfig>() {
                @Override
                public void backSuccess(ResAllConfig obj) {

                    PageConfigUtil.init(obj.getItems().getLists().getConfig_on());
                    PreferenceUtil.putEntityByJSON(context, "key_usual_config", obj);
                }

                @Override
                public void backFail(int status, String errStr) {

                }

                @Override
                public void backAbnormal(int status) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The overlay id only hides the overlay. Every other id is treated as a bottom tab.
        if (id == R.id.rl_show) {
            binding.rlShow.setVisibility(View.GONE);
        }else {
            clickBottom(id);
        }
    }

    @Override
    public void sure(String s) {
        PreferenceUtil.putObject(context, "passwd", "true");
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE_SETPWD);
    }

    @Override
    public void cancelClick() {
        if (setPwdDialog != null) {
            setPwdDialog.dismiss();
            PreferenceUtil.putObject(context, "passwd", "true");
        }

        showFaceDlog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_CODE_SET_PWD && requestCode == REQUEST_CODE_SETPWD){
            showFaceDlog();

        }
    }

    private void showFaceDlog(){
        new FaceRegisterDialog(context, R.style.faceDlg).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        begPermissionsUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Hides every fragment created so far, then adds or shows the chosen one in the same
     * transaction, so only that one is visible. Only the four tab ids are handled, and each branch
     * records mCurrentFragment and updates the tab highlight.
     */
    public void clickBottom(int id) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (id) {
            case R.id.ll_first:
                if (firstPageFragment == null) {
                    fragmentTransaction.add(R.id.container, firstPageFragment = new HomeFragment());
                } else {
                    fragmentTransaction.show(firstPageFragment);
                }
                mCurrentFragment = firstPageFragment;

                changeSelect(id);

                // Opening the home tab fetches the account's community again when no valid one is
                // held.
                if (!ShopManager.getInstance().hasValidCommunity()) {
                    ShopManager.getInstance().getAccountCommunity();
                }

                fragmentTransaction.commitAllowingStateLoss();
                break;

            case R.id.ll_health:
                if (healthyMainFragment == null) {
                    fragmentTransaction.add(R.id.container, healthyMainFragment = new HealthFragment());
                } else {
                    fragmentTransaction.show(healthyMainFragment);
                }
                mCurrentFragment = healthyMainFragment;
                changeSelect(id);
                fragmentTransaction.commitAllowingStateLoss();
                break;

            case R.id.ll_mine:
                if (mineFragment == null) {
                    fragmentTransaction.add(R.id.container, mineFragment = new XfcMineFragment());
                } else {
                    fragmentTransaction.show(mineFragment);
                }

                mCurrentFragment = mineFragment;
                changeSelect(id);
                fragmentTransaction.commitAllowingStateLoss();
                break;

            case R.id.ll_service:
                if (serviceFragment == null) {
                    fragmentTransaction.add(R.id.container, serviceFragment = new ServiceFragment());
                } else {
                    fragmentTransaction.show(serviceFragment);
                }
                mCurrentFragment = serviceFragment;
                changeSelect(id);
                fragmentTransaction.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Checks only the matching tab's box and colours its label red_orange, and sets the other
     * three labels to c_3.
     */
    private void changeSelect(int id) {
        binding.cbFirst.setChecked(id == R.id.ll_first);
        binding.cbMine.setChecked(id == R.id.ll_mine);
        binding.cbHealth.setChecked(id == R.id.ll_health);
        binding.cbService.setChecked(id == R.id.ll_service);

        binding.tvFirst.setTextColor(id == R.id.ll_first ? context.getResources().getColor(R.color.red_orange) : context.getResources().getColor(R.color.c_3));
        binding.tvMine.setTextColor(id == R.id.ll_mine ? context.getResources().getColor(R.color.red_orange) : context.getResources().getColor(R.color.c_3));
        binding.tvHealth.setTextColor(id == R.id.ll_health ? context.getResources().getColor(R.color.red_orange) : context.getResources().getColor(R.color.c_3));
        binding.tvService.setTextColor(id == R.id.ll_service ? context.getResources().getColor(R.color.red_orange) : context.getResources().getColor(R.color.c_3));
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (firstPageFragment != null)
            transaction.hide(firstPageFragment);
        if (healthyMainFragment != null)
            transaction.hide(healthyMainFragment);
        if (serviceFragment != null)
            transaction.hide(serviceFragment);
        if (mineFragment != null)
            transaction.hide(mineFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        doCheckUpdate();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, because pushOpen and openShopDetails read getIntent and must
        // see the new one.
        context.setIntent(intent);

        pushOpen();
        openShopDetails();
    }

    private void openShopDetails() {
        // An ACTION_VIEW intent whose URI carries type, id and shop_id opens
        // ServiceDetailsActivity with all three parsed as ints. If any one is missing, nothing
        // happens.
        Intent schemeIntent = context.getIntent();
        if (Intent.ACTION_VIEW.equals(schemeIntent.getAction())) {
            Uri uri = schemeIntent.getData();
            if (uri != null) {
                String type = uri.getQueryParameter("type");
                String id = uri.getQueryParameter("id");
                String shop_id = uri.getQueryParameter("shop_id");

                Log.e("scheme", type + "," + id + "," + shop_id);

                if (TextUtils.isEmpty(type) || TextUtils.isEmpty(id) || TextUtils.isEmpty(shop_id)) {

                } else {
                    Intent openIntent = new Intent(context, ServiceDetailsActivity.class);
                    try {
                        // The three values are parsed before the activity starts, so one
                        // non-numeric value logs the error and opens nothing. Example:
                        // ?type=1&id=20&shop_id=3 opens details with shopid 3, id 20, type 1.
                        openIntent.putExtra("shopid", Integer.parseInt(shop_id));
                        openIntent.putExtra("id", Integer.parseInt(id));
                        openIntent.putExtra("type", Integer.parseInt(type));
                        context.startActivity(openIntent);
                    } catch (NumberFormatException e) {
                        Log.e("scheme", "invalid query value", e);
                    }
                }
            }
        }
    }

    private void pushOpen() {

        // A "face_diagnosis" push type switches to the health tab and opens the diagnosis web page
        // on top of it with no title bar.
        String pushopen = context.getIntent().getStringExtra("pushtype");

        if (pushopen != null && pushopen.equals("face_diagnosis")) {
            clickBottom(R.id.ll_health);
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_MZDetail");
            intent.putExtra("noTitle", true);
            context.startActivity(intent);
        }
    }

    private void initStepCountData() {
        // Step counting is set up only on devices with a step counter or step detector sensor.
        if (StepCountCheckUtil.isSupportStepCountSensor(context)) {
            setupService();
        } else {
            Log.e("当前设备不支持计步", "0");
        }
    }

    private Messenger mMessager;
    private boolean isBind = false;

    private void setupService() {
        Log.i("=============", "开启服务");
        // isBind keeps the result of bindService so that onDestroy unbinds only a binding that
        // succeeded.
        isBind = context.bindService(new Intent(context, StepService.class), mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Replies with what == 1 carry a step count, which is stored under "STEPS".
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                int steps = bundle.getInt("steps");
                PreferenceUtil.putObject(context, "STEPS", steps);
                String reply = bundle.getString("reply");

            }
        }
    };
    /**
     * Set as replyTo on every request, so the service's replies reach mHandler.
     */
    private Messenger mGetReplyMessenger = new Messenger(mHandler);
    private TimerTask mTimerTask;
    private Timer timer;
    /**
     * 用于Activity与Service的交互
     */
    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // Runs on the Timer thread, sending a what = 0 message to the service every 500 ms
            // from the moment it is scheduled. A RemoteException only prints its trace, and the
            // next tick tries again.
            mTimerTask = new TimerTask() {
                @Override
                public void run() {

                    try {
                        mMessager = new Messenger(service);
                        Message msg = Message.obtain(null, 0);
                        Bundle data = new Bundle();
                        data.putString("msg", "I am from the client.");
                        msg.setData(data);
                        msg.replyTo = mGetReplyMessenger;
                        mMessager.send(msg);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            };
            // On reconnect the previous timer is cancelled so only one polling timer runs at a
            // time.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(mTimerTask, 0, 500);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * The event strings HOME_MEAL_MORE and HOME_SINGLE_MORE open the service tab and set TABTYPE
     * to "1" or "2" on it. executePendingTransactions then runs the queued commit at once, before
     * the fragment's onResume is called directly.
     */
    public void updateFragment() {
        LiveEventBus.get()
                .with("event_get_fragment_index", String.class)
                .observe((AppCompatActivity) context, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        Bundle bundle = new Bundle();

                        if (s.equals("HOME_MEAL_MORE")) {
                            clickBottom(R.id.ll_service);
                            bundle.putString("TABTYPE", "1");
                            serviceFragment.setArguments(bundle);
                        } else if (s.equals("HOME_SINGLE_MORE")) {
                            clickBottom(R.id.ll_service);
                            bundle.putString("TABTYPE", "2");
                            serviceFragment.setArguments(bundle);
                        }
                        fragmentManager.executePendingTransactions();
                        serviceFragment.onResume();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (isBind) {
            context.unbindService(mServiceConnection);
        }
        if (timer != null) {
            timer.cancel();
        }
    }

}
