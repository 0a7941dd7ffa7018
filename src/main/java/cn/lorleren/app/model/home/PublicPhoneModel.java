/*
 * Shows a two-pane directory of service phone numbers for one community: a list of categories
 * beside the numbers in the selected category. The community id starts as the first entry of a
 * cached community list and can be switched through a drop-down popup, which fetches the
 * categories again. A category load marks the first category as current and fetches its numbers.
 * Tapping a category reloads the number list, and tapping a number opens a confirm dialog that
 * passes the number to the dialer. The shared cmid field ties all requests together, so it must be
 * set before any request is sent.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.home.adapter.PublicPhoneClassificationAdapter;
import cn.lorleren.app.model.home.adapter.PublicPhoneDoorAdapter;
import cn.lorleren.app.model.home.adapter.PublicPhoneListAdapter;
import cn.lorleren.app.model.home.entity.ResponsePhoneClassification;
import cn.lorleren.app.model.home.entity.ResponsePhoneList;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.Comfirm2Dialog;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityPhoneListBinding;
import com.valrimex.city.entity.response.ResponseCommunityList;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the callback for the call confirm dialog (sure and cancelClick) and for the community
 * popup adapter (onSelectItem).
 */
public class PublicPhoneModel extends MyBaseModel<ActivityPhoneListBinding> implements Comfirm2Dialog.OnCallBack<String>, PublicPhoneDoorAdapter.ClickItemListening {
    private PopupWindow mPopupWindow;
    private PublicPhoneDoorAdapter publicPhoneDoorAdapter;
    private RecyclerView rv_door_list;
    private List<ResponseCommunityList.ItemsBean> allCommunityList;
    /**
     * Community id sent with every category and number request; getAllDoor sets it to the first
     * cached community and onSelectItem replaces it.
     */
    private String cmid;

    public PublicPhoneModel(ActivityPhoneListBinding binding, Activity context) {
        super(binding, context);
        // Runs first so that cmid is set before getPhoneClassification, at the end of the
        // constructor, sends it.
        getAllDoor();
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("便民电话");
        normalTitleModel.setRightText("切换小区");
        normalTitleModel.setClickAction(new NormalTitleModel.ClickAction() {
            @Override
            public void onClick() {
                showPop();
            }
        });
        classificationAdapter = new PublicPhoneClassificationAdapter(context);
        classificationAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int pos) {
                // Tapping the category that is already selected does nothing, so no duplicate
                // request is sent; otherwise the highlight moves and the numbers for that
                // category's id are loaded.
                if (pos != classificationAdapter.getSelectedPos()) {
                    classificationAdapter.setSelectedPos(pos);
                    classificationAdapter.notifyDataSetChanged();
                    getPhoneList(classificationAdapter.getmDatas().get(pos).getId());
                }
            }
        });
        publicPhoneListAdapter = new PublicPhoneListAdapter(context);
        publicPhoneListAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int pos) {
                // The tapped row's phone number is both shown in the dialog and carried by it, and
                // it comes back unchanged as the argument of sure.
                showCallDialog(publicPhoneListAdapter.getmDatas().get(pos).getPhone());
            }
        });
        binding.rvClassification.setAdapter(classificationAdapter);
        binding.rvPhones.setAdapter(publicPhoneListAdapter);
        binding.rvClassification.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPhones.setLayoutManager(new LinearLayoutManager(context));
        // The progress dialog opened here is closed by whichever callback of
        // getPhoneClassification runs.
        showProgressDialog();
        getPhoneClassification();
    }

    @Override
    public int getStateBarColor() {
        return R.color.white;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds a new confirm dialog on each tap; because this model is the callback, confirming
     * reaches sure with the same number string.
     */
    private void showCallDialog(String phoneNum) {
        Comfirm2Dialog<String> dialog = new Comfirm2Dialog<>(context, R.style.comfirmDialog);
        dialog.setParam(phoneNum);
        dialog.setContentText(phoneNum);
        dialog.setCallPhoneCallback(this);
        dialog.setSureText("拨打");
        dialog.show();
    }

    private PublicPhoneClassificationAdapter classificationAdapter;
    private PublicPhoneListAdapter publicPhoneListAdapter;
    private NormalTitleModel normalTitleModel;


    /**
     * Loads the categories for the current cmid. On success the first category's numbers are
     * fetched, while an empty or missing list clears both panes and shows the empty view.
     */
    public void getPhoneClassification() {
        PreferenceUtil.getObject(App.mInst, "user_cmid", "").toString();
        Map<String, Object> param = new HashMap<>();
        param.put("community_id", cmid);
        param.put("biz", "servicecontacts_classify_app");
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, ResponsePhoneClassification.class, new HttpUtilInterface<ResponsePhoneClassification>() {
            @Override
            public void backSuccess(ResponsePhoneClassification obj) {
                cancelProgressDialog();
                // The popup is non-null only after showPop has run; closing it here means a
                // community switch ends once its categories arrive.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                if (obj.getItems() != null && obj.getItems().size() > 0) {
                    classificationAdapter.setmDatas(obj.getItems());
                    classificationAdapter.notifyDataSetChanged();
                    getPhoneList(obj.getItems().get(0).getId());
                } else {
                    classificationAdapter.setmDatas(new ArrayList<>());
                    classificationAdapter.notifyDataSetChanged();
                    // Clearing the number list as well keeps numbers from the previous community
                    // from staying on screen beside an empty category list.
                    publicPhoneListAdapter.setmDatas(null);
                    publicPhoneListAdapter.notifyDataSetChanged();
                    binding.includeEmptyPhone.getRoot().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void backFail(int code, String msg) {
                // Both failure paths show the network error view and, unlike success, leave any
                // open popup showing.
                binding.includeNetErr.getRoot().setVisibility(View.VISIBLE);
                cancelProgressDialog();
            }

            @Override
            public void backAbnormal(int code) {
                cancelProgressDialog();
                binding.includeNetErr.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Replaces the number list with the numbers of one category id in the current cmid; the user
     * id is sent under both aid and account_id.
     */
    public void getPhoneList(String classification) {
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "servicecontacts_query_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("community_id", cmid);
        param.put("classify", classification);
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, ResponsePhoneList.class, new HttpUtilInterface<ResponsePhoneList>() {
            @Override
            public void backSuccess(ResponsePhoneList obj) {
                publicPhoneListAdapter.setmDatas(obj.getItems());
                publicPhoneListAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFail(int code, String msg) {
                // On failure the list is emptied rather than left showing the previous category's
                // numbers, and the server message is shown as a toast.
                publicPhoneListAdapter.setmDatas(null);
                publicPhoneListAdapter.notifyDataSetChanged();
                ToastUtil.showToast(context, msg);
            }

            @Override
            public void backAbnormal(int code) {
                publicPhoneListAdapter.setmDatas(null);
                publicPhoneListAdapter.notifyDataSetChanged();
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }

    @Override
    public void sure(String param) {
        // Opens the dialer with the number filled in, so a param of 12345 gives the uri tel:12345;
        // ACTION_DIAL lets the user place the call rather than calling directly.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + param));
        context.startActivity(intent);
    }

    @Override
    public void cancelClick() {

    }

    /**
     * Copies the cached community list into allCommunityList and picks its first entry as the
     * default cmid.
     */
    private void getAllDoor() {
        allCommunityList = new ArrayList<>();
        ResponseCommunityList responseCommunityList = PreferenceUtil.getEntityFromJson(context, "key_community_order", ResponseCommunityList.class);
        allCommunityList.addAll(responseCommunityList.items);

        cmid = allCommunityList.get(0).getCmid();
    }

    /**
     * Builds a new popup on each tap, anchored under the title's tv_action view and shifted 100
     * pixels left. It lists allCommunityList with this model as item listener, and the transparent
     * background with outside touch enabled lets a tap outside close it.
     */
    private void showPop() {
        mPopupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_door_pop, null);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(binding.getRoot().findViewById(R.id.tv_action), -100, 0);
        publicPhoneDoorAdapter = new PublicPhoneDoorAdapter(context);
        rv_door_list = mPopupWindow.getContentView().findViewById(R.id.rv_door_list);
        rv_door_list.setLayoutManager(new LinearLayoutManager(context));
        rv_door_list.setAdapter(publicPhoneDoorAdapter);
        publicPhoneDoorAdapter.setmClickItemListening(this);
        publicPhoneDoorAdapter.setmDatas(allCommunityList);
        publicPhoneDoorAdapter.notifyDataSetChanged();
    }

    //切换小区点击
    @Override
    public void onSelectItem(ResponseCommunityList.ItemsBean entity, int pos) {
        // The id is read by position from allCommunityList, the same list given to the popup
        // adapter, so positions match; the popup stays open until the new categories load.
        cmid = allCommunityList.get(pos).getCmid();
        getPhoneClassification();
    }
}
