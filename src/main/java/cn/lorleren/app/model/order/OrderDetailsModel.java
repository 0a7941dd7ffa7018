/*
 * Drives an order details screen in one of two modes, chosen by the "status" intent extra. With no
 * status (-1) it renders a not-yet-placed order from a serialized ServiceDetailsEntity and lets
 * the user change the quantity and submit. Otherwise it fetches an existing order by "orderId" and
 * rebuilds a ServiceDetailsEntity from the response. Both paths end in showUI, which fills the
 * views, loads the goods image and only then binds the click listeners. The entity and num fields
 * are shared by the click handlers and the network actions, and both submitting and paying open
 * OrderPayActivity with a PayInfoEntity.
 */
package cn.lorleren.app.model.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.common.DescriptionTitleModel;
import cn.lorleren.app.model.order.entity.BackOrderInfoEntity;
import cn.lorleren.app.model.order.entity.PayInfoEntity;
import cn.lorleren.app.model.service.entity.ResCreateOrder;
import cn.lorleren.app.model.service.entity.ServiceDetailsEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.AppUtils;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityOrderDetailsBinding;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

public class OrderDetailsModel extends MyBaseModel<ActivityOrderDetailsBinding> {

    private ServiceDetailsEntity entity;
    private DescriptionTitleModel descriptionTitleModel;
    /**
     * Quantity chosen by the user; it starts at 1 and the add and minus handlers keep it within
     * 1..100, and every displayed total is the real price times this value.
     */
    private int num = 1;
    /**
     * Formats every shown price with exactly two decimals, e.g. 12.5 becomes "12.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Stays -1 when no "status" extra was passed, which marks a new order; any other value selects
     * which action bar group stays visible.
     */
    private int status;
    private String goodn;
    /**
     * Read from the "type" extra with default 0; value 2 reveals the quantity counter for new
     * orders and adds server_num to the submit request.
     */
    private int type;

    public OrderDetailsModel(final ActivityOrderDetailsBinding binding, Activity context) {
        super(binding, context);
        ActivityManagerUtil.getInstance().addActivity(ActivityManagerUtil.TOPAY, context);
        descriptionTitleModel = new DescriptionTitleModel(binding.title, context);
        descriptionTitleModel.setDescriptionText("每一次下单，都是想让自己变得更健康～");
        descriptionTitleModel.setTitleText("订单详情");
        status = context.getIntent().getIntExtra("status", -1);
        goodn = context.getIntent().getStringExtra("goodn");
        // Each case hides the groups it doesn't need: 0 keeps only llUnPay, 4, 8 and 19 keep only
        // llFinish, while 1, 3 and any unlisted value hide all three.
        if (status != -1) {
            switch (status) {
                case 1:
                case 3:
                    binding.actionBar.llUnConfirm.setVisibility(View.GONE);
                    binding.actionBar.llFinish.setVisibility(View.GONE);
                    binding.actionBar.llUnPay.setVisibility(View.GONE);
                    break;
                case 0:
                    binding.actionBar.llUnConfirm.setVisibility(View.GONE);
                    binding.actionBar.llFinish.setVisibility(View.GONE);
                    break;
                case 4:
                case 8:
                case 19:
                    binding.actionBar.llUnConfirm.setVisibility(View.GONE);
                    binding.actionBar.llUnPay.setVisibility(View.GONE);
                    break;
                default:
                    binding.actionBar.llUnConfirm.setVisibility(View.GONE);
                    binding.actionBar.llFinish.setVisibility(View.GONE);
                    binding.actionBar.llUnPay.setVisibility(View.GONE);
                    break;
            }
        } else {
            // A new order has no number or creation time yet, so those rows are hidden and only
            // the confirm group with the submit button is shown.
            binding.tvOrderNum.setVisibility(View.GONE);
            binding.tv4.setVisibility(View.GONE);
            binding.tvCreateTime.setVisibility(View.GONE);
            binding.tv5.setVisibility(View.GONE);
            binding.actionBar.llUnConfirm.setVisibility(View.VISIBLE);
            binding.actionBar.llFinish.setVisibility(View.GONE);
            binding.actionBar.llUnPay.setVisibility(View.GONE);
        }
        // Must be read before showUI runs, because showUI and submitOrder both branch on type.
        type = context.getIntent().getIntExtra("type", 0);

        // New orders render at once from the passed entity; existing orders render only after
        // getDetailsInfo's request succeeds.
        if (status == -1) {//下单之前的
            // This local shadows the field; showUI is what stores it into the field.
            ServiceDetailsEntity entity = (ServiceDetailsEntity) context.getIntent().getSerializableExtra("info");
            showUI(entity, true);
        } else {
            getDetailsInfo();
        }
    }

    private void getDetailsInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("biz", "order_detail_app");
        // Falls back to id 0 when the caller passed no "orderId".
        map.put("id", context.getIntent().getIntExtra("orderId", 0));
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, BackOrderInfoEntity.class, new HttpUtilInterface<BackOrderInfoEntity>() {
            @Override
            public void backSuccess(BackOrderInfoEntity obj) {
                // Maps the response item onto a ServiceDetailsEntity so showUI can be reused: id
                // and goods_id both get the goods id, order_id gets the order's own id that cancel
                // and delete send, and both prices get the actual price; the name comes from the
                // "goodn" extra, not from the response.
                entity = new ServiceDetailsEntity();
                entity.setContent("");
                entity.setCreateTime(obj.getItem().getCreate_time());
                entity.setOrderNo(obj.getItem().getOrder_no());
                entity.setHeadImag(obj.getItem().getHead_img());
                entity.setId(obj.getItem().getGoods_id());
                entity.setOrder_id(obj.getItem().getId());
                entity.setGoods_id(obj.getItem().getGoods_id());
                entity.setRealPrice(obj.getItem().getActual_price());
                entity.setRemain_sec(obj.getItem().getRemain_sec());
                entity.setName(goodn);
                entity.setPrice(obj.getItem().getActual_price());
                showUI(entity, false);
            }

            @Override
            public void backFail(int code, String msg) {
                // With no order data there is nothing to show, so both failure paths close the
                // screen after the toast.
                ToastUtil.showToast(context, msg);
                finishAnim();
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                finishAnim();
            }
        });
    }

    private void showUI(final ServiceDetailsEntity entity, boolean ifNew) {
        this.entity = entity;
        // Shop name and address come from the currently selected shop in ShopManager, not from the
        // order data.
        binding.tvShopAddress.setText(ShopManager.getInstance().getCurrentShopItem().contacts);
        binding.tvShopName.setText(ShopManager.getInstance().getCurrentShopItem().title);
        binding.tvPaidPrice.setText("￥" + df.format(entity.getRealPrice()));
        binding.tvTotalPrice.setText("￥" + df.format(entity.getRealPrice() * num));
        binding.tvServiceCycle.setText(entity.getTerm());
        binding.actionBar.tvPrice.setText("￥" + df.format(entity.getRealPrice() * num));
        binding.actionBar.tvNum.setText("共" + num + "件");

        binding.tvGoodsName.setText(entity.getName());
        // The single-item price line and the "×1" count are always built for one unit, while the
        // totals above use num.
        binding.tvSimplePrice.setText("￥" + df.format(entity.getRealPrice() * 1));
        binding.tvNum.setText("×" + 1);
        binding.tvCount.setText("1");
        // Existing orders show their number and creation time; new orders of type 2 instead reveal
        // the quantity counter and hide the service cycle row.
        if (!ifNew) {
            binding.tvOrderNum.setText(entity.getOrderNo());
            binding.tvCreateTime.setText(entity.getCreateTime());
        } else {
            if (type == 2) {
                binding.llCount.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.GONE);
                binding.tvServiceCycle.setVisibility(View.GONE);
            }
        }
        // The callback stores the loaded bitmap in the static shareBitmap and shows it at full
        // size, then replaces only the static copy with one scaled to width 100 keeping the aspect
        // ratio, e.g. 400×300 becomes 100×75 (300*100/400 with integer division).
        Glide.with(context).asBitmap()
                .load(entity.getHeadImag())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        shareBitmap = resource;
                        binding.ivGoodsPic.setImageBitmap(shareBitmap);
                        if (shareBitmap.getWidth() > 100) {
                            shareBitmap = Bitmap.createScaledBitmap(shareBitmap, 100, shareBitmap.getHeight() * 100 / shareBitmap.getWidth(), true);
                        }
                    }

                });
        // Listeners are bound only here, once entity is set, so no click handler runs before the
        // order data exists.
        bindListener(binding.actionBar.tvSubmit, binding.tvAdd, binding.tvMinus, binding.actionBar.tvPay,
                binding.actionBar.tvReBuy, binding.actionBar.tvCancel, binding.actionBar.tvDel,
                binding.tvCallPhone, binding.tvConnectShop);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_add:
                // The check lets increments through while num is at most 99, so the highest
                // reachable quantity is 100.
                if (num > 99) {
                    return;
                }
                num += 1;
                binding.actionBar.tvNum.setText("共" + num + "件");
                binding.tvCount.setText("" + num);
                binding.tvNum.setText("×" + num);
                // Every price view is recomputed from the unit price times num, e.g. a unit of
                // 19.9 with num 3 shows "￥59.70".
                binding.actionBar.tvPrice.setText("￥" + df.format(entity.getRealPrice() * num));
                binding.tvPaidPrice.setText("￥" + df.format(entity.getRealPrice() * num));
                binding.tvTotalPrice.setText("￥" + df.format(entity.getRealPrice() * num));
                break;

            case R.id.tv_minus:
                // Quantity never drops below 1.
                if (num <= 1) {
                    return;
                }
                num -= 1;
                binding.tvCount.setText("" + num);
                binding.tvNum.setText("×" + num);
                binding.actionBar.tvNum.setText("共" + num + "件");
                binding.actionBar.tvPrice.setText("￥" + df.format(entity.getRealPrice() * num));
                binding.tvPaidPrice.setText("￥" + df.format(entity.getRealPrice() * num));
                binding.tvTotalPrice.setText("￥" + df.format(entity.getRealPrice() * num));
                break;

            case R.id.tv_submit:
                submitOrder(entity);
                break;

            case R.id.tv_pay:
                toPay();
                break;
            case R.id.tv_re_buy:
                reBuy();
                break;
            case R.id.tv_cancel:
                cancelOrder();
                break;
            case R.id.tv_del:
                delOrder();
                break;
            case R.id.tv_call_phone:
            // Both contact buttons dial the current shop's phone; nothing happens when no shop is
            // selected.
            case R.id.tv_connect_shop:
                if (ShopManager.getInstance().getCurrentShopItem() != null) {
                    AppUtils.callPhone(context, ShopManager.getInstance().getCurrentShopItem().contacts_phone);
                }
                break;

        }
    }

    /**
     * Sends the order's id and the user's id; on success the screen closes, while on failure only
     * the dialog is dismissed, so the user stays on the screen and can try again.
     */
    private void cancelOrder() {
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("biz", "order_cancel_app");
        map.put("id", entity.getOrder_id());
        map.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object obj) {
                ToastUtil.showToast(context, "取消订单成功");
                cancelProgressDialog();
                finishAnim();
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
                cancelProgressDialog();
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                cancelProgressDialog();
            }
        });
    }

    /**
     * Same flow as cancelOrder but with the "del_order" request, which carries no account id.
     */
    private void delOrder() {
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("biz", "del_order");
        map.put("id", entity.getOrder_id());
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, new HttpUtilInterface() {
            @Override
            public void backSuccess(Object obj) {
                ToastUtil.showToast(context, "删除订单成功");
                cancelProgressDialog();
                finishAnim();
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
                cancelProgressDialog();
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                cancelProgressDialog();
            }
        });
    }

    /**
     * Makes no request: it only switches the layout to the new-order look so the submit button
     * shows, leaving status, entity and num as they were, so submitOrder reuses the loaded order's
     * goods id and price.
     */
    private void reBuy() {
        binding.tvOrderNum.setVisibility(View.GONE);
        binding.tv4.setVisibility(View.GONE);
        binding.tvCreateTime.setVisibility(View.GONE);
        binding.tv5.setVisibility(View.GONE);
        binding.actionBar.llUnConfirm.setVisibility(View.VISIBLE);
        binding.actionBar.llFinish.setVisibility(View.GONE);
        binding.actionBar.llUnPay.setVisibility(View.GONE);
    }

    /**
     * Builds the payment info from the already loaded order, with money set to the unit real price
     * and no buy time, and passes it to OrderPayActivity in a Bundle under "info".
     */
    private void toPay() {
        Intent intent = new Intent(context, OrderPayActivity.class);
        PayInfoEntity payInfoEntity = new PayInfoEntity();
        payInfoEntity.setMoney(entity.getRealPrice());
        payInfoEntity.setOrder_no(entity.getOrderNo());
        payInfoEntity.setShop_id(ShopManager.getInstance().getCurrentShopId());
        payInfoEntity.setSubject(entity.getName());
        payInfoEntity.setBody(entity.getName());
        payInfoEntity.setRemain_sec(entity.getRemain_sec());
        payInfoEntity.setGoods_name(entity.getName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", payInfoEntity);
        intent.putExtras(bundle);
        startActivityAnim(intent);
    }

    /**
     * The entity parameter shadows the field; onClick passes the field itself.
     */
    private void submitOrder(final ServiceDetailsEntity entity) {
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("biz", "order_app");
        map.put("shop_id", ShopManager.getInstance().getCurrentShopId());
        map.put("goods_id", entity.getGoods_id());
        map.put("goods_name", entity.getName());
        // The total is sent as the string form of the raw double product, not through df.
        map.put("total_amount", entity.getRealPrice() * num + "");
        map.put("service", type);
        if (type == 2) {
            map.put("server_num", num);
        }
        map.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(map);
        new HttpUtil("https://api.example").getObjectBean(map, ResCreateOrder.class, new HttpUtilInterface<ResCreateOrder>() {
            @Override
            public void backSuccess(ResCreateOrder obj) {
                cancelProgressDialog();
                ToastUtil.showToast(context, "下单成功");
                Intent intent = new Intent(context, OrderPayActivity.class);
                PayInfoEntity payInfoEntity = new PayInfoEntity();
                // Money, order number, buy time and remaining seconds come from the server's
                // reply; subject, body and goods name come from the local entity.
                payInfoEntity.setMoney(obj.getItem().getActual_price());
                payInfoEntity.setOrder_no(obj.getItem().getOrder_no());
                payInfoEntity.setShop_id(ShopManager.getInstance().getCurrentShopId());
                payInfoEntity.setSubject(entity.getName());
                payInfoEntity.setBody(entity.getName());
                payInfoEntity.setBuy_time(obj.getItem().getBuy_time());
                payInfoEntity.setRemain_sec(obj.getItem().getRemain_sec());
                payInfoEntity.setGoods_name(entity.getName());
                // Uses the same "info" key as toPay, so OrderPayActivity receives both flows the
                // same way.
                intent.putExtra("info", payInfoEntity);
                startActivityAnim(intent);
            }

            @Override
            public void backFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
                cancelProgressDialog();
            }

            @Override
            public void backAbnormal(int code) {
                ToastUtil.showToast(context, context.getString(R.string.net_error));
                cancelProgressDialog();
            }
        });
    }

    /**
     * Public and static, so it is reachable without a reference to this model; every image load in
     * showUI overwrites it with the downscaled copy.
     */
    public static Bitmap shareBitmap;
}
