/*
 * Drives the order list screen: the selected tab becomes an order_type code, orders for the
 * current user and shop are fetched, and the result fills the RecyclerView adapter or shows the
 * empty or error view. A fetch runs on construction, on each new tab selection and on onRestart,
 * and each one shows a progress dialog that every callback closes. Taps inside a row are routed by
 * view id to the detail, payment, repeat-purchase or evaluation screens, or copy the order number
 * to the clipboard.
 */
package cn.lorleren.app.model.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.order.adapter.OrderListAdapter;
import cn.lorleren.app.model.order.entity.BackOrderListEntity;
import cn.lorleren.app.model.order.entity.OrderListEntity;
import cn.lorleren.app.model.order.entity.PayInfoEntity;
import cn.lorleren.app.model.service.entity.ServiceDetailsEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityOrderListBinding;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The binding, context, progress dialog and startActivityAnim used below come from the MyBaseModel
 * base class.
 */
public class OrderListModel extends MyBaseModel<ActivityOrderListBinding> implements OnRefreshListener, OnLoadmoreListener {

    private NormalTitleModel normalTitleModel;

    public OrderListModel(ActivityOrderListBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("我的订单");
        // The launching intent can preselect a tab through the index extra; without it, tab 0 is
        // selected.
        int index = context.getIntent().getIntExtra("index", 0);
        // The tab is selected before the listener below is registered, so this selection fires no
        // callback and the explicit call that follows fetches exactly once.
        binding.tablayout.getTabAt(index).select();
        getMessageList();
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of tab refetches; reselecting the current tab does nothing.
                getMessageList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Starts with no data; each getMessageList result replaces the whole list.
        adapter = new OrderListAdapter(context, null);
        adapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                // Clicks are dispatched by the id of the tapped child view; any other id is
                // ignored.
                if (v.getId() == R.id.root) {
                    Intent intent = new Intent(context, OrderDetailsActivity.class);
                    // The detail screen gets the tapped row's status, order id, service, goods id
                    // and order name.
                    intent.putExtra("status", adapter.getmDatas().get(position).getStatus());
                    intent.putExtra("orderId", adapter.getmDatas().get(position).getId());
                    intent.putExtra("type", adapter.getmDatas().get(position).getService());
                    intent.putExtra("goodid", adapter.getmDatas().get(position).getGoods_id());
                    intent.putExtra("goodn", adapter.getmDatas().get(position).getOrder_name());
                    startActivityAnim(intent);
                } else if (v.getId() == R.id.tv_action) {
                    // The action button depends on the row's status: 0 opens payment, 20 and 8
                    // open a repeat purchase, 19 opens evaluation, and any other status does
                    // nothing.
                    switch (adapter.getmDatas().get(position).getStatus()) {
                        case 0:
                            //去支付
                            Intent intent = new Intent(context, OrderPayActivity.class);
                            PayInfoEntity payInfoEntity = new PayInfoEntity();
                            payInfoEntity.setMoney(adapter.getmDatas().get(position).getActual_price());
                            payInfoEntity.setOrder_no(adapter.getmDatas().get(position).getOrder_no());
                            // The shop id comes from the currently selected shop, not from the
                            // order row.
                            payInfoEntity.setShop_id(ShopManager.getInstance().getCurrentShopId());
                            payInfoEntity.setSubject(adapter.getmDatas().get(position).getTitle());
                            payInfoEntity.setBody(adapter.getmDatas().get(position).getTitle());
                            payInfoEntity.setRemain_sec(adapter.getmDatas().get(position).getRemain_sec());
                            payInfoEntity.setGoods_name(adapter.getmDatas().get(position).getOrder_name());
                            intent.putExtra("info", payInfoEntity);
                            startActivityAnim(intent);
                            break;
                        case 20:
                        case 8:
                            //再次购买
                            Intent intent1 = new Intent(context, OrderDetailsActivity.class);
                            // Status -1 is sent instead of the row's own status, with an info
                            // extra built from the row; price and real price both carry
                            // actual_price, and id and order_id both carry the order id.
                            intent1.putExtra("status", -1);
                            intent1.putExtra("type", adapter.getmDatas().get(position).getService());
                            ServiceDetailsEntity entity = new ServiceDetailsEntity();
                            entity.setService(adapter.getmDatas().get(position).getService());
                            entity.setName(adapter.getmDatas().get(position).getOrder_name());
                            entity.setHeadImag(adapter.getmDatas().get(position).getHead_img());
                            entity.setPrice(adapter.getmDatas().get(position).getActual_price());
                            entity.setId(adapter.getmDatas().get(position).getId());
                            entity.setRealPrice(adapter.getmDatas().get(position).getActual_price());
                            entity.setOrder_id(adapter.getmDatas().get(position).getId());
                            entity.setGoods_id(adapter.getmDatas().get(position).getGoods_id());
                            intent1.putExtra("info", entity);
                            startActivityAnim(intent1);
                            break;
                        case 19:
                            //评价
                            Intent intent2 = new Intent(context, EvaluateActivity.class);
                            // The service is turned into a String by concatenation, while the
                            // other extras keep their own types.
                            intent2.putExtra("service", adapter.getmDatas().get(position).getService() + "");
                            intent2.putExtra("goodsId", adapter.getmDatas().get(position).getGoods_id());
                            intent2.putExtra("orderId", adapter.getmDatas().get(position).getId());
                            intent2.putExtra("head_img", adapter.getmDatas().get(position).getHead_img());
                            intent2.putExtra("title", adapter.getmDatas().get(position).getTitle());
                            startActivityAnim(intent2);
                            break;
                        default:
                            break;
                    }
                } else if (v.getId() == R.id.tv_copy) {
                    String code = adapter.getmDatas().get(position).getOrder_no();
                    // android.content.ClipboardManager and ClipData only exist from API 11, so
                    // older devices use the android.text clipboard; newer ones set a plain-text
                    // clip whose label and text are both the order number.
                    if (Build.VERSION.SDK_INT < 11) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(code);
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(code, code);
                        clipboard.setPrimaryClip(clip);
                    }
                    ToastUtil.showToast(context, "复制成功！");
                }
            }
        });
        binding.rvList.setAdapter(adapter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Assigned in the constructor; every fetch replaces its data through setmDatas.
     */
    private OrderListAdapter adapter;


    @Override
    public int getStateBarColor() {
        return R.color.white;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        getMessageList();
    }

    public void getMessageList() {
        // Maps tab position to order_type: 0→99, 1→0, 2→3, 3→19, 4→8, and any other position keeps
        // 0. For example, the fourth tab (position 3) requests type 19, the same status the action
        // button treats as evaluate.
        int type = 0;
        switch (binding.tablayout.getSelectedTabPosition()) {
            case 0:
                type = 99;
                break;
            case 1:
                type = 0;
                break;
            case 2:
                type = 3;
                break;
            case 3:
                type = 19;
                break;
            case 4:
                type = 8;
                break;
        }
        // Shown before the request; each of the three callbacks below cancels it.
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", UserUtils.getUserInfo().getUser_id());
        params.put("shop_id", ShopManager.getInstance().getCurrentShopId());
        params.put("order_type", type);
        params.put("biz", "my_order_app");
        // Common request fields are added to the same map after the screen-specific ones.
        HttpParams.addGeneralParam(params);
        new HttpUtil("https://api.shopapp.example").getObjectBean(params, BackOrderListEntity.class, new HttpUtilInterface<BackOrderListEntity>() {
            @Override
            public void backSuccess(BackOrderListEntity entity) {
                // A null or empty item list clears the adapter and shows the empty view; a
                // non-empty list replaces the adapter data and hides it. Either way the error view
                // is hidden.
                if (entity.getItem() != null && entity.getItem().size() > 0) {
                    adapter.setmDatas(entity.getItem());
                    adapter.notifyDataSetChanged();
                    binding.emptyInfo.getRoot().setVisibility(View.GONE);
                } else {
                    adapter.setmDatas(null);
                    adapter.notifyDataSetChanged();
                    binding.emptyInfo.getRoot().setVisibility(View.VISIBLE);
                }
                binding.errorInfo.getRoot().setVisibility(View.GONE);
                cancelProgressDialog();
            }

            @Override
            public void backFail(int code, String error) {
                // A failure with a message only shows it as a toast and hides both views, leaving
                // the previous list on screen.
                ToastUtil.showToast(context, error);
                binding.errorInfo.getRoot().setVisibility(View.GONE);
                binding.emptyInfo.getRoot().setVisibility(View.GONE);
                cancelProgressDialog();
            }

            @Override
            public void backAbnormal(int code) {
                // An abnormal result shows the error view instead and also leaves the adapter data
                // as it was.
                binding.errorInfo.getRoot().setVisibility(View.VISIBLE);
                binding.emptyInfo.getRoot().setVisibility(View.GONE);
                cancelProgressDialog();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }
}
