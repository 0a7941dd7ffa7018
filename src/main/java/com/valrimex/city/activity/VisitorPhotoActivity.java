/*
 * Shows visitor photo records in a swipe-to-delete list with pull-to-refresh and load-more.
 * VisitorPhotoListPresenter is called with a mode string and an anchor id: mode 1 with anchor "0"
 * loads the first page, mode 2 sends the first cached id and its results go in front, mode 3 sends
 * the last cached id and its results are appended. Results come back through onIVisitorSuccess,
 * which merges them into visitorList by the current pageState, passes the list to the adapter and
 * toggles the empty view. A successful delete reloads from the first page.
 */
package com.valrimex.city.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.adapter.VisitorPhotoListAdapter;
import cn.lorleren.app.model.home.entity.ResponseVisitorList;
import com.valrimex.city.imp.IVisitorPhotocallback;
import com.valrimex.city.presenter.VisitorPhotoListPresenter;
import com.valrimex.city.utils.ScreenUtils;
import cn.lorleren.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VisitorPhotoActivity extends BaseActivity implements IVisitorPhotocallback, IVisitorPhotocallback.IVisitorPhotoDelCallback {
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_titlebar_txt)
    TextView mTvTitle;

    @BindView(R.id.swipelistview)
    SwipeMenuListView swipeMenuListView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Records gathered across refreshes and load-more calls; its first and last ids anchor the
     * next request, and its size decides whether the empty view shows.
     */
    List<ResponseVisitorList.ItemsBean> visitorList;//数据集

    /**
     * Scratch copy used only while prepending, so the old records can be added back after the new
     * ones.
     */
    List<ResponseVisitorList.ItemsBean> curVisitorList=new ArrayList<>();//过时的数据缓存集
    VisitorPhotoListPresenter visitorPhotoListPresenter;
    VisitorPhotoListAdapter mAdapter;
    /**
     * Passed to the adapter at construction; later results reach the adapter through setData.
     */
    List<ResponseVisitorList.ItemsBean> mList;//数据集

    @BindView(R.id.rel_empty_record)
    RelativeLayout mRelEmpty;

    @BindView(R.id.rel_net_root)
    RelativeLayout mRelNet;

    @BindView(R.id.tv_empty_record_tip)
    TextView mTvEmptyTxt;

     String pageState="1";//当前页面数据状态，（1，刷新，2.刷新，3加载）
     /**
      * Anchor record id sent with each request: "0" goes with mode 1, otherwise it is the first or
      * last id in visitorList.
      */
     String mid="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init creates the adapter and presenter that the listeners set up next use when they
        // fire.
        init();
        initListener();
    }


    private void init() {
        mTvTitle.setText("访客留影");
        mList = new ArrayList<>();
        mAdapter = new VisitorPhotoListAdapter(this, mList);
        swipeMenuListView.setAdapter(mAdapter);
       visitorList=new ArrayList<>();
        smartRefreshLayout.setEnableLoadmore(true);
        //进来，就是只刷新第一页最新的数据
        visitorPhotoListPresenter = new VisitorPhotoListPresenter();
        // The first request uses mode "1" and anchor "0", so its result replaces the cached list.
        visitorPhotoListPresenter.getVisitorphotoList(this, this, pageState, mid);
        //删除菜单
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu swipeMenu) {
                {
                    SwipeMenuItem delItem = new SwipeMenuItem(VisitorPhotoActivity.this);
                    delItem.setBackground(R.color.new_video_del);
                    delItem.setTitle("删除");
                    delItem.setTitleColor(Color.WHITE);
                    delItem.setTitleSize(16);
                    // The delete button is 100 dp wide, converted to pixels for this screen.
                    delItem.setWidth(ScreenUtils.dip2px(VisitorPhotoActivity.this, 100));
                    swipeMenu.addMenuItem(delItem);
                }

            }
        };
        swipeMenuListView.setMenuCreator(creator);

    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_visitor_photo;
    }

    private void initListener() {
        swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Reads the id from the adapter's item at the swiped position and asks the
                // presenter to delete it; returning false lets the swipe menu close after the
                // click.
                String sid=""+((ResponseVisitorList.ItemsBean) mAdapter.getItem(position)).getId();
                visitorPhotoListPresenter.delVisitor(sid);
                return false;
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.e("smart","refresh");
              // With nothing cached the refresh falls back to a first-page load; otherwise mode 2
              // sends the first cached id, e.g. a list starting with id 57 sends mid "57".
              if (visitorList==null||( visitorList!=null&&visitorList.size() == 0)) {
                    pageState="1";
                    mid="0";
                } else {
                 if (visitorList!=null&& visitorList.size()>0) {
                     pageState="2";
                     Log.e("refresh：down",visitorList.get(0).toString());
                     mid = "" + visitorList.get(0).getId();
                 }
                }
                visitorPhotoListPresenter.getVisitorphotoList(VisitorPhotoActivity.this, VisitorPhotoActivity.this, pageState,mid);
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
               // Load-more also falls back to mode 1 when nothing is cached; otherwise mode 3
               // sends the last cached id, e.g. ids [57, 50, 42] send "42".
               if (visitorList==null||( visitorList!=null&&visitorList.size() == 0)) {
                    pageState="1";
                    mid="0";
                }
                else {
                    if (visitorList!=null&& visitorList.size()>0) {
                        pageState="3";
                        mid= visitorList.get(visitorList.size()-1).getId()+"";
                    }
                }
                visitorPhotoListPresenter.getVisitorphotoList(VisitorPhotoActivity.this, VisitorPhotoActivity.this, pageState, mid);
                Log.e("smart","loadmore");
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void onIVisitorSuccess(final List<ResponseVisitorList.ItemsBean> list) {
        // All merging and view updates are posted to the UI thread because they touch the adapter
        // and views.
        VisitorPhotoActivity.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Mode 1 replaces the cache; an empty result leaves visitorList empty without
                // calling setData, and the empty view below takes over.
                if ("1".equals(pageState)){
                    visitorList.clear();
                    if (list != null && list.size() > 0) {
                        visitorList.addAll(list);
                        mAdapter.setData(list);
                    }
                    smartRefreshLayout.finishRefresh();
                }else if ("2".equals(pageState)){
                    // Mode 2 puts the new records first: cache [50, 42] and result [60, 57] become
                    // [60, 57, 50, 42]; an empty result keeps the cache as it was.
                    if (list != null && list.size() > 0) {
                        /*前面再塞过来最新的新数据*/
                        curVisitorList.clear();
                        curVisitorList.addAll(visitorList);
                        visitorList.clear();
                        visitorList.addAll(list);
                        visitorList.addAll(curVisitorList);
                    }
                    mAdapter.setData(visitorList);
                    smartRefreshLayout.finishRefresh();
                }else if ("3".equals(pageState)){

                    // Mode 3 appends; finishLoadmore runs even for an empty page so the footer
                    // stops its loading state.
                    if (list != null && list.size() > 0) {
                        visitorList.addAll(list);
                        mAdapter.setData(visitorList);
                    }
                    smartRefreshLayout.finishLoadmore();
                }
                // After any mode, an empty cache hides the refresh layout and shows the empty view
                // with its text and top drawable.
                if (visitorList==null||(visitorList!=null&&visitorList.size() == 0) ) {
                    mRelEmpty.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.GONE);
                    mTvEmptyTxt.setText("咦！今天又是安静的一天");
                    Drawable visDble = getResources().getDrawable(R.drawable.nocont_bg__visrec);
                    visDble.setBounds(0, 0, visDble.getMinimumWidth(), visDble.getMinimumHeight());
                    mTvEmptyTxt.setCompoundDrawables(null, visDble, null, null);
                } else {
                    mRelEmpty.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onIVisitorNetError() {
        // A network error hides the list and shows the network view instead.
        mRelNet.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * 删除访客结果
     */
    @Override
    public void onIVisitorPhotpDelSuccess() {

        VisitorPhotoActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(VisitorPhotoActivity.this, "删除成功");
                // pageState is set to "1" so onIVisitorSuccess treats the reload as a full
                // replacement, which drops the deleted record from the cache.
                pageState="1";
                //删除后重新刷新
                visitorPhotoListPresenter.getVisitorphotoList(VisitorPhotoActivity.this, VisitorPhotoActivity.this, "1", "0");
            }
        });

    }
}
