package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.method.MessageListRequest;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.home.adapter.MessageListAdapter;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseAdapter;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.ActivityMessageListBinding;
import com.valrimex.city.entity.response.ResponseHomeNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: notices (type "1") and messages (type "2") in two tabs, paged by the id of the last
 * row. Tapping a row marks it read and opens its detail page.
 */
public class MessageListModel extends MyBaseModel<ActivityMessageListBinding> implements OnRefreshListener, OnLoadmoreListener, MessageListRequest.OnMessageCallbackListener {
    private static final String[] TYPES = {"1", "2"};
    private final MessageListRequest messageListRequest = new MessageListRequest();
    private final List<ResponseHomeNotice.MessageInfo> messageList = new ArrayList<>();
    private final MessageListAdapter adapter;
    private NormalTitleModel normalTitleModel;
    private String type = TYPES[0];
    /**
     * True while the request in flight asks for the next page rather than the first.
     */
    private boolean loadingMore;

    public MessageListModel(ActivityMessageListBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("消息中心");
        messageListRequest.setOnMessageCallbackListener(this);

        adapter = new MessageListAdapter(context, messageList);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                openMessage(messageList.get(position));
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(adapter);

        // the older list's own tabs, in the layout both lists share; this one has its tablayout
        binding.getRoot().findViewById(R.id.notic1).setVisibility(View.GONE);
        binding.getRoot().findViewById(R.id.notic2).setVisibility(View.GONE);
        binding.tablayout.addTab(binding.tablayout.newTab().setText("公告"));
        binding.tablayout.addTab(binding.tablayout.newTab().setText("消息"));
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = TYPES[tab.getPosition()];
                messageList.clear();
                adapter.notifyDataSetChanged();
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadmoreListener(this);
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int getStateBarColor() {
        return R.color.white;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadingMore = false;
        messageListRequest.getMessageList("1", type, "0");
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (messageList.isEmpty()) {
            binding.refreshLayout.finishLoadmore();
            return;
        }
        loadingMore = true;
        messageListRequest.getMessageList("", type, messageList.get(messageList.size() - 1).getId());
    }

    @Override
    public void onSuccessList(List<ResponseHomeNotice.MessageInfo> infoList) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
        binding.errorInfo.getRoot().setVisibility(View.GONE);
        if (!loadingMore) {
            messageList.clear();
        }
        if (infoList != null) {
            // Rows are merged by id, so a page that repeats rows already shown adds only new ones.
            for (ResponseHomeNotice.MessageInfo info : infoList) {
                boolean shown = false;
                for (ResponseHomeNotice.MessageInfo row : messageList) {
                    shown |= row.getId().equals(info.getId());
                }
                if (!shown) {
                    messageList.add(info);
                }
            }
        }
        adapter.notifyDataSetChanged();
        binding.emptyInfo.getRoot().setVisibility(messageList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.emptyInfo.tvEmptyRecordTip.setText("1".equals(type) ? "亲，暂时没有公告呦~" : "亲，暂时没有消息呦~");
    }

    @Override
    public void onFail(int code, String msg) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
        ToastUtil.showToast(context, msg);
    }

    @Override
    public void onNetError(int code, String msg) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
        binding.errorInfo.getRoot().setVisibility(View.VISIBLE);
        ToastUtil.showToast(context, msg);
    }

    /**
     * A row not yet read (status other than 1) is marked read on the server and shown read at once; every row
     * opens its detail page.
     */
    private void openMessage(ResponseHomeNotice.MessageInfo info) {
        if (info.getStatus() != 1) {
            messageListRequest.setMessageRead(info.getId(), "1");
            info.setStatus(1);
            adapter.notifyDataSetChanged();
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", "1".equals(type) ? "公告详情" : "消息详情");
        intent.putExtra("url", NetConfig.WebBaseUrl + "/" + "newsDetail.html?id=" + info.getId());
        startActivityAnim(intent);
    }

    @Override
    public void onClick(View v) {
    }
}
