/*
 * Shows a paged list of notification records backed by MessageListPresenter, which supplies the
 * adapter's list and calls back through the view interface to refresh it, show toasts and stop the
 * spinners. A tap records the item as pending, fetches its detail and reports its status, and the
 * detail screen opens only when the detail for that same pending id comes back. A long press asks
 * for confirmation, sends a status update and then rebuilds the presenter, adapter and list.
 */
package com.valrimex.city.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.adapter.RecordListAdapter;
import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.imp.IMessageContract;
import com.valrimex.city.imp.RecyclerViewItemClickListener;
import com.valrimex.city.presenter.MessageListPresenter;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RevisionListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener, IMessageContract.IMessageList_View, RecyclerViewItemClickListener<MessageInfo> {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    private MessageListPresenter presenter;
    private RecordListAdapter adapter;
    /**
     * Id and title of the last tapped item. openPendingDetail opens a screen only for a reply that
     * matches this id and then clears both fields.
     */
    private String pendingDetailId;
    private String pendingDetailTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleLayout("记录");
        initRefreshLayout();
        init();
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.main_color));
    }


    private void init() {
        presenter = new MessageListPresenter(this);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(RevisionListActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearlayoutmanager);
        // The adapter shows presenter.getMessageInfos(); refreshAdapter passes no data and only
        // calls notifyDataSetChanged.
        adapter = new RecordListAdapter(RevisionListActivity.this, presenter.getMessageInfos());
        adapter.setOnRecyclerViewItemClickListener(this);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_revision_list;
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.autoRefresh();
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // true asks the presenter for the next page and false for a reload; both calls in this
        // class pass an empty string as the second argument.
        presenter.initData(true, "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.initData(false, "");
    }

    @Override
    public void refreshAdapter() {
        // Posted with runOnUiThread so it can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(RevisionListActivity.this, msg);
            }
        });
    }

    @Override
    public void stopRefreshView() {
        // Ends both the load-more and refresh states because the caller doesn't say which one was
        // active; unlike the two callbacks above, this runs on the calling thread.
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void itemClick(final MessageInfo info) {

        pendingDetailId = info.getMsg_id();
        pendingDetailTitle = info.getMsg_title();
        getMessageDetail(info.getMsg_id());
        getMessageRead(info.getMsg_id(), "1");

        // Only items whose read value is 1 report their push_id; the value is then set to 2 in
        // place, so a second tap on the same item skips this block.
        if (info.getRead() == 1) {
            setMsgReadState(info);
            info.setRead(2);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setOnLongClick(MessageInfo info) {
        onCreateDialog(info.getMsg_id());
    }

    private void setMsgReadState(MessageInfo info) {
        Map<String, String> map = new HashMap<>();
        map.put("push_id", String.valueOf(info.getPush_id()));
        // Null result class and null callback, so the reply to this post is never read.
        HttpUtils.getInstance().postRequestInfo(NetConfig.URL_MSG_READ, map, null, null);
    }

    private void openPendingDetail(final String nid, final String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Drops replies that don't match the pending id. For example, if A is tapped and
                // then B, a late reply for A finds pendingDetailId equal to B's id and opens
                // nothing.
                if (pendingDetailId == null || !pendingDetailId.equals(nid)) {
                    return;
                }
                Intent intent = new Intent(RevisionListActivity.this, MessageDetailActivity.class);
                intent.putExtra("key_msg_title", pendingDetailTitle);
                intent.putExtra("key_msg_content", content);
                // Cleared before starting the screen so a second reply for the same id opens
                // nothing.
                pendingDetailId = null;
                pendingDetailTitle = null;
                startActivity(intent);
            }
        });
    }

    /**
     * Stores the reply's item field in preferences under message_detail and passes it as the
     * content to openPendingDetail. Failures and network errors are ignored, so in those cases the
     * tap opens nothing.
     */
    public void getMessageDetail(final String nid) {
        Map<String, String> params = new HashMap<>();
        params.put("nid", nid);
        params.put("aid", UserUtils.getUserInfo().getUser_id());
        params.put("biz", "notification_detail_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.service.example", params, MessageInfo.class, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                MessageInfo messageInfo = new MessageInfo();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(String.valueOf(result));
                    PreferenceUtil.putObject(App.mInst, "message_detail", jsonObject.optString("item"));
                    messageInfo.setMsg_content(jsonObject.optString("item"));
                    openPendingDetail(nid, messageInfo.getMsg_content());

                    Logger.i("info.getMsg_content() =>>>>>>2018>>>>2>> " + messageInfo.getMsg_content());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {

            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    /**
     * Sends one status value for a notification: this class passes "1" on a tap and "3" on a
     * confirmed delete. The success reply is only logged.
     */
    public void getMessageRead(String nid, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("nid", nid);
        params.put("status", status);
        params.put("aid", UserUtils.getUserInfo().getUser_id());
        params.put("biz", "notification_status_app");
        HttpUtils.getInstance().postRequestInfoNew("https://api.service.example", params, MessageInfo.class, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Logger.i("notification_status_app =>>>result>>>2018>>>>>>>>>>>>@@>>>>>>>>>>>>>>>> " + result);
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {

            }

            @Override
            public void onNetworkError() {
            }
        });
    }

    public void onCreateDialog(final String nid) {
        AlertDialog alert = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(RevisionListActivity.this);
        // The negative button has an empty handler, so the dialog just closes.
        alert = builder.setMessage("确定删除这条信息吗？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                // After the status request is sent, the thread sleeps for one second before the
                // list is rebuilt.
                getMessageRead(nid, "3");
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Sets the interrupt flag again so the interruption is not lost.
                    Thread.currentThread().interrupt();
                }
                // init replaces the presenter and adapter with new ones, and autoRefresh inside
                // initRefreshLayout starts a fresh load.
                initRefreshLayout();
                init();
            }
        }).create();
        alert.show();
    }

}
