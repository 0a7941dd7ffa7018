/*
 * Drives the home screen by building sub-models that each fill a part of the shared binding, then
 * wiring pull-to-refresh and click handling. A logged-out user gets every section loaded at once,
 * while a logged-in user's sections load each time a sticky community-list event is delivered.
 * That delivery also fills mData, which gates the message, visitor-photo and activity screens and
 * feeds the estate picker popup, whose choice becomes the current community. Each refresh or
 * resume requests the health record, whose answer sets the tongue-record flag on the navigation
 * model and refreshes its badges. The constructor also sends the push registration id to the
 * server when user info exists.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.method.EventMethod;
import cn.lorleren.app.model.common.NavigationModel;
import cn.lorleren.app.model.health.entity.ListOneItemsBack;
import cn.lorleren.app.model.home.activity.MessageListActivity;
import cn.lorleren.app.model.home.activity.VisitorPhotoActivity;
import cn.lorleren.app.model.home.adapter.MenuAdapter;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.main.HomePageOpenDoorModel;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.util.DebugLog;
import cn.jpush.android.api.JPushInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.adapter.ListViewAdapter;
import com.valrimex.city.bean.UserInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.FragmentFirstPageBinding;
import com.valrimex.city.databinding.PopupWindowBinding;
import com.valrimex.city.entity.response.ResponseCommunityList;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.StrUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description： 首页model
 */
public class HomeFragmentModel extends MyBaseModel<FragmentFirstPageBinding> implements OnRefreshListener {

    /**
     * Only written in the observer's success branch, so it stays false until a non-empty community
     * list arrives, and an empty or failed list later leaves it as it was.
     */
    private boolean mHouseBinded;

    /**
     * Read once at construction and only if logged in. It stays null for a user who was logged out
     * then, so getData reads the current user's id itself.
     */
    private String aid;
    private MessageModel messageModel;

    private NoticeModel noticeModel;

    private CommunityNoticeModel communityNoticeModel;

    private FreeTestModel freeTestModel;

    private WeekTestDataModel weekTestDataModel;

    private RealTimeAssessmentModel realTimeAssessmentModel;

    private BannerModel bannerModel;

    /**
     * Public, unlike the other sub-models, and it is the one receiving the house-bound and
     * tongue-record flags and the badge refresh.
     */
    public NavigationModel navigationModel;

    private MenuAdapter menuAdapter;

    private HomePageOpenDoorModel openDoorModel;

    /**
     * Every sub-model is created before any loading starts, because both the logged-out branch and
     * the observer call into them. The autoRefresh at the end starts the first onRefresh pass once
     * everything exists.
     */
    public HomeFragmentModel(FragmentFirstPageBinding binding, Activity context) {
        super(binding, context);

        if (UserUtils.isLogin()) {
            aid = UserUtils.getUserInfo().getUser_id();//获取用户id

        }

        //消息
        messageModel = new MessageModel(binding, context);

        //公告
        noticeModel = new NoticeModel(binding, context);

        //社区公告
        communityNoticeModel = new CommunityNoticeModel(binding, context);

        freeTestModel = new FreeTestModel(binding, context);

        weekTestDataModel = new WeekTestDataModel(binding, context);

        realTimeAssessmentModel = new RealTimeAssessmentModel(binding, context);

        bannerModel = new BannerModel(binding, context);

        //监听刷新
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is used; the page has no paging, so load-more stays off.
        binding.refreshLayout.setEnableLoadmore(false);

        //导航页
        navigationModel = new NavigationModel(binding, context);
        navigationModel.initMainMenu(binding.rvMainMenu);

        // 物联网开关门
        openDoorModel = new HomePageOpenDoorModel(binding, context);
        // Runs on each construction; the id reaches the server only when user info exists.
        Jpushinit();

        // Clicks on these six views go to onClick below, which switches on their ids.
        bindListener(binding.tvMore, binding.msgButton, binding.psitionIcon, binding.selectEstateLy, binding.rlVistorPhoto, binding.llNoticeMore);

        // Hidden from the start, and no code in this class makes it visible again.
        binding.rlCommunityNotice.setVisibility(View.GONE);

        // The estate name starts from the saved current community, if any. A fetched community
        // list or picking an estate in the popup replaces it later.
        if (ShopManager.getInstance().getCurrentCommunity() != null) {
            binding.estateName.setText(ShopManager.getInstance().getCurrentCommunity().getName());
        }

        if (UserUtils.isLogin()) {

            // For a logged-in user, section loading waits for the community-list event. Because
            // the observer is sticky, a list posted before this registration is still delivered
            // right away.
            observeAccountCommunity();
        } else {
            //每周一测
            weekTestDataModel.initInfraredData();
            weekTestDataModel.initIntegratedMachine();
            weekTestDataModel.initFourResultData();

            //健康监测数据
            realTimeAssessmentModel.getHealthTrend();
            realTimeAssessmentModel.initAnnularChartView();

            //公告
            communityNoticeModel.initListData();

            communityNoticeModel.fetchPhysiotherapyList();
            communityNoticeModel.fetchServiceMealList();

            //消息列表
            messageModel.getUnReadMessageInfo();

            //检查互联网电子门锁
            openDoorModel.checkDoorInfo();

            noticeModel.updateNotice();

            binding.slTop.setVisibility(View.VISIBLE);
            binding.unAuth.getRoot().setVisibility(View.GONE);
        }


        binding.refreshLayout.autoRefresh();
    }


    /**
     * description：刷新广告和物业数据
     */
    private void splashCommunityInfo() {
        // Shared by onRefresh and the estate picker, so ads and the account's communities are
        // re-requested both on pull-down and on changing estate.
        new EventMethod().fetchAds();

        ShopManager.getInstance().getAccountCommunity();
    }

    private void observeAccountCommunity() {

        // The observer is bound to the host's lifecycle, so the host activity must be an
        // AppCompatActivity or this cast throws ClassCastException.
        LiveEventBus.get().with("event_community_fetched", ResponseCommunityList.class)
                .observeSticky((AppCompatActivity) context, new Observer<ResponseCommunityList>() {

                    @Override
                    public void onChanged(@Nullable ResponseCommunityList responseCommunityList) {
                        Log.e("splash", "splash");
                        try {
                            // A list counts as valid only if it is non-null, reports success and
                            // has at least one item; only then is mData replaced.
                            if (responseCommunityList != null && responseCommunityList.isSuccess()
                                    && responseCommunityList.items != null && responseCommunityList.items.size() > 0) {
                                List<ResponseCommunityList.ItemsBean> itemsBeanList = responseCommunityList.items;
                                // Clearing and refilling in place keeps the same list object,
                                // which the popup adapter also holds.
                                mData.clear();
                                mData.addAll(itemsBeanList);
                                // The name comes from ShopManager's current community, not from
                                // the list itself. If that is null the call throws, and the catch
                                // below then skips every load that follows.
                                binding.estateName.setText(ShopManager.getInstance().getCurrentCommunity().getName());
                                //设置物业绑定数据
                                mHouseBinded = !mData.isEmpty();
                                navigationModel.setHouseBinded(mHouseBinded);//是否绑定物业
                                binding.relBar.setVisibility(View.VISIBLE);

                                binding.slTop.setVisibility(View.VISIBLE);
                                binding.unAuth.getRoot().setVisibility(View.GONE);
                            } else {
                                // On an empty or failed list, mData keeps its earlier contents and
                                // the house-bound flag is not touched; only the visibility is set.
                                binding.relBar.setVisibility(View.VISIBLE);
                                binding.unAuth.getRoot().setVisibility(View.GONE);
                                binding.slTop.setVisibility(View.VISIBLE);
                            }

                            //每周一测
                            weekTestDataModel.initInfraredData();
                            weekTestDataModel.initIntegratedMachine();
                            weekTestDataModel.initFourResultData();

                            //健康监测数据
                            realTimeAssessmentModel.getHealthTrend();
                            realTimeAssessmentModel.initAnnularChartView();

                            //公告
                            communityNoticeModel.initListData();

                            communityNoticeModel.fetchPhysiotherapyList();
                            communityNoticeModel.fetchServiceMealList();

                            //消息列表
                            messageModel.getUnReadMessageInfo();

                            //检查互联网电子门锁/房间
                            openDoorModel.checkDoorInfo();

                            noticeModel.updateNotice();
                        } catch (Exception e) {
                            Log.e("splash", e.getMessage());
                        }
                    }
                });
    }


    /**
     * If no registration id exists yet, the SDK is initialised and the id read a second time. Only
     * an id found on the first read is saved to preferences, but an id from either read is sent to
     * the server.
     */
    public void Jpushinit() {
        String rid = JPushInterface.getRegistrationID(App.getInst());
        DebugLog.LogE("jpush_id", rid);
        if (!TextUtils.isEmpty(rid)) {
            //存入本地
            PreferenceUtil.putObject(App.getInst(), "jpush_id", rid);
        } else {
            JPushInterface.init(App.getInst());
            rid = JPushInterface.getRegistrationID(App.getInst());
        }
        if (!TextUtils.isEmpty(rid))

        {
            Log.d("2018", "[MyReceiver] rid>>>1>>>>2018>>UUUUUUUUUUUUUUUUU>>>" + rid);
            updataJpushid(rid);
        }

    }

    /**
     * Does nothing without user info. The user id is sent as both aid and account_id, together
     * with the device id and the push token. Every callback is empty, so the outcome is ignored.
     */
    private void updataJpushid(String jpush_id) {
        UserInfo userInfo = UserUtils.getUserInfo();
        if (userInfo != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("biz", "update_app_token_app");
            param.put("aid", UserUtils.getUserInfo().getUser_id());
            param.put("account_id", UserUtils.getUserInfo().getUser_id());
            param.put("device_token", StrUtil.getDeviceId(App.mInst));
            param.put("jiguang_token", jpush_id);
            HttpParams.addGeneralParam(param);
            DebugLog.LogE(TAG, "aid:" + UserUtils.getUserInfo().getUser_id() + "..device_token:" + StrUtil.getDeviceId(App.mInst) + "..jiguang:token:" +jpush_id);
            new HttpUtil("https://api.example").getObjectBean(param, new HttpUtilInterface() {
                @Override
                public void backSuccess(Object obj) {

                }

                @Override
                public void backFail(int code, String msg) {

                }

                @Override
                public void backAbnormal(int code) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The message, notice, visitor-photo and activity buttons share one gate: a logged-out
        // user is sent to login, a logged-in user with no communities in mData gets the
        // register-with-property toast, and otherwise the target screen opens.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.msgButton:
                if (UserUtils.isLogin()) {
                    if (mData != null && mData.size() != 0) {
                        intent = new Intent(context, MessageListActivity.class);
                        startActivityAnim(intent);
                    } else {
                        noHouseTip();
                    }
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            // Opens the same message list as msgButton.
            case R.id.ll_notice_more://社区通知
                if (UserUtils.isLogin()) {
                    if (mData != null && mData.size() != 0) {
                        intent = new Intent(context, MessageListActivity.class);
                        startActivityAnim(intent);
                    } else {
                        noHouseTip();
                    }
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;

            // Acts only when the current community has both coordinates. For example, latitude
            // "30.5" and longitude "114.3" give the URI geo:30.5,114.3, which any map app can
            // handle. A failure to start it shows a toast.
            case R.id.psitionIcon://地图定位
                ResponseCommunityList.ItemsBean itemsBean = ShopManager.getInstance().getCurrentCommunity();
                if (null != itemsBean &&
                        !TextUtils.isEmpty(itemsBean.latitude) && !TextUtils.isEmpty(itemsBean.longitude)) {
                    try {
                        Uri mUri = Uri.parse(String.format("geo:%s,%s", itemsBean.latitude, itemsBean.longitude));
                        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                        startActivityAnim(mIntent);
                    } catch (Exception e) {
                        ToastUtil.showToast(context, "打开外部地图失败,也许你没安装任何地图app");
                    }
                }
                break;
            case R.id.rl_vistor_photo: //访客照片
                if (UserUtils.isLogin()) {
                    if (mData != null && mData.size() != 0) {


                        intent = new Intent(context, VisitorPhotoActivity.class);
                        startActivityAnim(intent);
                    } else {
                        noHouseTip();
                    }
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }

                break;
            case R.id.selectEstateLy:
                showPopupWindow();
                break;
            case R.id.tv_more:
                if (UserUtils.isLogin()) {
                    if (mData != null && mData.size() != 0) {
                        // This id is written when an estate is picked in the popup.
                        String cmId = (String) PreferenceUtil.getObject(context, "user_cmid", "");
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title", "社区活动");
                        // For example, a cmId of 12 gives WebBaseUrl +
                        // "/activityList.html?cid=12".
                        intent.putExtra("url", NetConfig.WebBaseUrl + "/activityList.html?cid=" + cmId);
                        startActivityAnim(intent);
                    } else {
                        noHouseTip();
                    }
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }

                break;
        }
    }

    private void noHouseTip() {
        ToastUtil.showToast(context, "请前往物业登记开通");
    }

    /**
     * The community list fetched for the account. This same object is handed to each popup
     * adapter, so the popup shows the current contents.
     */
    private List<ResponseCommunityList.ItemsBean> mData = new ArrayList<>();
    ListViewAdapter mListViewAdapter;

    /**
     * Builds a new popup on each tap, full width and dropped below relBar. Being focusable and
     * outside-touchable with a background drawable lets a tap outside close it. The adapter is
     * attached after the popup is shown, and it works on the live mData.
     */
    private void showPopupWindow() {

        PopupWindowBinding popupWindowBinding = PopupWindowBinding.inflate(context.getLayoutInflater(), null, false);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        PopupWindow popWindow = new PopupWindow(popupWindowBinding.getRoot(), width, height, true);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.update();
        popWindow.showAsDropDown(binding.relBar);
        mListViewAdapter = new ListViewAdapter(context, mData,
                popWindow, new ListViewAdapter.ICmntyItemClick() {
            @Override
            public void cmntyClick(ResponseCommunityList.ItemsBean itemsBean) {
                // Picking an estate stores it as the user's community and refreshes community
                // data, notices and messages; the list the refresh posts reloads the other sections.
                PreferenceUtil.putObject(context, "user_cmid", itemsBean.getCmid());
                ShopManager
                        .getInstance().setCurrentCommunity(itemsBean);
                itemsBean.getName();
                binding.estateName.setText(itemsBean.getName());
                ShopManager.getInstance().checkIfNeedRefreshShopList();
                splashCommunityInfo();

                //刷新公告
                noticeModel.updateNotice();
                //社区通知
                communityNoticeModel.initListData();

                communityNoticeModel.fetchPhysiotherapyList();
                communityNoticeModel.fetchServiceMealList();

                //消息列表
                messageModel.getUnReadMessageInfo();
            }
        });
        popupWindowBinding.popListView.setAdapter(mListViewAdapter);
    }

    /**
     * Skipped when logged out, apart from ending the refresh indicator. Every outcome calls the
     * same layout method, so the refresh indicator ends whether the request succeeds or fails.
     */
    private void getData(String aid) {

        if (UserUtils.isLogin()) {
            aid = UserUtils.getUserInfo().getUser_id();

            Map<String, Object> params = new HashMap<>();

            params.put("biz", "new_health_record_app");
            params.put("account_id", aid);
            params.put("aid", aid);

            HttpParams.addGeneralParam(params);
            // On success, the tongue record flag and the badges are updated before the indicator
            // ends.
            new HttpUtil("https://api.example").getObjectBean(params, ListOneItemsBack.class, new HttpUtilInterface<ListOneItemsBack>() {
                @Override
                public void backSuccess(ListOneItemsBack obj) {
                    //给navigationModel设置是否有舌象数据
                    if (obj.getItems().getTongue() != null) {
                        navigationModel.setHaveTongueRecord(true);
                    } else {
                        navigationModel.setHaveTongueRecord(false);
                    }

                    uiSplash(obj);

                    if (binding.refreshLayout != null) binding.refreshLayout.finishRefresh();
                }

                @Override
                public void backFail(int code, String msg) {
                    if (binding.refreshLayout != null) binding.refreshLayout.finishRefresh();
                    DebugLog.LogE(msg);
                }

                @Override
                public void backAbnormal(int code) {
                    if (binding.refreshLayout != null) binding.refreshLayout.finishRefresh();
                    DebugLog.LogE(code + "");
                }
            });
        } else if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * The response itself is not used; only the navigation model's onResume runs, to recount the
     * red dots.
     */
    private void uiSplash(ListOneItemsBack object) {
        //刷新所有小红点
        navigationModel.onResume();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        splashCommunityInfo();

        //刷新公告
        noticeModel.updateNotice();
        getData(aid);


    }

    @Override
    public void onResume() {
        super.onResume();

        //进来就刷新一下数据
        getData(aid);

    }
}
