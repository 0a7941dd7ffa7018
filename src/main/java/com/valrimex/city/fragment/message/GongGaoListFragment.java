/*
 * Shows a paged list of type "1" messages loaded through MessageListPresenter, with
 * pull-to-refresh, load-more and an empty-state panel. onCreateView builds the presenter and an
 * adapter that shares the presenter's list, then asks for the first page with cursor "0". The
 * presenter reports back through onSuccess, refreshAdapter, stopRefreshView and onNetError.
 * onSuccess stores the last id of each non-empty page as the cursor for onLoadmore, and onRefresh
 * resets it. Tapping an item posts a status request, and its success callback opens the detail
 * page in a web view.
 */
package com.valrimex.city.fragment.message;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * Passed to the presenter as both of its constructor arguments, and registered with the refresh
 * layout as its refresh and load-more listener.
 */
public class GongGaoListFragment extends BaseFragment implements OnRefreshListener,
        OnRefreshLoadmoreListener, IMessageContract.IMessageList_View, RecyclerViewItemClickListener<MessageInfo>, ISuccessCallBack {
    private MessageListAdapter adapter;
    private MessageListPresenter presenter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Message type sent with every page request; switchTab also reads it, and "1" selects the
     * notice artwork and text.
     */
    String noticeType = "1";
    /**
     * Paging cursor: the id of the last item of the latest non-empty page, or "0" for the first
     * page. After a page ending with id "57", the next load-more sends "57".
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
        // init must run before the initData call below, because the presenter is only created
        // there.
        init();
        initRefreshLayout();

        Eyes.setStatusBarLightMode(getActivity(), getResources().getColor(R.color.white));
        Eyes.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));
        // The initial request uses the same false flag and starting cursor as a pull-to-refresh.
        presenter.initData(false, noticeType, lastMsgId);
    }


    private void init() {
        presenter = new MessageListPresenter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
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
        // Resetting here keeps a later load-more from continuing after a page of the old list;
        // onSuccess sets it again from the fresh page.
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
        // The request goes out first; the detail page opens only from its success callback,
        // whatever the read state.
        getMessageRead(info.getMsg_id(), "1");

        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        // Appending "" turns the read value into a string for the comparison, so only items not
        // already marked "1" are updated locally and redrawn.
        if (!"1".equals(info.getRead() + "")) {
            setMsgReadState(info);
            info.setRead(1);
            adapter.notifyDataSetChanged();

            if (presenter.getMessageInfos().isEmpty()) {
                switchTab();
            }
        }
    }

    @Override
    public void setOnLongClick(MessageInfo inf) {

    }

    private void setMsgReadState(MessageInfo info) {
        Map<String, String> map = new HashMap<>();
        map.put("push_id", String.valueOf(info.getPush_id()));
    }

    /**
     * Sends nid and status with the current user's id under the notification_status_app key;
     * getUserInfo() has to return a user, since getUser_id() is called on it directly.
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
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "消息详情");
                // For nid "42" the page is NetConfig.WebBaseUrl + "/newsDetail.html?id=42".
                intent.putExtra("url", NetConfig.WebBaseUrl + "/newsDetail.html?id=" + nid);
                startActivity(intent);
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {

            }

            @Override
            public void onNetworkError() {

            }
        });


    }


    @Override
    public void onSuccess(final int value, List<MessageInfo> messageInfos) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("nitice:value", "nocetice:" + noticeType);
                adapter.notifyDataSetChanged();
                // Value 0 fills and shows the empty-state panel; any other value hides that panel
                // and shows the list. The cursor update below runs at once on the calling thread,
                // not inside this posted block.
                if (value == 0) {
                    switchTab();
                } else {
                    mRelEmptyMsg.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }
        });

        // Null or empty pages leave the cursor unchanged. For a page with ids "10" then "7",
        // lastMsgId becomes "7".
        if (messageInfos != null && messageInfos.size() > 0) {
            lastMsgId = messageInfos.get(messageInfos.size() - 1).getMsg_id();
        }


    }

    @Override
    public void onFailure() {

    }

    /**
     * Replaces the whole refresh layout with the network panel; nothing in this class shows the
     * refresh layout again.
     */
    @Override
    public void onNetError() {
        mRelNet.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
    }


    /**
     * Fills the empty-state panel by message type: "1" gets notice artwork and text, any other
     * type the system-message ones. The list itself is not hidden here.
     */
    private void switchTab() {
        if (noticeType.equals("1")) {
            Drawable noticeDble = getResources().getDrawable(R.drawable.nocont_bg_notice);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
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
