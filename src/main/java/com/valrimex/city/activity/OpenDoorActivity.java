/*
 * Shows the doors a user may open, fetches the door list from the door service each time the
 * screen resumes, and sends an open request when a door is tapped. The fetched list is reordered
 * by chuli to follow the order last saved for the same cmid, saved back, and handed to either the
 * RecyclerView grid, when the layout has one, or the ArcDragMenu ring. Taps from either view end
 * in openDoor. Its callbacks update the chosen ring item's icon and post to handler, which clears
 * every item's isClick flag after 1.5 s and closes the screen after a success. itemsBeanList and
 * selectViewHold are the state shared between the fetch, the ring's click listener and those
 * callbacks.
 */
package com.valrimex.city.activity;

import cn.lorleren.app.model.webview.WebViewActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.bean.ArcDragMenuBean;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResAdsConfig;
import com.valrimex.city.entity.response.ResponseDoorList;
import cn.lorleren.app.utils.AppUtils;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ScreenUtils;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.RoundImageView;
import com.valrimex.city.views.arcviewNew.ArcDragMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc : 开门页面
 */

public class OpenDoorActivity extends BaseActivity {

    @BindView(R.id.rl_show_open)
    RelativeLayout mRlShowOpen;
    @BindView(R.id.iv_opendoor_ad)
    RoundImageView mIvOpendoorAd;
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;
    @BindView(R.id.ll_close)
    LinearLayout mLlClose;
    @BindView(R.id.ll_base)
    ConstraintLayout mLlBase;
    /**
     * Looked up by id instead of bound, so it is null when the layout has no grid; that null is
     * what makes initMenu build the ring instead.
     */
    private RecyclerView mDoorList;
    @BindView(R.id.am_menu)
    ArcDragMenu mAmMenu;//圆环

    private int[] mItemImgs = {R.drawable.ic_open_door_1, R.drawable.ic_open_door_2, R.drawable.ic_open_door_3, R.drawable.ic_open_door_4, R.drawable.ic_open_door_4};
    /**
     * Door list after reordering; null until the first fetch that returns items, and indexed by
     * ring position in the click listener and in handler.
     */
    List<ResponseDoorList.ItemsBean> itemsBeanList = null;
    List<ArcDragMenuBean> arcDragMenuBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mDoorList = findViewById(R.id.recycler_opendoor_grid);
        if (mDoorList != null) {
            // Grid taps are forwarded through OnOpenDoorClick to openDoor, the same method the
            // ring uses.
            mDoorList.setAdapter(new DoorListAdapter(new OnOpenDoorClick() {
                @Override
                public void onOpen(boolean isGateDoor, String doorId) {
                    OpenDoorActivity.this.openDoor(isGateDoor, doorId);
                }
            }));
            // Posted 200 ms later so the list has been laid out and getWidth is its real width;
            // for example, a 1080 px wide list gives 360 px high cells.
            mDoorList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((DoorListAdapter)
                            mDoorList.getAdapter()).setItemHeight(mDoorList.getWidth() / 3);
                }
            }, 200);
        }

        // The tap-to-dismiss guide overlay is made visible only when the first-installation check
        // passes, and is hidden otherwise.
        boolean isFirstOppApp = AppUtils.isFirstInstallation(this, 2);
        if (isFirstOppApp && !"lsj".equals("xfc")) {
            mRlShowOpen.setVisibility(View.VISIBLE);
        } else {
            mRlShowOpen.setVisibility(View.GONE);
        }

        mRlShowOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRlShowOpen.setVisibility(View.GONE);
            }
        });

        // Worked example: a 1080 px screen at density 3 loses 96 px of margin, leaving 984 px, so
        // the ad is 984 * 300 / 340 = 868 px high after the int cast.
        int screenWidth = ScreenUtils.getScreenWidth(this);//px屏幕宽度
        int margin32 = ScreenUtils.dip2px(this, 32.0F);//px两边预留各16dp的margin
        int width = screenWidth - margin32;
        float height = width * 300 / 340f;//按340:300的宽高比计算高度
        ViewGroup.LayoutParams llp = mIvOpendoorAd.getLayoutParams();
        llp.height = (int) (height);
        mIvOpendoorAd.setLayoutParams(llp);

        // observeSticky also delivers the last event posted before this screen subscribed, and it
        // is bound to this activity's lifecycle.
        LiveEventBus.get().with("event_ads_feched", ResAdsConfig.class).observeSticky(this, new Observer<ResAdsConfig>() {
            @Override
            public void onChanged(ResAdsConfig resAdsConfig) {
                if ("lsj".equals("xfc"))
                    return;
                mAdsEntity = null;
                // A null config or null list leaves mAdsEntity null, which takes the hide branch
                // below.
                if (resAdsConfig != null && resAdsConfig.list != null) {
                    mAdsEntity = resAdsConfig.list.get(ResAdsConfig.OPEN_DOOR_TOP);
                }
                if (mAdsEntity != null && mAdsEntity.valid()) {//有效的广告位
                    Glide.with(OpenDoorActivity.this)
                            .load(mAdsEntity.img)
                            .into(new ImageViewTarget<Drawable>(mIvOpendoorAd) {
                                // The ad view is made visible only when Glide hands over a
                                // drawable, not when the request starts.
                                @Override
                                protected void setResource(final Drawable resource) {
                                    mIvOpendoorAd.setVisibility(View.VISIBLE);
                                    mIvOpendoorAd.setImageDrawable(resource);
                                }
                            });
                } else {//无效的广告位
                    mIvOpendoorAd.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Latest ad slot from the sticky event; onClick reads it again so a tap opens the ad page only
     * while the slot is still valid.
     */
    private ResAdsConfig.AdsEntity mAdsEntity;

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_open_door;
    }

    @OnClick({2131296361, 2131296848, 2131296805, 2131296734})
    public void onClick(View view) {
        // The setting screen edits the door order; when the user returns, onResume refetches and
        // reapplies the saved order.
        switch (view.getId()) {
            case R.id.ll_setting:
                Intent intent = new Intent(this, DoorSettingOrderAct.class);
                startActivity(intent);
                break;
            case R.id.ll_close:
                this.finish();
                break;
            case R.id.iv_opendoor_ad:
                if (mAdsEntity != null && mAdsEntity.valid()) {//有效的广告位
                    WebViewActivity.openAdsWeb(OpenDoorActivity.this, mAdsEntity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests the door list for the stored cmid and the current user, reorders and saves it on
     * success, and fills the grid or ring through initMenu.
     */
    private void checkDoorInfo() {
        showProgressDialog();
        final String cmId = (String) PreferenceUtil.getObject(this, "user_cmid", "");
        if (cmId == null)
            return;
        Log.e("c..mid-", cmId);
        Map<String, String> param = new HashMap<>();
        param.put("biz", "account_1st_door_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("cmid", cmId);
        HttpUtils.getInstance().postRequestInfoNew("https://api.door-service.example", param, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(final Object result) {
                Logger.i("result =>>>>>>>2019>>>>>>>> " + result);
                // Parsing and view updates run on the UI thread because initMenu touches views and
                // the adapter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        ResponseDoorList responseDoorList = gson.fromJson(result.toString(), ResponseDoorList.class);
                        // Only a code of "1000" with at least one item replaces itemsBeanList; any
                        // other response keeps the previous list and just closes the dialog.
                        if (responseDoorList != null && "1000".equals(responseDoorList.getCode())) {
                            itemsBeanList = responseDoorList.getItems();
                            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                                // The reorder reads the previous saved order before this call
                                // overwrites it under the same key, so the two steps must stay in
                                // this order.
                                itemsBeanList = chuli(itemsBeanList, cmId);
                                initMenu();
                                ResponseDoorList responseDoorList1 = new ResponseDoorList();
                                responseDoorList1.setItems(itemsBeanList);
                                PreferenceUtil.putObject(OpenDoorActivity.this, "key_door_order" + cmId, new Gson().toJson(responseDoorList1));
                                for (int i = 0; i < itemsBeanList.size(); i++) {
                                }
                            }
                        }

                        cancelProgressDialog();
                    }
                });
                // The raw result is stored outside the UI runnable, so it is saved whatever code
                // the response carries.
                PreferenceUtil.putObject(App.getInst(), "key_info", result);
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                cancelProgressDialog();
            }

            @Override
            public void onNetworkError() {
                cancelProgressDialog();
            }
        });
    }

    /**
     * Keeps doors in the last saved order and appends new ones in server order. Example: saved [B,
     * A], fetched [A, B, C] gives B, then A from the first pass, then C from the second, so [B, A,
     * C].
     */
    private List<ResponseDoorList.ItemsBean> chuli(List<ResponseDoorList.ItemsBean> itemsBeans, String cmid) {
        //获取上次存储的门列表
        Object doorListStr = PreferenceUtil.getObject(this, "key_door_order" + cmid, null);
        // With nothing saved yet for this cmid, the server order is used as is.
        if (doorListStr == null)
            return itemsBeans;

        ResponseDoorList responseDoorList = new Gson().fromJson(doorListStr.toString(), ResponseDoorList.class);
        //上一次储存的门列表
        List<ResponseDoorList.ItemsBean> itemsBeanList = responseDoorList.getItems();

        List<ResponseDoorList.ItemsBean> itemsBeansNew = new ArrayList<>();
        List<String> doorIdList = new ArrayList<>();

        //先按上次存储的顺序加入，未加入列表的门再加到列表最后面
        for (int i = 0; i < itemsBeanList.size(); i++) {
            for (int j = 0; j < itemsBeans.size(); j++) {
                // Doors in the saved list but gone from the fetch match nothing and are dropped; a
                // fetched door id that appears twice is added twice.
                if (itemsBeanList.get(i).getDoorid().equals(itemsBeans.get(j).getDoorid())) {
                    itemsBeansNew.add(itemsBeans.get(j));
                    doorIdList.add(itemsBeans.get(j).getDoorid());
                }
            }
        }
        // If no saved id is still present, the fetched list is returned unchanged rather than an
        // empty one.
        if (doorIdList.size() == 0)
            return itemsBeans;
        // Second pass: fetched doors not matched above keep their server order at the end.
        for (int j = 0; j < itemsBeans.size(); j++) {
            if (!doorIdList.contains(itemsBeans.get(j).getDoorid())) {
                itemsBeansNew.add(itemsBeans.get(j));
            }
        }

        return itemsBeansNew;
    }

    /**
     * Feeds itemsBeanList to the grid adapter when the grid exists; otherwise it rebuilds the
     * ring's items and its click listener from scratch.
     */
    private void initMenu() {
        if (mDoorList != null) {
            ((DoorListAdapter) mDoorList.getAdapter()).setItemsBeanList(itemsBeanList);
        } else {
            arcDragMenuBeans.clear();
            for (int i = 0; i < itemsBeanList.size(); i++) {
                // Every item starts unlocked, so the ring accepts a tap after each refetch.
                itemsBeanList.get(i).setIsClick(0);
                ArcDragMenuBean arcDragMenuBean = new ArcDragMenuBean();
                // The outer ring image offsets a base resource id by i % 4, so the images repeat
                // every four doors.
                arcDragMenuBean.setImges_outer_race(i % 4 + 2131231148);
                arcDragMenuBean.setImges_door(R.drawable.ic_open_door_kaimen);
                arcDragMenuBean.setName(itemsBeanList.get(i).getName());
                arcDragMenuBean.setName(itemsBeanList.get(i).getName());
                arcDragMenuBeans.add(arcDragMenuBean);
            }
            Logger.d("itemsBeanList===============" + itemsBeanList.size());
            mAmMenu.clearAllView();
            // The menu count is set only when there are fewer than four doors; with four or more
            // the ring keeps its own count.
            if (itemsBeanList.size() < 4) {
                mAmMenu.setMenuCount(itemsBeanList.size());
            }
            mAmMenu.setMenuItemIcons(arcDragMenuBeans);
            mAmMenu.setOnMenuItemClickListener(new ArcDragMenu.OnMenuItemClickListener() {
                @Override
                public void onItemClick(View view, int pos, List<ArcDragMenu.ViewHold> viewHoldList) {
                    ResponseDoorList.ItemsBean itemsBean = itemsBeanList.get(pos);
                    boolean isGateDoor = true;
                    // A tapped item with isClick 1 is ignored. Setting all items to 1 below blocks
                    // further taps until handler clears them after the request ends.
                    if (itemsBean.getIsClick() == 1) {
                        return;
                    }
                    for (int i = 0; i < itemsBeanList.size(); i++) {
                        itemsBeanList.get(i).setIsClick(1);
                    }
                    for (int i = 0; i < viewHoldList.size(); i++) {
                        ArcDragMenu.ViewHold viewHold = viewHoldList.get(i);
                        // The tapped item shows the loading animation and is remembered in
                        // selectViewHold for the request callbacks; every other item gets the grey
                        // background.
                        if (pos == i) {
                            selectViewHold = viewHold;
                            Glide.with(OpenDoorActivity.this)
                                    .load(R.drawable.ic_open_door_loading_new)
                                    .into(viewHold.mIvDoor);
                        } else//灰色表示取消选中
                            viewHold.mRlDoor.setBackgroundResource(R.drawable.ic_open_door_hui);
                    }
                    // Type "1" is stored as the current small door and passed as isGateDoor true;
                    // any other type is stored as the current gate door and passed as false.
                    if (!itemsBean.getType().equals("1")) {
                        PreferenceUtil.putObject(OpenDoorActivity.this, "key_cur_gatedoor_id", itemsBean.getDoorid());
                        isGateDoor = false;
                    } else {
                        PreferenceUtil.putObject(OpenDoorActivity.this, "key_cur_smalldoor_id", itemsBean.getDoorid());
                    }
                    openDoor(isGateDoor, itemsBean.getDoorid());
                }
            });
        }
    }

    /**
     * State for a one-second tick counter; timer and doorTimerTask stay non-null while a count is
     * running.
     */
    int openDoorTimerCount = 0;
    Timer timer;
    DoorTimerTask doorTimerTask;

    /**
     * Runs on the Timer's own thread. After ten ticks it cancels both itself and the timer and
     * resets the count, so openDoorLimit can start a fresh run.
     */
    class DoorTimerTask extends TimerTask {
        @Override
        public void run() {
            openDoorTimerCount++;
            Log.e("openDoorTimerCount", openDoorTimerCount + "\n");
            if (openDoorTimerCount >= 10) {
                timer.cancel();
                timer = null;
                doorTimerTask.cancel();
                doorTimerTask = null;
                openDoorTimerCount = 0;
            }
        }
    }

    /**
     * Starts a tick run only if none is active: the first tick comes after 100 ms, then one every
     * 1000 ms. A call while a task exists schedules nothing.
     */
    private void openDoorLimit() {
        if (timer == null) {
            timer = new Timer();
        }
        if (doorTimerTask == null) {
            doorTimerTask = new DoorTimerTask();
            timer.schedule(doorTimerTask, 100, 1000);
        }
    }

    //type=1是小门
    public void openDoor(boolean isGateDoor, String doorId) {

        // Sends the open request for doorId; isGateDoor is not put into the request map.
        Map<String, String> map = new HashMap<>();
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "account_1st_open_the_door_app");
        map.put("did", doorId);
        showProgressDialog("正在开门...");
        HttpUtils.getInstance().postRequestInfoNew("https://api.door-service.example", map, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                cancelProgressDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // selectViewHold is set only by the ring listener, so grid taps leave the
                        // icon alone unless an earlier ring tap set it.
                        if (selectViewHold != null && selectViewHold.mRlDoor != null) {
                            Glide.with(OpenDoorActivity.this)
                                    .load(R.drawable.ic_open_door_duigou)
                                    .into(selectViewHold.mIvDoor);
                        }
                        ToastUtil.showToast(OpenDoorActivity.this, "开门啦！");
                        // initMenuView is called on success, failure and network error alike, so
                        // the ring is reset on every outcome.
                        mAmMenu.initMenuView();
                        cancelProgressDialog();
                        // Message 0 makes handler unlock the items and finish the screen after 1.5
                        // s.
                        handler.sendEmptyMessageDelayed(0, 1500);
                    }
                });
            }

            @Override
            public void onHttpRequestFail(final int code, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (selectViewHold != null) {
                            Glide.with(OpenDoorActivity.this)
                                    .load(R.drawable.ic_open_door_shibai)
                                    .into(selectViewHold.mIvDoor);
                        }
                        ToastUtil.showToast(OpenDoorActivity.this, "开门失败，请稍后重试！");
                        mAmMenu.initMenuView();
                        cancelProgressDialog();
                        // Message 1 only unlocks the items, so the user can retry after a failure.
                        handler.sendEmptyMessageDelayed(1, 1500);
                    }
                });
            }

            @Override
            public void onNetworkError() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (selectViewHold != null) {
                            Glide.with(OpenDoorActivity.this)
                                    .load(R.drawable.ic_open_door_shibai)
                                    .into(selectViewHold.mIvDoor);
                        }
                        ToastUtil.showToast(OpenDoorActivity.this, R.string.net_error);
                        mAmMenu.initMenuView();
                        cancelProgressDialog();
                        handler.sendEmptyMessageDelayed(1, 1500);
                    }
                });
            }
        });
    }

    /**
     * Bridge from the static grid view holders back to the activity's openDoor.
     */
    public interface OnOpenDoorClick {
        void onOpen(boolean isGateDoor, String doorId);
    }

    /**
     * Static, so it holds no reference to the activity; it reaches the activity only through the
     * OnOpenDoorClick listener it is given.
     */
    private static class DoorListAdapter extends RecyclerView.Adapter<DoorVH> {
        private int mItemHeight;
        private List<ResponseDoorList.ItemsBean> itemsBeanList = null;
        private OnOpenDoorClick mOnOpenDoorClickListener;

        public DoorListAdapter(OnOpenDoorClick listener) {
            mOnOpenDoorClickListener = listener;
        }

        /**
         * Rebinding every row applies the new height to views that are already shown.
         */
        private void setItemHeight(int height) {
            this.mItemHeight = height;
            notifyDataSetChanged();
        }

        public void setItemsBeanList(List<ResponseDoorList.ItemsBean> itemsBeanList) {
            this.itemsBeanList = itemsBeanList;
            notifyDataSetChanged();
        }

        @Override
        public DoorVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opendoor_grid, parent, false);
            return new DoorVH(view, mOnOpenDoorClickListener);
        }

        @Override
        public void onBindViewHolder(DoorVH holder, int position) {
            ResponseDoorList.ItemsBean item = itemsBeanList.get(position);
            holder.bindData(item, mItemHeight);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the grid can be drawn before the first fetch.
            return itemsBeanList == null ? 0 : itemsBeanList.size();
        }
    }

    /**
     * Each row holds its bound item and decides on tap which preference key to write before
     * calling back.
     */
    private static class DoorVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mIvItemOpendoor;
        private TextView mTvItemOpendoor;
        private int mItemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private OnOpenDoorClick mOnOpenDoorClickListener;
        private ResponseDoorList.ItemsBean mItem;

        private DoorVH(View itemView, OnOpenDoorClick listener) {
            super(itemView);
            mOnOpenDoorClickListener = listener;
            mIvItemOpendoor = itemView.findViewById(R.id.iv_item_opendoor);
            mTvItemOpendoor = itemView.findViewById(R.id.tv_item_opendoor);
            itemView.setOnClickListener(this);
        }

        /**
         * The row height comes from the adapter, so every row gets the height last passed to
         * setItemHeight.
         */
        private void bindData(ResponseDoorList.ItemsBean item, int itemHeight) {
            this.mItemHeight = itemHeight;
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = mItemHeight;
            itemView.setLayoutParams(lp);

            this.mItem = item;
            if (item != null) {
                item.setIsClick(1);
                // The background offsets a base resource id by adapter position % 4, so it repeats
                // every four rows.
                mIvItemOpendoor.setBackgroundResource(getAdapterPosition() % 4 + 2131231148);
                mTvItemOpendoor.setText(mItem.getName());
            }
        }

        @Override
        public void onClick(View v) {
            if (mOnOpenDoorClickListener != null && mItem != null) {
                // Same mapping as the ring: type "1" is saved as the small door and passed as
                // true.
                boolean isGateDoor = mItem.getType().equals("1");
                if (!isGateDoor) {
                    PreferenceUtil.putObject(v.getContext(), "key_cur_gatedoor_id", mItem.getDoorid());
                } else {
                    PreferenceUtil.putObject(v.getContext(), "key_cur_smalldoor_id", mItem.getDoorid());
                }
                mOnOpenDoorClickListener.onOpen(isGateDoor, mItem.getDoorid());
            }
        }

    }

    /**
     * Created on the thread that builds the activity, so messages from openDoor's UI-thread
     * callbacks are handled there after their 1.5 s delay.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Unlocks every item so the ring accepts taps again whatever the outcome.
            for (int i = 0; i < itemsBeanList.size(); i++) {
                itemsBeanList.get(i).setIsClick(0);
            }
            if (msg.what == 0) {
                OpenDoorActivity.this.finish();
            }
        }
    };

    @Override
    protected void onResume() {
        // Refetching on each resume picks up order changes made in the setting screen.
        checkDoorInfo();
        super.onResume();
    }

    /**
     * Ring item whose icon openDoor's callbacks change; only the ring listener writes it.
     */
    ArcDragMenu.ViewHold selectViewHold = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
