/*
 * Runs the main screen: four bottom tabs whose fragments are created on first use in one container
 * and switched by hiding all of them and showing one in a single transaction, while a view pager
 * index follows the chosen tab. On creation it asks for update info and remote config, may prompt
 * the user to set a password (followed by a face registration dialog), and wires an open-door
 * button that opens a single cached door directly or otherwise opens a door list screen.
 * LiveEventBus events drive a one-time tab redirect once communities are fetched, rebuild the
 * service tab when the shop list changes between empty and non-empty, and send the app to the home
 * screen on back. A timer counts about ten seconds after each door opening to throttle taps,
 * sharing the activity monitor with the click path.
 */
package com.valrimex.city.activity;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.AppUpdateInfo;
import com.valrimex.city.bean.Device;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResAllConfig;
import com.valrimex.city.entity.response.ResponseCommunityList;
import com.valrimex.city.entity.response.ResponseDoorList;
import com.valrimex.city.fragment.BaseFragment;
import com.valrimex.city.fragment.FirstPageFragment;
import com.valrimex.city.fragment.LsjServiceFragment;
import com.valrimex.city.fragment.MineFragment;
import com.valrimex.city.fragment.ServiceFragment;
import com.valrimex.city.fragment.WebViewFragment;
import cn.lorleren.app.utils.AppUtils;
import com.valrimex.city.utils.PermissionUtils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UpdateManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.WatchControllerManagerUtil;
import com.valrimex.city.utils.statue_bar.Eyes;
import com.valrimex.city.views.Comfirm2Dialog;
import com.valrimex.city.views.Comfirm3Dialog;
import com.valrimex.city.views.FaceRegisterDialog;
import com.valrimex.city.views.NoScrollViewPager;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the password dialog callback, so the dialog's confirm and cancel buttons arrive as
 * callPhone and cancelClick.
 */
public class MainActivity extends BaseActivity implements Comfirm2Dialog.CallPhoneCallback {
    public final static String KEY_TITLE = "title";
    public final static String KEY_MESSAGE = "message";
    public final static String KEY_EXTRAS = "extras";
    public static final String MESSAGE_RECEIVED_ACTION = "com.valrimex.city.activity.MESSAGE_RECEIVED_ACTION";
    public static boolean isForeground = false;
    public static final int LOGIN_WHAT_SUCCESS = 2222;

    /**
     * Read by handleNewIntent: "0" selects the mine tab, "1" the health tab, and any other value
     * or no extra leaves the tab as it is.
     */
    public static final String EXTRA_TO_TAB = "ExtraToTab";

    @BindView(R.id.container)
    FrameLayout mFrmContainer;
    @BindView(R.id.firstpageLayout)
    LinearLayout firstpageLayout;
    @BindView(R.id.firstpageCb)
    CheckBox firstpageCb;
    @BindView(R.id.firstpageTv)
    TextView firstpageTv;
    @BindView(R.id.healthLayout)
    LinearLayout healthLayout;
    @BindView(R.id.healthCB)
    CheckBox healthCB;
    @BindView(R.id.healthTv)
    TextView healthTv;
    @BindView(R.id.mineLayout)
    LinearLayout mineLayout;
    @BindView(R.id.myCB)
    CheckBox myCB;
    @BindView(R.id.myTv)
    TextView myTv;
    @BindView(R.id.ll_service)
    LinearLayout mLlService;
    @BindView(R.id.cb_service)
    CheckBox serviceCB;
    @BindView(R.id.tv_service)
    TextView serviceTv;
    @BindView(R.id.rl_show)
    RelativeLayout mRlShow;
    @BindView(R.id.ll_top)
    LinearLayout mLLTop;
    @BindView(R.id.iv_open)
    ImageView mIvOpen;
    @BindView(R.id.tv_open)
    TextView mTvOpen;
    /**
     * Only its index is set, 0 to 3 by clickBottom, to follow the selected tab; the fragments
     * themselves are shown in the container.
     */
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    FirstPageFragment firstPageFragment;
    WebViewFragment healthyMainFragment;
    /**
     * Typed as BaseFragment because clickBottom may put a ServiceFragment, LsjServiceFragment or
     * WebViewFragment here; the shop-change observer nulls it so the next service click builds a
     * new one.
     */
    BaseFragment serviceFragment;
    MineFragment mineFragment;
    UpdateManager manager;
    FragmentManager fragmentManager;
    /* 当前展示的页面 */
    BaseFragment mCurrentFragment;
    private Button btn_refuse, btn_end, btn_answer;
    private TextView tv_status;
    private Device mLKLDevice;
    private String from, openType;
    /**
     * One-time latch: checkServiceOrHealth acts at most once per activity instance, whichever of
     * its two triggers gets there first.
     */
    private boolean mCheckServiceOrHealth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        // Snapshot of whether the shop list is empty; the shop-change observer compares against it
        // to detect a change between empty and non-empty.
        mShopListEmpty = ShopManager.getInstance().getShopList().isEmpty();

        checkVersion();
        IfSetPassword.equalsIgnoreCase("false");
        // The "passwd" preference defaults to "true", so only a stored "false" shows the prompt;
        // callPhone and cancelClick write "true" back so it is not shown again.
        String string = (String) PreferenceUtil.getObject(this, "passwd", "true");
        if ("false".equals(string)) {
            setPwdDialog = new Comfirm2Dialog(this, R.style.comfirmDialog);
            setPwdDialog.setPhoneNum("为了您的账号安全请先设置密码");
            setPwdDialog.setSureText("去设置");
            setPwdDialog.setCallPhoneCallback(this);
            setPwdDialog.show();
        }
        // The first page is added directly rather than through clickBottom, so the tab checkboxes
        // and colours are not set here and mCurrentFragment stays null until a tab is clicked.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        firstPageFragment = new FirstPageFragment();
        transaction.add(R.id.container, firstPageFragment);
        transaction.commit();
        // Shared by the open-door text and icon: a missing "key_door_list" entry, JSON that parses
        // to null, or an empty item list all count as having no door.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ResponseDoorList doorlist = null;

                boolean hasDoorList = true;
                Object objDoorList = PreferenceUtil.getObject(MainActivity.this, "key_door_list", null);
                if (objDoorList != null) {
                    doorlist = new Gson().fromJson(objDoorList.toString(), ResponseDoorList.class);
                    if (doorlist == null || doorlist.getItems().size() == 0) {
                        hasDoorList = false;
                    }
                } else {
                    hasDoorList = false;
                }

                // With no door, a current community means that community has no smart door
                // (toast); no community at all shows the dialog asking the user to register with
                // the property first.
                if (!hasDoorList) {
                    if (ShopManager.getInstance().getCurrentCommunity() != null) {
                        ToastUtil.showToast(MainActivity.this, "该小区暂无智能门禁");
                    } else {
                        Comfirm3Dialog dialog = new Comfirm3Dialog(MainActivity.this);
                        dialog.setContent("您尚未入住任何小区\n请先去物业登记住户信息", "刷脸开门，APP开门，在线保修报事\n更多功能等来探索！");
                        dialog.show();
                    }
                    return;
                }

                // A single door is opened directly; type "1" stores its id under
                // key_cur_smalldoor_id and passes isgate true, any other type stores it under
                // key_cur_gatedoor_id and passes false.
                if (doorlist.getItems().size() == 1) {
                    ResponseDoorList.ItemsBean bean = doorlist.getItems().get(0);
                    // The counter is 0 only while no throttle timer runs; during the window a tap
                    // only shows the too-frequent toast.
                    if (MainActivity.this.openDoorTimerCount_main == 0) {
                        boolean isgate = true;
                        if (!bean.getType().equals("1")) {
                            isgate = false;
                            PreferenceUtil.putObject(MainActivity.this, "key_cur_gatedoor_id", bean.getDoorid());
                        } else {
                            PreferenceUtil.putObject(MainActivity.this, "key_cur_smalldoor_id", bean.getDoorid());
                        }
                        openDoor(isgate, bean.getDoorid());
                    } else {
                        ToastUtil.showToastTxt(MainActivity.this, "【点击过于频繁 请稍后再试】");
                    }

                    // Called on both paths, but openDoorLimit only starts a timer when none
                    // exists, so taps inside the window do not extend it; a tap at 0 ms is
                    // unblocked after the tenth tick at about 9.1 s.
                    openDoorLimit();
                    return;
                }

                // More than one door: the user picks one in OpenDoorActivity.
                Intent intent = new Intent(MainActivity.this, OpenDoorActivity.class);
                startActivity(intent);

            }
        };
        mTvOpen.setOnClickListener(clickListener);
        mIvOpen.setOnClickListener(clickListener);

        // The cached config is applied first so an upload interval is in place before
        // initPublicConif answers; a config value of 600 becomes 600000, equal to the field
        // default, and any missing nested field leaves the previous value.
        Object obj = PreferenceUtil.getObject(this, "key_all_config", null);

        if (obj != null) {
            ResAllConfig resAllConfig = new Gson().fromJson(obj.toString(), ResAllConfig.class);
            if (resAllConfig != null) {
                try {
                    uploadLKLDataTimingTime = resAllConfig.getItems().getLists().getUpload_space_time();
                    uploadLKLDataTimingTime = uploadLKLDataTimingTime * 1000;
                } catch (Exception ignored) {
                }
            }
        }

        // Fetches fresh config; on success it overwrites the interval and the cache read above on
        // the next launch.
        initPublicConif();

        // The overlay shows on first installation and any tap on it hides it; the literal
        // comparison is false, so its negation adds no further condition.
        boolean first = AppUtils.isFirstInstallation(this, 1);
        if (first && !"lsj".equalsIgnoreCase("xfc")) {
            mRlShow.setVisibility(View.VISIBLE);
        }
        mRlShow.setOnClickListener(v -> mRlShow.setVisibility(View.GONE));
        uploadHealthData();

        // One-shot observer: it removes itself after the first delivery, which is why it is held
        // in a field the lambda can refer to.
        mCommunityListObserver = (Observer<ResponseCommunityList>) responseCommunityList -> {
            checkServiceOrHealth();
            LiveEventBus.get().with("event_community_fetched", ResponseCommunityList.class).removeObserver(mCommunityListObserver);
        };
        LiveEventBus.get().with("event_community_fetched", ResponseCommunityList.class).observe(this, mCommunityListObserver);

        // When the shop list changes between empty and non-empty, the cached service fragment is
        // removed and nulled so the next service click creates it again; if it was the visible
        // tab, a posted click rebuilds it after this event has been handled.
        LiveEventBus.get().with("event_shop_list_change", Object.class).observe(this, o -> {
            boolean shopListEmpty = ShopManager.getInstance().getShopList().isEmpty();
            if (mShopListEmpty != shopListEmpty) {
                boolean triggerClick = (mCurrentFragment == serviceFragment) && (serviceFragment != null);
                if (serviceFragment != null) {
                    fragmentManager.beginTransaction().remove(serviceFragment).commitAllowingStateLoss();
                }
                serviceFragment = null;
                if (triggerClick) {
                    if (mLlService != null) {
                        mLlService.post(new Runnable() {
                            @Override
                            public void run() {
                                mLlService.performClick();
                            }
                        });
                    }
                }
            }
            // Updated on every event, not only on a change, so the next comparison uses the latest
            // state.
            mShopListEmpty = shopListEmpty;
        });

        // The launch intent's tab extra is handled the same way as one delivered later through
        // onNewIntent.
        handleNewIntent(getIntent());

        // Second trigger for checkServiceOrHealth 50 ms after creation, for when the community
        // list is already fetched; the latch keeps it from running twice with the event observer.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkServiceOrHealth();
            }
        }, 50);

        // Posted by onBackPressed; it launches the home screen instead of finishing, so this
        // activity stays in the back stack.
        LiveEventBus.get().with("event_to_home").observe(this, o -> {
            Intent launcher = new Intent(Intent.ACTION_MAIN);
            launcher.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launcher.addCategory(Intent.CATEGORY_HOME);
            startActivity(launcher);
        });
    }

    /**
     * Does nothing until ShopManager reports the community list fetched; the latch is set before
     * any redirect, so a later trigger cannot repeat it. Without a valid community it clicks the
     * health tab (the other branch rests on the literal comparison).
     */
    private void checkServiceOrHealth() {
        if (!mCheckServiceOrHealth && ShopManager.getInstance().isCommunityListFetched()) {
            mCheckServiceOrHealth = true;

            if (!ShopManager.getInstance().hasValidCommunity()) {
                if ("lsj".equals("xfc")) {
                    if (!ShopManager.getInstance().getShopList().isEmpty()) {
                        mLlService.performClick();
                    }
                } else {
                    healthLayout.performClick();
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleNewIntent(intent);
    }

    /**
     * Selection goes through performClick, so clickBottom keeps fragments, checkboxes and colours
     * consistent.
     */
    private void handleNewIntent(Intent intent) {
        String toTab = intent.getStringExtra(EXTRA_TO_TAB);
        if ("0".equals(toTab)) {
            mineLayout.performClick();
        } else if ("1".equals(toTab)) {
            healthLayout.performClick();
        }
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Kept so onRequestPermissionsResult can pass it to updateApp after the storage permission
     * request code 999 returns.
     */
    AppUpdateInfo appUpdateInfo = null;
    private Observer<ResponseCommunityList> mCommunityListObserver;
    private boolean mShopListEmpty = true;

    /**
     * On success with non-null items, API 23 and up goes through the storage permission check
     * first, while older versions call updateApp directly; parse or cast exceptions are swallowed
     * and every outcome cancels the progress dialog.
     */
    private void checkVersion() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("biz", "app_update_info_app");
        paramsMap.put("version", "0.0.20");

        HttpUtils.getInstance().postRequestInfoNew("https://api.host.example", paramsMap, AppUpdateInfo.class, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object object) {
                if (object != null) {
                    try {
                        appUpdateInfo = (AppUpdateInfo) object;
                        if (appUpdateInfo != null) {
                            if (appUpdateInfo.getItems() != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    verifyStoragePermissions(MainActivity.this);
                                } else {
                                    updateApp(appUpdateInfo);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                cancelProgressDialog();
            }

            @Override
            public void onHttpRequestFail(int type, String error) {
                cancelProgressDialog();
            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();
            }
        });
    }

    /**
     * Builds the string map UpdateManager reads, with size fixed at "22", and stores the required
     * flag under update_is_required; a required value of 1 sets isCheckedAlready so onResume
     * reruns checkUpdate.
     */
    void updateApp(AppUpdateInfo appUpdateInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("latest_version", appUpdateInfo.getItems().getVersion());
        String main_plan = appUpdateInfo.getItems().getDownload();
        map.put("url", main_plan);
        map.put("size", "22");

        map.put("must", appUpdateInfo.getItems().getRequired() + "");
        SharedPreferences preferences = PreferenceUtil.getInstance(MainActivity.this);
        preferences.edit().putInt("update_is_required", appUpdateInfo.getItems().getRequired()).commit();
        map.put("content", appUpdateInfo.getItems().getDetail());
        manager = new UpdateManager(MainActivity.this, map);
        manager.checkUpdate();

        if (appUpdateInfo.getItems().getRequired() == 1) {
            isCheckedAlready = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // For a required update this re-runs the update check each time the screen returns, for
        // example after the user leaves the update prompt.
        if (manager != null && isCheckedAlready)
            manager.checkUpdate();
    }

    /**
     * Hides every fragment created so far; clickBottom then shows or adds one in the same
     * transaction, so exactly one tab stays visible.
     */
    private void hideFragment(FragmentTransaction transition) {
        if (firstPageFragment != null) {
            transition.hide(firstPageFragment);
        }
        if (healthyMainFragment != null) {
            transition.hide(healthyMainFragment);
        }
        if (serviceFragment != null) {
            transition.hide(serviceFragment);
        }
        if (mineFragment != null) {
            transition.hide(mineFragment);
        }
    }

    /**
     * Each branch adds its fragment on first click or shows the existing one, then updates
     * mCurrentFragment, the pager index, checkboxes and text colours; committing with state loss
     * allowed covers programmatic clicks that may arrive after state is saved.
     */
    @OnClick({R.id.firstpageLayout, R.id.healthLayout, R.id.ll_service, R.id.mineLayout})
    public void clickBottom(View view) {
        FragmentTransaction transition = fragmentManager.beginTransaction();
        hideFragment(transition);
        switch (view.getId()) {
            case R.id.firstpageLayout:
                if (firstPageFragment == null) {
                    firstPageFragment = new FirstPageFragment();
                    transition.add(R.id.container, firstPageFragment);
                } else {
                    transition.show(firstPageFragment);
                }

                mCurrentFragment = firstPageFragment;

                viewPager.setCurrentItem(0);
                firstpageCb.setChecked(true);
                myCB.setChecked(false);
                healthCB.setChecked(false);
                serviceCB.setChecked(false);

                firstpageTv.setTextColor(getResources().getColor(R.color.new_mian_tab_txt));
                myTv.setTextColor(getResources().getColor(R.color.c_3));
                healthTv.setTextColor(getResources().getColor(R.color.c_3));
                serviceTv.setTextColor(getResources().getColor(R.color.c_3));

                // The first page without a valid community asks ShopManager for the account's
                // communities.
                if (!ShopManager.getInstance().hasValidCommunity()) {
                    ShopManager.getInstance().getAccountCommunity();
                }

                break;
            case R.id.healthLayout:
                if (healthyMainFragment == null) {
                    // The health tab is a web view opened at H5BaseUrl plus "/sport".
                    healthyMainFragment = WebViewFragment.newInstance( NetConfig.H5BaseUrl+"/sport");
                    transition.add(R.id.container, healthyMainFragment);
                }else {
                    transition.show(healthyMainFragment);
                }
                mCurrentFragment= healthyMainFragment;
                viewPager.setCurrentItem(1);
                healthCB.setChecked(true);
                firstpageCb.setChecked(false);
                myCB.setChecked(false);
                serviceCB.setChecked(false);
                healthTv.setTextColor(getResources().getColor(R.color.new_mian_tab_txt));

                firstpageTv.setTextColor(getResources().getColor(R.color.c_3));
                myTv.setTextColor(getResources().getColor(R.color.c_3));
                serviceTv.setTextColor(getResources().getColor(R.color.c_3));

                break;
            case R.id.ll_service:
                // The fragment type is chosen only when none is cached, which is why the
                // shop-change observer has to null it to force a new choice.
                if (serviceFragment == null) {
                    if ("lsj".equals("xfc")) {
                        if (ShopManager.getInstance().getShopList().isEmpty()) {
                            serviceFragment= WebViewFragment.newInstance( NetConfig.H5BaseUrl+"/sport/#/app_serviceNormal");
                        }else {
                            serviceFragment = new LsjServiceFragment();
                        }
                    }else {
                        serviceFragment = new ServiceFragment();
                    }

                    transition.add(R.id.container, serviceFragment);
                }else {
                    transition.show(serviceFragment);
                }

                mCurrentFragment = serviceFragment;
                viewPager.setCurrentItem(2);
                serviceCB.setChecked(true);
                firstpageCb.setChecked(false);
                myCB.setChecked(false);
                healthCB.setChecked(false);
                serviceTv.setTextColor(getResources().getColor(R.color.new_mian_tab_txt));

                firstpageTv.setTextColor(getResources().getColor(R.color.c_3));
                myTv.setTextColor(getResources().getColor(R.color.c_3));
                healthTv.setTextColor(getResources().getColor(R.color.c_3));
                // An empty shop list asks ShopManager to decide whether to refresh it.
                if (ShopManager.getInstance().getShopList().size() <= 0) {
                    ShopManager.getInstance().checkIfNeedRefreshShopList();
                }

                break;
            case R.id.mineLayout:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transition.add(R.id.container, mineFragment);
                }else {
                    transition.show(mineFragment);
                }

                mCurrentFragment = mineFragment;
                viewPager.setCurrentItem(3);

                myCB.setChecked(true);

                firstpageCb.setChecked(false);
                healthCB.setChecked(false);
                serviceCB.setChecked(false);

                myTv.setTextColor(getResources().getColor(R.color.new_mian_tab_txt));
                firstpageTv.setTextColor(getResources().getColor(R.color.c_3));
                healthTv.setTextColor(getResources().getColor(R.color.c_3));
                serviceTv.setTextColor(getResources().getColor(R.color.c_3));

                break;
        }
        transition.commitAllowingStateLoss();
    }

    //以下为设置密码的Dialog事件
    Comfirm2Dialog setPwdDialog;
    public final int RESULT_CODE_SET_PWD = 4;
    public final int REQUEST_CODE_SETPWD = 5;

    /**
     * Field initializer: it runs when the activity is constructed, before onCreate, which is why
     * it reads through the application instance App.mInst.
     */
    String IfSetPassword = PreferenceUtil.getObject(App.mInst, "if_set_password", "").toString();

    /**
     * Confirm button of the password prompt: marks "passwd" as "true" before leaving, then opens
     * SetPwdActivity with request code 5 for onActivityResult.
     */
    @Override
    public void callPhone(String num) {
        PreferenceUtil.putObject(this, "passwd", "true");
        Intent intent = new Intent(this, SetPwdActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SETPWD);
    }

    /**
     * Cancel button: the flag is written only when the dialog exists; the face registration dialog
     * follows either way.
     */
    @Override
    public void cancelClick() {
        if (setPwdDialog != null) {
            setPwdDialog.dismiss();
            PreferenceUtil.putObject(this, "passwd", "true");
        }
        showFaceDlog();
    }

    /**
     * Alternative password prompt: the negative button only closes it, the positive one stores
     * set_pwd_main as "main" and then opens ModifyPasswordActivity.
     */
    public void onCreatePasswordDialog() {
        new AlertDialog.Builder(this)
                .setMessage("          您还未设置登陆密码\n              是否现在设置？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        PreferenceUtil.putObject(App.getInst(), "set_pwd_main", "main");
                        startActivity(new Intent(MainActivity.this, ModifyPasswordActivity.class));
                    }
                })
                .create().show();
    }

    Dialog faceDialog;

    private void showFaceDlog() {
        Dialog faceDialog = new FaceRegisterDialog(this, R.style.faceDlg);
        faceDialog.show();
    }

    /**
     * The face registration dialog follows only when SetPwdActivity returns result code 4 for
     * request code 5; any other result shows nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CODE_SET_PWD && requestCode == REQUEST_CODE_SETPWD) {
            showFaceDlog();
        }
    }

    /**
     * 999 is the code verifyStoragePermissions uses; updateApp runs without reading grantResults,
     * so it follows both grant and denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 999) {
            updateApp(appUpdateInfo);
        }
    }

    boolean isCheckedAlready;
    /**
     * volatile because the timer thread increments it while the click listener on the UI thread
     * reads it; 0 means no throttle window is active.
     */
    volatile int openDoorTimerCount_main = 0;
    Timer timer;
    DoorTimerTaskNew doorTimerTask_main;

    /**
     * Passing null as the response class makes the callback object raw, so it is parsed with Gson
     * from its string form, and that same string is cached under key_all_config.
     */
    void initPublicConif() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("biz", "all_config_app");
        paramsMap.put("config_sign", "0");


        HttpUtils.getInstance().postRequestInfoNew("https://api.host.example", paramsMap, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object object) {
                if (object != null) {
                    try {
                        ResAllConfig resAllConfig = new Gson().fromJson(object.toString(), ResAllConfig.class);
                        try {
                            uploadLKLDataTimingTime = resAllConfig.getItems().getLists().getUpload_space_time();
                            uploadLKLDataTimingTime = uploadLKLDataTimingTime * 1000;
                        } catch (Exception ignored) {
                        }

                        PreferenceUtil.putObject(MainActivity.this, "key_all_config", object.toString());
                    } catch (Exception ignored) {
                    }
                }
                cancelProgressDialog();
            }

            @Override
            public void onHttpRequestFail(int type, String error) {
                cancelProgressDialog();
            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();
            }
        });

    }

    /**
     * Sends the user id and door id; each of the three outcomes cancels the progress dialog and
     * posts its toast with runOnUiThread so it shows on the main thread.
     */
    public void openDoor(boolean isGateDoor, String doorid) {
        Map<String, String> paramsMap = new HashMap<>();
        String aid = UserUtils.getUserInfo().getUser_id();
        paramsMap.put("aid", aid);
        paramsMap.put("biz", "account_1st_open_the_door_app");
        paramsMap.put("did", doorid);

        showProgressDialog("正在开门...");
        HttpUtils.getInstance().postRequestInfoNew("https://api.host.example", paramsMap, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object object) {
                cancelProgressDialog();
                runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.showToast(MainActivity.this, "开门啦！");
                    }
                });
            }

            @Override
            public void onHttpRequestFail(int type, String error) {
                cancelProgressDialog();
                runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.showToast(MainActivity.this, "开门失败，请稍后重试！");
                    }
                });
            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();
                runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.showToast(MainActivity.this, R.string.net_error);
                    }
                });
            }
        });
    }

    /**
     * Synchronized on the activity, the same monitor the task's run takes, so creating and tearing
     * down the timer cannot interleave; the first tick comes after 100 ms, then one every 1000 ms.
     */
    private synchronized void openDoorLimit() {
        if (timer == null) {
            timer = new Timer();
        }
        if (doorTimerTask_main == null) {
            doorTimerTask_main = new DoorTimerTaskNew();
            timer.schedule(doorTimerTask_main, 100, 1000);
        }
    }

    /**
     * On the tenth tick it cancels and nulls both timer and task and resets the counter, which
     * lets the next tap open a door and start a new window.
     */
    class DoorTimerTaskNew extends TimerTask {
        @Override
        public void run() {
            synchronized (MainActivity.this) {
                openDoorTimerCount_main += 1;
                Log.e("openDoorTimerCount", openDoorTimerCount_main + "\n");
                if (openDoorTimerCount_main >= 10) {
                    timer.cancel();
                    timer = null;

                    doorTimerTask_main.cancel();
                    doorTimerTask_main = null;
                    openDoorTimerCount_main = 0;
                }
            }
        }
    }


    /**
     * With the permission already granted it goes straight to updateApp; otherwise it requests it
     * with code 999 and onRequestPermissionsResult continues, and below API 23 it does nothing.
     */
    public void verifyStoragePermissions(Activity activity) {

        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 999);
            } else {
                updateApp(appUpdateInfo);
            }
        }
    }

    /**
     * Watch data upload interval in milliseconds; onCreate and initPublicConif overwrite it with
     * the configured value times 1000.
     */
    int uploadLKLDataTimingTime = 600000;

    /**
     * Requests permissions first through initLKL, then connects the watch over BLE only when
     * Bluetooth is present and enabled.
     */
    private void uploadHealthData() {
        this.initLKL();
        if(isOpenBluetooth()){
            WatchControllerManagerUtil.createInstance();
            WatchControllerManagerUtil.createInstance().ConnectBle(null , null);
        }

    }

    public void initLKL() {
        //判断权限
        checkPhonePermission();

    }
    /**
     * False both when the device has no Bluetooth adapter and when the adapter is turned off.
     */
    private boolean isOpenBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        if (adapter == null) {// 设备不支持蓝牙
            return false;
        }
        if (!adapter.isEnabled()) {
            return false;
        }
        return true;
    }
    /*检查手机权限*/
    private   void  checkPhonePermission(){
        // The grant callback is empty, so nothing further runs here once permissions are granted.
        PermissionUtils.requestMultiPermissions(this, new PermissionUtils.PermissionGrant() {
            @Override
            public void onPermissionGranted(int requestCode) {
            }
        });
    }


    /**
     * The current fragment handles back first, for example to step back inside a web page;
     * otherwise the home event is posted and the activity is not finished, since super is not
     * called.
     */
    @Override
    public void onBackPressed() {
        if (mCurrentFragment != null && mCurrentFragment.onBackKeyPressed()) {
            return;
        }

        LiveEventBus.get().with("event_to_home").post(new Object());
    }
}
