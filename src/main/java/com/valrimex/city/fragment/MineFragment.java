/*
 * Shows the signed-in user's profile page (name, phone, coin balance, verification state, avatar
 * and an optional ad banner) and sends taps to other screens or web pages. onCreateView first
 * fills name, phone and a default avatar from stored preferences and requests the user's community
 * list. It then starts a pull-to-refresh whose handler, getUserInfo, fetches the profile and
 * overwrites those views. Event-bus observers tied to the fragment's lifecycle react to fetched ad
 * settings, avatar changes and verification changes; the last one re-runs getUserInfo.
 * mUserInfoBean, set only by a successful getUserInfo, decides what the verification row does when
 * tapped.
 */
package com.valrimex.city.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.activity.CertificationInfoAct;
import com.valrimex.city.activity.CurrencyHisAct;
import com.valrimex.city.activity.FeedbackActivity;
import com.valrimex.city.activity.IdCardVerifyActivity;
import com.valrimex.city.activity.MyInformationAct;
import com.valrimex.city.activity.MyServiceActivity;
import com.valrimex.city.activity.Record.CleanHouseRecordActivity;
import com.valrimex.city.activity.Record.ComplaintsRecordActivity;
import com.valrimex.city.activity.Record.RepairRecordActivity;
import com.valrimex.city.activity.SettingAct;
import cn.lorleren.app.model.webview.WebViewActivity;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ResUserInfo;
import com.valrimex.city.entity.response.ResponseCommunityList;
import com.valrimex.city.utils.GlideUtil;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ScreenUtils;
import com.valrimex.city.utils.ShopManager;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.Comfirm3Dialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment {

    @BindView(R.id.ll_qingxi)
    LinearLayout ll_qingxi;
    @BindView(R.id.userIcon)
    ImageView mIvHead;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userPhone)
    TextView mTvPhone;
    @BindView(R.id.tv_renzhegn_msg)
    TextView mTvRenzhegnMsg;
    @BindView(R.id.tv_bi)
    TextView mTvBi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_help)
    TextView mTvHelp;
    @BindView(R.id.iv_mine_ad)
    ImageView mIvMineAd;
    /**
     * Read from preferences as text; only the value "2" picks the alternate default avatar.
     */
    String gender;

    /**
     * Last profile from a successful getUserInfo; while null, tapping the verification row does
     * nothing.
     */
    private ResUserInfo.ItemsBean.UserInfoBean mUserInfoBean;
    /**
     * This page's ad entry from the sticky ad event; null when there is no config, no list or no
     * entry.
     */
    private ResAdsConfig.AdsEntity mAdsEntity;
    /**
     * Starts empty and is replaced only when the community request succeeds.
     */
    List<ResponseCommunityList.ItemsBean> itemsBeanList;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    String mUserName;
    String mPhoneNum;

    @Override
    public void onCreateView() {

        itemsBeanList = new ArrayList<>();
        // Each lookup defaults to "" and is turned into a String, so a missing key gives an empty
        // string, never null.
        mUserName = PreferenceUtil.getObject(getActivity(), "name", "").toString();
        mPhoneNum = PreferenceUtil.getObject(getActivity(), "phone_no", "").toString();
        gender = PreferenceUtil.getObject(getActivity(), "gender", "").toString();

        // Both an empty value and the literal text "null" are skipped, leaving the layout's own
        // text in place.
        if (!TextUtils.isEmpty(mUserName) && !mUserName.equalsIgnoreCase("null")) {
            userName.setText(mUserName);
        }

        if (!TextUtils.isEmpty(mPhoneNum) && !mPhoneNum.equalsIgnoreCase("null")) {
            mTvPhone.setText(mPhoneNum);
        }

        // Any gender other than "2", including an empty one, falls back to the male default
        // drawable.
        if ("2".equals(gender)) {

            mIvHead.setImageResource(R.drawable.group);
        } else {
            mIvHead.setImageResource(R.drawable.user_headpor_man_def);
        }

        getAccountCommunity();

        // Load-more is off and only pull-down refresh is used; autoRefresh starts the first
        // profile fetch without the user pulling.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();

        // Each pull re-runs getUserInfo, whose callbacks call finishRefresh on success, failure
        // and network error, so the spinner always stops.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                getUserInfo();
            }
        });

        // Keeps the banner at an 80:358 height-to-width ratio of the screen width; a 1080 px wide
        // screen gives 1080 * 80 / 358 = 241.34, cast down to 241 px.
        ViewGroup.LayoutParams llp = mIvMineAd.getLayoutParams();
        llp.height = (int) ((ScreenUtils.getScreenWidth(getContext()) * 80) / 358f);
        mIvMineAd.setLayoutParams(llp);

    // observeSticky also delivers the last config posted before this fragment subscribed, so ads
    // fetched earlier still reach the banner.
    LiveEventBus.get().with("event_ads_feched", ResAdsConfig.class)
        .observeSticky(this, resAdsConfig -> {
                // Reset first, so a config without a my-page entry hides the banner rather than
                // leaving an older entry in use.
                mAdsEntity = null;
                if (resAdsConfig != null) {
                    if (resAdsConfig.list != null) {
                        mAdsEntity = resAdsConfig.list.get(ResAdsConfig.MY_PAGE);
                    }
                }

                // With a valid entry the banner is shown only once Glide hands over the drawable;
                // otherwise GONE removes it and frees its space.
                if (mAdsEntity != null && mAdsEntity.valid()) {
                    Glide.with(MineFragment.this)
                            .load(mAdsEntity.img)
                            .into(new ImageViewTarget<Drawable>(mIvMineAd) {
                                @Override
                                protected void setResource(Drawable resource) {
                                    mIvMineAd.setVisibility(View.VISIBLE);
                                    mIvMineAd.setImageDrawable(resource);
                                }
                            });
                } else {
                    mIvMineAd.setVisibility(View.GONE);
                }
            });

    LiveEventBus.get().with("event_avatar_changed")
            .observe(this, o -> {
                // Only a non-empty String payload replaces the avatar; any other payload is
                // ignored.
                if (o instanceof String) {
                    if (!TextUtils.isEmpty(((String) o))) {
                        GlideUtil.showImage(getActivity(), mIvHead, (String) o);
                    }
                }
            });

    // A verification status change fetches the profile again, so the verification label updates.
    LiveEventBus.get().with("event_verify_status_change")
            .observe(this, o -> {
                getUserInfo();
            });

        // These rows are found directly in the inflated layout and each may be absent, hence the
        // null checks before attaching listeners.
        View llMyService = layout.findViewById(R.id.ll_my_service);
        View mLlHealthDocument = layout.findViewById(R.id.ll_health_document);
        View mLlHealthConsult = layout.findViewById(R.id.ll_health_consult);
        if (llMyService != null) {
            llMyService.setOnClickListener(v -> {
                // All three rows need a bound shop; without one, each shows the same prompt
                // dialog.
                if (ShopManager.getInstance().hasBindShop()) {
                    Intent myServiceIntent = new Intent(getActivity(), MyServiceActivity.class);
                    startActivity(myServiceIntent);
                } else {
                    showNoShopDialog();
                }
            });
        }
        if (mLlHealthDocument != null) {
            mLlHealthDocument.setOnClickListener(v -> {
                if (ShopManager.getInstance().hasBindShop()) {
                    // The current shop id goes into the query after the hash route of the H5 page.
                    String url = NetConfig.H5BaseUrl + "/sport/#/app_familyMyInfo?shop_id=" + ShopManager.getInstance().getCurrentShopId();
                    WebViewActivity.openUrl(getActivity(), url, "健康档案", true);
                } else {
                    showNoShopDialog();
                }
            });
        }
        if (mLlHealthConsult != null) {
            mLlHealthConsult.setOnClickListener(v -> {
                if (ShopManager.getInstance().hasBindShop()) {
                    String url = NetConfig.H5BaseUrl + "/sport/#/app_txIm?shop_id=" + ShopManager.getInstance().getCurrentShopId();
                    WebViewActivity.openUrl(getActivity(), url, "健康咨询", true);
                } else {
                    showNoShopDialog();
                }
            });
        }
    }

    /**
     * Builds a new dialog on every call, telling the user to first register free of charge at a
     * nearby store.
     */
    private void showNoShopDialog() {
        Comfirm3Dialog comfirm3Dialog = new Comfirm3Dialog(getActivity());
        comfirm3Dialog.setContent("请先至附近康养店免费建档\n即可正常使用该功能", null);
        comfirm3Dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * 根据当前用户获取服务中心
     */
    private void getAccountCommunity() {
        // "biz" selects the server operation and "aid" carries the current user id, so
        // UserUtils.getUserInfo() must return a user object here.
        Map<String, String> param = new HashMap<>();
        param.put("biz", "account_1st_community_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        HttpUtils.getInstance().postRequestInfoNew("https://api.community.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(final Object result) {
                // The callback can arrive after the fragment has detached; getActivity() is then
                // null and the result is dropped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing runs on the UI thread through runOnUiThread, so itemsBeanList is
                        // written on that thread.
                        Gson gson = new Gson();
                        ResponseCommunityList responseCommunityList = gson.fromJson(result.toString(), ResponseCommunityList.class);
                        // A null or unsuccessful response leaves the previous list unchanged.
                        if (responseCommunityList != null && responseCommunityList.isSuccess()) {
                            itemsBeanList = responseCommunityList.getItems();
                        }
                    }
                });
            }

            @Override
            public void onHttpRequestFail(final int code, final String errMsg) {

            }

            @Override
            public void onNetworkError() {

            }
        });
    }

    @OnClick({R.id.userIcon, R.id.userName, R.id.userPhone, R.id.tv_help, R.id.ll_baoxiu_his, R.id.ll_baoshi_his,
            R.id.rl_setting, R.id.rl_yijian, R.id.rl_renzheng_info, R.id.ll_xinfubi,
            R.id.ll_qingxi, R.id.rl_mine_item_health_doc, R.id.rl_mine_item_health_counselor, R.id.ll_homegroup})
    public void onClick(View v) {
        // Most branches only pick an intent, which is started once at the end; branches that open
        // a page themselves leave intent null.
        Intent intent = null;
        switch (v.getId()) {
            // Avatar, name and phone all open the same profile screen.
            case R.id.userIcon:
            case R.id.userName:
            case R.id.userPhone:
                intent = new Intent(getActivity(), MyInformationAct.class);
                break;
            //新福币明细
            case R.id.ll_xinfubi:
                intent = new Intent(getActivity(), CurrencyHisAct.class);
                break;
            //报修历史
            case R.id.ll_baoxiu_his:
                intent = new Intent(getActivity(), RepairRecordActivity.class);
                break;
            //清洗消毒历史
            case R.id.ll_qingxi:
                intent = new Intent(getActivity(), CleanHouseRecordActivity.class);
                break;
            //投诉历史
            case R.id.ll_baoshi_his:
                intent = new Intent(getActivity(), ComplaintsRecordActivity.class);
                break;
            case R.id.rl_setting:
                intent = new Intent(getActivity(), SettingAct.class);
                break;
            //意见反馈
            case R.id.rl_yijian:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            // Verification row: with no id card and no pending check (both fields <= 0) it opens
            // id-card verification; with idcard_id <= 0 but is_authing > 0 nothing happens; with
            // idcard_id > 0 it opens the certification details.
            case R.id.rl_renzheng_info:
                if (mUserInfoBean != null) {
                    if (mUserInfoBean.idcard_id <= 0) {
                        if (mUserInfoBean.is_authing <= 0) {
                            startActivity(new Intent(getActivity(), IdCardVerifyActivity.class));
                        }
                    } else {
                        intent = new Intent(getActivity(), CertificationInfoAct.class);
                    }
                }
                break;
            case R.id.rl_mine_item_health_doc:

                // With a bound shop, opens the health-record web page for the current shop id.
                if (ShopManager.getInstance().hasBindShop()) {
                    String url = NetConfig.H5BaseUrl + "/sport/#/app_familyMyInfo?shop_id=" + ShopManager.getInstance().getCurrentShopId();
                    WebViewActivity.openUrl(getActivity(), url, "我的健康档案", true);
                } else {
                    if (! "lsj".equals("xfc")){
                        String url = NetConfig.H5BaseUrl + "/sport/#/app_familyMyInfo?shop_id=" + ShopManager.getInstance().getCurrentShopId();
                        WebViewActivity.openUrl(getActivity(), url, "我的健康档案", true);
                    } else{
                        showNoShopDialog();
                    }
                }
                break;
            case R.id.rl_mine_item_health_counselor://我的健康顾问
                // The counselor page takes no shop id, so it opens without checking for a bound
                // shop.
                String url = NetConfig.H5BaseUrl + "/sport/#/app_consultant";
                WebViewActivity.openUrl(getActivity(), url, "我的健康顾问", true);
                break;
            case R.id.tv_help:
                // Help is started through a plain intent with "title" and "url" extras instead of
                // openUrl.
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "帮助中心");
                intent.putExtra("url", NetConfig.WebBaseUrl + "/helpList.html?id=7");
                break;
            case R.id.ll_homegroup:
                WebViewActivity.openUrl(getActivity(), NetConfig.H5BaseUrl + "/sport/#/app_familyHome", "家庭圈", true);
                break;
        }
        // Only branches that set intent reach startActivity here.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fetches the profile; on success it fills name, coin balance, phone, avatar and verification
     * label, and every outcome ends the refresh spinner.
     */
    void getUserInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("biz", "user_info_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        HttpUtils.getInstance().postRequestInfoNew("https://api.community.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Gson gson = new Gson();
                ResUserInfo resUserInfo = gson.fromJson(result.toString(), ResUserInfo.class);
                // If the response or any nested level is missing, mUserInfoBean and the views stay
                // as they were, but finishRefresh still runs below.
                if (resUserInfo != null && resUserInfo.isSuccess() && resUserInfo.items != null
                        && resUserInfo.items.user_info != null) {
                    mUserInfoBean = resUserInfo.items.user_info;
                    userName.setText(mUserInfoBean.name);
                    // Appending "" turns the coin value into a String, so setText shows it as
                    // text.
                    mTvBi.setText(mUserInfoBean.lorleren_coin + "");
                    mTvPhone.setText(mUserInfoBean.phone);
                    Activity activity = getActivity();
                    // Avatar and label need the Activity for Glide and resources; when detached
                    // they are skipped, though name, coins and phone are already set.
                    if (activity != null) {
                        GlideUtil.showImage(activity, mIvHead, mUserInfoBean.photo_url);
                        // Label cases: both fields <= 0 gives red "not verified"; is_authing > 0
                        // gives blue "verifying" even with an id card; otherwise blue "verified",
                        // e.g. idcard_id 5 with is_authing 0.
                        if (mUserInfoBean.idcard_id <= 0 && mUserInfoBean.is_authing <= 0) {
                            mTvRenzhegnMsg.setText("未认证");
                            mTvRenzhegnMsg.setVisibility(View.VISIBLE);
                            mTvRenzhegnMsg.setTextColor(activity.getResources().getColor(R.color.message_bg_red));
                        } else {
                            mTvRenzhegnMsg.setText(mUserInfoBean.is_authing > 0 ? "认证中" : "已认证");
                            mTvRenzhegnMsg.setVisibility(View.VISIBLE);
                            mTvRenzhegnMsg.setTextColor(activity.getResources().getColor(R.color.blue));
                        }

                        if ("lsj".equals("xfc")) {
                            mTvRenzhegnMsg.setTextColor(0xFF999999);
                        }
                    }
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                // The server's error message is shown as a toast before the spinner stops.
                ToastUtil.showToast(getActivity(), errMsg);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onNetworkError() {
                // A network error only stops the spinner, without a message.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
