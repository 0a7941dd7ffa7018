/*
 * Builds a two-level shopping cart. The outer adapter binds one row per shop, and each row holds a
 * nested list driven by an inner Service_ShopCar1_Adapter over that shop's cart items. Selection
 * state is kept on the item entities: commodityIsCheck per item, and a shop flag read from the
 * shop's first item. Checkbox taps in the inner adapter change these flags, then get_All reports
 * whether every item is checked and get_one recounts the selection and total. Both report through
 * OnClickListener. Quantity buttons hand a ±1 delta to the listener, which can apply it through
 * updataitem on the adapter passed in.
 */
package cn.lorleren.app.model.service.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.model.service.entity.Service_ShopCar_Bean;
import cn.lorleren.app.model.service.entity.shopGoodsBOS;
import cn.lorleren.sdk.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrimex.city.databinding.ItemServiceShopcar1Binding;
import com.valrimex.city.databinding.ItemServiceShopcarBinding;
import com.valrimex.city.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Service_ShopCar_Adapter extends BaseAdapter<Service_ShopCar_Bean.DataEntity, ItemServiceShopcarBinding> {
    /**
     * Holds only the inner adapter created by the most recent bind. Each shop row gets its own
     * instance.
     */
    public Service_ShopCar1_Adapter adapter1;
    OnClickListener onClickListener;

    public Service_ShopCar_Adapter(Context context, List<Service_ShopCar_Bean.DataEntity> mDatas, OnClickListener onClickListener) {
        super(context, mDatas);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemServiceShopcarBinding> holder, int position) {
        ItemServiceShopcarBinding binding = holder.getBinding();
        // Copies the shop id and name onto every item, because the inner adapter sees only the
        // item list and reads the header title from the item.
        for (int i = 0; i < mDatas.get(position).getShopCartDetailVOS().size(); i++) {
            mDatas.get(position).getShopCartDetailVOS().get(i).setShopId(mDatas.get(position).getShopId());
            mDatas.get(position).getShopCartDetailVOS().get(i).setShopName(mDatas.get(position).getShopName());
        }
        // A fresh inner adapter and layout manager are built on every bind, so the nested list is
        // never reused between shops.
        adapter1 = new Service_ShopCar1_Adapter(context, mDatas.get(position).getShopCartDetailVOS());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listRecyclerView.setLayoutManager(linearLayoutManager);
        binding.listRecyclerView.setAdapter(adapter1);
        // The trailing view appears only under the last shop. With three shops, only position 2
        // shows it.
        binding.listNull.setVisibility(position == mDatas.size() - 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    protected ItemServiceShopcarBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemServiceShopcarBinding.inflate(inflater, parent, false);
    }

    public void update(List<Service_ShopCar_Bean.DataEntity> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /*
     * 全选或全不选所有店铺的所有商品
     * */
    public void set_All(boolean b) {
        // Sets both flags on every item of every shop, although the inner adapter only displays
        // the shop flag from item 0. get_one then recounts from the updated flags, _All echoes b,
        // and the full rebind redraws every checkbox.
        for (int i = 0; i < mDatas.size(); i++) {
            for (int j = 0; j < mDatas.get(i).getShopCartDetailVOS().size(); j++) {
                mDatas.get(i).getShopCartDetailVOS().get(j).setCommodityIsCheck(b);
                mDatas.get(i).getShopCartDetailVOS().get(j).setShopCheck(b);
            }
        }
        get_one();
        onClickListener._All(b);
        notifyDataSetChanged();
    }

    /*
     * 判断所有商品是否都勾选了，并通知全选状态
     * */
    public void get_All() {
        // Stops at the first unchecked item and reports false. If no item is unchecked, it reports
        // true, and this includes an empty cart or shops with no items.
        for (int i = 0; i < mDatas.size(); i++) {
            for (int j = 0; j < mDatas.get(i).getShopCartDetailVOS().size(); j++) {
                if (!mDatas.get(i).getShopCartDetailVOS().get(j).isCommodityIsCheck()) {
                    onClickListener._All(false);
                    return;
                }
            }
        }
        onClickListener._All(true);
    }

    /*
     * 统计勾选商品的数量、总价，以及下单用的各店铺商品skuIds
     * */
    public void get_one() {
        // The number counts checked item entries, not quantities, while the price sums price ×
        // buyCounts. Example: a checked item at 9.90 with 2 counts and another at 5.00 with 1
        // count give number 2 and price 24.80, subject to double rounding.
        int number = 0;
        double price = 0.00;
        List<shopGoodsBOS> list = new ArrayList<>();
        List<Service_ShopCar_Bean.DataEntity> select_list = new ArrayList<>();
        for (int i = 0; i < this.mDatas.size(); i++) {
            // Gets one shopGoodsBOS per shop, and it is added to the list only if that shop has a
            // checked SKU.
            shopGoodsBOS bean = new shopGoodsBOS();
            bean.setShopId(this.mDatas.get(i).getShopId());
            List<Integer> skuIds = new ArrayList<>();
            // Gets one DataEntity per shop, added whatever the selection, so select_list stays
            // index-aligned with mDatas. Its item list is set only when the shop has checked
            // items.
            Service_ShopCar_Bean.DataEntity dataEntity = new Service_ShopCar_Bean.DataEntity();
            List<Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity> CartDetail_list = new ArrayList<>();
            for (int j = 0; j < this.mDatas.get(i).getShopCartDetailVOS().size(); j++) {
                if (this.mDatas.get(i).getShopCartDetailVOS().get(j).isCommodityIsCheck()) {
                    skuIds.add(this.mDatas.get(i).getShopCartDetailVOS().get(j).getSkuId());
                    number++;
                    price += this.mDatas.get(i).getShopCartDetailVOS().get(j).getPrice() * this.mDatas.get(i).getShopCartDetailVOS().get(j).getBuyCounts();
                    Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity shopCartDetailVOSEntity = new Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity();
                    shopCartDetailVOSEntity.setBuyCounts(this.mDatas.get(i).getShopCartDetailVOS().get(j).getBuyCounts());
                    shopCartDetailVOSEntity.setGoodsAppImg(this.mDatas.get(i).getShopCartDetailVOS().get(j).getGoodsAppImg());
                    shopCartDetailVOSEntity.setPrice(this.mDatas.get(i).getShopCartDetailVOS().get(j).getPrice());
                    shopCartDetailVOSEntity.setName(this.mDatas.get(i).getShopCartDetailVOS().get(j).getName());
                    shopCartDetailVOSEntity.setSkuId(this.mDatas.get(i).getShopCartDetailVOS().get(j).getSkuId());
                    StringBuffer buffer = new StringBuffer();
                    for (Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity.GoodsPropertyValueVOSEntity data : this.mDatas.get(i).getShopCartDetailVOS().get(j).getGoodsPropertyValueVOS()) {
                        buffer.append(data.getPropertyValue() + ",");
                    }
                    // Joins the property values with commas and drops the trailing comma, so "Red"
                    // and "L" become "Red,L". Math.max keeps an item with no properties at ""
                    // instead of a negative substring end.
                    shopCartDetailVOSEntity.setSpecifications(buffer.toString().substring(0, Math.max(0, buffer.toString().length() - 1)));
                    shopCartDetailVOSEntity.setShopId(this.mDatas.get(i).getShopId());
                    shopCartDetailVOSEntity.setShopName(this.mDatas.get(i).getShopName());
                    shopCartDetailVOSEntity.setOriginalPrice(this.mDatas.get(i).getShopCartDetailVOS().get(j).getOriginalPrice());
                    CartDetail_list.add(shopCartDetailVOSEntity);
                }
            }
            if (skuIds.size() > 0) {
                bean.setSkuIds(skuIds);
                list.add(bean);
            }
            if (CartDetail_list.size() > 0) {
                dataEntity.setShopCartDetailVOS(CartDetail_list);
            }
            select_list.add(dataEntity);
        }
        onClickListener._One(number, price, list, select_list);
    }

    /**
     * Binds one shop's items. Row 0 also shows the shop header with its title and the shop
     * checkbox.
     */
    public class Service_ShopCar1_Adapter extends BaseAdapter<Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity, ItemServiceShopcar1Binding> {
        DecimalFormat decimalFormat;

        public Service_ShopCar1_Adapter(Context context, List<Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity> mDatas) {
            super(context, mDatas);
            decimalFormat = new DecimalFormat("0.00");
        }

        /**
         * Adds the signed delta to the stored count and redraws just that row, so a count of 3
         * with -1 becomes 2. It does not call get_one, so totals change only when a later
         * selection update recounts.
         */
        public void updataitem(int buyCounts, int position) {
            int b = mDatas.get(position).getBuyCounts();
            mDatas.get(position).setBuyCounts(b + buyCounts);
            notifyItemChanged(position);
        }

        @Override
        protected void onBindHolder(ViewHolder<ItemServiceShopcar1Binding> holder, int position) {
            ItemServiceShopcar1Binding binding = holder.getBinding();
            binding.itemShop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            binding.title.setText(mDatas.get(position).getShopName());
            // The shop checkbox is set only on row 0, because the shop flag is read from the first
            // item.
            if (position == 0) {
                // During bind this can set the shop flag to true but never to false. set_goods and
                // setShopChecked clear it.
                if (isAllChecked(mDatas)) {
                    mDatas.get(position).setShopCheck(true);
                }
                binding.itemShopCheckBox.setChecked(mDatas.get(position).isShopCheck());
            }
            binding.itemGoodsCheckBox.setChecked(mDatas.get(position).isCommodityIsCheck());
            Glide.with(context)
                    .load(mDatas.get(position).getGoodsAppImg())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dip2px(context, 8), ScreenUtils.dip2px(context, 8))))
                    .into(binding.itemCardImg);
            binding.itemCardPrice.setText(decimalFormat.format(mDatas.get(position).getPrice()));
            StringBuffer buffer = new StringBuffer();
            for (Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity.GoodsPropertyValueVOSEntity data : mDatas.get(position).getGoodsPropertyValueVOS()) {
                buffer.append(data.getPropertyValue() + ",");
            }
            // Joins the values as in get_one, so "Red" and "L" display as "规格:Red,L".
            binding.goodsType.setText(String.format("规格:%s", buffer.toString().substring(0, Math.max(0, buffer.toString().length() - 1))));
            binding.itemNumber9000.setText("" + mDatas.get(position).getBuyCounts());
            binding.itemShopCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isPressed filters out changes that come from setChecked rather than a tap. A
                    // recycled view keeps its previous listener until this bind replaces it, so
                    // the setChecked calls above would otherwise fire it.
                    if (buttonView.isPressed()) {
                        // The no-argument Handler posts to the current thread's looper, so the
                        // flag update and notifyDataSetChanged run as a later message, outside the
                        // checkbox's own change callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                set_shopAll(position, isChecked);
                            }
                        }, 1);
                    }
                }
            });
            binding.itemGoodsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isPressed()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                set_goods(position, isChecked);
                            }
                        }, 1);
                    }
                }
            });
            // Passes this inner adapter and the item, so the listener can apply the change through
            // updataitem at the same position.
            binding.itemPlus9001.setOnClickListener(v -> {
                //商品数量 + 1
                onClickListener.shopCarAddOrReduce(this, mDatas.get(position), 1, position);
            });
            binding.itemPlus9002.setOnClickListener(v -> {
                //商品数量 - 1
                if (mDatas.get(position).getBuyCounts() <= 1) {
                    return;
                }
                onClickListener.shopCarAddOrReduce(this, mDatas.get(position), -1, position);
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Each position becomes its own view type, so RecyclerView never hands one row's view
            // to another position.
            return position;
        }

        @Override
        protected ItemServiceShopcar1Binding setBinding(LayoutInflater inflater, ViewGroup parent) {
            return ItemServiceShopcar1Binding.inflate(inflater, parent, false);
        }

        public void update(List<Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity> mDatas) {
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }

        /*
         * 选中或者反选店铺的所有商品
         * */
        public void set_shopAll(int position, boolean b) {
            // The position argument is not used, because the whole shop changes. The flags are
            // written first, so get_All and get_one read the new state before the rebind.
            setShopChecked(b);
            get_All();
            Service_ShopCar_Adapter.this.get_one();
            notifyDataSetChanged();
        }

        /*
         * 选中或者反选商品
         * */
        public void set_goods(int position, boolean b) {
            mDatas.get(position).setCommodityIsCheck(b);
            // Recomputes the shop flag from the items, so unchecking one of three checked items
            // clears it and checking the last unchecked one sets it.
            mDatas.get(0).setShopCheck(isAllChecked(mDatas));
            get_All();
            Service_ShopCar_Adapter.this.get_one();
            notifyDataSetChanged();
        }

        /*
         * 判断店铺的商品是否全部勾选
         *
         * */
        public boolean isAllChecked(List<Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity> mDatas) {
            // Returns true for an empty list, since no item can fail the check.
            for (Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity shop_goods : mDatas) {
                if (!shop_goods.isCommodityIsCheck()) {
                    return false;
                }
            }
            return true;
        }

        /*
         * 修改店铺及所有商品的选项。
         *
         * */
        public void setShopChecked(boolean b) {
            // Requires at least one item, because the shop flag is stored on item 0. The loop then
            // makes every item match the shop state.
            mDatas.get(0).setShopCheck(b);
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setCommodityIsCheck(b);
            }
        }
    }

    /**
     * shopCarAddOrReduce receives a delta of +1 or -1. _One receives the checked entry count, the
     * total, per-shop SKU ids and per-shop selected copies. _All receives whether every item is
     * checked.
     */
    public interface OnClickListener {
        void shopCarAddOrReduce(Service_ShopCar1_Adapter adapter, Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity bean, int i, int position);

        void _One(int number, double price, List<shopGoodsBOS> list, List<Service_ShopCar_Bean.DataEntity> list2);

        void _All(boolean b);

    }

}
