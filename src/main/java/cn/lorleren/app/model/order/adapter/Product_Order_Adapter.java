/*
 * Binds a list of order statements, one row each, and turns taps on a row into calls on an
 * OnClickListener that the caller supplies. For each row, onBindHolder fills in the shop, price,
 * number, time and a status label. It picks the button labels and actions from the statement
 * status, then builds a nested Product_Order1_Adapter over a flattened list of the statement's
 * goods. getTo_BuyAgainList and getTo_Evaluate flatten the same goods into getGoodsOrderList_Bean
 * entities for the callbacks. update swaps in a new list and redraws every row, and the click
 * handlers look the row up by its bound position when they fire.
 */
package cn.lorleren.app.model.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.model.order.entity.GoodsStatementListBean;
import cn.lorleren.app.model.order.entity.getGoodsOrderList_Bean;
import cn.lorleren.app.model.service.entity.createGoodsOrder_Bean;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valrimex.city.databinding.ItemProductOrder1Binding;
import com.valrimex.city.databinding.ItemProductOrderBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Product_Order_Adapter extends BaseAdapter<GoodsStatementListBean.DataEntity.ListEntity, ItemProductOrderBinding> {

    /**
     * Receives every row action (details, pay, re-buy, cancel, delete, evaluate). It is called
     * from the lambdas set in onBindHolder.
     */
    OnClickListener onClickListener;
    /**
     * One formatter shared by all rows of this adapter, used for the statement price.
     */
    DecimalFormat decimalFormat;


    public Product_Order_Adapter(Context context, List<GoodsStatementListBean.DataEntity.ListEntity> mDatas, OnClickListener onClickListener) {
        super(context, mDatas);
        this.onClickListener = onClickListener;
        // The "0.00" pattern always prints two decimals, so 12.5 shows as "12.50" and 3 as "3.00".
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemProductOrderBinding> holder, int position) {
        ItemProductOrderBinding binding = holder.getBinding();
        // Rows whose shop list is null or empty are hidden and left unbound, so everything below
        // may assume at least one shop.
        if (mDatas.get(position).getShopVos() == null || mDatas.get(position).getShopVos().size() <= 0){
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        // With more than one shop the row shows a fixed label rather than any one shop's name;
        // with exactly one, that shop's name.
        binding.shopname.setText(mDatas.get(position).getShopVos().size() > 1 ? "示例商店" : mDatas.get(position).getShopVos().get(0).getShopName());
        binding.moneyPrice.setText(decimalFormat.format(mDatas.get(position).getStatementPrice()));
        binding.orderNo.setText(mDatas.get(position).getStatementNo());
        binding.orderTime.setText(mDatas.get(position).getStatementCreateTime());
        // Only statuses 900, 800 and 100 have their own labels. Any other value clears orderType and
        // isEvaluate, which does nothing for it, and labels BuyAgain for the re-buy it does, so a
        // reused row keeps none of the labels of the statement it showed before.
        switch (mDatas.get(position).getStatementStatus()) {
            case 900:
                binding.orderType.setText("交易完成");
                binding.isEvaluate.setText("评价");
                binding.BuyAgain.setText("再次购买");
                break;
            case 800:
                binding.orderType.setText("已取消");
                binding.BuyAgain.setText("再次购买");
                binding.isEvaluate.setText("删除订单");
                break;
            case 100:
                binding.orderType.setText("待付款");
                binding.BuyAgain.setText("去支付");
                binding.isEvaluate.setText("取消订单");
                break;
            default:
                binding.orderType.setText("");
                binding.BuyAgain.setText("再次购买");
                binding.isEvaluate.setText("");
                break;
        }
        // A tap passes the statement's status and number to to_Details, and the receiver decides
        // which screen fits the status.
        binding.onck.getRootView().setOnClickListener(v -> {
            onClickListener.to_Details(mDatas.get(position).getStatementStatus(), mDatas.get(position).getStatementNo());
        });
        // For status 100 the button pays. It wraps the statement's create time, number and price
        // in a new createGoodsOrder_Bean.DataEntity for to_Pay. Every other status, including ones
        // without a label of their own, re-buys the flattened goods list.
        binding.BuyAgain.setOnClickListener(v -> {
            if (mDatas.get(position).getStatementStatus() == 100) {
                createGoodsOrder_Bean.DataEntity dataEntity = new createGoodsOrder_Bean.DataEntity();
                dataEntity.setCreateTime(mDatas.get(position).getStatementCreateTime());
                dataEntity.setStatementNo(mDatas.get(position).getStatementNo());
                dataEntity.setTotalPrice(mDatas.get(position).getStatementPrice());
                onClickListener.to_Pay(dataEntity);
            } else  {
                onClickListener.to_BuyAgain(getTo_BuyAgainList(position));
            }
        });
        // The actions match the labels set in the switch: 100 cancels (with the goods list), 800
        // deletes and 900 evaluates. Any other status makes no call, matching its empty label.
        binding.isEvaluate.setOnClickListener(v -> {
            if (mDatas.get(position).getStatementStatus() == 100) {
                onClickListener.to_Cancel(position, mDatas.get(position).getStatementNo(),getTo_BuyAgainList(position));
            } else if (mDatas.get(position).getStatementStatus() == 800) {
                onClickListener.to_Delete(position, mDatas.get(position).getStatementNo());
            } else  if (mDatas.get(position).getStatementStatus() == 900){
              onClickListener.to_Evaluate(getTo_Evaluate(position));
            }
        });
        // A new inner adapter and layout manager are built on every bind, over fresh copies of the
        // goods from getList.
        Product_Order1_Adapter adapter = new Product_Order1_Adapter(context, getList(position));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Only one shop with exactly one goods line gets the vertical single-item list. For
        // example, one shop with two goods, or two shops with one each, takes the horizontal list
        // with the count label.
        if (mDatas.get(position).getShopVos().size() == 1 && mDatas.get(position).getShopVos().get(0).getGoodsOrderDetailVOS().size() == 1) {
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.moreList.setVisibility(View.GONE);
            binding.listRecyclerView.setVisibility(View.VISIBLE);
            binding.listRecyclerView.setLayoutManager(linearLayoutManager);
            binding.listRecyclerView.setAdapter(adapter);
        } else {
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.list1RecyclerView.setLayoutManager(linearLayoutManager);
            binding.list1RecyclerView.setAdapter(adapter);
            binding.listRecyclerView.setVisibility(View.GONE);
            binding.moreList.setVisibility(View.VISIBLE);
            // The count is the number of goods lines, not the sum of buy counts. For example, one
            // shop with three lines of two pieces each shows 3. getList runs a second time here
            // only to get that size.
            binding.moreNum.setText(String.format("共%s件", getList(position).size() + ""));
        }
    }

    @Override
    protected ItemProductOrderBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemProductOrderBinding.inflate(inflater, parent, false);
    }

    /**
     * Replaces the list reference outright and redraws every row. Click handlers bound earlier
     * read from the new list at their bound position.
     */
    public void update(List<GoodsStatementListBean.DataEntity.ListEntity> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Walks the row's shops in order, and each shop's goods in order, into new entities that also
     * carry the shop's id and name. For example, shop A with goods A1 and A2 plus shop B with B1
     * gives [A1, A2, B1]. Both the re-buy and the cancel callbacks receive this list.
     */
    public List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> getTo_BuyAgainList(int position) {
        List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list = new ArrayList<>();
        for (int i = 0; i < mDatas.get(position).getShopVos().size(); i++) {
            for (int j = 0; j < mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().size(); j++) {
                getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity detailVOSEntity = new getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity();
                detailVOSEntity.setShopId(mDatas.get(position).getShopVos().get(i).getShopId());
                detailVOSEntity.setShopName(mDatas.get(position).getShopVos().get(i).getShopName());
                detailVOSEntity.setCommentLevel(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getCommentLevel());
                detailVOSEntity.setGoodsAppImg(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getGoodsAppImg());
                detailVOSEntity.setName(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getName());
                detailVOSEntity.setOrderDetailId(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getOrderDetailId());
                detailVOSEntity.setOrderId(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getOrderId());
                detailVOSEntity.setSkuId(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getSkuId());
                detailVOSEntity.setIsEvaluate(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getIsEvaluate());
                detailVOSEntity.setPrice(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getPrice());
                detailVOSEntity.setDiscountPrice(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getDiscountPrice());
                detailVOSEntity.setOriginalPrice(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getOriginalPrice());
                // The buy count is forced to 1 whatever the order held, so a line bought 3 times
                // is re-bought as 1.
                detailVOSEntity.setBuyCounts(1);
                // Each property value is copied into a new GoodsPropertyValueVOSEntity of the
                // getGoodsOrderList_Bean type, keeping only its id, value and name.
                List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity> list1 = new ArrayList<>();
                for (int m = 0; m < mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getGoodsPropertyValueVOS().size(); m++) {
                    getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity goodsPropertyValueVOSEntity = new getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity();
                    goodsPropertyValueVOSEntity.setPropertyValueId(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getGoodsPropertyValueVOS().get(m).getPropertyValueId());
                    goodsPropertyValueVOSEntity.setPropertyValue(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getGoodsPropertyValueVOS().get(m).getPropertyValue());
                    goodsPropertyValueVOSEntity.setPropertyName(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getGoodsPropertyValueVOS().get(m).getPropertyName());
                    list1.add(goodsPropertyValueVOSEntity);
                }
                detailVOSEntity.setGoodsPropertyValueVOS(list1);
                list.add(detailVOSEntity);
            }
        }
        return list;
    }

    /**
     * Flattens the row's goods across shops in the same order as getTo_BuyAgainList, but into the
     * statement-bean type the inner adapter binds. Here the original buy counts are kept.
     */
    public List<GoodsStatementListBean.DataEntity.ListEntity.ShopVosEntity.GoodsOrderDetailVOSEntity> getList(int position) {
        List<GoodsStatementListBean.DataEntity.ListEntity.ShopVosEntity.GoodsOrderDetailVOSEntity> list = new ArrayList<>();
        for (int i = 0; i < mDatas.get(position).getShopVos().size(); i++) {
            for (GoodsStatementListBean.DataEntity.ListEntity.ShopVosEntity.GoodsOrderDetailVOSEntity goodsBean : mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS()) {
                GoodsStatementListBean.DataEntity.ListEntity.ShopVosEntity.GoodsOrderDetailVOSEntity bean = new GoodsStatementListBean.DataEntity.ListEntity.ShopVosEntity.GoodsOrderDetailVOSEntity();
                bean.setShopId(mDatas.get(position).getShopVos().get(i).getShopId());
                bean.setShopName(mDatas.get(position).getShopVos().get(i).getShopName());
                bean.setOriginalPrice(goodsBean.getOriginalPrice());
                bean.setBuyCounts(goodsBean.getBuyCounts());
                bean.setCommentLevel(goodsBean.getCommentLevel());
                bean.setDiscountPrice(goodsBean.getDiscountPrice());
                bean.setGoodsAppImg(goodsBean.getGoodsAppImg());
                // The property list returned by the source getter is handed straight to the
                // setter, rather than rebuilt item by item as in getTo_BuyAgainList.
                bean.setGoodsPropertyValueVOS(goodsBean.getGoodsPropertyValueVOS());
                bean.setIsEvaluate(goodsBean.getIsEvaluate());
                bean.setName(goodsBean.getName());
                bean.setOrderDetailId(goodsBean.getOrderDetailId());
                bean.setOrderId(goodsBean.getOrderId());
                bean.setPrice(goodsBean.getPrice());
                bean.setSkuId(goodsBean.getSkuId());
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Builds the evaluation list from all goods of all shops, whatever their isEvaluate value.
     * Only the sku, detail id, image, name, comment level and evaluate flag are copied, with no
     * shop, price or properties.
     */
    public List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> getTo_Evaluate(int position) {
        List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list = new ArrayList<>();
        for (int i = 0; i < mDatas.get(position).getShopVos().size(); i++) {
            for (int j = 0; j < mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().size(); j++) {
                getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity bean =new getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity();
                bean.setSkuId(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getSkuId());
                bean.setOrderDetailId(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getOrderDetailId());
                bean.setGoodsAppImg(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getGoodsAppImg());
                bean.setName(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getName());
                bean.setCommentLevel(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getCommentLevel());
                bean.setIsEvaluate(mDatas.get(position).getShopVos().get(i).getGoodsOrderDetailVOS().get(j).getIsEvaluate());
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Binds one goods line of a statement, and is built fresh by the outer adapter for each row it
     * binds.
     */
    public class Product_Order1_Adapter extends BaseAdapter<GoodsStatementListBean.DataEntity.ListEntity.ShopVosEntity.GoodsOrderDetailVOSEntity, ItemProductOrder1Binding> {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        public Product_Order1_Adapter(Context context, List<GoodsStatementListBean.DataEntity.ListEntity.ShopVosEntity.GoodsOrderDetailVOSEntity> mDatas) {
            super(context, mDatas);

        }


        @Override
        protected void onBindHolder(BaseAdapter.ViewHolder<ItemProductOrder1Binding> holder, int position) {
            ItemProductOrder1Binding binding = holder.getBinding();

            // getGoodsAppImg() must be non-null, because equals is called on it. The view's tag
            // holds the last URL loaded into it, so rebinding with the same URL skips both loads.
            // Tags are cleared before the loads and set to the URL only after both are started.
            if (!mDatas.get(position).getGoodsAppImg().equals(binding.itemCardImg.getTag())) {
                binding.itemCardImg.setTag(null);
                binding.itemCardImg1.setTag(null);
                // Both image views get the same URL with a 15-pixel rounded-corner transform;
                // which one is seen depends on the visibility set below.
                Glide.with(context)
                        .load(mDatas.get(position).getGoodsAppImg())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .into(binding.itemCardImg);
                Glide.with(context)
                        .load(mDatas.get(position).getGoodsAppImg())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .into(binding.itemCardImg1);
                binding.itemCardImg.setTag(mDatas.get(position).getGoodsAppImg());
                binding.itemCardImg1.setTag(mDatas.get(position).getGoodsAppImg());
            }
            // The layouts switch on the inner list's size. With one goods line, cardOne shows and
            // itemCardImg1 hides; with any other count, the reverse.
            binding.cardOne.setVisibility(mDatas.size() == 1 ? View.VISIBLE : View.GONE);
            binding.itemCardImg1.setVisibility(mDatas.size() == 1 ? View.GONE:View.VISIBLE);

            binding.itemCardPrice.setText(decimalFormat.format(mDatas.get(position).getPrice()));
            // Each property value gets a trailing comma, and the last one is cut when setting the
            // text. For example, "Red" and "XL" give "Red,XL,", shown as "Red,XL". An empty list
            // leaves only the prefix.
            StringBuffer buffer = new StringBuffer();
            for (GoodsStatementListBean.DataEntity.ListEntity.ShopVosEntity.GoodsOrderDetailVOSEntity.GoodsPropertyValueVOSEntity data : mDatas.get(position).getGoodsPropertyValueVOS()) {
                buffer.append(data.getPropertyValue() + ",");
            }
            // drop the trailing comma, if any
            binding.goodsType.setText(String.format("规格:%s", buffer.length() > 0 ? buffer.toString().substring(0, buffer.toString().length() - 1) : ""));
            binding.itemCardCount.setText(mDatas.get(position).getName());
            // Shows this line's own buy count, which getList copied from the source.
            binding.numPudut.setText(String.format("共%s件", mDatas.get(position).getBuyCounts()));
        }

        // one view type per position, so views are never recycled between items
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        protected ItemProductOrder1Binding setBinding(LayoutInflater inflater, ViewGroup parent) {
            return ItemProductOrder1Binding.inflate(inflater, parent, false);
        }

        /**
         * Swaps the inner list and redraws it, in the same way as the outer update.
         */
        public void update(List<GoodsStatementListBean.DataEntity.ListEntity.ShopVosEntity.GoodsOrderDetailVOSEntity> mDatas) {
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }

    }

    /**
     * Row actions the outer adapter reports. The goods lists passed in are new objects, built by
     * getTo_BuyAgainList or getTo_Evaluate when the button is tapped.
     */
    public interface OnClickListener {
        void to_Details(int statementStatus, String statementNo);

        /**
         * Called only for status 100 rows, with a bean holding just the create time, statement
         * number and total price.
         */
        void to_Pay(createGoodsOrder_Bean.DataEntity bean);

        void to_Evaluate(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list);

        /**
         * The position is the row's bound adapter position, and the list is the same flattened
         * goods list used for re-buying.
         */
        void to_Cancel(int position, String statementNo, List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list);

        /**
         * Called only for status 800 rows, with the row's position and statement number.
         */
        void to_Delete(int position, String statementNo);

        /**
         * Called for any status other than 100. Every entry in the list has a buy count of 1.
         */
        void to_BuyAgain(List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list);
    }

}
