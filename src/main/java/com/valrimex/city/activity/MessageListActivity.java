/*
 * Shows a message list with two tabs, "1" and "2", whose items come from a MessageListPresenter.
 * The adapter is built over the presenter's list, and the presenter reports back through
 * refreshAdapter, onSuccess, onNetError, showToast and stopRefreshView. Tab clicks,
 * pull-to-refresh, load-more and the network-error view all reload through presenter.initData with
 * the current noticeType, passing true only for load-more. Clicking an item posts status "1" and
 * opens its detail page once that post succeeds, while a long press offers deletion, which posts
 * status "3" and rebuilds the list. In onCreate, init must run before the first
 * presenter.initData, because init is what creates the presenter.
 */
package com.valrimex.city.activity;

import cn.lorleren.app.model.webview.WebViewActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.adapter.MessageListAdapter;
import com.valrimex.city.bean.MessageInfo;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.imp.IMessageContract;
import com.valrimex.city.imp.ISuccessCallBack;
import com.valrimex.city.imp.RecyclerViewItemClickListener;
import com.valrimex.city.presenter.MessageListPresenter;
import com.valrimex.city.utils.Logger;
import com.valrimex.city.utils.PreferenceUtil;
import cn.lorleren.app.utils.ToastUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.utils.statue_bar.Eyes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, the refresh layout's listener, the adapter's click listener and
 * a success callback at once, so all of these callbacks land on this instance.
 */
public class MessageListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadmoreListener,IMessageContract.IMessageList_View, RecyclerViewItemClickListener<MessageInfo>,ISuccessCallBack {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.notic1)
    TextView notic1;
    @BindView(R.id.notic2)
    TextView notic2;
    @BindView(R.id.notic1line)
    TextView notic1line;
    @BindView(R.id.notic2line)
    TextView notic2line;
    @BindView(R.id.include_empty_msg)
    RelativeLayout mRelEmptyMsg;
    @BindView(R.id.rel_net_root)
    RelativeLayout mRelNet;
    @BindView(R.id.tv_epmty_msg)
    TextView mTvEmptyMsgTip;
    /**
     * Built in init over presenter.getMessageInfos(), and replaced each time init runs again after
     * a deletion.
     */
    private  MessageListAdapter adapter;
    /**
     * Created in init with this activity passed twice, once as the view and once as the callback.
     */
    private  MessageListPresenter presenter;
    /**
     * The selected tab, "1" or "2". It is set from the launching intent and by tab clicks, passed
     * to every presenter.initData call and read by switchTab.
     */
    String noticeType="1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title text means "Message center".
        initTitleLayout("消息中心");
        // Reads noticeType from the intent and colors the tab bar. It does not touch the
        // presenter, so it can run before init.
        initData();
        // Creates the presenter and the adapter, which must both exist before the initData call
        // below and before any refresh callback.
        init();
        initRefreshLayout();

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.white));

        // First load for the tab chosen by the intent; false means this is not a load-more.
        presenter.initData(false,noticeType);
        // Selecting tab "1" recolors the underline and text of both tabs, then reloads the list
        // for that tab from the start.
        notic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeType="1";
                notic2line.setBackgroundColor(getResources().getColor(R.color.split_line_color));
                notic1line.setBackgroundColor(getResources().getColor(R.color.new_message_tab));
                notic1.setTextColor(getResources().getColor(R.color.new_message_tab));
                notic2.setTextColor(getResources().getColor(R.color.new_message_tab_no));
                presenter.initData(false,noticeType);

            }
        });
        // Mirror of the tab "1" handler, for tab "2".
        notic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeType="2";
                notic2line.setBackgroundColor(getResources().getColor(R.color.new_message_tab));
                notic1line.setBackgroundColor(getResources().getColor(R.color.split_line_color));
                notic2.setTextColor(getResources().getColor(R.color.new_message_tab));
                notic1.setTextColor(getResources().getColor(R.color.new_message_tab_no));
                presenter.initData(false,noticeType);

            }
        });


    }

    /**
     * Takes noticeType from the "noticeType" intent extra, which must be present because equals is
     * called on it. "2" selects the second tab and any other value selects the first, and the
     * choice is also stored under the "show_message" preference.
     */
    private void initData() {
        Intent intent = getIntent();
        noticeType = intent.getStringExtra("noticeType");
        if(noticeType.equals("2")){
            PreferenceUtil.putObject(App.getInst(), "show_message","2");

            notic2line.setBackgroundColor(getResources().getColor(R.color.new_message_tab));
            notic1line.setBackgroundColor(getResources().getColor(R.color.split_line_color));
            notic2.setTextColor(getResources().getColor(R.color.new_message_tab));
            notic1.setTextColor(getResources().getColor(R.color.new_message_tab_no));
        }else{
            PreferenceUtil.putObject(App.getInst(), "show_message","1");
            notic2line.setBackgroundColor(getResources().getColor(R.color.split_line_color));
            notic1line.setBackgroundColor(getResources().getColor(R.color.new_message_tab));
            notic1.setTextColor(getResources().getColor(R.color.new_message_tab));
            notic2.setTextColor(getResources().getColor(R.color.new_message_tab_no));
        }

    }

    /**
     * The layout manager is set before the adapter, and the adapter is given the presenter's
     * current list so that it renders what the presenter loads.
     */
    private void init() {
        presenter = new MessageListPresenter(this,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new MessageListAdapter(this,presenter.getMessageInfos());
        // Routes item clicks and long presses to itemClick and setOnLongClick.
        adapter.setOnRecyclerViewItemClickListener(this);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_message_list;
    }


    /**
     * Registers this activity for both pull-to-refresh and load-more and enables load-more. It is
     * called again after a deletion, which re-registers the same listeners.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
        mRefreshLayout.setEnableLoadmore(true);
    }

    /**
     * Passes true, unlike every other reload in this class, so the presenter loads further items
     * for the current tab.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        presenter.initData(true,noticeType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.initData(false,noticeType);
    }

    @Override
    public void refreshAdapter() {
        // Posts the adapter update to the main thread with runOnUiThread, so the presenter can
        // call this from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("adtada..",presenter.getMessageInfos().toString());
                // Hands the adapter the presenter's current list before it redraws.
                adapter.setListinfo(presenter.getMessageInfos());
                presenter.getMessageInfos();
            }
        });

    }

    @Override
    public void showToast(String msg) {
        // Uses the same main-thread posting as refreshAdapter; msg is captured by the Runnable.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(MessageListActivity.this,msg);
            }
        });

    }


    @Override
    public void stopRefreshView() {
        // Ends both the load-more and the refresh indicator, so callers need not know which
        // gesture started the load.
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void itemClick(MessageInfo info) {
        // Posts status "1" first; the detail page is opened by that request's success callback,
        // not by this method.
        getMessageRead(info.getMsg_id(),"1");
        try {
            // Blocks the calling thread for 300 ms. An interrupt ends the wait early, and the
            // interrupted flag is restored.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Concatenating with "" turns getRead into a string whatever its type, so 1 and "1" both
        // count as read. For example, read 0 gives "0", and the item is then marked read.
        if (!"1".equals(""+info.getRead())){
            setMsgReadState(info);
            // Marks the item read locally so that a second click skips this block, then redraws
            // the list.
            info.setRead(1);
            adapter.notifyDataSetChanged();
            // If the adapter holds no items, switchTab shows the empty-state view.
            if (adapter.getItemCount() == 0) {
                switchTab();
            }


        }
    }

    @Override
    public void setOnLongClick(MessageInfo info) {
        // A long press asks for delete confirmation for that message id.
        onCreateDialog(info.getMsg_id());
    }


    private void setMsgReadState(MessageInfo info) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("push_id", String.valueOf(info.getPush_id()));
    }
    /**
     * Posts a status change for message nid: "1" from an item click, "3" from the delete dialog.
     * On success of status "1" it opens the detail page for nid; failures and network errors do nothing.
     */
    public void getMessageRead(final String nid, final String status) {
        Map<String, String> params = new HashMap<String, String>();
        // The request fields are nid (the message id), status (the new state), aid (the current
        // user's id) and biz (a fixed action name).
        params.put("nid", nid);
        params.put("status", status);
        params.put("aid", UserUtils.getUserInfo().getUser_id());
        params.put("biz", "notification_status_app");

        // Posts the fields and asks for the response to be parsed as MessageInfo; the result is
        // only logged.
        HttpUtils.getInstance().postRequestInfoNew("https://api.messages.example", params,MessageInfo.class,
                new HttpUtils.OnHttpRequestCallBack() {
                    @Override
                    public void onHttpRequestSuccess(Object result) {
                      Logger.i("notification_status_app =>>>result>>>2018>>>>>>>>>>>>@@>>>>>>>>>>>>>>>> " + result);
                        if (!"1".equals(status)) {
                            return;
                        }

                        Intent intent = new Intent(MessageListActivity.this, WebViewActivity.class);
                        intent.putExtra("title", "消息详情");
                        // The detail URL is the web base URL plus "/newsDetail.html?id=" and the
                        // message id, so nid "42" gives WebBaseUrl/newsDetail.html?id=42. The
                        // title extra means "Message details".
                        intent.putExtra("url", NetConfig.WebBaseUrl + "/" + "newsDetail.html?id=" + nid);
                        startActivity(intent);
                    }

                    @Override
                    public void onHttpRequestFail(int requestCode, String msg) {
                    }

                    @Override
                    public void onNetworkError() {
                    }
                });

    }

    public void onCreateDialog(String nid) {
        // The dialog asks "Delete this message?"; "Cancel" does nothing and "OK" deletes.
        new AlertDialog.Builder(this)
                .setMessage("确定删除这条信息吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Posts status "3" for the message, waits one second on this thread, then
                        // rebuilds and reloads.
                        getMessageRead(nid,"3");
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        // Re-registers the refresh listeners and, through init, replaces the
                        // presenter and adapter, so the reload below runs on a fresh presenter for
                        // the current tab.
                        initRefreshLayout();
                        init();
                        presenter.initData(false,noticeType);

                    }
                }).create().show();
    }
    @Override
    public void onSuccess(final int value, List<MessageInfo> messageInfos) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("nitice:value","nocetice:"+noticeType);
                adapter.notifyDataSetChanged();
                if (value == 0) {
                    switchTab();
                } else {
                    mRelEmptyMsg.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onNetError() {
        // Swaps the refresh layout for the network error view; tapping that view swaps them
        // back and reloads.
        mRelNet.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        // Each network error sets a new click listener, which replaces the previous one.
        mRelNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRelNet.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
                // Reloads the current tab from the start.
                presenter.initData(false,noticeType);
            }
        });
    }


    /**
     * Despite its name, this does not change tabs. It shows the empty-state view with an image and
     * text for the current tab: "no announcements yet" for "1" and "no messages yet" for anything
     * else.
     */
    private void switchTab() {
        if (noticeType.equals("1")) {
            Drawable noticeDble = getResources().getDrawable(R.drawable.nocont_bg_notice);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // first set to the drawable's minimum size.
            noticeDble.setBounds(0, 0, noticeDble.getMinimumWidth(), noticeDble.getMinimumHeight());
            mTvEmptyMsgTip.setCompoundDrawables(null, noticeDble, null, null);
            mTvEmptyMsgTip.setText("亲，暂时没有公告呦~");
        } else {
            Drawable sysDble = getResources().getDrawable(R.drawable.nocont_bg_sysmsg);
            sysDble.setBounds(0, 0, sysDble.getMinimumWidth(), sysDble.getMinimumHeight());
            mTvEmptyMsgTip.setCompoundDrawables(null, sysDble, null, null);
            mTvEmptyMsgTip.setText("亲，暂时没有消息呦~");
        }
        // Only the empty view is made visible; the list's own visibility is left unchanged.
        mRelEmptyMsg.setVisibility(View.VISIBLE);
        }
}
