/*
 * Drives the health navigation screen. It fills the user's name and avatar from a user-info
 * request and from sticky avatar-change events, routes taps on five entry views to web pages or to
 * a native tongue screen, and builds a row of radio tabs from the family list. Callers set the
 * face and tongue record flags so onClick can choose between detail and intro pages, and call
 * getFamily to fetch members; each of that request's three callbacks rebuilds the tabs through
 * initTab. The tab listener comes from outside through addTabListener, and onDestroy releases the
 * barrage view filled by setTags.
 */
package cn.lorleren.app.model.health;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.health.entity.HealthFamily;
import cn.lorleren.app.model.health.entity.ResHealthFamily;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.easybarrage.Barrage;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.util.DimensUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.XfcHealthTabItemBinding;
import com.valrimex.city.databinding.XfcLayoutHealthNavigationBinding;
import com.valrimex.city.entity.response.ResUserInfo;
import com.valrimex.city.utils.GlideUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.Comfirm3Dialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class XfcHealthNaviModel extends MyBaseModel<XfcLayoutHealthNavigationBinding> {

    /**
     * Family members from the last successful getFamily response. It stays null until then, and a
     * failed request leaves the previous list in place for initTab to reuse.
     */
    public ArrayList<HealthFamily> familyListData;

    /**
     * Picks the face detail page over the face tip page in onClick; it is only changed through its
     * setter.
     */
    private boolean haveFaceRecord;

    /**
     * Picks the tongue detail web page over the native TongueHealthActivity in onClick.
     */
    private boolean haveTongueRecord;

    public boolean isHaveFaceRecord() {
        return haveFaceRecord;
    }

    public void setHaveFaceRecord(boolean haveFaceRecord) {
        this.haveFaceRecord = haveFaceRecord;
    }

    public boolean isHaveTongueRecord() {
        return haveTongueRecord;
    }

    public void setHaveTongueRecord(boolean haveTongueRecord) {
        this.haveTongueRecord = haveTongueRecord;
    }

    public XfcHealthNaviModel(XfcLayoutHealthNavigationBinding binding, Activity context) {
        super(binding, context);
        getUserInfo();
        // A sticky observer also receives the latest avatar URL posted before this model existed,
        // so a change made elsewhere still shows. The context must be an AppCompatActivity to act
        // as the lifecycle owner, and the observer ignores empty or non-String payloads.
        LiveEventBus.get().with("event_avatar_changed").observeSticky((AppCompatActivity) context, object -> {
            if (object instanceof String && !TextUtils.isEmpty((String) object)) {
                GlideUtil.showHead(context, binding.ivHead, (String) object);
            }
        });
        // These five views are the ones onClick switches on.
        bindListener(binding.ivFaceCure, binding.ivTongueCure, binding.ivOnlineConsult, binding.tvHealthRecord, binding.ivFamilyCircle);
    }

    /**
     * The listener receives the ids set in initTab: 99 for the self tab and the list index for
     * each family member. It can also receive -1 when initTab clears an existing selection before
     * rebuilding.
     */
    public void addTabListener(RadioGroup.OnCheckedChangeListener listener) {
        binding.rgTab.setOnCheckedChangeListener(listener);
    }

    private void getUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("biz", "user_info_app");
        // Both aid and account_id carry the logged-in user's id.
        params.put("aid", UserUtils.getUserInfo().getUser_id());
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(params);
        new HttpUtil("https://api.example").getObjectBean(params, ResUserInfo.class, new HttpUtilInterface<ResUserInfo>() {
            @Override
            public void backSuccess(ResUserInfo resUserInfo) {
                // Each level of the response is null-checked, so a partial payload updates nothing
                // instead of throwing.
                ResUserInfo.ItemsBean response = resUserInfo.items;
                if (response != null) {
                    ResUserInfo.ItemsBean.UserInfoBean userInfoBean = response.user_info;
                    if (userInfoBean != null) {
                        String mUserName = userInfoBean.name;
                        String mAvatar = userInfoBean.photo_url;
                        // An empty photo URL leaves the current head image untouched, which may
                        // already come from the avatar event. The name is set even when it is
                        // empty.
                        if (!TextUtils.isEmpty(mAvatar)) {
                            GlideUtil.showHead(context, binding.ivHead, mAvatar);
                        }
                        binding.tvName.setText(mUserName);
                    }
                }
            }

            @Override
            public void backFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(context, errorMsg);
            }

            @Override
            public void backAbnormal(int errorCode) {
                // Abnormal results carry no server message, so a generic network error string is
                // shown instead.
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_family_circle:
                WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_familyHome", "家庭圈", true);
                break;
            case R.id.iv_face_cure:
                // Both branches open a web page without a title bar and differ only in the path:
                // the detail page when a face record exists, the tip page otherwise.
                if (haveFaceRecord) {
                    Intent intent2 = new Intent(context, WebViewActivity.class);
                    intent2.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_MZDetail");
                    intent2.putExtra("noTitle", true);
                    startActivityAnim(intent2);
                } else {
                    Intent intent2 = new Intent(context, WebViewActivity.class);
                    intent2.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_MZTip");
                    intent2.putExtra("noTitle", true);
                    startActivityAnim(intent2);
                }
                break;
            case R.id.iv_tongue_cure:
                if (haveTongueRecord) {
                    Intent intent2 = new Intent(context, WebViewActivity.class);
                    intent2.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_SZDetail");
                    intent2.putExtra("noTitle", true);
                    startActivityAnim(intent2);
                } else {
                    // Without a tongue record a native screen opens instead of a web page.
                    startActivityAnim(new Intent(context, TongueHealthActivity.class));
                }
                break;
            case R.id.iv_online_consult:
                // The current shop id goes to the consultant page as a query parameter.
                WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_txIm?shop_id=" + ShopManager.getInstance().getCurrentShopId(), "我的健康顾问", true);
                break;
            case R.id.tv_health_record:
                // The health record page needs a bound shop. Otherwise a dialog asks the user to
                // register at a nearby store first.
                if (ShopManager.getInstance().hasBindShop()) {
                    WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_familyMyInfo?shop_id=" + ShopManager.getInstance().getCurrentShopId(), "我的健康档案", true);
                } else {
                    showNoShopDialog();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        if (binding.barrageView != null) {
            binding.barrageView.destroy();
        }
    }

    public void getFamily() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("biz", "new_health_family_app");
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(params);
        new HttpUtil("https://api.example").getObjectBean(params, ResHealthFamily.class, new HttpUtilInterface<ResHealthFamily>() {
            @Override
            public void backSuccess(ResHealthFamily resHealthFamily) {
                // The new list replaces any earlier one before the tabs are rebuilt.
                XfcHealthNaviModel.this.familyListData = resHealthFamily.getItem();
                initTab();
            }

            @Override
            public void backFail(int errorCode, String errorMsg) {
                // Failure still rebuilds the tabs, either from the previous list or, if there is
                // none, with only the self tab.
                initTab();
            }

            @Override
            public void backAbnormal(int errorCode) {
                initTab();
            }
        });
    }


    @SuppressLint("ResourceType")
    private void initTab() {
        // RadioGroup.check ignores an id equal to the current one. Clearing the selection first
        // lets the later check(99) fire the listener again for the new tabs.
        if (binding.rgTab.getChildCount() > 0) {
            binding.rgTab.check(-1);
        }
        binding.rgTab.removeAllViews();
        // Each tab is 60 by 24 dp with 6 dp on both sides, converted to pixels for the screen
        // density.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DimensUtils.dip2px(context, 60), DimensUtils.dip2px(context, 24));
        params.leftMargin = DimensUtils.dip2px(context, 6);
        params.rightMargin = DimensUtils.dip2px(context, 6);
        if (familyListData != null && familyListData.size() > 0) {
            // the "self" tab (id 99) is placed in the middle of the family members
            int centerPos = familyListData.size() / 2;
            // Self is inserted before the member at centerPos. With 5 members centerPos is 2,
            // giving member0, member1, self, member2, member3, member4. With 1 member centerPos is
            // 0, so self comes first.
            for (int i = 0; i < familyListData.size(); i++) {

                if (i == centerPos) {
                    XfcHealthTabItemBinding selfItemBinding = XfcHealthTabItemBinding.inflate(context.getLayoutInflater(), null, false);
                    RadioButton selfRadio = selfItemBinding.getRoot();
                    selfRadio.setText("自己");
                    selfRadio.setId(99);
                    binding.rgTab.addView(selfRadio, params);
                }
                XfcHealthTabItemBinding itemBinding = XfcHealthTabItemBinding.inflate(context.getLayoutInflater(), null, false);
                RadioButton radioButton = itemBinding.getRoot();
                String friendName = familyListData.get(i).getFriend_name();
                // Names are cut to at most three characters: a five-character name shows its first
                // three, and shorter names stay unchanged.
                radioButton.setText(friendName.substring(0, Math.min(3, friendName.length())));
                // Member ids equal their index in familyListData, so a checked id other than 99
                // maps straight to a list entry.
                radioButton.setId(i);
                binding.rgTab.addView(radioButton, params);
            }

            Log.e("tag_id", binding.rgTab.getCheckedRadioButtonId() + "");
            binding.rgTab.check(99);
        } else {
            // With no family data a single self tab is added using the group's default layout
            // parameters, without the fixed size and margins above.
            XfcHealthTabItemBinding selfItemBinding = XfcHealthTabItemBinding.inflate(context.getLayoutInflater(), null, false);
            RadioButton selfRadio = selfItemBinding.getRoot();
            selfRadio.setText("自己");
            selfRadio.setId(99);
            binding.rgTab.addView(selfRadio);
            binding.rgTab.check(99);
        }
    }


    private void showNoShopDialog() {
        Comfirm3Dialog dialog = new Comfirm3Dialog(context);
        dialog.setContent("请先至附近康养店免费建档\n即可正常使用该功能", null);
        dialog.show();
    }

    public void setTags(ArrayList<Barrage> barrages) {
        // The barrages are handed to the barrage view as given, and onDestroy tears that view
        // down.
        binding.barrageView.setBarrages(barrages);
    }
}
