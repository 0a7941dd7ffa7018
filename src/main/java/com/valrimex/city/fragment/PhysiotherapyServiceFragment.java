/*
 * Shows a technician's service orders for the current shop in a pull-to-refresh, paged list. A
 * refresh or load-more gesture calls fetchPhysiotherapyList, which posts the shop id and page
 * number and parses the reply into ResServiceOrderList. The reply then updates the refresh
 * layout's state, the page counter, the adapter's rows and the empty-state label. The fragment and
 * the HTTP callbacks share mPage. Callbacks may run after onDestroyView has unbound the views, so
 * they null-check every bound field first.
 */
package com.valrimex.city.fragment;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.lorleren.app.utils.ToastUtil;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.valrimex.city.R;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResServiceOrderList;
import com.valrimex.city.utils.ScreenUtils;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.views.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 理疗师-服务订单
 */
public class PhysiotherapyServiceFragment extends BaseFragment {

    @BindView(R.id.recycler_lsj_service_order_list)
    RecyclerView mRecyclerLsjServiceOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_lsj_service_order_empty)
    TextView mTvLsjServiceOrderEmpty;


    private View view;

    private OrderAdapter mOrderAdapter;
    /**
     * Page number sent with the next request. It starts at 1, is reset to 1 on refresh, and is
     * advanced only to the nextPage value the server returns.
     */
    private int mPage = 1;

    /**
     * The arguments bundle is empty. The fragment reads no arguments, and all its data comes from
     * ShopManager at request time.
     */
    public static PhysiotherapyServiceFragment newInstance() {
        Bundle args = new Bundle();

        PhysiotherapyServiceFragment fragment = new PhysiotherapyServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_physiotherapy_service;
    }

    @Override
    public void onCreateView() {
        mOrderAdapter = new OrderAdapter();
        mRecyclerLsjServiceOrderList.setAdapter(mOrderAdapter);

        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableRefresh(true);
        // Gives the boundary checks the RecyclerView rather than the content view the layout
        // passes in. Pull-to-refresh and load-more then trigger only when the list itself is
        // scrolled to its top or bottom.
        mRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canLoadmore(View content) {
                return super.canLoadmore(mRecyclerLsjServiceOrderList);
            }

            @Override
            public boolean canRefresh(View content) {
                return super.canRefresh(mRecyclerLsjServiceOrderList);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                fetchPhysiotherapyList(false);
            }
        });
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fetchPhysiotherapyList(true);
            }
        });
        // Starts the first load by running the refresh listener, which calls
        // fetchPhysiotherapyList(true). Without this line the list stays empty until the user
        // pulls.
        mRefreshLayout.autoRefresh();



    }

    /**
     * Loads one page of orders. With refresh true it restarts from page 1 and replaces the list;
     * with false it appends the page at mPage. The refresh flag is captured by the callback, so
     * each response is applied in the mode of the request that made it.
     */
    public void fetchPhysiotherapyList(final boolean refresh) {
        if (refresh) {
            mPage = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("biz", "order_page_list");
        // The shop id is read again on every call, so a refresh after the current shop changes
        // loads that shop's orders.
        params.put("shop_id", "" + ShopManager.getInstance().getCurrentShopId());
        params.put("page", "" + mPage);

        String baseUrl = "https://api.example";
        HttpUtils.getInstance().postRequestInfoNew(baseUrl, params, null, new HttpUtils.OnHttpRequestCallBack() {
            @Override
            public void onNetworkError() {
                // A network failure is routed through the same failure path with code -1. The
                // spinners stop and the message is toasted.
                onHttpRequestFail(-1, "网络连接失败");
            }

            @Override
            public void onHttpRequestSuccess(Object result) {
                if (null != mRefreshLayout) {
                    mRefreshLayout.finishRefresh();
                }
                ResServiceOrderList resServiceOrderList = HttpUtils.getInstance().parseResp(result + "", ResServiceOrderList.class);
                if (null != mRefreshLayout) {
                    // The page is advanced only when a parsed reply says more pages exist. For
                    // example, after page 1 returns nextPage 2, the next load-more requests page
                    // 2.
                    if (null != resServiceOrderList && !resServiceOrderList.noMore()) {
                        mPage = resServiceOrderList.nextPage;
                        mRefreshLayout.finishLoadmore(true);
                    } else {
                        // Arguments are delay 0, success and no more data. This stops the footer
                        // and disables further load-more. The same happens when the reply could
                        // not be parsed, which blocks paging until the next refresh.
                        mRefreshLayout.finishLoadmore(0, true, true);
                    }
                }
                if (null != mOrderAdapter && null != resServiceOrderList) {
                    // Rows are replaced or appended only on a parsed reply. An unparsable reply
                    // leaves the current rows in place.
                    mOrderAdapter.setItemsEntities(resServiceOrderList.items, refresh);
                }
                // the view may already be unbound when the response arrives
                if (null != mTvLsjServiceOrderEmpty) {
                    // The empty label follows the adapter's total row count, not the size of this
                    // page. So an appended empty page keeps it hidden.
                    if (null != mOrderAdapter && mOrderAdapter.getItemCount() <= 0) {
                        mTvLsjServiceOrderEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mTvLsjServiceOrderEmpty.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onHttpRequestFail(int code, String errMsg) {
                if (null != mRefreshLayout) {
                    mRefreshLayout.finishRefresh();
                    // A failed refresh only needs finishRefresh. A failed load-more also ends the
                    // footer with success false, so the user can try again.
                    if (!refresh) {
                        mRefreshLayout.finishLoadmore(false);
                    }
                }
                Activity context = getActivity();
                if (null != context) {
                    ToastUtil.showToast(context, errMsg);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the @BindView fields become null. This is why the HTTP callbacks check
        // them before use.
        unbinder.unbind();
    }

    /**
     * Holds every loaded row in one list that grows page by page and is cleared only by a refresh.
     */
    static class OrderAdapter extends RecyclerView.Adapter<OrderVH> {
        private List<ResServiceOrderList.ItemsEntity> mItemsEntities = new ArrayList<>();

        /**
         * With refresh true the old rows are cleared first. A null page adds nothing, but the list
         * is still redrawn, so a refresh with no items shows an empty list.
         */
        public void setItemsEntities(List<ResServiceOrderList.ItemsEntity> itemsEntities, boolean refresh) {
            if (refresh) {
                mItemsEntities.clear();
            }
            if (null != itemsEntities) {
                mItemsEntities.addAll(itemsEntities);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public OrderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lsj_service_order, parent, false);
            return new OrderVH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OrderVH holder, int position) {
            holder.bindData(mItemsEntities.get(position));
        }

        @Override
        public int getItemCount() {
            return null == mItemsEntities ? 0 : mItemsEntities.size();
        }
    }

    /**
     * Finds its views once at creation and refills them on each bind. Recycled holders can then
     * show any order without inflating again.
     */
    static class OrderVH extends RecyclerView.ViewHolder {

        private ResServiceOrderList.ItemsEntity mData;

        TextView mTvItemServiceOrderShopTitle;
        TextView mTvItemServiceOrderDatetime;
        TextView mTvItemServiceOrderOrderinfo;
        RoundImageView mRivItemServiceOrderMealImage;
        TextView mTvItemServiceOrderMealTitle;
        TextView mTvItemServiceOrderMealOriPrice;
        TextView mTvItemServiceOrderMealPrice;
        TextView mTvItemServiceOrderMealPeriod;
        TextView mTvItemServiceOrderMealStatus;
        private final ColorStateList mDefaultStatusColors;
        private final Drawable mDefaultStatusBackground;


        public OrderVH(View itemView) {
            super(itemView);
            mTvItemServiceOrderShopTitle = (TextView) itemView.findViewById(R.id.tv_item_service_order_shop_title);
            mTvItemServiceOrderDatetime = (TextView) itemView.findViewById(R.id.tv_item_service_order_datetime);
            mTvItemServiceOrderOrderinfo = (TextView) itemView.findViewById(R.id.tv_item_service_order_orderinfo);
            mRivItemServiceOrderMealImage = (RoundImageView) itemView.findViewById(R.id.riv_item_service_order_meal_image);
            mTvItemServiceOrderMealTitle = (TextView) itemView.findViewById(R.id.tv_item_service_order_meal_title);
            mTvItemServiceOrderMealOriPrice = (TextView) itemView.findViewById(R.id.tv_item_service_order_meal_ori_price);
            mTvItemServiceOrderMealPrice = (TextView) itemView.findViewById(R.id.tv_item_service_order_meal_price);
            mTvItemServiceOrderMealPeriod = (TextView) itemView.findViewById(R.id.tv_item_service_order_meal_period);
            mTvItemServiceOrderMealStatus = (TextView) itemView.findViewById(R.id.tv_item_service_order_meal_status);
            // Adds the strike-through flag to the paint's existing flags. Other flags are kept,
            // and the original price shows crossed out.
            mTvItemServiceOrderMealOriPrice.getPaint().setFlags(mTvItemServiceOrderMealOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The layout's own status colour and background are captured before any bind changes
            // them. The catch block can then restore them on a recycled row that last showed a
            // server colour.
            mDefaultStatusColors = mTvItemServiceOrderMealStatus.getTextColors();
            mDefaultStatusBackground = mTvItemServiceOrderMealStatus.getBackground();
        }

        void bindData(ResServiceOrderList.ItemsEntity data) {
            mData = data;
            if (null != mData) {
                mTvItemServiceOrderShopTitle.setText(mData.shop_name);
                mTvItemServiceOrderDatetime.setText(mData.start_time);
                mTvItemServiceOrderOrderinfo.setText("订单号:" + mData.order_nu);
                Glide.with(mRivItemServiceOrderMealImage).load(mData.head_img).into(mRivItemServiceOrderMealImage);
                mTvItemServiceOrderMealTitle.setText(mData.order_name);
                // Both prices are formatted to two decimals with a yuan sign, so 128.5 shows as
                // ¥128.50.
                mTvItemServiceOrderMealOriPrice.setText(String.format("¥%.2f", Double.valueOf(mData.total_price)));
                mTvItemServiceOrderMealPrice.setText(String.format("¥%.2f", Double.valueOf(mData.actual_price)));
                // The period label is hidden when no term is given. It is set visible again
                // whenever a term is present, because the holder may be recycled from a row that
                // hid it.
                if (TextUtils.isEmpty(mData.term_type)) {
                    mTvItemServiceOrderMealPeriod.setVisibility(View.GONE);
                } else {
                    mTvItemServiceOrderMealPeriod.setText(mData.term_type);
                    mTvItemServiceOrderMealPeriod.setVisibility(View.VISIBLE);
                }
                mTvItemServiceOrderMealStatus.setText(mData.status_name);
                // The colour comes without a leading hash, so for example FF5500 is parsed as
                // #FF5500. Color.parseColor throws on text it cannot read. Then the text colour
                // and border return to the layout defaults, and the row still shows.
                try {
                    mTvItemServiceOrderMealStatus.setTextColor(Color.parseColor("#" + mData.status_name_corlors));
                    // A new rectangle is built for each bind, with only a 1dp stroke in the status
                    // colour and no fill colour set.
                    GradientDrawable shapeDrawable = new GradientDrawable();
                    shapeDrawable.setShape(GradientDrawable.RECTANGLE);
                    shapeDrawable.setStroke(ScreenUtils.dip2px(itemView.getContext(), 1), Color.parseColor("#" + mData.status_name_corlors));
                    mTvItemServiceOrderMealStatus.setBackground(shapeDrawable);
                } catch (Exception e) {
                    mTvItemServiceOrderMealStatus.setTextColor(mDefaultStatusColors);
                    mTvItemServiceOrderMealStatus.setBackground(mDefaultStatusBackground);
                }
            }
        }
    }

}
