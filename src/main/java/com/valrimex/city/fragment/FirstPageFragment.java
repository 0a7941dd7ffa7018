/*
 * Drives a home screen that shows the current community's name, an ad banner, an announcement
 * image, rotating notice titles, weather, an unread-message dot and community activity cards, and
 * lets the user pick and open a gate door and a unit door. FirstPagePresenter does the loading and
 * door opening and reports back through the IFirstPageView methods here, most of which hop to the
 * UI thread. Community data arrives as a LiveEventBus event. When that event holds communities,
 * the fragment fills mData and requests doors, activities, unread count and notices, and a
 * non-empty mData is what unlocks most function buttons. One Handler runs the notice rotation and
 * the door-button reset Runnables, while a Timer counts the door-click cooldown.
 */
package com.valrimex.city.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.media.EMCallSurfaceView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.activity.Bracelet.BraceletMainActivity;
import com.valrimex.city.activity.CleanHouseActivity;
import com.valrimex.city.activity.Complain.ComplainActivity;
import com.valrimex.city.activity.Complain.RepairActivity;
import com.valrimex.city.activity.MessageListActivity;
import com.valrimex.city.activity.MessageListActivityNew;
import com.valrimex.city.activity.MoreActivity;
import cn.lorleren.app.model.home.activity.RandomCipherActivity;
import com.valrimex.city.activity.Record.PhoneListActivity;
import com.valrimex.city.activity.VisitorPhotoActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import com.valrimex.city.activity.face.FaceRegisterActivity;
import com.valrimex.city.adapter.ListViewAdapter;
import com.valrimex.city.bean.ExpressInfo;
import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.bean.UserInfo;
import com.valrimex.city.bean.WeatherInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ResCommunityList;
import com.valrimex.city.entity.response.ResponseCommunityList;
import com.valrimex.city.entity.response.ResponseDoorList;
import com.valrimex.city.imp.IFirstPageContract;
import com.valrimex.city.imp.RecyclerViewItemClickListener;
import com.valrimex.city.imp.ValueCallBack;
import com.valrimex.city.model.MessageModel;
import com.valrimex.city.presenter.FirstPagePresenter;
import cn.lorleren.app.method.MessageListRequest;
import com.valrimex.city.utils.GlideUtil;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ScreenUtils;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.StrUtil;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.AutoTextView;
import com.valrimex.city.views.Loading;
import com.valrimex.city.views.MainFuncView;
import com.valrimex.city.views.SelectGateKeyPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Serves as the presenter's view, as the pull-to-refresh listener and as the callback for
 * community rows in the popup list, so all three call back into this class.
 */
public class FirstPageFragment extends BaseFragment implements OnRefreshListener,
        IFirstPageContract.IFirstPageView, ListViewAdapter.ICmntyItemClick {

    private static final int LOGIN_WHAT_SUCCESS = 2;

    public static FirstPageFragment newInstance() {
        return new FirstPageFragment();
    }

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_home_announcement)
    ImageView mIvHomeAnnouncement;
    @BindView(R.id.tv_home_civilian_phone)
    TextView mTvCivilianPhone;
    @BindView(R.id.tv_home_clean_hourse)
    TextView mTvCleanHourse;
    @BindView(R.id.tv_home_distric_report)
    TextView mTvHomeDistricReport;
    @BindView(R.id.tv_home_more)
    TextView mTvHomeMore;
    @BindView(R.id.tv_home_temp_pwd)
    TextView mTvTempPwd;
    @BindView(R.id.tv_home_visitor_photo)
    TextView mTvVisitorPhoto;
    @BindView(R.id.tv_home_face_verify)
    TextView mTvFaceVirify;
    @BindView(R.id.tv_home_repair)
    TextView mTvHomeRepair;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created first in onCreateView because init(), the refresh callback and the sticky ads
     * observer all call into it.
     */
    private FirstPagePresenter pagePresenter;
    @BindView(R.id.bigKeyBtn)
    ImageView bigKeyBtn;
    @BindView(R.id.smallKeyBtn)
    ImageView smallKeyBtn;
    @BindView(R.id.cursmallDoorTv)
    TextView cursmallDoorTv;
    @BindView(R.id.curBigDoorTv)
    TextView curBigDoorTv;
    @BindView(R.id.estateName)
    TextView estateName;
    @BindView(R.id.down_arrow)
    ImageView mIvCmntymore;
    @BindView(R.id.rel_bar)
    RelativeLayout mRelbar;
    @BindView(R.id.rel_notice)
    RelativeLayout mRelNotice;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.sl_top)
    ScrollView mSltop;
    @BindView(R.id.iv_first_page_unauth)
    ImageView mIvFirstPageUnauth;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    private ListView mPopListView;
    /**
     * Communities from the last successful community event. An empty list is the test the click
     * handler uses to show the check-in tip instead of opening a screen.
     */
    private List<ResponseCommunityList.ItemsBean> mData = new ArrayList<>();//响应数据
    /**
     * Gate doors: the items whose type is "1" in the door response. checkDoorInfo refills this
     * list and the gate popup shows it.
     */
    private List<ResponseDoorList.ItemsBean> D1Data = new ArrayList<>();//响应数据
    /**
     * Unit doors: every door item whose type is anything other than "1".
     */
    private List<ResponseDoorList.ItemsBean> D2Data = new ArrayList<>();//响应数据
    private ListViewAdapter mListViewAdapter;
    /**
     * Both door popups share this field, so each item click dismisses whichever popup was created
     * last.
     */
    private SelectGateKeyPopupWindow mGatePopSelector;


    /**
     * Idle frame animations for the two door buttons. They are reloaded from resources whenever a
     * button is reset.
     */
    private AnimationDrawable normalPressLeft;
    private AnimationDrawable pressOpenleft;
    private AnimationDrawable normalPressRight;
    private AnimationDrawable pressOpenRight;

    @BindView(R.id.noticeTv)
    AutoTextView noticeTv;
    /**
     * Handed to the EMClient call manager for removal in onDestroy and when the bracelet entry is
     * tapped.
     */
    protected EMCallStateChangeListener callStateListener;

    protected EMCallSurfaceView localSurface;
    protected EMCallSurfaceView oppositeSurface;
    @BindView(R.id.ll_main_func_container)
    ViewGroup mLlMainFuncContainer;
    @BindView(R.id.ll_gonggao)
    LinearLayout mLl_gonggao;
    /**
     * Request code for the face registration screen. onActivityResult checks only the result code,
     * not this value.
     */
    public static final int REQUEST_CODE_AUTO_DETECT = 100;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_first_page;
    }

    @Override
    public void onCreateView() {
        // The presenter must exist before initData, init and the observers, since each of them
        // calls it. initData also relies on the bound views already being set.
        pagePresenter = new FirstPagePresenter(this);
        initData();
        init();
        observeAccountCommunity();
        // Sticky observation delivers at once the last ads config posted before this fragment
        // subscribed. Later posts follow while the fragment's lifecycle is active.
        LiveEventBus.get().with("event_ads_feched",
                ResAdsConfig.class).observeSticky(this, pagePresenter);//监听广告列表
    }

    /**
     * 弹出小区选择的popwindow(点击"v"弹出)
     */
    private void showPopupWindow() {
        // The picker is inflated each time it opens, so each tap builds a new window and adapter
        // over the same mData list.
        View view = View.inflate(App.getInst(), R.layout.popup_window, null);

        mPopListView = (ListView) view.findViewById(R.id.pop_list_view);
        //参数:View contentView:内容的视图；  int width:宽度；  int height:高度，  boolean focusable:是否可获取焦点
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The window is focusable and outside-touchable and has a background drawable set, so a
        // touch outside the list or the back key dismisses it.
        popupWindow.setOutsideTouchable(true);//设置非PopupWindow区域可触摸
        popupWindow.setFocusable(true);
        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //刷新弹窗状态
        popupWindow.update();
        // Anchored below the title bar, so the list drops down under the community name.
        popupWindow.showAsDropDown(mRelbar);//显示悬浮窗口(在“选择小区”位置)
        // The adapter receives the window and this fragment. A row tap reaches cmntyClick below.
        mListViewAdapter = new ListViewAdapter(App.getInst(), mData, popupWindow, this);
        mPopListView.setAdapter(mListViewAdapter);
    }


    private void initBroadCastReiveer() {
        // Each notice-update broadcast asks the presenter to reload the announcements. The
        // receiver is registered on the activity's local broadcast manager and only that manager
        // holds it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pagePresenter.updateGongGao();
            }
        }, new IntentFilter("action_gonggao_update"));
    }

    public void Jpushinit() {
        // Reads the stored push registration id. An empty value sends nothing.
        String rid = PreferenceUtil.getObject(getActivity(), "jpush_id", "").toString();

        if (!TextUtils.isEmpty(rid)) {
            Log.d("2018", "[MyReceiver] rid>>>1>>>>2018>>UUUUUUUUUUUUUUUUU>>>" + rid);
            updataJpushid(rid);
        }
    }

    private void initData() {
        // Loads the idle animations and sets them as the button backgrounds. setKeyOpen and the
        // reset Runnables swap these drawables later.
        normalPressLeft = (AnimationDrawable) getResources().getDrawable(R.drawable.normal_press_left);
        normalPressRight = (AnimationDrawable) getResources().getDrawable(R.drawable.normal_press_right);
        bigKeyBtn.setBackgroundDrawable(normalPressLeft);
        smallKeyBtn.setBackgroundDrawable(normalPressRight);
        initRefreshLayout();
    }

    private void init() {
        // Recreated on every init call, including the call after a community change in
        // onActivityResult. The notice click uses it to mark messages read.
        messageStatusPresenter = new MessageListRequest();
        initBanner();
        pagePresenter.initData();
        Jpushinit();
    }

    /**
     * 覆盖接口回调(点xx小区时调用)
     *
     * @param itemsBean
     */
    @Override
    public void cmntyClick(ResponseCommunityList.ItemsBean itemsBean) {
        // Order matters here. The new community is stored in ShopManager first because
        // checkDoorInfo reads its id, and the requests that follow reload doors, page data,
        // notices, activities and unread count for the new choice.
        ShopManager.getInstance().setCurrentCommunity(itemsBean);
        estateName.setText(itemsBean.getName());
        ShopManager.getInstance().checkIfNeedRefreshShopList();
        checkDoorInfo();//获取大小门
        pagePresenter.initData();
        pagePresenter.getNotice(); //获取公告列表---公告
        initListData();// 小区活动
        getUnReadMsgList();//获取未读消息列表
    }

    private void initNotice() {
        // Shows the first title at once. Callers must only call this with a non-empty msgInfoList,
        // since get(0) would throw on an empty list.
        noticeTv.setText(msgInfoList.get(0).getMsg_title());
        // isRefresh keeps a single chain of 199 messages running. A second chain would double the
        // rotation rate. The handler sets it back to false when the chain ends on an empty list.
        if (!isRefresh) {
            isRefresh = true;
            handler.sendEmptyMessageDelayed(199, 5000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the notice chain and the pending button resets so they do not run after the
        // fragment is destroyed.
        handler.removeMessages(199);
        handler.removeCallbacks(gateRunnable);
        handler.removeCallbacks(unitRunnable);
        EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
    }

    public static void loginOut() {
        // Static, so it runs without a fragment instance. Success and failure are only logged.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.e("hx_logout", "退出成功");
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                Log.e("hx_logout", "退出失败：" + code + "," + message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initRefreshLayout() {
        // A pull calls onRefresh, and load-more is turned off. The spinner ends only when
        // stopRefreshView is called.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadmore(false);
    }

    private void initBanner() {
        //设置自身的尺寸宽度为为屏幕的宽度，高度为宽度的0.4533333333,符合banner高度
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(getContext());
        // Height is 340/750 of the screen width, using integer math. A 1080 px screen gives
        // 1080*340/750 = 489.6, stored as 489 px.
        params.height = params.width * 340 / 750;
        mBanner.setLayoutParams(params);
        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置图片加载器(banner调用imageload加载图片)
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Only AdsEntity items are loaded, and any other object leaves the ImageView as it
                // was. The transformation uses 8 dp for both the corner radius and the margin.
                if (path instanceof ResAdsConfig.AdsEntity) {
                    //加入圆角
                    Glide.with(context).load(((ResAdsConfig.AdsEntity) path).img).apply(RequestOptions.bitmapTransform(
                            new RoundedCornersTransformation(ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 8)))).into(imageView);
                }
            }
        });
        //设置是否自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(5000);
        //设置指示器位置
        mBanner.setIndicatorGravity(6);
        //设置banner点击事件
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                List<ResAdsConfig.AdsEntity> adsEntityList = pagePresenter.getBannerImgList();
                // The banner position is checked against the presenter's current list, so a click
                // after the list has shrunk does nothing. A detached fragment also does nothing.
                if (adsEntityList != null && adsEntityList.size() > position) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        WebViewActivity.openAdsWeb(activity, adsEntityList.get(position));
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull reloads only the presenter data and the notices. Doors, activities and unread
        // count are refreshed on community events and community changes instead.
        pagePresenter.initData();
        pagePresenter.getNotice();
    }

    /**
     * 刷新banner图
     */
    @Override
    public void refreshBanner() {
        // A null or empty list leaves the banner showing its previous images rather than clearing
        // it.
        if (pagePresenter.getBannerImgList() != null && pagePresenter.getBannerImgList().size() > 0) {
            mBanner.setImages(pagePresenter.getBannerImgList());
            mBanner.start();
        }
    }

    /**
     * 刷新天气
     *
     * @param weatherInfo
     */
    @Override
    public void refreshWeather(WeatherInfo weatherInfo) {
        if (weatherInfo != null) {
            // Callers may be on a background thread, so the text and icon are set on the UI
            // thread. A null weather object is ignored.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    weatherTv.setText(weatherInfo.date + "   " + weatherInfo.weather + "   " + weatherInfo.temperature);
                    Glide.with(getmContext()).load(weatherInfo.dayPictureUrl).into(weatherIcon);
                }
            });
        }
    }

    @Override
    public void refreshWuyeGonggao(final List<MessageInfo> infoList) {
        // The list is emptied on the calling thread and refilled inside the posted Runnable.
        // Between those two steps the notice click sees an empty list and shows the no-notice tip.
        msgInfoList.clear();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With titles, initNotice shows the first one and starts the rotation if it is not
                // running. With none, the placeholder text is shown and the list stays empty, so
                // the next rotation tick sets isRefresh back to false.
                if (infoList != null && infoList.size() > 0) {
                    msgInfoList.addAll(infoList);
                    initNotice();
                } else {
                    MessageInfo info = new MessageInfo();
                    info.setMsg_content("暂无公告");
                    info.setMsg_title("暂无公告");
                    noticeTv.setText("暂无公告");
                }
            }
        });
    }

    @Override
    public Context getmContext() {
        return getContext();
    }

    private Dialog loadingDialog;

    @Override
    public void showLoading(final String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is kept so cancelLoading can close it. cancelLoading does nothing if
                // no dialog was ever created.
                loadingDialog = Loading.createFullDialog(getContext(), msg);
            }
        });
    }

    @Override
    public void cancelLoading() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.cancel();
                }
            }
        });
    }


    /**
     * These getters give the presenter the two door buttons and the handler that runs the notice
     * rotation and the button resets.
     */
    @Override
    public ImageView getGateBtn() {
        return bigKeyBtn;
    }

    @Override
    public ImageView getUnitBtn() {
        return smallKeyBtn;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void openDoorSuccess(final boolean isGate) {
        // On success, setKeyOpen plays the open animation and schedules the 3-second reset.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setKeyOpen(isGate);
            }
        });
    }

    @Override
    public void openDoorFail(final boolean isGate) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //延迟300毫秒后恢复
                if (isGate) {
                    // On failure there is no animation; the button is only reset after 300 ms. The
                    // flag is set so it matches what the reset Runnable clears.
                    gateOpening = true;
                    handler.postDelayed(gateRunnable, 300);
                } else {
                    unitOpening = true;
                    handler.postDelayed(unitRunnable, 300);
                }
            }
        });

    }

    @Override
    public void refreshAnnounceAd(ResAdsConfig.AdsEntity adsEntity) {
        Context context = getContext();
        // The context is null once the fragment is detached. Returning here keeps views and Glide
        // untouched in that case.
        if (context == null) {
            return;
        }
        if (adsEntity != null && adsEntity.valid()) {
            this.mHomeAnnouncementEntity = adsEntity;
            ViewGroup.LayoutParams llp = mIvHomeAnnouncement.getLayoutParams();
            // Image height is 240/1125 of the screen width. A 1080 px screen gives 1080*240/1125f
            // = 230.4, truncated to 230 px.
            llp.height = (int) (ScreenUtils.getScreenWidth(context) * 240 / 1125f);
            mIvHomeAnnouncement.setLayoutParams(llp);
            mIvHomeAnnouncement.setVisibility(View.VISIBLE);
            // Rounded 8 dp corners with no margin, unlike the banner images, which also use an 8
            // dp margin.
            Glide.with(this).load(adsEntity.img).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(
                    ScreenUtils.dip2px(context, 8), 0))).into(mIvHomeAnnouncement);
        } else {
            // A null or invalid entity hides the image. mHomeAnnouncementEntity keeps the last
            // valid one.
            mIvHomeAnnouncement.setVisibility(View.GONE);
        }
    }

    /**
     * Set only for a valid announcement ad. The announcement click opens this entity in the web
     * view.
     */
    private ResAdsConfig.AdsEntity mHomeAnnouncementEntity;

    @Override
    public void showToast(final String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(getContext(), msg);
            }
        });
    }

    @Override
    public void stopRefreshView() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.bigKeyBtn, R.id.smallKeyBtn, R.id.selectEstateLy, R.id.moreLy,
            R.id.msgButton, R.id.cursmallDoorLy, R.id.curBigDoorLy, R.id.rel_notice, R.id.tv_home_repair,
            R.id.tv_home_visitor_photo, R.id.psitionIcon, R.id.noticeTv, R.id.iv_home_announcement,
            R.id.tv_home_clean_hourse, R.id.tv_home_civilian_phone, R.id.tv_home_temp_pwd, R.id.tv_more,
            R.id.tv_home_distric_report, R.id.tv_home_more, R.id.tv_home_face_verify})

    public void onViewClicked(View view) {
        // Most entries first check mData. Without any community they show the check-in tip instead
        // of opening a screen.
        switch (view.getId()) {
            case R.id.selectEstateLy:
                showPopupWindow();
                break;
            case R.id.rel_notice:
                if (msgInfoList == null || msgInfoList.size() == 0) {
                    ToastUtil.showToast(getActivity(), "暂无公告");
                } else {
                    // The displayed notice is matched by its visible title against msgInfoList.
                    // The first message with an equal title wins, so duplicate titles always open
                    // the first one, and no match opens nothing.
                    String txt = ((TextView) noticeTv.getCurrentView()).getText().toString();
                    MessageInfo messageInfo = null;
                    if (msgInfoList != null && msgInfoList.size() > 0) {
                        for (int i = 0; i < msgInfoList.size(); i++) {
                            if (txt.equals(msgInfoList.get(i).getMsg_title())) {
                                messageInfo = msgInfoList.get(i);
                                break;
                            }
                        }
                    }
                    if (messageInfo != null) {
                        // Marks the message read with status "1" before opening its detail page.
                        messageStatusPresenter.setMessageRead(messageInfo.getMsg_id(), "1");
                        getMessageDetail(messageInfo);
                    }
                }
                break;
            case R.id.tv_home_repair:  //报修
                if (mData == null || mData.size() == 0) {
                    noHouseTip();
                } else {
                    startActivity(new Intent(getContext(), RepairActivity.class));
                }
                break;
            case R.id.noticeTv:
                Intent intent2 = new Intent(getContext(), MessageListActivity.class);
                intent2.putExtra("noticeType", "1");
                startActivity(intent2);
                break;
            case R.id.tv_home_distric_report: //投诉
                if (mData == null || mData.size() == 0) {
                    noHouseTip();
                } else {
                    startActivity(new Intent(getContext(), ComplainActivity.class));
                }
                break;
            case R.id.moreLy:
                // 手环
                startActivity(new Intent(getContext(), BraceletMainActivity.class));
                pagePresenter.initData();
                EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
                break;
            case R.id.curBigDoorLy:   //大门选择
                Log.e("url", "keyInfos>>>>>>>>>>>>>>damen>>>>>>><<>>>: >>>>>>>>>>>>>");
                showGateKeyListPop(D1Data);
                break;
            case R.id.bigKeyBtn: //大开关
                if (mData == null || mData.size() == 0) {
                    noHouseTip();
                } else {
                    // A click opens the door only when no cooldown is running. Every click,
                    // allowed or not, calls openDoorLimit, but that method starts the roughly
                    // nine-second timer only when none is running, so rejected clicks do not
                    // extend it.
                    if (openDoorTimerCount == 0) {
                        pagePresenter.openDoor(true, gateDoorId);
                    } else {
                        ToastUtil.showToastTxt(getActivity(), "【点击过于频繁 请稍后再试】");
                    }
                    // 开启点击频率限制定时器
                    openDoorLimit();
                }
                break;
            case R.id.smallKeyBtn: //小开关

                if (mData == null || mData.size() == 0) {
                    noHouseTip();
                } else {
                    if (openDoorTimerCount == 0) {
                        pagePresenter.openDoor(false, unitDoorId);
                    } else {
                        ToastUtil.showToastTxt(getActivity(), "【点击过于频繁 请稍后再试】");
                    }
                    // 开启点击频率限制定时器
                    openDoorLimit();
                }
                break;
            case R.id.tv_home_temp_pwd:
                //临时密码
                Intent tempPwdIntent = new Intent(getActivity(), RandomCipherActivity.class);
                startActivity(tempPwdIntent);
                break;
            case R.id.cursmallDoorLy: //单元门选择
                showUnitKeyListPop(D2Data);
                break;
            case R.id.tv_home_clean_hourse: //家政保洁
                if (mData == null || mData.size() == 0) {
                    noHouseTip();
                } else {
                    // Asks App for the house list again before opening housekeeping. A failure
                    // from that source shows a tip.
                    App.getInst().getHoustList().subscribe(itemsBeans -> {
                        // The fragment may be detached by the time the house list arrives. In that
                        // case the result is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        if (itemsBeans != null && itemsBeans.size() > 0) {
                            Intent cleanIntent = new Intent(getActivity(), CleanHouseActivity.class);
                            startActivity(cleanIntent);
                        } else {
                            noHouseTip();
                        }
                    }, ignored -> {
                        if (getActivity() != null) {
                            ToastUtil.showToastTxt(getActivity(), "获取房屋信息失败");
                        }
                    });
                }
                break;
            case R.id.tv_home_civilian_phone://便民电话
                if (mData == null || mData.size() == 0) {
                    noHouseTip();
                } else {
                    Intent intentPhone = new Intent(getContext(), PhoneListActivity.class);
                    startActivity(intentPhone);
                }
                break;
            case R.id.psitionIcon://位置
                ResponseCommunityList.ItemsBean itemsBean = ShopManager.getInstance().getCurrentCommunity();
                // Both coordinates are required. A community without them makes the tap do
                // nothing.
                if (itemsBean != null && !TextUtils.isEmpty(itemsBean.latitude) && !TextUtils.isEmpty(itemsBean.longitude)) {
                    try {
                        // Builds a geo URI such as geo:30.5,114.3 from the stored strings, which
                        // are inserted as they are, without parsing.
                        Uri mUri = Uri.parse(String.format("geo:%s,%s", itemsBean.latitude, itemsBean.longitude));
                        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                        startActivity(mIntent);
                    } catch (Exception e) {
                        ToastUtil.showToast(getActivity(), "打开外部地图失败,也许你没安装任何地图app");
                    }
                }
                break;
            case R.id.iv_home_announcement://点击广告
                if (mHomeAnnouncementEntity != null) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        WebViewActivity.openAdsWeb(activity, mHomeAnnouncementEntity);
                    }
                }
                break;
            case R.id.tv_home_visitor_photo:     //访客
                if (mData == null || mData.size() == 0) {
                    noHouseTip();
                } else {
                    Intent intentVisitor = new Intent(getActivity(), VisitorPhotoActivity.class);
                    startActivity(intentVisitor);
                }
                break;
            case R.id.tv_home_face_verify: //人脸识别
                if (mData == null || mData.size() == 0) {
                    noHouseTip();
                } else {
                    Intent intent = new Intent(App.getInst(), FaceRegisterActivity.class);
                    // The intent is built with the application context. The result arrives in
                    // onActivityResult.
                    startActivityForResult(intent, REQUEST_CODE_AUTO_DETECT);
                }

                break;

            case R.id.msgButton:  //消息
                if (mData == null || mData.size() == 0) {
                    noHouseTip();
                } else {
                    Intent intent1 = new Intent(getContext(), MessageListActivityNew.class);
                    startActivity(intent1);
                }

                break;
            case R.id.tv_more:
                if (mData == null || mData.size() == 0) {
                    noHouseTip();
                } else {
                    //社区活动
                    String cmId = (String) PreferenceUtil.getObject(getActivity(), "user_cmid", "");
                    // The activity list page gets the community id from preferences as the cid
                    // query parameter. An empty id is still sent.
                    Intent webIntent = new Intent(getActivity(), WebViewActivity.class);
                    webIntent.putExtra("title", "社区活动");
                    webIntent.putExtra("url", NetConfig.WebBaseUrl + "/activityList.html?cid=" + cmId);
                    startActivity(webIntent);
                }

                break;
            case R.id.tv_home_more: // 更多
                if (mData == null || mData.size() == 0) {
                    noHouseTip();
                } else {
                    Intent intentMore = new Intent(getActivity(), MoreActivity.class);
                    startActivity(intentMore);
                }

                break;
        }
    }


    private void noHouseTip() {
        ToastUtil.showToastTxt(getActivity(), "请先办理入住");
    }

    public void getMessageDetail(MessageInfo info) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", "公告详情");
        // The detail page is addressed by the message id appended to the web base URL.
        intent.putExtra("url", NetConfig.WebBaseUrl + "/newsDetail.html?id=" + info.getMsg_id());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10086 together with a true ischange_estate extra triggers the reload.
        // The request code is not checked, so any child screen that returns that pair causes it.
        if (resultCode == 10086 && data != null) {
            boolean ischangeKey = data.getBooleanExtra("ischange_estate", false);
            // init rebuilds the message request and the banner setup, reloads the presenter data
            // and resends the push id.
            if (ischangeKey) {
                init();
            }
        }
    }

    /**
     * 小区信息  小门
     *
     * @param keyInfos
     */
    private void showUnitKeyListPop(List<ResponseDoorList.ItemsBean> keyInfos) {
        Log.i("url", "keyInfos>>>>>>>>>>>>>>2018>>>>>>><<>>>: >>>>>>>>>>>>>" + keyInfos);
        // Opens a bottom popup over the activity's root content. Choosing a door updates
        // unitDoorId, the label and the stored id, which the unit button then uses.
        mGatePopSelector = new SelectGateKeyPopupWindow(getActivity(),
                keyInfos, new RecyclerViewItemClickListener<ResponseDoorList.ItemsBean>() {
            @Override
            public void itemClick(ResponseDoorList.ItemsBean itemsBean) {
                unitDoorId = itemsBean.getDoorid();
                String smallDoorName = itemsBean.getName();
                cursmallDoorTv.setText(smallDoorName);
                PreferenceUtil.putObject(getActivity(), "key_cur_smalldoor_id", unitDoorId);
                mGatePopSelector.dismiss();
            }

            @Override
            public void setOnLongClick(ResponseDoorList.ItemsBean inf) {

            }
        });

        mGatePopSelector.showAtLocation(getRootView(getActivity()), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 显示大门key列表  大门
     *
     * @param keyInfos
     */
    private void showGateKeyListPop(List<ResponseDoorList.ItemsBean> keyInfos) {
        Log.e("url", "keyInfos>>>>>>>>>>>>>>2018>>>>>>><<>>>: >>>>>>>>>>>>>" + keyInfos);
        mGatePopSelector = new SelectGateKeyPopupWindow(getActivity(), keyInfos, new RecyclerViewItemClickListener<ResponseDoorList.ItemsBean>() {
            @Override
            public void itemClick(ResponseDoorList.ItemsBean itemsBean) {
                gateDoorId = itemsBean.getDoorid();
                String gateDoorName = itemsBean.getName();
                curBigDoorTv.setText(gateDoorName);
                // The same door id is stored under the gate key. The next gate press uses the
                // gateDoorId set above.
                String keyInfo = itemsBean.getDoorid();
                PreferenceUtil.putObject(getActivity(), "key_cur_gatedoor_id", keyInfo);
                mGatePopSelector.dismiss();
            }

            @Override
            public void setOnLongClick(ResponseDoorList.ItemsBean inf) {

            }
        });
        mGatePopSelector.showAtLocation(getRootView(getActivity()), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public View getRootView(Activity context) {
        // The first child of android.R.id.content is the root of the activity's own layout, used
        // here as the popup parent.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);

    }


    private void getUnReadMsgList() {
        MessageModel model = new MessageModel(null);
        model.getUnReadMessageInfo(new ValueCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                Log.i("url", "integer>>>>>>>>>>>>>>2018>>>>>>><<>>>: >>>>>>>>>>>>>" + integer);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Counts are judged by their magnitude: -3 becomes 3 and shows the dot.
                        // Only zero hides it.
                        Integer u = Math.abs(integer);
                        if (u <= 0) {
                            hasUnReadMsg.setVisibility(View.INVISIBLE);
                        } else {
                            hasUnReadMsg.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onFail(int code, String errMsg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    @BindView(R.id.hasUnReadMsg)
    ImageView hasUnReadMsg;

    //==================处理界面按钮的动画效果====================================

    private boolean isLeftPress = false;
    private boolean isRightPress = false;

    /**
     * 设置按钮显示打开动画 3s后恢复
     *
     * @param isGateDoor
     */
    public void setKeyOpen(boolean isGateDoor) {
        // Sets the opening flag, plays a freshly loaded open animation and posts the matching
        // reset Runnable. That Runnable restores the idle look 3000 ms later.
        if (isGateDoor) { //大门
            gateOpening = true;
            pressOpenleft = (AnimationDrawable) getResources().getDrawable(R.drawable.press_open_left);
            bigKeyBtn.setBackgroundDrawable(pressOpenleft);//设置刚开始开门按钮的图片为开门按钮的状态
            pressOpenleft.start();
            handler.postDelayed(gateRunnable, 3000);
        } else {
            unitOpening = true;
            //开始播放开门动画
            pressOpenRight = (AnimationDrawable) getResources().getDrawable(R.drawable.press_open_right);
            smallKeyBtn.setBackgroundDrawable(pressOpenRight);
            pressOpenRight.start();
            handler.postDelayed(unitRunnable, 3000);
        }


    }

    /**
     * 去除字符串中的重复字符,保留首次出现的顺序
     */
    static String subData(String str) {
        // Keeps the first occurrence of each character, in order, so "abca" gives "abc". The list
        // holds boxed Characters, so contains compares with equals and scans the list once per
        // character.
        StringBuffer result = new StringBuffer();
        List list = new ArrayList();
        char[] cs = str.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            if (!list.contains(cs[i])) {
                result.append(cs[i]);
                list.add(cs[i]);
            }
        }
        return result.toString();
    }

    /*==========恢复按钮图样,按钮可重复点击===========*/
    Runnable gateRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears the opening and pressed flags and loads a new idle animation, so the next
            // open starts from a fresh drawable.
            gateOpening = false;
            isLeftPress = false;
            normalPressLeft = (AnimationDrawable) getResources().getDrawable(R.drawable.normal_press_left);
            bigKeyBtn.setBackgroundDrawable(normalPressLeft);       //设置开门按钮为非动画的状态
        }
    };

    Runnable unitRunnable = new Runnable() {
        @Override
        public void run() {
            unitOpening = false;
            isRightPress = false;
            normalPressRight = (AnimationDrawable) getResources().getDrawable(R.drawable.normal_press_right);
            smallKeyBtn.setBackgroundDrawable(normalPressRight); //设置按钮为非动画的状态
        }
    };

    /**
     * Created on the thread that constructs the fragment, so its messages run on that thread. It
     * serves both the 199 notice rotation and the posted reset Runnables.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i("url", "msg>>>>>>>>>>>>>>>>>>2018>>><<>>>: >>>>>>>>>>>>>" + msg);
            switch (msg.what) {
                case 199:
                    // The views may already be unbound. In that case the chain stops without
                    // rescheduling.
                    if (noticeTv == null) {
                        return;
                    }
                    noticeTv.next();
                    // number is never reset, so the rotation continues from its current count even
                    // after the list changes. With three titles, counts 1, 2 and 3 show indices 1,
                    // 2 and 0.
                    number++;

                    if (msgInfoList != null && msgInfoList.size() > 0) {
                        // Reschedules every 4000 ms while titles exist. The first tick comes 5000
                        // ms after initNotice.
                        noticeTv.setText(msgInfoList.get(number % msgInfoList.size()).getMsg_title());
                        handler.sendEmptyMessageDelayed(199, 4000);
                    } else {
                        isRefresh = false;
                    }
                    break;
                case 200:
                    break;

            }
        }

    };


    /**
     * Runs the presenter's initData on a separate thread instead of the caller's thread.
     */
    class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            pagePresenter.initData();
        }
    }


    /**
     * 门的开关信息, 按type分大小门
     */
    private void checkDoorInfo() {
        // Without a current community there is no cmid to send, so no request is made.
        if (ShopManager.getInstance().getCurrentCommunityId() == null) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("biz", "account_1st_door_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("cmid", ShopManager.getInstance().getCurrentCommunityId());
        // Posts the user id and the current community id. The callback may run off the UI thread,
        // so parsing and view updates are posted to the UI thread.
        HttpUtils.getInstance().postRequestInfoNew("https://api.city-service.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(final Object result) {
                Logger.i("result =>>>>>>>2019>>>>>>>> " + result);

                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        ResponseDoorList responseDoorList = gson.fromJson(result.toString(), ResponseDoorList.class);
                        // The parsed response is re-serialized and stored before the code check,
                        // so even a failed response replaces the cached door list.
                        PreferenceUtil.putObject(getActivity(), "key_door_list", new Gson().toJson(responseDoorList));

                        // Only code "1000" counts as success. Any other code leaves the lists and
                        // labels unchanged.
                        if (responseDoorList != null && "1000".equals(responseDoorList.getCode())) {
                            D1Data.clear();
                            D2Data.clear();
                            List<ResponseDoorList.ItemsBean> itemsBeanList = responseDoorList.getItems();
                            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                                for (int i = 0; i < itemsBeanList.size(); i++) {
                                    // Each added item resets the default to the first item of its
                                    // own list. After the loop, the first gate and the first unit
                                    // door in response order are selected and stored, overriding
                                    // any earlier manual choice.
                                    if ("1".equals(itemsBeanList.get(i).getType())) {//大门
                                        D1Data.add(itemsBeanList.get(i));
                                        gateDoorId = D1Data.get(0).getDoorid();
                                        curBigDoorTv.setText(D1Data.get(0).getName());
                                        PreferenceUtil.putObject(getActivity(), "key_cur_gatedoor_id", D1Data.get(0).getDoorid());
                                    } else {//小门
                                        D2Data.add(itemsBeanList.get(i));
                                        unitDoorId = D2Data.get(0).getDoorid();
                                        cursmallDoorTv.setText(D2Data.get(0).getName());
                                        PreferenceUtil.putObject(getActivity(), "key_cur_smalldoor_id", D2Data.get(0).getDoorid());
                                    }
                                }
                            } else {
                                // Both lists were cleared just above, so an empty item list blanks
                                // both labels.
                                if (D1Data == null || D1Data.size() == 0) {
                                    curBigDoorTv.setText("");
                                }
                                if (D2Data == null || D2Data.size() == 0) {
                                    cursmallDoorTv.setText("");
                                }
                            }
                        }
                    }
                });
                // The raw result is stored at once on the callback's thread, before the posted
                // parsing runs.
                PreferenceUtil.putObject(App.getInst(), "key_info", result);
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    /**
     * Static and independent of the fragment. It sends the push id along with the user id and the
     * device id, but only when user info is present.
     */
    public static void updataJpushid(final String pushId) {
        final UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null) {
            Map<String, String> param = new HashMap<>();
            param.put("biz", "update_app_token_app");
            param.put("aid", UserUtils.getUserInfo().getUser_id());
            param.put("device_token", StrUtil.getDeviceId(App.mInst));
            param.put("jiguang_token", pushId);

            Log.e("updateJiguang", "aid:" + UserUtils.getUserInfo().getUser_id() +
                    "..device_token:" + StrUtil.getDeviceId(App.mInst) + "..jiguang:token:" + pushId);
            HttpUtils.getInstance().postRequestInfoNew("https://api.city-service.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
                @Override
                public void onHttpRequestSuccess(Object result) {
                    Logger.i("result =>>>>>>>2019>>>>>>>> " + result);
                    // The response is only logged. A request failure or network error is ignored.
                    String s = (String) result;
                }

                @Override
                public void onHttpRequestFail(int code, String errMsg) {

                }

                @Override
                public void onNetworkError() {

                }
            });
        }
    }

    /**
     * 给当前的小区设置数据,监听返回的小区数据
     */
    private void observeAccountCommunity() {
        // Registered with this fragment as the lifecycle owner, so delivery follows its lifecycle
        // and stops when it is destroyed.
        LiveEventBus.get().with("event_community_fetched", ResponseCommunityList.class)
                .observe(this, new Observer<ResponseCommunityList>() {
                    @Override
                    public void onChanged(ResponseCommunityList responseCommunityList) {
                        // Success requires a successful flag and at least one community. Anything
                        // else is treated as having no house.
                        if (responseCommunityList != null &&
                                responseCommunityList.isSuccess() && responseCommunityList.items != null && responseCommunityList.items.size() > 0) {
                            List<ResponseCommunityList.ItemsBean> itemsBeanList = responseCommunityList.items;
                            mData.clear();
                            mData.addAll(itemsBeanList);
                            // Passes true here, since mData was just filled from a non-empty list.
                            bindFuncMenus(!mData.isEmpty());
                            if (ShopManager.getInstance().getCurrentCommunity() != null) {
                                estateName.setText(ShopManager.getInstance().getCurrentCommunity().getName());
                            }
                            mIvCmntymore.setVisibility(View.VISIBLE);
                            // With communities present, doors, activities, unread count and
                            // notices are all requested again.
                            checkDoorInfo();
                            initListData();
                            getUnReadMsgList();
                            pagePresenter.getNotice();
                            mSltop.setVisibility(View.VISIBLE);
                            mIvFirstPageUnauth.setVisibility(View.GONE);
                        } else {
                            // Without communities, the door labels and notice are cleared and the
                            // unauthorized image replaces the content. mData keeps whatever it
                            // held before.
                            mIvCmntymore.setVisibility(View.GONE);
                            curBigDoorTv.setText("");
                            cursmallDoorTv.setText("");
                            noticeTv.setText("暂无公告");
                            mIvFirstPageUnauth.setVisibility(View.VISIBLE);
                            //若没有请求到小区的数据，隐藏首页内容
                            mSltop.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }


    @BindView((R.id.weatherIcon))
    ImageView weatherIcon;
    @BindView(R.id.weatherTv)
    TextView weatherTv;
    @BindView(R.id.psitionIcon)
    ImageView mPsitionIcon;

    MessageListRequest messageStatusPresenter;
    @BindView(R.id.moreLy)
    LinearLayout moreLy;

    /**
     * Caches the service contact list under phone_no_list. The community id falls back to "1" when
     * none is stored.
     */
    private void checkPhoneList() {
        Map<String, String> param = new HashMap<>();
        param.put("biz", "servicecontacts_query_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("community_id", PreferenceUtil.getObject(App.getInst(), "user_cmid", "1").toString());
        HttpUtils.getInstance().postRequestInfoNew("https://api.city-service.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Logger.i("result =>>>>>>>2019>>>>>>>> " + result);
                String resultStr = (String) result;
                PreferenceUtil.putObject(App.mInst, "phone_no_list", resultStr);
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    // 开门点击频率限制
    Timer timer;
    DoorTimerTask doorTimerTask;
    /**
     * Seconds elapsed in the door-click cooldown; 0 means a click may open a door. The field is
     * volatile because the timer thread writes it while the click handler reads it on the UI
     * thread.
     */
    volatile int openDoorTimerCount = 0;

    /**
     * Synchronized on the fragment, the same monitor the task locks, so starting a task and
     * tearing one down never interleave.
     */
    private synchronized void openDoorLimit() {
        if (timer == null) {
            timer = new Timer();
        }
        if (doorTimerTask == null) {
            doorTimerTask = new DoorTimerTask();
            // The first tick comes after 100 ms, then one tick per second. The count reaches 10 on
            // the tick at 9.1 s, and a click in the first 100 ms still sees 0.
            timer.schedule(doorTimerTask, 100, 1000);
        }
    }

    class DoorTimerTask extends TimerTask {

        @Override
        public void run() {
            // At 10 the timer and task are cancelled and cleared, so the next click's
            // openDoorLimit builds new ones.
            synchronized (FirstPageFragment.this) {
                openDoorTimerCount++;
                Log.e("openDoorTimerCount", openDoorTimerCount + "\n");
                if (openDoorTimerCount >= 10) {//计时结束后解除点击限制
                    timer.cancel();
                    timer = null;
                    doorTimerTask.cancel();
                    doorTimerTask = null;
                    openDoorTimerCount = 0;
                }
            }
        }
    }

    private int count = 0;
    /**
     * Rotation counter for the notice handler. It only ever increases.
     */
    private int number = 0;
    private boolean isRefresh = false;
    /**
     * Titles shown by the notice view. refreshWuyeGonggao fills it, and both the handler and the
     * notice click read it.
     */
    private List<MessageInfo> msgInfoList = new ArrayList<>();

    /**
     * 开门中状态标记
     */
    private boolean gateOpening = false;
    private boolean unitOpening = false;

    /**
     * Door ids sent with openDoor. They stay null until a door response or a popup choice sets
     * them.
     */
    String unitDoorId;
    String gateDoorId;
    List<ExpressInfo> listBasSectionInfoData = new ArrayList<>();
    List<ResCommunityList.ItemBean.ListBean> listBeans;

    //小区活动
    void initListData() {
        // cmId comes from preferences with an empty default, so the request can go out with an
        // empty cid.
        String cmId = (String) PreferenceUtil.getObject(getActivity(), "user_cmid", "");
        if (cmId == null) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("biz", "article_show_app");
        param.put("cid", cmId);
        HttpUtils.getInstance().postRequestInfoNew("https://api.city-service.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(final Object result) {
                Gson gson = new Gson();
                // Parsed on the callback's thread. Code "1000" adds the item list; anything else
                // leaves listBeans empty, so addGongGao shows no cards.
                ResCommunityList responseDoorList = gson.fromJson(result.toString(), ResCommunityList.class);
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                listBeans.clear();
                if (responseDoorList != null && "1000".equals(responseDoorList.getCode())) {
                    listBeans.addAll(responseDoorList.getItem().getList());
                }
                addGongGao(listBeans);
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {

            }

            @Override
            public void onNetworkError() {

            }
        });
    }

    /**
     * Rebuilds the activity cards from scratch. Existing views are removed, then one inflated card
     * per item is added in list order, and each card opens its detail page by id.
     */
    public void addGongGao(List<ResCommunityList.ItemBean.ListBean> listBeans) {
        mLl_gonggao.removeAllViews();
        for (final ResCommunityList.ItemBean.ListBean bean : listBeans) {
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_community_activity, null);

            ImageView mIvImage = view1.findViewById(R.id.iv_image);
            TextView mTvTitle = view1.findViewById(R.id.tv_title);
            TextView mTvZhuanjia = view1.findViewById(R.id.tv_zhuanjia);
            TextView mTvTime = view1.findViewById(R.id.tv_time_);
            TextView mTvNeirong = view1.findViewById(R.id.tv_neirong);
            GlideUtil.showImage(getActivity(), mIvImage, bean.getHead_img());
            mTvNeirong.setText(bean.getTitle());
            mTvTitle.setText(bean.getCommunity_name());
            mTvZhuanjia.setText(bean.getKeywords());

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // addtime is in seconds, so appending "000" turns "12" into 12000 ms. A non-numeric
            // addtime makes Long.parseLong throw NumberFormatException.
            Date date = new Date(Long.parseLong(bean.getAddtime() + "000"));

            String sd = simpleDateFormat.format(date);

            mTvTime.setText(sd);
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "社区活动");
                    intent.putExtra("url", NetConfig.WebBaseUrl + "/activityDetail.html?id=" + bean.getId());
                    getActivity().startActivity(intent);
                }
            });
            mLl_gonggao.addView(view1);
        }
    }

    /**
     * Passes the house flag to each MainFuncView that is a direct child of the container. Nested
     * views and other view types are skipped, and nothing happens while the fragment is detached.
     */
    private void bindFuncMenus(boolean houseBinded) {
        Activity activity = getActivity();
        if (activity != null) {
            for (int i = 0; i < mLlMainFuncContainer.getChildCount(); i++) {
                View view = mLlMainFuncContainer.getChildAt(i);
                if (view instanceof MainFuncView) {
                    ((MainFuncView) view).bindData(activity, houseBinded);
                }
            }
        }
    }

}
