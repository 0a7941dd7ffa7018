/*
 * Drives a home-screen notice bar that handles two layout bindings: an "Lsj" layout that rotates
 * notice titles in an AutoTextView, and an "Xfc" layout that lists notices in a RecyclerView.
 * updateNotice is the entry point. Logged-in users fetch notices over HTTP into the shared
 * itemList, which feeds the CustomTextSwitcher. When the user is logged out, or a fetch fails, a
 * single fixed promotional item is shown instead, but only if itemList is still empty. Taps mark a
 * notice read through MessageListRequest and open its detail page in WebViewActivity, or send
 * logged-out users to login, and a LiveEventBus observer toggles the unread dot.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.handler.HandlerUtilInterface;
import cn.lorleren.app.handler.MyHandler;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.method.MessageListRequest;
import cn.lorleren.app.model.home.activity.MessageListActivity;
import cn.lorleren.app.model.home.adapter.HomeSingleServiceAdapter;
import cn.lorleren.app.model.home.adapter.XfcPublicNoticeAdapter;
import cn.lorleren.app.model.home.entity.NoticeEntity;
import cn.lorleren.app.model.home.view.CustomTextSwitcher;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseHaveFooterAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.LsjLayoutPublicNoticeBinding;
import com.valrimex.city.databinding.XfcLayoutPublicNoticeBinding;
import com.valrimex.city.entity.response.ResServiceMealList;
import com.valrimex.city.entity.response.ResponseHomeNotice;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.AutoTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance is tied to one binding, and most branches check the binding's concrete type, so a
 * binding that is neither notice layout gets only the switcher and HTTP behaviour.
 */
public class NoticeModel extends MyBaseModel implements HandlerUtilInterface {
    /**
     * Counter advanced on every rotation message; taken modulo msgInfoList's size, it picks the
     * next title to show.
     */
    private int number;
    private MessageListRequest messageListRequest;
    /**
     * Set the first time a successful Lsj load schedules rotation, so later loads do not start a
     * second, parallel handler loop.
     */
    private boolean isRefresh;
    private CustomTextSwitcher tvDownUpTextSwitcher;
    private MyHandler handler;
    /**
     * Source for Lsj rotation and for matching a tapped title; when null or empty, rotation stops
     * and taps open a generic announcement page.
     */
    public List<ResponseHomeNotice.MessageInfo> msgInfoList;
    private HomeSingleServiceAdapter homeSingleServiceAdapter;
    private XfcPublicNoticeAdapter xfcPublicNoticeAdapter;
    /**
     * Shared list bound to the text switcher, filled either from the server or with the single
     * fixed fallback item.
     */
    public List<NoticeEntity.ItemsEntity> itemList=new ArrayList<>();
    public List<ResServiceMealList.ListEntity> serviceList;

    /**
     * The handler is built with this instance as its HandlerUtilInterface, so its delayed messages
     * arrive in handleMessage below.
     */
    public NoticeModel(final ViewBinding binding, Activity activity) {
        super(binding, activity);
        number = 0;
        isRefresh = false;
        handler = new MyHandler(this, context);
        // The read-state observer is registered only when the bus instance is available.
        if (LiveEventBus.get() != null) {
            noticeIsRead();
        }
        // Can be null if the layout has no tv_notic view, which is why every later use checks for
        // null first.
        tvDownUpTextSwitcher = binding.getRoot().findViewById(R.id.tv_notic);
        messageListRequest = new MessageListRequest();
        // The Xfc adapter starts empty; the position passed to item clicks indexes the adapter's
        // current data.
        if (binding instanceof XfcLayoutPublicNoticeBinding) {
            List<ResponseHomeNotice.MessageInfo> datas = new ArrayList<>();
            xfcPublicNoticeAdapter = new XfcPublicNoticeAdapter(activity, datas);
            xfcPublicNoticeAdapter.setOnItemClick(new BaseHaveFooterAdapter.OnItemClick() {
                @Override
                public void onClick(View view, int position) {
                    // Marks the notice read with flag "1" before opening its detail page.
                    messageListRequest.setMessageRead(xfcPublicNoticeAdapter.getmDatas().get(position).getId(), "1");
                    getMessageDetail(xfcPublicNoticeAdapter.getmDatas().get(position));
                }

                @Override
                public void onFooterClick(View view) {
                    // The list footer opens the full message list screen.
                    Intent intent = new Intent(context, MessageListActivity.class);
                    startActivityAnim(intent);
                }
            });
            ((XfcLayoutPublicNoticeBinding) binding).rvPublicNotice.setLayoutManager(new LinearLayoutManager(activity));
            ((XfcLayoutPublicNoticeBinding) binding).rvPublicNotice.setAdapter(xfcPublicNoticeAdapter);
        }
        // Of the three callbacks, only onFail acts, and only for the Lsj layout, where it puts a
        // fixed no-notice text in the view.
        messageListRequest.setOnMessageCallbackListener(new MessageListRequest.OnMessageCallbackListener() {
            @Override
            public void onSuccessList(List<ResponseHomeNotice.MessageInfo> list) {

            }

            @Override
            public void onFail(int errorCode, String message) {
                if (binding instanceof LsjLayoutPublicNoticeBinding) {
                    ResponseHomeNotice.MessageInfo info = new ResponseHomeNotice.MessageInfo();
                    info.setMessage_type_name("暂无公告");
                    info.setTitle("暂无公告");
                    ((LsjLayoutPublicNoticeBinding) binding).noticeTv.setText("暂无公告");
                }
            }

            @Override
            public void onNetError(int code, String msg) {

            }
        });

        // Routes taps on the Lsj text view to onClick.
        if (binding instanceof LsjLayoutPublicNoticeBinding) {
            bindListener(((LsjLayoutPublicNoticeBinding) binding).noticeTv);
        }

    }

    /**
     * Fetches from the server when logged in; otherwise shows the fixed item, but only if nothing
     * is loaded yet.
     */
    public void updateNotice() {
        if (UserUtils.isLogin()) {
            initNoticeData();
        } else {
            NoticeEntity.ItemsEntity info=new NoticeEntity.ItemsEntity();
            info.setTitle("您有一份免费全身压亚健康体检套餐待领取");
            info.setMessage_type_name("您有一份免费全身压亚健康体检套餐待领取");
            info.setStatus(0);
            // Repeated calls while logged out therefore neither add duplicates nor replace notices
            // already in the list.
            if (itemList.size()!=0){
                return;
            }
            itemList.add(info);
            if (tvDownUpTextSwitcher!=null){
                // The switcher advances every 8000 ms.
                tvDownUpTextSwitcher.bindData(itemList).startSwitch(8000L);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the Lsj layout handles clicks here; logged-out users are sent to login instead of a
        // notice.
        if (binding instanceof LsjLayoutPublicNoticeBinding) {
            switch (v.getId()) {
                case R.id.noticeTv:
                    if (UserUtils.isLogin()) {

                        clickNotice(((LsjLayoutPublicNoticeBinding) binding).noticeTv);

                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivityAnim(intent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The detail URL is WebBaseUrl plus the page path, with the notice id as the id query
     * parameter.
     */
    private void getMessageDetail(ResponseHomeNotice.MessageInfo messageinfo) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", "公告详情");
        intent.putExtra("url", NetConfig.WebBaseUrl + "/newsDetail.html?id=" + messageinfo.getId());
        startActivityAnim(intent);
    }


    @Override
    public int getStateBarColor() {
        return Color.WHITE;
    }


    /**
     * Finds the notice whose title equals the text currently shown; on duplicate titles the first
     * match wins, and if none matches, nothing happens.
     */
    private void clickNotice(AutoTextView noticeTv) {
        if (msgInfoList == null || msgInfoList.size() == 0) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "公告详情");
            intent.putExtra("url", NetConfig.WebBaseUrl + "/sport/#/app_ann_detail");
            startActivityAnim(intent);
        } else {
            // The current child of the AutoTextView is cast to TextView to read what the user
            // actually saw.
            String text = ((TextView)noticeTv.getCurrentView()).getText().toString();
            ResponseHomeNotice.MessageInfo info = null;
            if (msgInfoList != null && msgInfoList.size() > 0) {
                for (int i = 0; i < msgInfoList.size(); i++) {
                    if (text.equals(msgInfoList.get(i).getTitle())) {
                        info = msgInfoList.get(i);
                        break;
                    }
                }
            }
            if (info != null) {
                messageListRequest.setMessageRead(info.getId(), "1");
                getMessageDetail(info);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (binding instanceof LsjLayoutPublicNoticeBinding) {
            // Message 199 drives the rotation. With 3 notices, number goes 1, 2, 3, giving indices
            // 1, 2, 0. The loop reschedules itself every 4000 ms only while msgInfoList is
            // non-empty, so it stops once that list empties.
            if (msg.what == 199) {
                if (((LsjLayoutPublicNoticeBinding) binding).noticeTv == null) {
                    return;
                }
                ((LsjLayoutPublicNoticeBinding) binding).noticeTv.next();
                number++;
                if (msgInfoList != null && msgInfoList.size() > 0) {
                    ((LsjLayoutPublicNoticeBinding) binding).noticeTv.setText(msgInfoList.get(number % msgInfoList.size()).getTitle());
                    handler.sendEmptyMessageDelayed(199, 4000L);
                }
            }
        }
    }

    /**
     * Requires a logged-in user, because it reads the user id, which is sent as both aid and
     * account_id before the general parameters are added.
     */
    private void initNoticeData() {
        Map<String, Object> params = new HashMap<>();
        params.put("biz", "get_new_notification_list_app");
        params.put("type", "1");
        params.put("aid", UserUtils.getUserInfo().getUser_id());
        params.put("refresh", "999");
        params.put("m", "0");
        params.put("show_type", "1");
        params.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(params);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(params, NoticeEntity.class, new HttpUtilInterface<NoticeEntity>() {
            @Override
            public void backSuccess(NoticeEntity stringResultData) {
                //无数据时隐藏公告
                if (stringResultData.getItems().size()!=0){
                    // A non-empty result shows the notice container; an empty one hides it below.
                    binding.getRoot().findViewById(R.id.rl_home_notice).setVisibility(View.VISIBLE);
                    // The list comparison ignores order, so an unchanged result skips rebinding
                    // and the switcher is not restarted.
                    if (NoticeModel.this.equals(itemList,stringResultData.getItems()))return;
                    itemList.clear();
                    itemList.addAll(stringResultData.getItems());
                    if (itemList!=null){
                        if (tvDownUpTextSwitcher!=null){
                            tvDownUpTextSwitcher.bindData(itemList).startSwitch(8000L);
                        }
                    }else {
                        NoticeEntity.ItemsEntity info=new NoticeEntity.ItemsEntity();
                        info.setTitle("您有一份免费全身压亚健康体检套餐待领取");
                        info.setMessage_type_name("您有一份免费全身压亚健康体检套餐待领取");
                        info.setStatus(0);
                        itemList.add(info);
                        if (tvDownUpTextSwitcher!=null){
                            tvDownUpTextSwitcher.bindData(itemList).startSwitch(8000L);
                        }
                    }
                }else {
                    binding.getRoot().findViewById(R.id.rl_home_notice).setVisibility(View.GONE);
                }
                // The Lsj view shows the first title at once, and the first rotation message
                // follows 5000 ms later.
                if (binding instanceof LsjLayoutPublicNoticeBinding) {
                    if (stringResultData.getItems() != null && stringResultData.getItems().size() > 0) {
                        binding.getRoot().findViewById(R.id.rl_home_notice).setVisibility(View.VISIBLE);
                        ((LsjLayoutPublicNoticeBinding) binding).noticeTv.setText(itemList.get(0).getTitle());
                        if (!isRefresh) {
                            isRefresh = true;
                            // Scheduled once per instance through isRefresh; handleMessage then
                            // keeps the loop going.
                            handler.sendEmptyMessageDelayed(199, 5000L);
                        }
                    } else {
                        binding.getRoot().findViewById(R.id.rl_home_notice).setVisibility(View.GONE);
                    }
                }

                // Copies at most the first two items; when the server returns only one, the
                // container is hidden.
                if (binding instanceof XfcLayoutPublicNoticeBinding) {
                    //只取前两个数据
                    List<NoticeEntity.ItemsEntity> datas = new ArrayList<>();
                    if (stringResultData.getItems() != null && stringResultData.getItems().size() > 0) {

                            datas.add(stringResultData.getItems().get(0));
                        if (stringResultData.getItems().size() > 1){
                            datas.add(stringResultData.getItems().get(1));
                        }else {
                            binding.getRoot().findViewById(R.id.rl_home_notice).setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void backFail(int code, String msg) {
                // Shows the server message, then falls back to the fixed item.
                ToastUtil.showToast(context, msg);
                NoticeEntity.ItemsEntity info=new NoticeEntity.ItemsEntity();
                info.setTitle("您有一份免费全身压亚健康体检套餐待领取");
                info.setMessage_type_name("您有一份免费全身压亚健康体检套餐待领取");
                info.setStatus(0);
                // Added only when itemList is empty, so failed requests neither stack copies nor
                // mix with notices already loaded.
                if (itemList.size()!=0){
                    return;
                }
                itemList.add(info);
                if (tvDownUpTextSwitcher!=null){
                    tvDownUpTextSwitcher.bindData(itemList).startSwitch(8000L);
                }
            }

            @Override
            public void backAbnormal(int code) {
                // Network failure only shows a toast and leaves itemList and the switcher
                // unchanged.
                ToastUtil.showToast(context, context.getString(R.string.net_error));
            }
        });
    }
    /**
     * The context must be an AppCompatActivity, because the observer is bound to its lifecycle.
     */
    public void noticeIsRead(){
        LiveEventBus.get().with("event_get_home_notice_isread", String.class).observe((AppCompatActivity) context, new Observer<String>() {

            @Override
            public void onChanged(String s) {

                // The payload is split on "=" and the second segment is checked: "x=ISREAD" hides
                // the unread dot, "NOREAD" shows it, and any other value leaves it as it is.
                String[] divide= s.split("=");

                if (divide[1].equals("ISREAD")){
                    binding.getRoot().findViewById(R.id.v_circle).setVisibility(View.GONE);
                    return;
                }else if (divide[1].equals("NOREAD")){
                    binding.getRoot().findViewById(R.id.v_circle).setVisibility(View.VISIBLE);
                    return;
                }
            }
        });

    }




    /**
     * Returns true only when both lists have the same size, are non-empty, and every element of
     * one has an equals match somewhere in two. Matches are not counted, so [a,a,b] against
     * [a,b,b] gives true, while two empty lists give false.
     */
    public <Q> boolean equals(List<Q> one,List<Q> two){
        if(one.size() != two.size()) return false;
        if(one.isEmpty()) return false;
        if(two.isEmpty()) return false;

        for(int i=0; i<one.size(); i++){
            Q oneS = one.get(i);
            boolean found = false;
            for(int x=0; x<two.size(); x++){
                if(oneS.equals(two.get(x))){
                    System.out.println("有一个元素的值是相等的");
                    found = true;
                    break;
                }
            }
            if(!found) return false;
        }
        return true;
    }
}
