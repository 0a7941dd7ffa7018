/*
 * Runs a shopping cart screen. On each resume it shows a progress dialog and asks the controller
 * for the cart, and the controller answers through getShopCartList, NoData, del_shopCart,
 * carAddOrReduce or Fail. The adapter reports selection through _One and _All, and this model
 * stores those values and shows them in the bottom bar. The title's right text switches between
 * manage and complete modes. That text is the shared state that decides whether _One updates the
 * price and settle label or keeps the ids for deletion. Settling opens Confirm_Order_Activity with
 * the selected groups. Deleting asks for confirmation, calls the controller, then reloads the
 * cart.
 */
package cn.lorleren.app.model.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.manager.ActivityManagerUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.order.entity.getGoodsOrderList_Bean;
import cn.lorleren.app.model.service.adapter.Service_ShopCar_Adapter;
import cn.lorleren.app.model.service.controller.Service_ShopCar_Controller;
import cn.lorleren.app.model.service.entity.Service_ShopCar_Bean;
import cn.lorleren.app.model.service.entity.shopGoodsBOS;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.app.widget.AllTipsDialog;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActServiceShopcarBinding;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Service_ShopCar_Model extends MyBaseModel<ActServiceShopcarBinding> implements Service_ShopCar_Controller.Callback, Service_ShopCar_Adapter.OnClickListener {
    NormalTitleModel titleModel;
    Service_ShopCar_Controller car_controller;
    List<Service_ShopCar_Bean.DataEntity> mDatas;
    Service_ShopCar_Adapter adapter;
    /**
     * Count of selected items from the last _One call; it is sent as the "number" extra.
     */
    int number;
    /**
     * Total from the last _One call, formatted with two decimals when shown or sent, so 12.5
     * becomes "12.50".
     */
    double price;
    /**
     * Ids chosen for deletion; _One replaces them only in edit mode, and while the list is empty
     * the delete button just shows a toast.
     */
    List<shopGoodsBOS> listid;
    List<Service_ShopCar_Bean.DataEntity> select_list;

    /**
     * Order items handed in through the "list" extra; they are used once to pre-check matching
     * cart entries and then cleared.
     */
    List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list;

    DecimalFormat decimalFormat;

    public Service_ShopCar_Model(ActServiceShopcarBinding dataBinding, Activity context) {
        super(dataBinding, context);
        ActivityManagerUtil.getInstance().addActivity("myPay", context);
        select_list = new ArrayList<>();
        listid = new ArrayList<>();
        list = new ArrayList<>();
        try {
            // If the extra is absent, list becomes null; getShopCartList checks for null before
            // using it.
            Intent intent = context.getIntent();
            if (intent != null) {
                list = (List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity>) intent.getSerializableExtra("list");
            }
        } catch (Exception e) {

        }
        decimalFormat = new DecimalFormat("0.00");
        titleModel = new NormalTitleModel(dataBinding.title, context);
        car_controller = new Service_ShopCar_Controller(context, this);
        titleModel.setTitleText(context.getString(R.string.get_shop_cart));
        titleModel.setTitleStyle(1);
        titleModel.setTitleSize(19f);
        titleModel.setRightText(context.getString(R.string.get_manager));
        titleModel.setRightTextColor(context.getResources().getColor(R.color.c_6));
        // The screen starts in normal mode, with the delete button hidden and the price and settle
        // controls shown.
        dataBinding.shopCarButton.shopCarDelect.setVisibility(View.GONE);
        titleModel.setClickAction(new NormalTitleModel.ClickAction() {
            @Override
            public void onClick() {
                // The delete button's visibility stands for the current mode. From normal mode
                // (GONE) the right text becomes complete, delete becomes VISIBLE, and price and
                // settle take the old value GONE. The next tap reverses all of these.
                int index = dataBinding.shopCarButton.shopCarDelect.getVisibility();
                titleModel.setRightText(index == View.GONE ? context.getString(R.string.get_complete) : context.getString(R.string.get_manager));
                dataBinding.shopCarButton.shopCarDelect.setVisibility(index == View.VISIBLE ? View.GONE : View.VISIBLE);
                dataBinding.shopCarButton.getLinerPrice.setVisibility(index);
                dataBinding.shopCarButton.settleAccounts.setVisibility(index);
                // Every item is deselected on each mode switch, so neither mode keeps the other's
                // selection.
                adapter.set_All(false);
            }
        });

        mDatas = new ArrayList<>();
        adapter = new Service_ShopCar_Adapter(context, mDatas, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.ShopCarRecyclerView.setLayoutManager(layoutManager);
        dataBinding.ShopCarRecyclerView.setAdapter(adapter);

        dataBinding.shopCarButton.SelectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // Only a tap by the user reaches the adapter; setChecked called from _All does not
                // press the box, so it does not loop back into set_All.
                if (buttonView.isPressed()) {
                    // set_All runs from a later main-thread message instead of inside the checkbox
                    // callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.set_All(isChecked);
                        }
                    }, 1);
                }
            }
        });

        bindListener(dataBinding.shopCarButton.settleAccounts, dataBinding.shopCarButton.shopCarDelect);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settle_accounts:

                // The settle button shows the fixed '去结算' label only when _One last reported zero
                // items, so checkout is blocked when nothing is selected.
                if (binding.shopCarButton.settleAccounts.getText().toString().equals("去结算")) {
                    ToastUtil.showToast(context, "请选择结算商品");
                    return;
                } else {
                    Intent intent = new Intent(context, Confirm_Order_Activity.class);
                    // select_list is cast to Serializable to fit the intent extra, and the price
                    // is sent as a two-decimal string.
                    intent.putExtra("bean", (Serializable) select_list);
                    intent.putExtra("Price", decimalFormat.format(price));
                    intent.putExtra("number", number);
                    context.startActivity(intent);
                }

                break;
            case R.id.shop_car_delect:
                if (listid.size() == 0) {
                    ToastUtil.showToast(context, "请选择需要删除的商品");
                    return;
                } else {
                    // Tapping outside cannot dismiss the dialog, and the left button does nothing;
                    // the right button deletes the ids in listid, and success comes back through
                    // del_shopCart.
                    new AllTipsDialog().dialog(context).setCanceledOnTouch(false)
                            .setTitle("删除商品").setCount("确认删除被选中的商品？")
                            .setClick(new AllTipsDialog.OnClickButton() {
                                @Override
                                public void left_b() {

                                }

                                @Override
                                public void right_b() {
                                    showProgressDialog();
                                    car_controller.del_shopCart(listid, "https://j.shop.example/app/shopCart/del/");
                                }
                            }).show();

                }
                break;
        }
    }

    @Override
    public void _All(boolean isCheck) {
        // Copies the adapter's all-selected state into the checkbox; the box is not pressed here,
        // so its listener ignores the change.
        binding.shopCarButton.SelectAllCheckBox.setChecked(isCheck);
    }

    @Override
    public void _One(int num, double price, List<shopGoodsBOS> listId, List<Service_ShopCar_Bean.DataEntity> select_list) {
        // Selection, count and price are stored in both modes, but the bottom bar text changes
        // only outside edit mode. For example, num 3 and price 45 show "45.00" and a settle label
        // filled with "3".
        this.select_list = select_list;
        number = num;
        this.price = price;
        if (!(titleModel.getRightText().equals(context.getString(R.string.get_complete))))
            binding.shopCarButton.getPrice.setText(decimalFormat.format(price));
        if (!(titleModel.getRightText().equals(context.getString(R.string.get_complete))))
            binding.shopCarButton.settleAccounts.setText(num > 0 ? String.format(context.getString(R.string.get_settle_accounts), "" + num) : "去结算");

        // In edit mode only the ids selected for deletion are kept
        if (titleModel.getRightText().equals(context.getString(R.string.get_complete))) {
            listid = listId;
        }
    }

    @Override
    public void shopCarAddOrReduce(Service_ShopCar_Adapter.Service_ShopCar1_Adapter adapter1, Service_ShopCar_Bean.DataEntity.ShopCartDetailVOSEntity bean, int num, int position) {
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("buyCounts", num);
        params.put("goodsAppImg", bean.getGoodsAppImg());
        params.put("name", bean.getName());
        params.put("goodsPropertyValueVOS", bean.getGoodsPropertyValueVOS());
        params.put("originalPrice", decimalFormat.format(bean.getOriginalPrice()));
        params.put("price", decimalFormat.format(bean.getPrice()));
        params.put("shopId", bean.getShopId());
        params.put("shopName", bean.getShopName());
        params.put("skuId", bean.getSkuId());
        car_controller.add_shopCart(adapter1, params, "https://j.shop.example/app/shopCart/add/", num, position);
    }

    @Override
    public void getShopCartList(List<Service_ShopCar_Bean.DataEntity> dataEntityList) {
        // Pre-check the cart items passed in from an order
        if (list != null && list.size() > 0) {
            // A cart item is checked when its shop id and its sku id both match an order item,
            // which takes list × shops × items comparisons.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < dataEntityList.size(); j++) {
                    if (dataEntityList.get(j).getShopId() == list.get(i).getShopId()) {
                        for (int k = 0; k < dataEntityList.get(j).getShopCartDetailVOS().size(); k++) {
                            if (list.get(i).getSkuId() == dataEntityList.get(j).getShopCartDetailVOS().get(k).getSkuId()) {
                                dataEntityList.get(j).getShopCartDetailVOS().get(k).setCommodityIsCheck(true);
                            }
                        }
                    }
                }
            }
            // Clearing stops later reloads, from onResume or after a delete, from checking these
            // items again.
            list.clear();
        }

        // The empty-state view is hidden because an earlier NoData call may have shown it.
        binding.shopCarNodata.getRoot().setVisibility(View.GONE);
        adapter.update(dataEntityList);
        // get_one and get_All run after update so that they work on the newly loaded items.
        adapter.get_one();
        adapter.get_All();
    }

    @Override
    public void del_shopCart() {
        // The cart is reloaded so deleted entries disappear; the toast shows at once, before the
        // reload has returned.
        car_controller.getShopCartList("https://j.shop.example/app/shopCart/getShopCartList/");
        ToastUtil.showToast(context, "商品删除成功");
    }

    @Override
    public void Fail(int err, String errMsg) {
        // A failure only closes the progress dialog, and no error message is shown.
        cancelProgressDialog();
    }

    @Override
    public void carAddOrReduce(Service_ShopCar_Adapter.Service_ShopCar1_Adapter adapter1, int num, int position) {
        // The row is updated first, then get_one runs so the totals use the new count.
        adapter1.updataitem(num, position);
        adapter.get_one();
    }

    @Override
    public void NoData() {

        // Only the empty-state view is shown; the adapter's items are left as they are.
        binding.shopCarNodata.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is fetched on every resume, including when the user comes back from the order
        // confirmation screen.
        showProgressDialog();
        car_controller.getShopCartList("https://j.shop.example/app/shopCart/getShopCartList/");
    }
}
