/*
 * Runs an open-door screen. A sticky ads event shows or hides a top banner, and a two-step guide
 * overlay appears on first installation. On each resume the user's door groups are fetched: the
 * groups fill a card slider, and the doors of the group on the current page fill a horizontal
 * list. That list is ordered by a locally saved order keyed by group name plus user id. Tapping a
 * door sends an open-door request and reports the result by toast and icon. The settings button
 * saves the current list under the same key and opens the ordering screen.
 */
package cn.lorleren.app.model.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.main.adapter.DoorNumAdapter;
import cn.lorleren.app.model.main.entity.OpenDoorListEntity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.AppUtils;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.bean.ArcDragMenuBean;
import com.valrimex.city.databinding.ActivityOpenDoorBinding;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ResponseDoorList;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.arcviewNew.ArcDragMenu;
import com.valrimex.city.views.cardslideview.CardHolder;
import com.valrimex.city.views.cardslideview.CardSlideView;
import com.valrimex.city.views.cardslideview.CardViewHolder;
import com.valrimex.city.views.cardslideview.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenDoorModel extends MyBaseModel<ActivityOpenDoorBinding> {
    /**
     * Doors shown in the arc menu; initMenu and the handler iterate it, so it must be non-null
     * before either runs.
     */
    List<ResponseDoorList.ItemsBean> itemsBeanList = null;
    /**
     * One menu bean per entry of itemsBeanList, cleared and rebuilt by initMenu.
     */
    List<ArcDragMenuBean> arcDragMenuBeans = new ArrayList<>();
    int openDoorTimerCount = 0;
    /**
     * Arc menu item tapped last; the openDoor callbacks swap its door icon to the success or
     * failure image.
     */
    ArcDragMenu.ViewHold selectViewHold = null;
    /**
     * Set by the ads observer; the banner click opens it only when it is non-null and valid.
     */
    private ResAdsConfig.AdsEntity mAdsEntity;
    /**
     * True while the guide shows its first image: the first tap switches to the second image and
     * clears it, and the next tap hides the whole overlay.
     */
    private boolean openDoorGuideIsGone = true;
    private CardSlideView<OpenDoorListEntity.ItemsEntity> slideView;
    /**
     * Index i matches page i of the card slider; created once in onResume and refilled in place by
     * checkDoorInfo.
     */
    private List<OpenDoorListEntity.ItemsEntity> openDoorList; //门列表
    private RecyclerView rv_door;
    private DoorNumAdapter adapter;
    /**
     * Doors of the group on the current page; handed to the adapter and refilled by initDoorData
     * and onPageSelected.
     */
    private List<OpenDoorListEntity.ItemsEntity.ListEntity> doorNumList; //三级门数据列表
    private TextView tvHouseName;
    /**
     * Read once when the model is built and used as the suffix of every saved door-order key.
     */
    private String aid = UserUtils.getUserInfo().getUser_id();
    /**
     * Last non-empty door-group response.
     */
    private OpenDoorListEntity openDoorListEntityObj;

    /**
     * Each card inflates item_open_door and onBindView only logs, so cards keep their inflated
     * layout; the group name is shown in tvHouseName instead.
     */
    static class MyCardHolder implements CardHolder<OpenDoorListEntity.ItemsEntity> {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
            return inflater.inflate(R.layout.item_open_door, container, false);
        }

        @Override
        public void onBindView(@NonNull CardViewHolder holder, OpenDoorListEntity.ItemsEntity data, int position) {
            Log.e("MainActivity", "onBindView---data:" + data + "position:" + position);
        }
    }

    public OpenDoorModel(ActivityOpenDoorBinding viewBind, Activity activity) {
        super(viewBind, activity);
        // A sticky observer is handed the latest posted config as soon as it subscribes, so the
        // banner appears even if ads were fetched before this screen opened. The observer is tied
        // to the activity lifecycle, which is why the activity must be an AppCompatActivity.
        LiveEventBus
                .get()
                .with("event_ads_feched", ResAdsConfig.class)
                .observeSticky((AppCompatActivity) activity, new Observer<ResAdsConfig>() {
                    @Override
                    public void onChanged(@Nullable ResAdsConfig resAdsConfig) {
                        // Cleared first so a new config without the open-door slot hides the
                        // banner instead of keeping the old ad.
                        mAdsEntity = null;
                        if (resAdsConfig != null) {
                            if (resAdsConfig.list != null) {
                                mAdsEntity = resAdsConfig.list.get(ResAdsConfig.OPEN_DOOR_TOP);
                            }
                        }
                        if (mAdsEntity != null && mAdsEntity.valid()) {
                            // The banner becomes visible only inside setResource, that is once
                            // Glide delivers the image.
                            Glide.with(activity).load(mAdsEntity.img).into(new ImageViewTarget<Drawable>(viewBind.ivOpendoorAd) {
                                @Override
                                protected void setResource(@Nullable Drawable drawable) {
                                    viewBind.ivOpendoorAd.setVisibility(View.VISIBLE);
                                    viewBind.ivOpendoorAd.setImageDrawable(drawable);
                                }
                            });
                        } else {
                            viewBind.ivOpendoorAd.setVisibility(View.GONE);
                        }
                    }
                });


        // The guide overlay is shown only when AppUtils reports a first installation for this
        // check; otherwise it keeps its layout visibility.
        boolean isFirstOppApp = AppUtils.isFirstInstallation(activity, 2);
        if (isFirstOppApp) {
            viewBind.rlShowOpen.setVisibility(View.VISIBLE);

        }
        viewBind.tvText.setText("设置门顺序");
        viewBind.rlShowOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openDoorGuideIsGone) {
                    viewBind.ivOpenDoorFirst.setVisibility(View.GONE);
                    viewBind.ivOpenDoorSecond.setVisibility(View.VISIBLE);
                    openDoorGuideIsGone = false;
                } else {
                    viewBind.rlShowOpen.setVisibility(View.GONE);
                }
            }
        });

        // Clicks on settings, close and the banner are routed to onClick below.
        bindListener(viewBind.llSetting, viewBind.llClose, viewBind.ivOpendoorAd);

        adapter = new DoorNumAdapter(context);

        rv_door = viewBind.rvDoor;
        // Door numbers scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_door.setLayoutManager(layoutManager);
        rv_door.setAdapter(adapter);
        // A tap on a door number goes straight to openDoor with true as the flag; openDoor does
        // not put the flag into its request map.
        adapter.setMopenDoorListenIng(new DoorNumAdapter.openDoorListenIng() {
            @Override
            public void mainOpenDoors(String doorId) {
                openDoor(true, doorId);
            }
        });

    }

    /**
     * Called after each non-empty response: it rebinds the slider to openDoorList and fills
     * doorNumList for the current page. It reads entry 0 or the current entry, so openDoorList
     * must not be empty, which checkDoorInfo ensures.
     */
    private void initDoorData() {
        slideView = binding.slideView;
        slideView.setOnPageChangeListener(new MyPageChangeListener());
        slideView.bind(openDoorList, new MyCardHolder());

        tvHouseName = binding.tvHouseName;

        // Cleared first so doors of the previously shown group do not stay in the list.
        doorNumList.clear();
        // -1 is treated as no page selected yet, so the first group is used.
        if (slideView.getCurrentItem() == -1) {


            //先取出本地存的
            Object door_list_str = PreferenceUtil.getObject(context, "key_door_order" + openDoorList.get(0).getName() + aid, null);
            if (door_list_str != null) {
                // The saved JSON is an ItemsEntity whose list holds the doors in their saved
                // order; they are copied into a fresh list for merging.
                OpenDoorListEntity.ItemsEntity responseDoorList = new Gson().fromJson(door_list_str.toString(), OpenDoorListEntity.ItemsEntity.class);

                List<OpenDoorListEntity.ItemsEntity.ListEntity> doorArrayList = new ArrayList<>();

                for (int i = 0; i < responseDoorList.getList().size(); i++) {
                    doorArrayList.add(responseDoorList.getList().get(i));
                }

                // The saved order is applied to the server's current doors of the group, so added
                // or removed doors are reconciled.
                doorNumList.addAll(inSavedOrder(doorArrayList, openDoorList.get(0).getList()));
            } else {

                doorNumList.addAll(openDoorList.get(0).getList());
            }

        } else {

            //先取出本地存的

            Object door_list_str = PreferenceUtil.getObject(context, "key_door_order" + openDoorList.get(slideView.getCurrentItem()).getName() + aid, null);
            if (door_list_str != null) {
                OpenDoorListEntity.ItemsEntity responseDoorList = new Gson().fromJson(door_list_str.toString(), OpenDoorListEntity.ItemsEntity.class);

                List<OpenDoorListEntity.ItemsEntity.ListEntity> doorArrayList = new ArrayList<>();

                for (int i = 0; i < responseDoorList.getList().size(); i++) {
                    doorArrayList.add(responseDoorList.getList().get(i));
                }

                doorNumList.addAll(inSavedOrder(doorArrayList, openDoorList.get(slideView.getCurrentItem()).getList()));
            } else {

                doorNumList.addAll(openDoorList.get(slideView.getCurrentItem()).getList());
            }

        }

        // The adapter gets the refilled list and redraws all rows.
        adapter.setmDatas(doorNumList);
        adapter.notifyDataSetChanged();
        slideView.getCurrentItem();

    }

    /**
     * Applies a saved door order to the server's list of the group: saved doors the server still
     * lists keep their saved order (the server's entry is used), doors the server added go at the
     * end, and saved doors it no longer lists are dropped. For example, saved [B, X, A] and server
     * [A, B, C] give [B, A, C].
     */
    private List<OpenDoorListEntity.ItemsEntity.ListEntity> inSavedOrder(List<OpenDoorListEntity.ItemsEntity.ListEntity> saved, List<OpenDoorListEntity.ItemsEntity.ListEntity> fresh) {
        // First pass: for each saved entry, in saved order, every server entry with a matching
        // door id is appended, so a door id that appears twice in the saved list is appended
        // twice. With an empty saved list this pass adds nothing.
        List<OpenDoorListEntity.ItemsEntity.ListEntity> ordered = new ArrayList<>();
        for (int i = 0; i < saved.size(); i++) {
            for (int j = 0; j < fresh.size(); j++) {
                if (saved.get(i).getDoorid() == fresh.get(j).getDoorid()) {
                    ordered.add(fresh.get(j));
                }
            }
        }
        // Second pass: server entries not yet in the result are appended in server order. contains
        // relies on ListEntity equality, so an empty saved list returns the server list unchanged.
        for (int j = 0; j < fresh.size(); j++) {
            if (!ordered.contains(fresh.get(j))) {
                ordered.add(fresh.get(j));
            }
        }
        return ordered;
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view among the three views bound in the constructor.
        int i = v.getId();
        if (i == R.id.ll_close) {
            context.finish();
        } else if (i == R.id.iv_opendoor_ad) {
            if (mAdsEntity != null && mAdsEntity.valid()) {
                WebViewActivity.openAdsWeb(context, mAdsEntity);
            }
        } else if (i == R.id.ll_setting) {
            Intent intent = new Intent(context, DoorOrderBySettingActivity.class);
            // tvHouseName stays null until the first response reaches initDoorData, so before then
            // the name is empty and the button does nothing.
            String name = tvHouseName == null ? "" : tvHouseName.getText().toString();
            if (!TextUtils.isEmpty(name)) {

                // The list on screen is wrapped in an ItemsEntity and saved as JSON under this
                // group's key, so the next lookup for this group finds an entry even if none
                // existed before.
                OpenDoorListEntity.ItemsEntity responseDoorList = new OpenDoorListEntity.ItemsEntity();
                responseDoorList.setList(doorNumList);
                //==============================================数据缓存
                PreferenceUtil.putObject(context, "key_door_order" + name + aid, new Gson().toJson(responseDoorList));


                // The group name goes to the ordering screen as the "cityName" extra.
                intent.putExtra("cityName", name);
                startActivityAnim(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lists are created once and refilled in place, so the slider, the adapter and the
        // title keep matching data while a reload is pending. If the request fails or comes back
        // empty, initDoorData is never called.
        if (openDoorList == null) {
            openDoorList = new ArrayList<>();
        }
        if (doorNumList == null) {
            doorNumList = new ArrayList<>();
        }
        checkDoorInfo();
    }

    private void checkDoorInfo() {
        // Default is an empty string, and the value is cast to String.
        String cmId = (String) PreferenceUtil.getObject(context, "user_cmid", "");
        if (cmId == null) {

            return;
        }
        // aid and account_id both carry the current user id; HttpParams adds its shared parameters
        // to the same map.
        Map<String, Object> param = new HashMap<>();
        param.put("biz", "account_1st_door_new_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);

        // A new HttpUtil is built for each request.
        HttpUtil httpUtil = new HttpUtil("https://api.example");

        httpUtil.getObjectBean(param, OpenDoorListEntity.class, new HttpUtilInterface<OpenDoorListEntity>() {
            @Override
            public void backSuccess(OpenDoorListEntity response) {

                // A null or empty response leaves openDoorList and the screen as they were.
                if (response == null || response.getItems() == null || response.getItems().size() <= 0) {


                } else {
                    // openDoorList is refilled rather than replaced, so the reference passed to
                    // the slider stays the same list, and initDoorData then rebinds it.
                    openDoorListEntityObj = response;
                    openDoorList.clear();
                    openDoorList.addAll(response.getItems());
                    initDoorData();
                }
            }

            // Failures and abnormal results leave the screen unchanged.
            @Override
            public void backFail(int code, String msg) {
            }

            @Override
            public void backAbnormal(int code) {
            }
        });

    }

    // 初始化菜单数据
    private void initMenu() {
        // Each run starts from an empty bean list and sets every door's isClick back to 0, which
        // unlocks the menu.
        arcDragMenuBeans.clear();
        for (int i = 0; i < itemsBeanList.size(); i++) {
            itemsBeanList.get(i).setIsClick(0);
            ArcDragMenuBean arcDragMenuBean = new ArcDragMenuBean();
            // The outer ring cycles through four consecutive drawable ids starting at
            // ic_open_door_01; for example i = 5 gives offset 5 % 4 = 1.
            arcDragMenuBean.setImges_outer_race(R.drawable.ic_open_door_01 + (i % 4));
            arcDragMenuBean.setImges_door(R.drawable.ic_open_door_kaimen);
            arcDragMenuBean.setName(itemsBeanList.get(i).getName());
            arcDragMenuBean.setName(itemsBeanList.get(i).getName());
            arcDragMenuBeans.add(arcDragMenuBean);
            Logger.d("itemsBeanList===============" + itemsBeanList.size());
            // Runs on every pass of the loop, so after the last pass the menu holds all beans. The
            // count is set only when there are fewer than 4 doors, otherwise the menu keeps its
            // own count.
            binding.amMenu.clearAllView();
            if (itemsBeanList.size() < 4) {
                binding.amMenu.setMenuCount(itemsBeanList.size());
            }
            binding.amMenu.setMenuItemIcons(arcDragMenuBeans);
            binding.amMenu.setOnMenuItemClickListener(new ArcDragMenu.OnMenuItemClickListener() {
                @Override
                public void onItemClick(View view, int pos, List<ArcDragMenu.ViewHold> list) {
                    // isClick works as a lock: a tap on a door already marked 1 is ignored;
                    // otherwise every door is marked 1, so no other tap is accepted until initMenu
                    // or the handler resets them.
                    ResponseDoorList.ItemsBean itemsBean = itemsBeanList.get(pos);
                    if (itemsBean.getIsClick() == 1) {
                        return;
                    } else {
                        for (int ii = 0; ii < itemsBeanList.size(); ii++) {
                            itemsBeanList.get(ii).setIsClick(1);
                        }
                    }
                    // The tapped item shows the loading image and is kept for the result icon;
                    // every other item gets the grey background.
                    for (int ii = 0; ii < list.size(); ii++) {
                        ArcDragMenu.ViewHold viewHold = list.get(ii);
                        if (pos == ii) {
                            selectViewHold = viewHold;
                            Glide.with(context).load(R.drawable.ic_open_door_loading_new).into(viewHold.mIvDoor);
                        } else {
                            viewHold.mRlDoor.setBackgroundResource(R.drawable.ic_open_door_hui);
                        }
                    }
                    // Type "1" stores the id under the small-door key while the flag stays true;
                    // any other type stores it under the gate-door key and sets the flag to false.
                    boolean isGateDoor = true;
                    if (itemsBean.getType().equals("1")) {
                        PreferenceUtil.putObject(context, "key_cur_smalldoor_id", itemsBean.getDoorid());
                    } else {
                        isGateDoor = false;
                        PreferenceUtil.putObject(context, "key_cur_gatedoor_id", itemsBean.getDoorid());
                    }


                    openDoor(isGateDoor, itemsBean.getDoorid());
                }
            });


        }


    }

    /**
     * Reads one ListEntity saved under "key_door_order" with no group or user suffix. For group i
     * it looks only at entry i of that group's items and entry i of that item's door list. The
     * input list is returned as it is when nothing is saved or no door id matches.
     */
    private List<? extends Object> chuli(List<OpenDoorListEntity> itemsBeans, String cmid) {
        List<? extends Object> list = itemsBeans;

        Object door_list_str = PreferenceUtil.getObject(context, "key_door_order", null);
        if (door_list_str == null) {
            return list;
        }

        OpenDoorListEntity.ItemsEntity.ListEntity responseDoorList = new Gson().fromJson(door_list_str.toString(), OpenDoorListEntity.ItemsEntity.ListEntity.class);

        List<OpenDoorListEntity.ItemsEntity.ListEntity> itemsBeanList = new ArrayList<>();
        itemsBeanList.add(responseDoorList);

        List<OpenDoorListEntity.ItemsEntity.ListEntity> itemsBeansNew = new ArrayList<>();
        List<String> doorIdList = new ArrayList<>();

        for (int j = 0; j < itemsBeanList.size(); j++) {
            for (int i = 0; i < itemsBeans.size(); i++) {
                if (itemsBeanList.get(j).getDoorid() == itemsBeans.get(i).getItems().get(i).getList().get(i).getDoorid()) {
                    itemsBeansNew.add(itemsBeans.get(i).getItems().get(i).getList().get(i));
                    doorIdList.add(itemsBeans.get(i).getItems().get(i).getList().get(i).getDoorid() + "");

                }
            }
        }

        if (doorIdList.size() == 0) {
            return list;
        }

        // Entries whose door id is not in doorIdList are appended after the matched ones.
        for (int i = 0; i < itemsBeans.size(); i++) {
            if (!doorIdList.contains(itemsBeans.get(i).getItems().get(i).getList().get(i).getDoorid())) {
                itemsBeansNew.add(itemsBeans.get(i).getItems().get(i).getList().get(i));
            }
        }

        return itemsBeansNew;
    }

    /**
     * Resets the click state of all doors; message 0 closes the screen.
     */
    private Handler handler = new Handler() {

        // Needs itemsBeanList to be set. Any message unlocks every door, and only message 0 also
        // closes the screen.
        @Override
        public void handleMessage(android.os.Message msg) {
            for (int i = 0; i < itemsBeanList.size(); i++) {
                itemsBeanList.get(i).setIsClick(0);
            }
            if (msg.what == 0) {
                context.finish();
            }
        }


    };

    /**
     * Sends the open request for one door id and shows a progress dialog. Each of the three
     * callbacks updates the selected icon when there is one, shows a toast, resets the arc menu
     * with initMenuView and dismisses the dialog. isGateDoor is not put into the request map.
     */
    public void openDoor(final boolean isGateDoor, String doorId) {

        Map<String, Object> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "account_1st_open_the_door_app");
        map.put("did", doorId);//门禁id
        map.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(map);

        showProgressDialog("正在开门...");
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(map, new HttpUtilInterface() {


            @Override
            public void backSuccess(Object response) {

                // The success image is set only when the selected item still has its door
                // container.
                if (selectViewHold != null && selectViewHold.mRlDoor != null) {
                    Glide.with(context).load(R.drawable.ic_open_door_duigou).into(selectViewHold.mIvDoor);
                }

                ToastUtil.showToast(context, "开门啦！");
                binding.amMenu.initMenuView();
                cancelProgressDialog();
            }

            @Override
            public void backFail(int errCode, String msg) {
                if (selectViewHold != null) {
                    Glide.with(context).load(R.drawable.ic_open_door_shibai).into(selectViewHold.mIvDoor);
                }
                // For error code 200032 the server's own message is shown; every other code gets
                // the generic retry text.
                if (errCode == 200032) {
                    ToastUtil.showToast(context, msg);

                } else {
                    ToastUtil.showToast(context, "开门失败，请稍后重试！");
                }
                binding.amMenu.initMenuView();
                cancelProgressDialog();

            }

            @Override
            public void backAbnormal(int code) {
                if (selectViewHold != null) {
                    Glide.with(context).load(R.drawable.ic_open_door_shibai).into(selectViewHold.mIvDoor);
                }
                // Abnormal results are reported with the network-error string resource.
                ToastUtil.showToast(context, R.string.net_error);
                binding.amMenu.initMenuView();
                cancelProgressDialog();

            }
        });
    }

    /**
     * Grid row for a ResponseDoorList door. bindData sets the row height and marks the door as
     * clicked, and a tap records the door id under the small or gate key before forwarding to the
     * listener.
     */
    private static class DoorVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnOpenDoorClick mOnOpenDoorClickListener;
        private ImageView mIvItemOpendoor;
        private TextView mTvItemOpendoor;
        private ResponseDoorList.ItemsBean mItem;
        private int mItemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        private DoorVH(View itemView, OnOpenDoorClick onOpenDoorClick) {
            super(itemView);
            this.mOnOpenDoorClickListener = onOpenDoorClick;
            mIvItemOpendoor = itemView.findViewById(R.id.iv_item_opendoor);
            mTvItemOpendoor = itemView.findViewById(R.id.tv_item_opendoor);
            itemView.setOnClickListener(this);
        }

        private void bindData(ResponseDoorList.ItemsBean item, int itemHeight) {
            this.mItemHeight = itemHeight;
            // Needs non-null layout params, which the adapter provides by inflating the row
            // against its parent.
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = mItemHeight;
            itemView.setLayoutParams(lp);
            mItem = item;
            if (null != mItem) {
                mItem.setIsClick(1);
                // The icon uses the same four-way cycle as the arc menu, keyed by the row's
                // adapter position.
                mIvItemOpendoor.setBackgroundResource(R.drawable.ic_open_door_01 + (getAdapterPosition() % 4));
                mTvItemOpendoor.setText(mItem.getName());
            }

        }

        @Override
        public void onClick(View v) {
            // Taps before binding, or without a listener, are ignored.
            if (mOnOpenDoorClickListener == null || mItem == null) {
                return;
            }
            boolean isGateDoor = true;
            if (mItem.getType().equals("1")) {
                PreferenceUtil.putObject(v.getContext(), "key_cur_smalldoor_id", mItem.getDoorid());
            } else {
                isGateDoor = false;
                PreferenceUtil.putObject(v.getContext(), "key_cur_gatedoor_id", mItem.getDoorid());
            }
            mOnOpenDoorClickListener.onOpen(isGateDoor, mItem.getDoorid());
        }
    }

    /**
     * Callback a DoorVH tap uses to pass the door id and the gate flag on.
     */
    public interface OnOpenDoorClick {
        void onOpen(boolean isGateDoor, String doorId);
    }

    /**
     * Adapter for DoorVH rows; every row gets the same height, set by setItemHeight, and a null
     * list counts as zero rows.
     */
    private static class DoorListAdapter extends RecyclerView.Adapter<DoorVH> {
        private OnOpenDoorClick mOnOpenDoorClickListener;
        private List<ResponseDoorList.ItemsBean> itemsBeanList = null;
        private int mItemHeight;

        public DoorListAdapter(OnOpenDoorClick onOpenDoorClick) {
            this.mOnOpenDoorClickListener = onOpenDoorClick;
        }

        private void setItemHeight(int itemHeight) {
            this.mItemHeight = itemHeight;
            notifyDataSetChanged();
        }

        public void setItemsBeanList(List<ResponseDoorList.ItemsBean> itemsBeanList) {
            this.itemsBeanList = itemsBeanList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DoorVH onCreateViewHolder(@NonNull ViewGroup parent,

                                         int viewType) {
            // The row is inflated with the parent but not attached, so it receives layout params
            // whose height bindData can then override.
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opendoor_grid, parent, false);
            return new DoorVH(root, mOnOpenDoorClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull DoorVH holder,

                                     int position) {
            ResponseDoorList.ItemsBean item = itemsBeanList.get(position);
            holder.bindData(item, mItemHeight);
        }

        @Override
        public int getItemCount() {
            return itemsBeanList == null ? 0 : itemsBeanList.size();
        }
    }

    /**
     * Handles slider page changes: it shows the selected group's name and rebuilds doorNumList for
     * that group in the same way initDoorData does.
     */
    class MyPageChangeListener implements OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            Log.e("MainActivity", "onPageSelectedposition:" + position);
            // Uses tvHouseName, which initDoorData assigns.
            tvHouseName.setText(openDoorList.get(position).getName());
            doorNumList.clear();

            // Same lookup as initDoorData: a saved order for this group and user orders the server
            // list.
            Object door_list_str = PreferenceUtil.getObject(context, "key_door_order" + openDoorList.get(position).getName() + aid, null);
            if (door_list_str != null) {
                OpenDoorListEntity.ItemsEntity responseDoorList = new Gson().fromJson(door_list_str.toString(), OpenDoorListEntity.ItemsEntity.class);

                List<OpenDoorListEntity.ItemsEntity.ListEntity> doorArrayList = new ArrayList<>();

                for (int i = 0; i < responseDoorList.getList().size(); i++) {
                    doorArrayList.add(responseDoorList.getList().get(i));
                }

                doorNumList.addAll(inSavedOrder(doorArrayList, openDoorList.get(position).getList()));
            } else {

                doorNumList.addAll(openDoorList.get(position).getList());
            }


            // The adapter is redrawn with the new group's doors.
            adapter.setmDatas(doorNumList);
            adapter.notifyDataSetChanged();
        }
    }


}
