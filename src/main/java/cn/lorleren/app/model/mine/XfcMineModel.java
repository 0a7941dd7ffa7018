/*
 * Drives the "mine" page: it fills the header from saved preferences, then pulls fresh profile
 * data through a pull-to-refresh that starts on its own and routes taps to other screens. Three
 * LiveEventBus observers keep the page in step with other screens: the ad config, avatar changes
 * and verification-status changes. The last of these re-runs the same profile request as a manual
 * refresh. The profile held in mUserInfoBean, saved once a request succeeds, decides which
 * identity screen the identify entry opens. Most entries send a logged-out user to LoginActivity
 * instead of their target screen.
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
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.mine.activity.CertificationInfoActivity;
import cn.lorleren.app.model.mine.activity.FeedbackActivity;
import cn.lorleren.app.model.mine.activity.IdentifyActivity;
import cn.lorleren.app.model.mine.activity.MineInfoActivity;
import cn.lorleren.app.model.mine.activity.SettingActivity;
import cn.lorleren.app.model.mine.activity.XfcCoinsActivity;
import cn.lorleren.app.model.order.OrderListActivity;
import cn.lorleren.app.model.order.Product_Order_Activity;
import cn.lorleren.app.model.service.ServiceScheduleActivity;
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
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.XfcFragmentMineBinding;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ResUserInfo;
import com.valrimex.city.utils.GlideUtil;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ScreenUtils;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.Comfirm3Dialog;

import java.util.HashMap;
import java.util.Map;

/**
 *     info   : 我的
 */
public class XfcMineModel extends MyBaseModel<XfcFragmentMineBinding> {

    private String mUserName;
    private String mPhoneNum;
    /**
     * Stays null until a profile request succeeds, and is replaced by each later success; onClick
     * reads it for the identity entry.
     */
    private ResUserInfo.ItemsBean.UserInfoBean mUserInfoBean;
    private String gender;
    private ResAdsConfig.AdsEntity mAdsEntity;

    private boolean haveServiceSchedule;

    public XfcMineModel(XfcFragmentMineBinding binding, Activity context) {
        super(binding, context);

        // The schedule row starts hidden and is only shown by getUserInfo when the profile carries
        // a non-empty next_arrange_time.
        setServiceSchedule(false);

        if (UserUtils.isLogin()){
            mUserName = PreferenceUtil.getObject(context, "name", "").toString();
            mPhoneNum = PreferenceUtil.getObject(context, "phone_no", "").toString();
            gender = PreferenceUtil.getObject(context, "gender", "").toString();

            // The stored value can be the literal text "null", so that is filtered out along with
            // empty text to keep the layout's default label.
            if (!TextUtils.isEmpty(mUserName)&&!mUserName.equalsIgnoreCase("null")) {
                binding.tvName.setText(mUserName);
            }

            if (!TextUtils.isEmpty(mPhoneNum)&&!mPhoneNum.equalsIgnoreCase("null"))
                binding.tvPhone.setText(mPhoneNum);

            String mAvatar = PreferenceUtil.getObject(context, "avatar", "").toString();
            // The cached avatar lets the header show a picture before the network request returns.
            if (!TextUtils.isEmpty(mAvatar)&&UserUtils.isLogin()) {
                GlideUtil.showHead(context, binding.ivHead, mAvatar);
            }
        }

        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Placeholders are shown while loading and are only replaced when the response
                // carries user_info, so a failed or logged-out refresh leaves them in place.
                binding.tvName.setText("登录/注册");
                binding.tvPhone.setText("--");
                getUserInfo();
            }
        });

        ViewGroup.LayoutParams llp = binding.ivMineAd.getLayoutParams();
        // The ad banner keeps a 358:80 width-to-height ratio, for example a 1080 px wide screen
        // gives 1080 * 80 / 358f = 241.3, cast down to 241 px.
        llp.height = (int) (ScreenUtils.getScreenWidth(context) * 80 / 358f);
        binding.ivMineAd.setLayoutParams(llp);


        // A sticky observer also gets the last config posted before this page existed; the cast
        // means the context must be an AppCompatActivity, whose lifecycle bounds the observer.
        LiveEventBus.get().with("event_ads_feched", ResAdsConfig.class).observeSticky((AppCompatActivity) context, resAdsConfig -> {
            // Cleared first so a config without a my-page entry hides the banner rather than
            // keeping an older ad.
            mAdsEntity = null;
            if (resAdsConfig != null) {
                if (resAdsConfig.list != null) {
                    mAdsEntity = resAdsConfig.list.get(ResAdsConfig.MY_PAGE);
                }
            }

            if (mAdsEntity != null && mAdsEntity.valid()) {
                // The banner only becomes visible once Glide delivers the drawable, so it never
                // shows empty while loading.
                Glide.with(context).load(mAdsEntity.img).into(new ImageViewTarget<Drawable>(binding.ivMineAd) {
                    @Override
                    protected void setResource(@Nullable Drawable resource) {
                        binding.ivMineAd.setVisibility(View.VISIBLE);
                        binding.ivMineAd.setImageDrawable(resource);
                    }
                });
            } else {
                binding.ivMineAd.setVisibility(View.GONE);
            }
        });

        LiveEventBus.get().with("event_avatar_changed").observeSticky((AppCompatActivity) context, o -> {
            if (o instanceof String && !TextUtils.isEmpty((String) o)) {
                GlideUtil.showHead(context, binding.ivHead, (String) o);
                // Saving the new avatar means the constructor's cached path shows it the next time
                // the page is built.
                PreferenceUtil.putObject(context,"avatar", (String) o);

            }

        });

        // Not sticky, so only status changes posted after this page registers trigger a new
        // profile request.
        LiveEventBus.get().with("event_verify_status_change").observe((AppCompatActivity) context, o -> {
            getUserInfo();
        });

        // These views may be missing from the layout, so each lookup is null-checked before the
        // listener is attached.
        View temp = binding.getRoot().findViewById(R.id.ll_my_service);
        if (temp != null)
            temp.setOnClickListener(this);
        temp = binding.getRoot().findViewById(R.id.ll_health_document);
        if (temp != null)
            temp.setOnClickListener(this);
        temp = binding.getRoot().findViewById(R.id.ll_health_consult);
        if (temp != null)
            temp.setOnClickListener(this);

        // onClick switches on the ids of these views.
        bindListener(binding.ivHead, binding.tvName, binding.tvPhone,
                binding.tvFeedbackNavi, binding.tvHelpCenterNavi,
                binding.tvIdentifyNavi,binding.tvServiceName,
                binding.tvSettingNavi,binding.tvCoins,
                binding.tvServiceTurnLeft, binding.tvServiceTurnRight,binding.tvServiceTime,
                binding.ProductOrder,binding.ServiceOrder);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Product_order:
                if(UserUtils.isLogin()) {
                    startActivityAnim(new Intent(context, Product_Order_Activity.class).putExtra("index", 0));
                }else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.Service_order:
                if(UserUtils.isLogin()) {
                    startActivityAnim(new Intent(context, OrderListActivity.class).putExtra("index", 0));
                }else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.iv_head:
            case R.id.tv_name:
            case R.id.tv_phone:
                // The header's picture, name and phone all lead to the same place: profile editing
                // when logged in, login otherwise.
                if(UserUtils.isLogin()) {
                    startActivityAnim(new Intent(context, MineInfoActivity.class));
                }else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.tv_coins:
                if(UserUtils.isLogin()) {
                    startActivityAnim(new Intent(context, XfcCoinsActivity.class));
                }else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.tv_feedback_navi:
                if(UserUtils.isLogin()) {
                    startActivityAnim(new Intent(context, FeedbackActivity.class));
                }else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.tv_help_center_navi:
                // The help page needs no login and opens in the in-app web view with a fixed title
                // and a path under the web base URL.
                startActivityAnim(new Intent(context, WebViewActivity.class).putExtra("title", "帮助中心").putExtra("url", NetConfig.WebBaseUrl+"/helpList.html?id=7"));
                break;
            case R.id.tv_identify_navi:
                if (UserUtils.isLogin()) {
                    // With no profile loaded yet, the tap is ignored.
                    if (mUserInfoBean == null) {
                        break;
                    }
                    // Checked in order: an id card on file (idcard_id > 0) opens the certification
                    // details; otherwise a pending check (is_authing > 0) does nothing; only when
                    // both are 0 does the identify screen open. For example idcard_id 0 and
                    // is_authing 1 means nothing opens.
                    if (mUserInfoBean.idcard_id > 0) {
                        startActivityAnim(new Intent(context, CertificationInfoActivity.class));
                        break;
                    }
                    if (mUserInfoBean.is_authing > 0) {
                        break;
                    }
                    startActivityAnim(new Intent(context, IdentifyActivity.class));
                } else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
                
                
            case R.id.tv_service_time:
            case R.id.tv_service_turn_left:
            case R.id.tv_service_turn_right:
                // The schedule screen depends on a bound shop rather than on login, and gets the
                // time text currently shown in the "skip" extra.
                if (ShopManager.getInstance().hasBindShop()) {
                    Intent intent = new Intent(context, ServiceScheduleActivity.class);
                    intent.putExtra("skip", binding.tvServiceTime.getText().toString());
                    startActivityAnim(intent);
                }else {
                    showNoShopDialog();
                }
                break;
                
            case R.id.tv_setting_navi:
                if(UserUtils.isLogin()) {
                    startActivityAnim(new Intent(context, SettingActivity.class));
                }else {
                    startActivityAnim(new Intent(context, LoginActivity.class));
                }
                break;
            
        }
    }

    /**
     * Shows or hides the name, time, both arrow views and the dotted line as a single group.
     */
    private void setServiceSchedule(boolean isShow) {
        if (isShow) {
            binding.tvServiceName.setVisibility(View.VISIBLE);
            binding.tvServiceTime.setVisibility(View.VISIBLE);
            binding.tvServiceTurnLeft.setVisibility(View.VISIBLE);
            binding.tvServiceTurnRight.setVisibility(View.VISIBLE);
            binding.dottedLine.setVisibility(View.VISIBLE);
        }else {
            binding.tvServiceName.setVisibility(View.GONE);
            binding.tvServiceTime.setVisibility(View.GONE);
            binding.tvServiceTurnLeft.setVisibility(View.GONE);
            binding.tvServiceTurnRight.setVisibility(View.GONE);
            binding.dottedLine.setVisibility(View.GONE);
        }
    }

    /**
     * Every path, whether logged out, success, failure or network error, ends with finishRefresh
     * so the refresh indicator never stays spinning.
     */
    private void getUserInfo() {
        if (UserUtils.isLogin()) {
            Map<String, Object> param = new HashMap<>();
            param.put("biz", "user_info_app");
            // The user id is sent as both aid and account_id, and HttpParams.addGeneralParam adds
            // to the map before the request goes out.
            param.put("aid", UserUtils.getUserInfo().getUser_id());
            param.put("account_id",UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(param);

            new HttpUtil("https://api.example").getObjectBean(param, ResUserInfo.class, new HttpUtilInterface<ResUserInfo>() {
                @Override
                public void backSuccess(ResUserInfo resUserInfo) {
                    // A response without items or user_info changes nothing on screen beyond the
                    // placeholders set when the refresh began.
                    ResUserInfo.ItemsBean itemsBean = resUserInfo.items;
                    if (itemsBean != null) {
                        if (itemsBean.user_info != null) {
                            mUserInfoBean = itemsBean.user_info;
                            binding.tvName.setText(mUserInfoBean.name);
                            binding.tvCoinsNum.setText(mUserInfoBean.lorleren_coin + "");
                            binding.tvPhone.setText(mUserInfoBean.phone);
                            // Only name and avatar are written back to preferences here; the phone
                            // and gender read in the constructor are not refreshed by this call.
                            PreferenceUtil.putObject(context, "name", mUserInfoBean.name);
                            PreferenceUtil.putObject(context, "avatar", mUserInfoBean.photo_url);

                            if (!TextUtils.isEmpty(mUserInfoBean.next_arrange_time)) {
                                binding.tvServiceTime.setText(mUserInfoBean.next_arrange_time);
                                setServiceSchedule(true);
                            }

                            GlideUtil.showHead(context, binding.ivHead, mUserInfoBean.photo_url);
                        }
                    }
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void backFail(int code, String s) {
                    // Shows the server's message to the user.
                    ToastUtil.showToast(context, s);
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void backAbnormal(int code) {
                    // backAbnormal carries no message, so a generic network-error string is shown.
                    ToastUtil.showToast(context, context.getString(R.string.net_error));
                    binding.refreshLayout.finishRefresh();
                }
            });
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    private void showNoShopDialog(){
        // Only shows a notice that the user must first register at a nearby care store; no second
        // action is set.
        Comfirm3Dialog comfirm3Dialog = new Comfirm3Dialog(context);
        comfirm3Dialog.setContent("请先至附近康养店免费建档\n即可正常使用该功能", null);
        comfirm3Dialog.show();
    }
}
