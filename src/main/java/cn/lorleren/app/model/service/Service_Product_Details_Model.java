/*
 * Shows one product's detail screen, built from the getGoodsInfo and shop name passed in the
 * launching Intent. The constructor fills price, title, HTML details and banner, asks the
 * controller for comments and wires the buttons to onClick. Buy and add-to-cart both open one
 * shared SKU dialog, with type 1 or 0. Its callback either posts cart parameters to the controller
 * or builds a one-item order and opens Confirm_Order_Activity. The controller answers through the
 * Callback methods, which update the cart badge and the first review. Lifecycle methods refresh
 * the cart count and forward pause and destroy to the controller's video holder.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Toast;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.service.SKU.Dialog.ProductSkuDialog;
import cn.lorleren.app.model.service.controller.Service_Product_Details_Controller;
import cn.lorleren.app.model.service.entity.Goods_Img_Video;
import cn.lorleren.app.model.service.entity.Service_ShopCar_Bean;
import cn.lorleren.app.model.service.entity.getGoodsComments;
import cn.lorleren.app.model.service.entity.getGoodsInfo;
import cn.lorleren.app.widget.AnimationUtil;

import com.bumptech.glide.Glide;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActServiceProductDetailsBinding;
import com.valrimex.city.databinding.ItemGoodsProductBinding;
import com.valrimex.city.databinding.ItemGoodsProductInfoBinding;
import com.valrimex.city.databinding.ItemSpecificationsNumberBinding;
import com.valrimex.city.databinding.SetviceProductItemBinding;
import com.valrimex.city.utils.ShopManager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Service_Product_Details_Model extends MyBaseModel<ActServiceProductDetailsBinding> implements Service_Product_Details_Controller.Callback {


    /**
     * Goods data read from the Intent extra "bean". It is only assigned in the constructor, and
     * initView, onClick and the SKU callback all call getData() on it, so the Intent must carry
     * this extra.
     */
    getGoodsInfo bean;
    Service_Product_Details_Controller controller;
    /**
     * Formats with exactly two decimals, e.g. 12.5 becomes "12.50" and 99 becomes "99.00".
     */
    DecimalFormat decimalFormat;


    /**
     * Banner items in display order: an optional video entry first, then the detail image entry.
     */
    List<Goods_Img_Video> list;
    /**
     * Created on the first showSkuDialog call and reused after that; later calls only change its
     * type.
     */
    private ProductSkuDialog dialog;
    String shopName;

    public Service_Product_Details_Model(ActServiceProductDetailsBinding binding, Activity context) {
        super(binding, context);
        ActivityManagerUtil.getInstance().addActivity("myPay", context);
        Intent intent = context.getIntent();
        if (intent != null) {
            bean = (getGoodsInfo) intent.getSerializableExtra("bean");
            shopName = intent.getStringExtra("shopName");
        }
        // The formatter and the controller must exist before initView, because initView formats
        // prices and calls the controller.
        decimalFormat = new DecimalFormat("0.00");
        controller = new Service_Product_Details_Controller(context, this);
        initView();
        // These eleven views are handed to bindListener, and onClick tells them apart by view id.
        View[] views = new View[11];
        SetviceProductItemBinding subBottom = binding.subBottom;
        views[0] = subBottom.BuyNow;
        views[1] = subBottom.addCart;
        ItemGoodsProductInfoBinding itemGoodsProductInfo = binding.itemGoodsProductInfo;
        views[2] = itemGoodsProductInfo.icNavBack9004;
        ItemGoodsProductBinding itemGoodsProduct = binding.itemGoodsProduct;
        views[3] = itemGoodsProduct.getBuySelectModel;
        views[4] = subBottom.shopSubmit;
        ItemSpecificationsNumberBinding numberplus = itemGoodsProductInfo.itemGoodsProductInfo1.numberplus;
        views[5] = numberplus.itemPlus9001;
        views[6] = numberplus.itemPlus9002;
        views[7] = itemGoodsProductInfo.goodsProBuyNow;
        views[8] = binding.iconReturn886;
        views[9] = binding.iconShared886;
        views[10] = itemGoodsProduct.evMore;
        bindListener(views);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Both buttons set the dialog's confirm label to the buy-now text and open the SKU
            // dialog in mode 1, the direct order.
            case R.id.Buy_now:
            case R.id.get_buy_Select_model:
                binding.itemGoodsProductInfo.goodsProBuyNow.setText(context.getString(R.string.get_buy_now));
                showSkuDialog(bean.getData(), 1);

                break;
            // Mode 0 makes the SKU dialog's confirm action add the chosen SKU to the cart.
            case R.id.add_cart:
                binding.itemGoodsProductInfo.goodsProBuyNow.setText(context.getString(R.string.get_add_cart));

                showSkuDialog(bean.getData(), 0);

                break;
            case R.id.ev_more:
                context.startActivity(new Intent(context, Service_Evaluation_List_Activity.class).putExtra("goodsId", bean.getData().getId()));

                break;

            // Slides the info panel out with a move-to-bottom animation, and only when it is
            // showing.
            case R.id.ic_nav_back_9004:
                if (binding.itemGoodsProductInfo.getRoot().getVisibility() == View.VISIBLE) {
                    binding.itemGoodsProductInfo.getRoot().setVisibility(View.GONE);
                    binding.itemGoodsProductInfo.getRoot().setAnimation(AnimationUtil.moveToViewBottom());
                }

                break;

            case R.id.icon_return_886:
                finishAnim();
                break;

            // Adds one to the quantity text, e.g. "3" becomes "4"; the text must hold an integer
            // for parseInt.
            case R.id.item_plus_9001:
                String numberplus = binding.itemGoodsProductInfo.itemGoodsProductInfo1.numberplus.itemNumber9000.getText().toString();
                binding.itemGoodsProductInfo.itemGoodsProductInfo1.numberplus.itemNumber9000.setText(Integer.parseInt(numberplus) + 1 + "");


                break;
            case R.id.item_plus_9002:
                String number = binding.itemGoodsProductInfo.itemGoodsProductInfo1.numberplus.itemNumber9000.getText().toString();
                // Stops at one: "2" becomes "1", and a press on "1" returns at once, so this
                // button never takes the quantity below 1.
                if (number.equals("1"))
                    return;
                binding.itemGoodsProductInfo.itemGoodsProductInfo1.numberplus.itemNumber9000.setText(Integer.parseInt(number) - 1 + "");

                break;
            case R.id.shop_submit:
                startActivityAnim(new Intent(context, Service_ShopCar_Activity.class));
                break;
        }
    }


    public void initView() {
        binding.itemGoodsProduct.goodsPrice.setText(decimalFormat.format(bean.getData().getPrice()));

        // Original price gets a yuan sign and a strikethrough over the whole string, e.g. 99 gives
        // a struck-through "¥99.00".
        String value = "¥" + decimalFormat.format(bean.getData().getOriginalPrice());
        Spannable spanStrikethrough = new SpannableString(value);
        StrikethroughSpan stSpan = new StrikethroughSpan();
        spanStrikethrough.setSpan(stSpan, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.itemGoodsProduct.realGoodsPrice.setText(spanStrikethrough);

        binding.itemGoodsProduct.goodsTitle.setText(bean.getData().getName());
        // Loads the details HTML after getHtmlData wraps it, with a null base URL.
        binding.WebView.loadDataWithBaseURL(null, getHtmlData(bean.getData().getDetails()), "text/html", "utf-8", null);
        list = new ArrayList<>();
        // The video entry is added only when the video text is non-empty, and it goes before the
        // image. The banner therefore holds one or two items.
        if (!bean.getData().getGoodsVideo().isEmpty()) {
            list.add(new Goods_Img_Video(0, bean.getData().getGoodsVideo()));
        }
        list.add(new Goods_Img_Video(bean.getData().getGoodsDetailsImg()));

        controller.initBannerView(binding.bannerGoods, list);
        // The result comes back through getGoodsComments below.
        controller.getGoodsComments(bean.getData().getId(), "https://api.shop.example/app/goods/getGoodsComments/");
    }

    @Override
    public void Fail(int code, String msg) {

    }

    @Override
    public void getShopCartList(int listSize) {

        // The badge is hidden for an empty cart. A count of 3 shows the badge with "3".
        binding.subBottom.carShopicon8790.setVisibility(listSize == 0 ? View.GONE : View.VISIBLE);
        binding.subBottom.iconShopNumber.setText(listSize + "");
    }

    @Override
    public void add_shopCart() {
        // After a successful add, the cart list is requested again, so the badge updates through
        // getShopCartList.
        controller.getShopCartList("https://api.shop.example/app/shopCart/getShopCartList/");
        Toast.makeText(context, "添加购物车成功 ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageClick(View v, int position) {


    }

    @Override
    public void onPageChange(int position) {

    }

    @Override
    public void getGoodsComments(getGoodsComments bean) {
        // The parameter shadows the bean field. The title and review block appear only when total
        // is above zero, but the count text always shows, e.g. "(0)".
        binding.itemGoodsProduct.evTitle.setVisibility(bean.getData().getTotal() > 0 ? View.VISIBLE : View.GONE);
        binding.itemServicePd.getRoot().setVisibility(bean.getData().getTotal() > 0 ? View.VISIBLE : View.GONE);

        binding.itemGoodsProduct.evNum.setText(String.format("(%s)", (bean.getData().getTotal() + "")));
        if (bean.getData().getTotal() > 0) {
            // Only the first comment is shown, so a total above zero needs a non-empty list.
            Glide.with(context).load(bean.getData().getList().get(0).getHeadImg()).into(binding.itemServicePd.serviceTitleHead);
            binding.itemServicePd.accountName.setText(bean.getData().getList().get(0).getAccountName());
            binding.itemServicePd.evTime.setText(bean.getData().getList().get(0).getCreateTime());
            binding.itemServicePd.bar1.setStar(bean.getData().getList().get(0).getCommentLevel());
        }

    }

    /**
     * The dataEntity argument only takes effect on the first call, when the dialog is built. The
     * callback reads the bean field for name, image and id.
     */
    private void showSkuDialog(getGoodsInfo.DataEntity dataEntity, int type) {

        if (dialog == null) {
            dialog = new ProductSkuDialog(context);
            dialog.setData(dataEntity, type, new ProductSkuDialog.Callback() {
                @Override
                public void onAdded(getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity sku, int quantity, int type) {
                    if (type == 0) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("buyCounts", quantity);
                        params.put("goodsAppImg", bean.getData().getGoodsDetailsImg());
                        params.put("name", bean.getData().getName());
                        params.put("goodsPropertyValueVOS", sku.getGoodsPropertyValueVOS());
                        // Prices are sent as formatted strings, e.g. 12.5 is sent as "12.50". The
                        // shop id comes from ShopManager's current shop.
                        params.put("originalPrice", decimalFormat.format(sku.getOriginalPrice()));
                        params.put("price", decimalFormat.format(sku.getPrice()));
                        params.put("shopId", ShopManager.getInstance().getCurrentShopId());
                        params.put("goods", bean.getData().getId());
                        params.put("shopName", shopName);
                        params.put("skuId", sku.getSkuId());
                        controller.add_shopCart(params, "https://api.shop.example/app/shopCart/add/");
                    } else if (type == 1) {
                        // Builds the same nesting as a cart response: one DataEntity that holds
                        // one detail entry for this SKU.
                        List<Service_ShopCar_Bean.DataEntity> select_list = new ArrayList<>();
                        Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity shopCartDetailVOSEntity = new Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity();
                        List<Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity> CartDetail_list = new ArrayList<>();
                        Service_ShopCar_Bean.DataEntity dataEntity = new Service_ShopCar_Bean.DataEntity();
                        shopCartDetailVOSEntity.setBuyCounts(quantity);
                        shopCartDetailVOSEntity.setGoodsAppImg(bean.getData().getGoodsDetailsImg());
                        shopCartDetailVOSEntity.setPrice(sku.getPrice());
                        shopCartDetailVOSEntity.setName(bean.getData().getName());
                        shopCartDetailVOSEntity.setSkuId(sku.getSkuId());
                        StringBuffer stringBuffer = new StringBuffer();
                        for (getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity data : sku.getGoodsPropertyValueVOS()) {
                            stringBuffer.append(data.getPropertyValue() + ",");
                        }
                        // Joins property values with commas and drops the trailing one, e.g.
                        // "Red,L,". becomes "Red,L". No property value gives an empty text.
                        shopCartDetailVOSEntity.setSpecifications(stringBuffer.toString().substring(0, Math.max(0, stringBuffer.toString().length() - 1)));
                        shopCartDetailVOSEntity.setShopId(ShopManager.getInstance().getCurrentShopId());
                        shopCartDetailVOSEntity.setShopName(shopName);
                        shopCartDetailVOSEntity.setOriginalPrice(sku.getOriginalPrice());
                        CartDetail_list.add(shopCartDetailVOSEntity);
                        dataEntity.setShopCartDetailVOS(CartDetail_list);
                        select_list.add(dataEntity);
                        // The total uses BigDecimal built from Double.toString so decimal prices
                        // multiply exactly: 0.1 × 3 gives 0.3 rather than 0.30000000000000004. It
                        // is sent as the string extra "Price", and "number" is always 1.
                        context.startActivity(new Intent(context, Confirm_Order_Activity.class).putExtra("bean", (Serializable) select_list).putExtra("number", 1).putExtra("Price", new BigDecimal(Double.toString(sku.getPrice())).multiply(new BigDecimal(quantity)).doubleValue() + ""));
                    }
                }

                @Override
                public void reUnSelect() {

                }

                @Override
                public void onSelect(String name) {
                    // Shows the spec name the dialog reports as selected on the product panel.
                    binding.itemGoodsProduct.onselected.setText(name);
                }
            });
        } else {
            dialog.settype(type);
        }
        dialog.show();
    }

    // 给html页面head添加网页页面自适应样式
    // 给html页面中的图片标签img添加自适应样式
    private String getHtmlData(String bodyHTML) {
        // The result is "<html>" + head + "<body>" + bodyHTML + "</body></html>", with bodyHTML
        // inserted as is; a null bodyHTML would become the text "null".
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}" +
                "</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back, e.g. from the cart, so the badge matches the cart.
        controller.getShopCartList("https://api.shop.example/app/shopCart/getShopCartList/");

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner video through the controller's goods_viewHolder.
        controller.goods_viewHolder.setVideoOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.goods_viewHolder.setVideoOnDestroy();
    }
}
