/*
 * Drives the profile tab. The constructor fills in the name, phone and a default avatar from saved
 * preferences. It wires pull-to-refresh so that each refresh fetches the user record from the
 * server, and it subscribes to event-bus channels for ad config, avatar changes and verification
 * changes. onClick sends taps to other screens, web pages or a dialog, and some entries need a
 * bound shop. getUserInfo stores the fetched record in mUserInfoBean, and onClick reads that field
 * to pick the verification entry's target, so that entry does nothing until a fetch has succeeded.
 */
package cn.lorleren.app.model.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.home.activity.FaultReportRecordActivity;
import cn.lorleren.app.model.mine.activity.CertificationInfoActivity;
import cn.lorleren.app.model.mine.activity.FeedbackActivity;
import cn.lorleren.app.model.mine.activity.IdentifyActivity;
import cn.lorleren.app.model.mine.activity.MineInfoActivity;
import cn.lorleren.app.model.mine.activity.SettingActivity;
import cn.lorleren.app.model.mine.activity.XfcCoinsActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.activity.MyServiceActivity;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.FragmentMineBinding;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ResUserInfo;
import com.valrimex.city.utils.GlideUtil;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ScreenUtils;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.views.Comfirm3Dialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的
 */

public class MineModel extends MyBaseModel<FragmentMineBinding>  {

    /**
     * The ad for this page, taken from the latest sticky ad-config event; it is null when that
     * config has no entry for this page.
     */
    private ResAdsConfig.AdsEntity mAdsEntity;
    private String mUserName,mPhoneNum,gender;
    /**
     * The last user record from a successful fetch. It stays null until the first success.
     */
    private ResUserInfo.ItemsBean.UserInfoBean mUserInfoBean;

    public MineModel(FragmentMineBinding binding, Activity context) {
        super(binding, context);
        // The checks below skip both an empty value and the literal text "null", leaving the
        // layout's default text in place.
        mUserName = PreferenceUtil.getObject(context, "name", "").toString();
        mPhoneNum = PreferenceUtil.getObject(context, "phone_no", "").toString();
        gender = PreferenceUtil.getObject(context, "gender", "").toString();
        if(!TextUtils.isEmpty(mUserName)&& !mUserName.equalsIgnoreCase("null")){
            binding.userName.setText(mUserName);
        }
        if(!TextUtils.isEmpty(mPhoneNum)&&!mPhoneNum.equalsIgnoreCase("null") ){
            binding.userPhone.setText(mPhoneNum);
        }
        // Only gender "2" picks the female default avatar; any other or missing value gets the
        // male one. A successful fetch later replaces either with the real photo.
        if("2".equals(gender)){//女
            binding.userIcon.setImageResource(R.drawable.group);
        }else{
            binding.userIcon.setImageResource(R.drawable.user_headpor_man_def);
        }
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.autoRefresh();
        // Each refresh calls getUserInfo, and every outcome of getUserInfo calls finishRefresh, so
        // the spinner always stops.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserInfo();
            }
        });
        ViewGroup.LayoutParams llp = binding.ivMineAd.getLayoutParams();
        // Keeps the banner's height at 80/358 of the screen width. For example, a width of 1080
        // gives 1080*80/358.f = 241.3, which the cast truncates to 241 px.
        llp.height = (int) (ScreenUtils.getScreenWidth(context) * 80 / 358.f);
        binding.ivMineAd.setLayoutParams(llp);
        // Sticky observation delivers the last posted ad config even if it was posted before this
        // model existed. Delivery is tied to the activity lifecycle, so context must be an
        // AppCompatActivity, or the cast throws.
        LiveEventBus.get().with("event_ads_feched", ResAdsConfig.class).observeSticky((AppCompatActivity) context, resAdsConfig -> {
            // Cleared first so that a config without this page's ad hides the banner instead of
            // keeping the previous entry.
            mAdsEntity = null;
            if(resAdsConfig!=null&&resAdsConfig.list!=null) mAdsEntity = resAdsConfig.list.get(ResAdsConfig.MY_PAGE);
            if(mAdsEntity!=null&&mAdsEntity.valid()) {
                // The banner becomes visible only once Glide hands over the drawable, so a failed
                // or pending load leaves it as it was.
                Glide.with(context).load(mAdsEntity.img).into(new ImageViewTarget<Drawable>(binding.ivMineAd) {
                    @Override
                    protected void setResource(@Nullable Drawable resource) {
                        binding.ivMineAd.setVisibility(View.VISIBLE);
                        binding.ivMineAd.setImageDrawable(resource);
                    }
                });

            }else binding.ivMineAd.setVisibility(View.GONE);
        });

        // Only non-empty string payloads update the avatar; any other payload type is ignored.
        LiveEventBus.get().with("event_avatar_changed").observe((AppCompatActivity) context, object -> {
            if (object instanceof String) {
                String photoUrl = (String) object;
                if (!TextUtils.isEmpty(photoUrl)) {
                    GlideUtil.showHead(context,binding.userIcon,photoUrl);
                }
            }
        });

        // Any verification change refetches the user record, which updates the status label and
        // mUserInfoBean.
        LiveEventBus.get().with("event_verify_status_change").observe((AppCompatActivity) context, object -> {
            getUserInfo();
        });

        // These three views are looked up by id and may be absent from the inflated layout, hence
        // the null checks; when present, their clicks reach onClick.
        View temp = binding.getRoot().findViewById(R.id.ll_my_service);
        if (temp != null) {
            temp.setOnClickListener(this);
        }

        temp = binding.getRoot().findViewById(R.id.ll_health_document);
        if (temp != null) {
            temp.setOnClickListener(this);
        }

        temp = binding.getRoot().findViewById(R.id.ll_health_consult);
        if (temp != null) {
            temp.setOnClickListener(this);
        }

        bindListener(binding.userIcon,binding.rlYijian,binding.rlRenzhengInfo,binding.rlSetting,
                binding.llXinfubi,binding.tvHelp,binding.userName,binding.userPhone,
                binding.rlMineItemHealthDoc,binding.rlMineItemHealthCounselor,
                binding.llMainMenu.llBaoshiHis,binding.llMainMenu.llBaoxiuHis,binding.llMainMenu.llHomegroup,binding.llMainMenu.llQingxi);
    }
 
    @Override
    public void onClick(View v) {
        // Plain navigations only set intent and are started by the single call at the end. Web
        // pages, dialogs and the verify screen are opened directly and leave intent null.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.userIcon:
            case R.id.userPhone:
            case R.id.userName://头像 名字 手机号的点击 点击到我的信息页
                intent = new Intent(context, MineInfoActivity.class);
                break;
            case R.id.rl_setting://设置
                intent = new Intent(context, SettingActivity.class);
                break;
            case R.id.rl_yijian://我要反馈
                intent = new Intent(context, FeedbackActivity.class);
                break;
            case R.id.ll_xinfubi:
                intent = new Intent(context, XfcCoinsActivity.class);
                break;
            case R.id.tv_help://帮助中心
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "帮助中心");
                intent.putExtra("url",  NetConfig.WebBaseUrl+"/helpList.html?id=7");
                break;
            // The three record entries open the same screen and differ only in the type extra: 1
            // here, 3 and 2 below.
            case R.id.ll_baoshi_his:
                intent = new Intent(context, FaultReportRecordActivity.class);
                intent.putExtra("type", 1);
                break;
            case R.id.ll_baoxiu_his://报修按键
                intent = new Intent(context, FaultReportRecordActivity.class);
                intent.putExtra("type", 3);
                break;
            case R.id.ll_qingxi://绿色清洗
                intent = new Intent(context, FaultReportRecordActivity.class);
                intent.putExtra("type", 2);
                break;
            case R.id.ll_homegroup://家庭圈
                WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_familyHome", "家庭圈", true);
                break;
            case R.id.rl_renzheng_info://认证信息
                // While no fetch has succeeded, the tap does nothing. Without an id card
                // (idcard_id <= 0), the verify screen opens only when no verification is pending;
                // otherwise the tap is ignored. A positive idcard_id opens the certification info
                // screen.
                if(mUserInfoBean!=null){
                    if( mUserInfoBean.idcard_id<=0){
                        //未认证
                        if(mUserInfoBean.is_authing<=0){
                            startActivityAnim(new Intent(context, IdentifyActivity.class));
                        }
                    }else{
                        intent = new Intent(context, CertificationInfoActivity.class);
                    }

                }
                break;
            case R.id.rl_mine_item_health_doc:
                // Shop-gated pages put the current shop id into the page URL; without a bound
                // shop, a dialog explains the requirement instead.
                if (ShopManager.getInstance().hasBindShop()) {
                    //        《我的健康档案》
                    WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_familyMyInfo?shop_id=" + ShopManager.getInstance().getCurrentShopId(), "我的健康档案", true);

                } else {
                    showNoShopDialog();
                }

                break;
            case R.id.ll_health_document:
                if (ShopManager.getInstance().hasBindShop()) {
                    //        《健康档案》
                    WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_familyMyInfo?shop_id=" + ShopManager.getInstance().getCurrentShopId(), "健康档案", true);

                } else {
                    showNoShopDialog();
                }

                break;
            case R.id.ll_health_consult:
                if (ShopManager.getInstance().hasBindShop()) {
                    //        《健康咨询》
                    WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_txIm?shop_id=" + ShopManager.getInstance().getCurrentShopId(), "健康咨询", true);
                } else {
                    showNoShopDialog();
                }
                break;
            // Unlike the health entries next to it, this page opens with no bound-shop check and
            // no shop id.
            case R.id.rl_mine_item_health_counselor:
//        《我的健康顾问》
                WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_consultant", "我的健康顾问", true);


                break;
            case R.id.ll_my_service:
                if (ShopManager.getInstance().hasBindShop()) {
                    startActivityAnim(new Intent(context, MyServiceActivity.class));
                } else {
                    showNoShopDialog();
                }
                break;

        }
        if (intent != null) startActivityAnim(intent);
    }

    /**
     * Fetches the current user's record and refreshes the header; with no logged-in user it only
     * ends the refresh. aid and account_id both carry the same user id.
     */
    private void getUserInfo() {
        if (com.valrimex.city.utils.UserUtils.getUserInfo() != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("biz", "user_info_app");
            param.put("aid", com.valrimex.city.utils.UserUtils.getUserInfo().getUser_id());
            param.put("account_id", com.valrimex.city.utils.UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(param);
            new HttpUtil("https://api.example").getObjectBean(param, ResUserInfo.class, new HttpUtilInterface<ResUserInfo>() {

                @Override
                public void backSuccess(ResUserInfo o) {
                    // A success without items or user_info leaves the screen and mUserInfoBean
                    // unchanged but still stops the refresh.
                    if (o.items != null && o.items.user_info != null) {
                        mUserInfoBean = o.items.user_info;
                        binding.userName.setText(mUserInfoBean.name);
                        // Appending "" turns the coin value into text before it is passed to
                        // setText.
                        binding.tvBi.setText(mUserInfoBean.lorleren_coin + "");
                        binding.userPhone.setText(mUserInfoBean.phone);
                        GlideUtil.showHead(context, binding.userIcon, mUserInfoBean.photo_url);
                        // No id card and nothing pending shows red "未认证". Otherwise the label is
                        // blue: "认证中" whenever a verification is pending, even if an id card is
                        // set, and "已认证" if not. For example, idcard_id 0 with is_authing 1 gives
                        // "认证中", and idcard_id 5 with is_authing 0 gives "已认证".
                        if (mUserInfoBean.idcard_id <= 0 && mUserInfoBean.is_authing<=0) {//未认证
                            binding.tvRenzhegnMsg.setText("未认证");
                            binding.tvRenzhegnMsg.setVisibility(View.VISIBLE);
                            binding.tvRenzhegnMsg.setTextColor(MineModel.this.context.getResources().getColor(R.color.message_bg_red));
                        } else {
                            binding.tvRenzhegnMsg.setText(mUserInfoBean.is_authing>0?"认证中":"已认证");
                            binding.tvRenzhegnMsg.setVisibility(View.VISIBLE);
                            binding.tvRenzhegnMsg.setTextColor(MineModel.this.context.getResources().getColor(com.valrimex.city.R.color.blue));
                        }
                        // Copies idcard_id into the stored login info.
                        setUserStatus(o);
                    }
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void backFail(int code, String msg) {
                    ToastUtil.showToast(context, msg);
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void backAbnormal(int code) {
                    ToastUtil.showToast(context, context.getString(R.string.net_error));
                    binding.refreshLayout.finishRefresh();
                }
            });
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Dereferences entity.items.user_info directly, so callers must pass a record in which it is
     * set; getUserInfo checks this before calling.
     */
    public void setUserStatus(ResUserInfo entity) {
        com.valrimex.city.utils.UserUtils.getLoginBackInfo().setIdcard_id(entity.items.user_info.idcard_id);


    }

    /**
     * Shown when a shop-gated entry is tapped while no shop is bound.
     */
    private void showNoShopDialog() {
        Comfirm3Dialog comfirm3Dialog = new Comfirm3Dialog(context);
        comfirm3Dialog.setContent("请先至附近康养店免费建档\n即可正常使用该功能", null);
        comfirm3Dialog.show();

    }

}
