/*
 * Shows a paged list of coin records with pull-to-refresh and load-more. curPage holds the next
 * page to request, and count holds the server's total, which stays -1 until a response arrives. A
 * refresh resets curPage to 1, and the response then replaces the adapter's data; later pages are
 * appended. The title's right icon opens a web page about the coin, and autoRefresh at
 * construction starts the first load.
 */
package cn.lorleren.app.model.mine;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.RightIconTitleModel;
import cn.lorleren.app.model.mine.adapter.XfcCoinsListAdapter;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.ActivityCurrencyHisBinding;
import com.valrimex.city.entity.response.ResLorlerenCoinList;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class XfcCoinsModel extends MyBaseModel<ActivityCurrencyHisBinding> implements OnRefreshListener,OnLoadmoreListener{
    private RightIconTitleModel normalTitleModel;
    private XfcCoinsListAdapter xfcCoinsListAdapter;
    /**
     * Next page to request, 1-based; it only advances after a successful response.
     */
    int curPage=1;
    /**
     * -1 means the total is not known yet, and load-more always fetches while it stays -1.
     */
    int count=-1;
    @Override
    public int getStateBarColor() {
        return R.color.white;
    }
    public XfcCoinsModel(ActivityCurrencyHisBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel=new RightIconTitleModel(binding.title,context);
        normalTitleModel.setTitleText("幸福币");
        normalTitleModel.setRightIcon(R.mipmap.icon_question);
        normalTitleModel.setClickAction(new RightIconTitleModel.ClickAction() {
            @Override
            public void onClick() {
                // The help page address is NetConfig.H5BaseUrl followed by a fixed path.
                WebViewActivity.openUrl(context, NetConfig.H5BaseUrl + "/sport/#/app_AboutXfb", "关于幸福币", true);

            }
        });
        xfcCoinsListAdapter=new XfcCoinsListAdapter(context);
        binding.rvList.setAdapter(xfcCoinsListAdapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        binding.smartRefreshLayout.setOnLoadmoreListener(this);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        // autoRefresh makes the layout call onRefresh, which loads page 1.
        binding.smartRefreshLayout.autoRefresh();

    }

    @Override
    public void onClick(View v) {

    }

    private void getRecord() {
        Map<String,Object> param=new HashMap<>();
        param.put("biz","lorleren_coin_list_app");
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        // The page number is sent as a string.
        param.put("page", ""+curPage);
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, ResLorlerenCoinList.class,new HttpUtilInterface<ResLorlerenCoinList>() {

            @Override
            public void backSuccess(ResLorlerenCoinList obj) {
                // Page 1 replaces the whole list; a null list becomes an empty one, so the empty
                // panel appears instead of a crash in size().
                if(curPage==1){
                    xfcCoinsListAdapter.setmDatas(obj.getItems().getLists() != null ? obj.getItems().getLists() : new ArrayList<>());
                    xfcCoinsListAdapter.notifyDataSetChanged();
                    if (xfcCoinsListAdapter.getmDatas() == null || xfcCoinsListAdapter.getmDatas().size() == 0) {
                        binding.emptyInfo.tvEmptyRecordTip.setText("没有记录");
                        binding.emptyInfo.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyInfo.getRoot().setVisibility(View.GONE);
                    }
                }else{
                    // Any later page is appended to the adapter's current list.
                    xfcCoinsListAdapter.getmDatas().addAll(obj.getItems().getLists());
                    xfcCoinsListAdapter.notifyDataSetChanged();
                }
                // Both finishes are called because the same handler serves refresh and load-more,
                // and stopping the inactive one has no effect.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadmore();
                // Example: if count is 25 and page 1 returns 10 items, curPage becomes 2.
                // Load-more keeps fetching until the adapter holds 25.
                count=obj.getItems().getCount();
                curPage++;
                binding.errorInfo.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadmore();

                // A server failure keeps the current list and hides both panels; a network failure
                // below shows the error panel instead.
                binding.emptyInfo.getRoot().setVisibility(View.GONE);
                binding.errorInfo.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadmore();

                binding.emptyInfo.getRoot().setVisibility(View.GONE);
                binding.errorInfo.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the response take the replace branch in backSuccess.
        curPage=1;
        getRecord();
    }

    /**
     * 上拉加载时触发
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // With count 25 and 20 items loaded, 20 < 25 and the next page is fetched. At 25 items the
        // else branch runs.
        if(count==-1||xfcCoinsListAdapter.getmDatas().size()<count){
            getRecord();
        }else{
            // The load-more spinner is stopped here because no request will run and call
            // finishLoadmore.
            refreshlayout.finishLoadmore();
        }

    }
}
