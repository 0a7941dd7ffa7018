/*
 * Lists type "2" messages through MessageListPresenter with pull-to-refresh, load-more and an
 * empty-state panel, and can post read or delete status for a message. The adapter is built on the
 * presenter's list, and each non-empty page reported to onSuccess sets lastMsgId, the cursor that
 * the next load-more sends; refresh sets it back to "0". Tapping an item posts status "1", whose
 * success opens the detail page in a web view. onCreateDialog confirms a delete, posts status "3",
 * then rebuilds the presenter and adapter and reloads from the start.
 */
package com.valrimex.city.fragment.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valrimex.city.R;
import cn.lorleren.app.model.webview.WebViewActivity;
import com.valrimex.city.adapter.MessageListAdapter;
import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.fragment.BaseFragment;
import com.valrimex.city.imp.IMessageContract;
import com.valrimex.city.imp.ISuccessCallBack;
import com.valrimex.city.imp.RecyclerViewItemClickListener;
import com.valrimex.city.presenter.MessageListPresenter;
import com.valrimex.city.utils.Logger;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and success callback, passed for both constructor arguments, and as
 * the refresh layout's listener.
 */
public class XiaoXiListFragment extends BaseFragment implements OnRefreshListener,
        OnRefreshLoadmoreListener, IMessageContract.IMessageList_View, RecyclerViewItemClickListener<MessageInfo>, ISuccessCallBack {
    private MessageListAdapter adapter;
    private MessageListPresenter presenter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * With type "2", switchTab always takes its non-"1" branch, so this list shows the
     * system-message artwork and text.
     */
    String noticeType = "2";
    /**
     * Paging cursor holding the last item id of the newest non-empty page; "0" asks for the first
     * page.
     */
    String lastMsgId = "0";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_epmty_msg)
    TextView mTvEmptyMsgTip;
    @BindView(R.id.include_empty_msg)
    RelativeLayout mRelEmptyMsg;

    @BindView(R.id.rel_net_root)
    RelativeLayout mRelNet;

    @Override
    public void onCreateView() {
        // The presenter exists only after init, so it must run before the initData call below.
        init();
        initRefreshLayout();

        Eyes.setStatusBarLightMode(getActivity(), getResources().getColor(R.color.white));
        Eyes.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));
        // First page: the same false flag and "0" cursor that a pull-to-refresh sends.
        presenter.initData(false, noticeType, lastMsgId);
    }


    private void init() {
        presenter = new MessageListPresenter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Sharing the presenter's list means the presenter's in-place changes appear after
        // notifyDataSetChanged; onCreateDialog calls init again, which replaces both objects.
        adapter = new MessageListAdapter(getActivity(), presenter.getMessageInfos());
        adapter.setOnRecyclerViewItemClickListener(this);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_frament;
    }


    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRefreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        presenter.initData(true, noticeType, lastMsgId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the field matters for the load-more that follows, since onSuccess only
        // overwrites it on a non-empty page.
        lastMsgId = "0";
        presenter.initData(false, noticeType, "0");
    }

    @Override
    public void refreshAdapter() {


        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("adtada..", presenter.getMessageInfos().toString());
                adapter.setListinfo(presenter.getMessageInfos());
                presenter.getMessageInfos();
            }
        });
    }

    @Override
    public void showToast(String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(getActivity(), msg);
            }
        });
    }

    @Override
    public void stopRefreshView() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void itemClick(MessageInfo info) {
        // Status "1" is posted whatever the read state; the detail page opens from its success
        // callback.
        getMessageRead(info.getMsg_id(), "1");

        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        // String concatenation lets the read value be compared with "1"; only unread items are
        // marked read locally and redrawn.
        if (!"1".equals(info.getRead() + "")) {
            setMsgReadState(info);
            info.setRead(1);
            adapter.notifyDataSetChanged();
            // Counts rows through the adapter rather than the presenter's list; zero shows the
            // empty panel.
            if (adapter.getItemCount() == 0) {
                switchTab();
            }
        }
    }

    @Override
    public void setOnLongClick(MessageInfo info) {
    }

    private void setMsgReadState(MessageInfo info) {
        Map<String, String> map = new HashMap<>();
        map.put("push_id", String.valueOf(info.getPush_id()));
    }

    /**
     * Posts nid, status, the current user's id and the notification_status_app key; getUserInfo()
     * has to return a user, since getUser_id() is called on it directly.
     */
    public void getMessageRead(String nid, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("nid", nid);
        params.put("status", status);
        params.put("aid", UserUtils.getUserInfo().getUser_id());
        params.put("biz", "notification_status_app");

        HttpUtils.getInstance(). postRequestInfoNew("https://api.app.example", params, MessageInfo.class, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onHttpRequestSuccess(Object result) {
                Logger.i("notification_status_app =>>>result>>>2018>>>>>>>>>>>>@@>>>>>>>>>>>>>>>> " + result);
                if ("1".equals(status)) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "消息详情");
                    // For nid "42" the page loaded is NetConfig.WebBaseUrl +
                    // "/newsDetail.html?id=42".
                    intent.putExtra("url", NetConfig.WebBaseUrl + "/newsDetail.html?id=" + nid);
                    startActivity(intent);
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
     * Sends status "3" for nid through the same request that marks a message read. Only status "1"
     * opens the detail page.
     */
    public void onCreateDialog(final String nid) {//创建一个Dailog  
        // The cancel button's listener does nothing, so cancelling only dismisses the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage("确定删除这条信息吗？")//提示消息  
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加取消  
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定  
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The delete request is sent, then the thread pauses one second before the
                        // list is rebuilt and refetched.
                        getMessageRead(nid, "3");

                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        // Listeners are re-registered first. init() then swaps in a new presenter
                        // and adapter, and onRefresh requests the first page again from id "0".
                        initRefreshLayout();
                        init();
                        onRefresh(mRefreshLayout);
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * UI changes run on the UI thread, while the cursor update below runs immediately on the
     * calling thread.
     */
    @Override
    public void onSuccess(final int value, List<MessageInfo> messageInfos) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("nitice:value", "nocetice:" + noticeType);
                adapter.notifyDataSetChanged();
                // A zero value fills and shows the empty panel; otherwise the panel is hidden and
                // the list shown.
                if (value == 0) {
                    switchTab();
                } else {
                    mRelEmptyMsg.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }
        });

        // Null or empty pages keep the old cursor. A page with ids "10" then "7" leaves lastMsgId
        // at "7".
        if (messageInfos != null && messageInfos.size() > 0) {
            lastMsgId = messageInfos.get(messageInfos.size() - 1).getMsg_id();
        }


    }

    @Override
    public void onFailure() {

    }

    /**
     * Hides the whole refresh layout behind the network panel; no code in this class makes it
     * visible again.
     */
    @Override
    public void onNetError() {
        mRelNet.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
    }


    /**
     * Picks artwork and text for the empty panel by noticeType, then shows the panel without
     * hiding the list.
     */
    private void switchTab() {
        if (noticeType.equals("1")) {
            Drawable noticeDble = getResources().getDrawable(R.drawable.nocont_bg_notice);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
            // minimum size first.
            noticeDble.setBounds(0, 0, noticeDble.getMinimumWidth(), noticeDble.getMinimumHeight());
            mTvEmptyMsgTip.setCompoundDrawables(null, noticeDble, null, null);
            mTvEmptyMsgTip.setText("亲，暂时没有公告呦~");
        } else {
            Drawable sysDble = getResources().getDrawable(R.drawable.nocont_bg_sysmsg);
            sysDble.setBounds(0, 0, sysDble.getMinimumWidth(), sysDble.getMinimumHeight());
            mTvEmptyMsgTip.setCompoundDrawables(null, sysDble, null, null);
            mTvEmptyMsgTip.setText("亲，暂时没有消息呦~");
        }

        mRelEmptyMsg.setVisibility(View.VISIBLE);
    }
}
