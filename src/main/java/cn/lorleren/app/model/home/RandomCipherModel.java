/*
 * Shows a four-digit temporary door password for one door and lets the user copy it or pick
 * another door. At construction the door lists of all cached groups are flattened into one list,
 * and the first door becomes the default. Each password request sends the doorId field, and
 * choosing a door in the drop-down popup updates doorId and repeats the request. The response
 * either fills the four digit views and keeps the password for copying, or, for one failure code,
 * swaps the digits for a not-supported message.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.DescriptionTitleModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.home.adapter.VisitorPhotoDoorAdapter;
import cn.lorleren.app.model.main.entity.OpenDoorListEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityTemporayBinding;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.StrUtil;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RandomCipherModel extends MyBaseModel<ActivityTemporayBinding> implements VisitorPhotoDoorAdapter.ClickItemListening {
    private DescriptionTitleModel descriptionTitleModel;
    /**
     * Sent as doorid; stays 0 when no door is cached, because getAllDoor assigns it only for a
     * non-empty list.
     */
    private int doorId;
    private List<OpenDoorListEntity.ItemsEntity.ListEntity> allDoorList;
    //切换门禁的弹窗
    private PopupWindow mPopupWindow;
    private VisitorPhotoDoorAdapter visitorPhotoDoorAdapter;
    private RecyclerView rv_door_list;
    private TextView tv_change_city;
    private NormalTitleModel normalTitleModel;

    @Override
    public int getStateBarColor() {
        return R.color.white;
    }

    public RandomCipherModel(ActivityTemporayBinding binding, Activity context) {
        super(binding, context);
        // Must run before getRandomPassword below, which sends doorId.
        getAllDoor();
        descriptionTitleModel = new DescriptionTitleModel(binding.title, context);
        descriptionTitleModel.setDescriptionText("您可以分享“4位数密码”给访客开门哦～");
        descriptionTitleModel.setTitleText("临时密码");
        // The switch button is looked up from the root view and made visible here, and showPop
        // anchors its popup to this same view.
        tv_change_city = binding.getRoot().findViewById(R.id.tv_change_city);
        tv_change_city.setVisibility(View.VISIBLE);
        tv_change_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });
        getRandomPassword();
        bindListener(binding.copyPassword);
    }
    /**
     * Flattens the doors of every group into one list in order. When it holds at least one door,
     * the first door is the default.
     */
    private void getAllDoor() {
        allDoorList = new ArrayList<>();
        OpenDoorListEntity openDoorListEntity = PreferenceUtil.getEntityFromJson(context, "key_door_list_info", OpenDoorListEntity.class);
        if (openDoorListEntity != null && openDoorListEntity.getItems() != null) {
            for (int i = 0; i < openDoorListEntity.getItems().size(); i++) {
                if (openDoorListEntity.getItems().get(i).getList() != null) {
                    allDoorList.addAll(openDoorListEntity.getItems().get(i).getList());
                }
            }
        }
        if (!allDoorList.isEmpty()) {
            doorId = allDoorList.get(0).getDoorid();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copy_password:
                // Copies the value kept by the last successful request; before any success
                // randomPassword is still null.
                StrUtil.copyText(context, randomPassword);
                break;
            default:
                break;
        }
    }

    /**
     * Last password parsed from a response; it is written only in backSuccess and read by the copy
     * action.
     */
    String randomPassword;

    /**
     * Requests a password for doorId; every outcome closes the progress dialog and any open door
     * popup.
     */
    public void getRandomPassword() {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "door_password_app");
        map.put("account_id", UserUtils.getUserInfo().getUser_id());
        map.put("doorid", doorId);
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, new HttpUtilInterface<String>() {
            @Override
            public void backSuccess(String obj) {
                cancelProgressDialog();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                try {
                    // The password block is made visible before parsing, so a malformed body still
                    // leaves it shown with the previous digits.
                    binding.llHavePassword.setVisibility(View.VISIBLE);
                    binding.tvNotSupport.setVisibility(View.GONE);
                    JSONObject jsonObject = new JSONObject(obj);
                    // The password sits in a nested object: the item field is read as a string and
                    // parsed again, and its password field is both stored under random_password
                    // and kept in randomPassword.
                    JSONObject jsonObject1 = new JSONObject(jsonObject.optString("item"));
                    PreferenceUtil.putObject(context, "random_password", jsonObject1.optString("password"));
                    randomPassword = jsonObject1.optString("password");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An empty result leaves the digit views unchanged; otherwise characters 0 to 3
                // fill the four boxes one each, so 4821 shows 4, 8, 2 and 1.
                if (!TextUtils.isEmpty(randomPassword)) {
                    binding.pdShowOne.setText(randomPassword.subSequence(0, 1));
                    binding.pdShowTwo.setText(randomPassword.subSequence(1, 2));
                    binding.pdShowThree.setText(randomPassword.subSequence(2, 3));
                    binding.pdShowFour.setText(randomPassword.subSequence(3, 4));
                }
            }
            @Override
            public void backFail(int code, String msg) {
                cancelProgressDialog();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                // Code 5002 hides the password block and shows the not-supported text; any other
                // failure code shows the password block and hides that text.
                if (code == 5002) {
                    binding.llHavePassword.setVisibility(View.GONE);
                    binding.tvNotSupport.setVisibility(View.VISIBLE);
                } else {
                    binding.llHavePassword.setVisibility(View.VISIBLE);
                    binding.tvNotSupport.setVisibility(View.GONE);
                }
            }
            @Override
            public void backAbnormal(int code) {
                // An abnormal response only closes the dialogs and leaves the views as they were.
                cancelProgressDialog();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Rebuilds the popup on each tap, anchored under tv_change_city and shifted 100 pixels left,
     * and fills it with allDoorList with this model as item listener.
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
        mPopupWindow.showAsDropDown(binding.getRoot().findViewById(R.id.tv_change_city), -100, 0);
        visitorPhotoDoorAdapter = new VisitorPhotoDoorAdapter(context);
        rv_door_list = mPopupWindow.getContentView().findViewById(R.id.rv_door_list);
        rv_door_list.setLayoutManager(new LinearLayoutManager(context));
        rv_door_list.setAdapter(visitorPhotoDoorAdapter);
        visitorPhotoDoorAdapter.setmClickItemListening(this);
        visitorPhotoDoorAdapter.setmDatas(allDoorList);
        visitorPhotoDoorAdapter.notifyDataSetChanged();
    }

    //点击
    @Override
    public void onSelectItem(OpenDoorListEntity.ItemsEntity.ListEntity entity, int pos) {
        // Reads the door id by position from allDoorList, the same list the popup adapter was
        // given; the popup closes when the new password request returns.
        doorId = allDoorList.get(pos).getDoorid();
        getRandomPassword();
    }
}
