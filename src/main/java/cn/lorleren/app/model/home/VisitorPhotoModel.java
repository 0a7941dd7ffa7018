/*
 * Shows a paged list of visitor snapshot records for one door device, with pull-to-refresh,
 * load-more, record deletion and a door picker. The constructor first flattens the door groups
 * cached in preferences to choose a default doorId. It then wires the title, list adapter and
 * refresh layout and calls autoRefresh, which reaches onRefresh and so getRecordsList with
 * refresh=1. Load-more sends the id of the last shown record as the paging cursor. Deleting a
 * record, or picking a door in the popup, reloads the first page for the current doorId, and each
 * list-request callback dismisses the popup if one was created.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.ImagePreviewActivity;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.home.adapter.VisitorPhotoAdapter;
import cn.lorleren.app.model.home.adapter.VisitorPhotoDoorAdapter;
import cn.lorleren.app.model.home.entity.ResponseVisitorList;
import cn.lorleren.app.model.main.entity.OpenDoorListEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityVisitorPhotoBinding;
import com.valrimex.city.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 访客留影
 * */

public class VisitorPhotoModel extends MyBaseModel<ActivityVisitorPhotoBinding> implements OnRefreshListener, OnLoadmoreListener, VisitorPhotoDoorAdapter.ClickItemListening{
    private NormalTitleModel normalTitleModel;
    private PopupWindow mPopupWindow;
    private VisitorPhotoAdapter visitorPhotoAdapter;
    private VisitorPhotoDoorAdapter visitorPhotoDoorAdapter;
    private RecyclerView rv_door_list;

    /**
     * Doors from every stored group, flattened in order; the popup adapter is handed this same
     * list, and onSelectItem indexes into it by position.
     */
    private List<OpenDoorListEntity.ItemsEntity.ListEntity> allDoorList;
    /**
     * Stays 0 when no stored door exists, because getAllDoor only assigns it for a non-empty list;
     * it is sent as "doorid" on every list request.
     */
    private int doorId;

    public VisitorPhotoModel(ActivityVisitorPhotoBinding binding, Activity context) {
        super(binding, context);
        // Must run before autoRefresh below so that the first request already carries the default
        // doorId.
        getAllDoor();
        normalTitleModel = new NormalTitleModel(binding.title,context);
        normalTitleModel.setTitleText("访客留影");
        normalTitleModel.setRightText("切换小区");
        // The right-hand title text opens the door picker popup.
        normalTitleModel.setClickAction(new NormalTitleModel.ClickAction() {
            @Override
            public void onClick() {
                showPop();
            }
        });
        binding.emptyInfo.tvEmptyRecordTip.setText("咦！今天又是安静的一天");
        visitorPhotoAdapter = new VisitorPhotoAdapter(context);
        visitorPhotoAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int pos) {
                // Dispatches on the clicked child view's id: the delete button shows a progress
                // dialog and removes the record with that id, and the head image opens a
                // full-screen preview.
                if (view.getId() == R.id.tv_del) {
                    //删除历史记录
                    showProgressDialog();
                    delRecords(visitorPhotoAdapter.getmDatas().get(pos).getId());
                } else if (view.getId() == R.id.iv_visitor_head) {
                    Intent intent = new Intent(context, ImagePreviewActivity.class);
                    // The preview screen gets a one-element list of image URLs under the "urls"
                    // extra.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(visitorPhotoAdapter.getmDatas().get(pos).getUrl());
                    intent.putStringArrayListExtra("urls", list);
                    context.startActivity(intent);
                    // Plays zoom_in on the preview while the current screen keeps the no_change
                    // animation.
                    context.overridePendingTransition(R.anim.zoom_in, R.anim.no_change);
                }
            }
        });
        binding.rvList.setAdapter(visitorPhotoAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        // Starts the refresh animation and calls onRefresh, so the first page loads with no user
        // action.
        binding.smartRefreshLayout.autoRefresh();
    }

    /**
     * 获取当前账户所有存在门禁设备(去除楼层级)
     * */
    private void getAllDoor() {
        // A new list on every call, so repeated calls never duplicate doors.
        allDoorList = new ArrayList<>();
        // A null entity or null items leaves the list empty and doorId untouched.
        OpenDoorListEntity openDoorListEntity = PreferenceUtil.getEntityFromJson(context, "key_door_list_info", OpenDoorListEntity.class);
        if (openDoorListEntity != null && openDoorListEntity.getItems() != null) {
            for (int i = 0; i < openDoorListEntity.getItems().size(); i++) {
                // Groups with a null list are skipped; for example, groups holding 2, null and 3
                // doors give 5 entries, in group order.
                if (openDoorListEntity.getItems().get(i).getList() != null) {
                    allDoorList.addAll(openDoorListEntity.getItems().get(i).getList());
                }
            }
        }
        // When the stored groups hold at least one door, the first door is the default selection.
        if (!allDoorList.isEmpty()) {
            doorId = allDoorList.get(0).getDoorid();
        }
    }

    /**
     * No view clicks are handled by this model directly.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public int getStateBarColor() {
        return R.color.white;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The cursor is the id of the last loaded record: if the shown ids are 30, 25, 20, the
        // request goes out with refresh=3 and m=20. With nothing loaded, no request is sent and
        // only the footer spinner is stopped.
        if (visitorPhotoAdapter.getmDatas() != null && visitorPhotoAdapter.getmDatas().size() > 0)
            getRecordsList(3, visitorPhotoAdapter.getmDatas().get(visitorPhotoAdapter.getmDatas().size() - 1).getId());
        else
            binding.smartRefreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // refresh=1 with m=0 asks for the first page.
        getRecordsList(1, 0);
    }

    /**
     * 访客留影列表
     * refresh=1 刷新 =3 加载更多
     * */
    public void getRecordsList(int refresh, int ms) {
        // The account id comes from preferences with "" as the default, and is sent as both "aid"
        // and "account_id".
        String aid = PreferenceUtil.getObject(App.mInst, "aid", "").toString();
        Map<String, Object> param = new HashMap<>();
        param.put("aid", aid);
        param.put("type", "1");
        param.put("refresh", refresh);
        param.put("m", ms);
        param.put("biz", "account_1st_snapshot_app");
        param.put("account_id", aid);
        param.put("doorid", doorId);
        // Shared parameters are added after the request-specific ones.
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, ResponseVisitorList.class, new HttpUtilInterface<ResponseVisitorList>() {
            @Override
            public void backSuccess(ResponseVisitorList obj) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                // An empty result on refresh shows the empty tip, hides the error view and clears
                // stale rows. On load-more, it only stops the footer and keeps the rows already
                // shown.
                if (obj.getItems() == null || obj.getItems().size() == 0) {
                    if (refresh == 1) {
                        binding.smartRefreshLayout.finishRefresh();
                        binding.emptyInfo.getRoot().setVisibility(View.VISIBLE);
                        binding.emptyInfo.tvEmptyRecordTip.setText("咦！今天又是安静的一天");
                        binding.errorInfo.getRoot().setVisibility(View.GONE);
                        if (visitorPhotoAdapter.getmDatas() != null && visitorPhotoAdapter.getmDatas().size() > 0) {
                            visitorPhotoAdapter.getmDatas().clear();
                            visitorPhotoAdapter.notifyDataSetChanged();
                        }
                    } else {
                        binding.smartRefreshLayout.finishLoadmore();
                    }
                } else {
                    if (refresh == 1){
                        binding.emptyInfo.getRoot().setVisibility(View.GONE);
                        binding.errorInfo.getRoot().setVisibility(View.GONE);
                        // A refresh replaces the adapter's data. Load-more appends to it, so the
                        // rows follow the order of the server pages.
                        visitorPhotoAdapter.setmDatas(obj.getItems());
                        binding.smartRefreshLayout.finishRefresh();
                    }
                    else {
                        visitorPhotoAdapter.getmDatas().addAll(obj.getItems());
                        binding.smartRefreshLayout.finishLoadmore();
                    }
                    visitorPhotoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context,msg);
                binding.smartRefreshLayout.finishRefresh();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                // Code 5001 shows the empty view with the unsupported-device text. Any other code
                // hides the empty view, shows the error view and stops both spinners.
                if(code == 5001){
                    binding.emptyInfo.getRoot().setVisibility(View.VISIBLE);
                    binding.emptyInfo.tvEmptyRecordTip.setText("当前设备不支持访客留影");
                }else {
                    binding.emptyInfo.getRoot().setVisibility(View.GONE);
                    binding.errorInfo.getRoot().setVisibility(View.VISIBLE);
                    binding.smartRefreshLayout.finishLoadmore();
                    binding.smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void backAbnormal(int code) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                // A network-level failure keeps the current rows but shows the error view over
                // them and stops both spinners.
                binding.errorInfo.getRoot().setVisibility(View.VISIBLE);
                binding.smartRefreshLayout.finishLoadmore();
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 删除访客留影
     * @param sid 访客留影记录Id
     * */
    public void delRecords(int sid) {
        String aid = PreferenceUtil.getObject(App.mInst, "aid", "").toString();
        Map<String, Object> param = new HashMap<>();
        param.put("aid", aid);
        // sid is the record id taken from the clicked adapter row.
        param.put("sid", sid);
        param.put("biz", "account_1st_snapshot_remove_app");
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object obj) {
                ToastUtil.showToast(context,"删除成功");
                cancelProgressDialog();
                // On success the first page is reloaded so the removed row disappears; failures
                // only show a toast and close the dialog.
                binding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context,msg);
                cancelProgressDialog();
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context,context.getString(R.string.net_error));
                cancelProgressDialog();
            }
        });
    }

    /**
     * 展示popupWindow
     * 选择需要查询的门禁
     * */
    private void showPop() {
        // A new popup and adapter are built on each call; the field keeps only the latest popup,
        // and that is the one the list callbacks dismiss.
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setContentView(LayoutInflater.from(context).inflate(R.layout.item_door_pop, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景才能实现点外部关闭
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        //设置弹出窗体可点击
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Anchored below the title's tv_action view and shifted 100 px to the left.
        mPopupWindow.showAsDropDown(binding.getRoot().findViewById(R.id.tv_action), -100, 0);
        visitorPhotoDoorAdapter = new VisitorPhotoDoorAdapter(context);
        rv_door_list = mPopupWindow.getContentView().findViewById(R.id.rv_door_list);
        rv_door_list.setLayoutManager(new LinearLayoutManager(context));
        rv_door_list.setAdapter(visitorPhotoDoorAdapter);
        visitorPhotoDoorAdapter.setmClickItemListening(this);
        // The adapter gets the same allDoorList instance, so a row position matches an index in
        // that list.
        visitorPhotoDoorAdapter.setmDatas(allDoorList);
        visitorPhotoDoorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectItem(OpenDoorListEntity.ItemsEntity.ListEntity entity, int pos) {
        // pos comes from the popup adapter and indexes allDoorList directly. The popup stays open
        // until the new first-page request calls back.
        doorId = allDoorList.get(pos).getDoorid();
        getRecordsList(1, 0);
    }
}
