/*
 * Binds order rows with a picture, names, order number, status text, price and quantity, then
 * styles the status badge and one action button by the numeric status code. Code 0 gives an orange
 * badge and a pay button, and 3 a green badge with no button. Codes 8 and 20 add a buy-again
 * button, 19 an evaluate button, and any other code a gray badge without a button. Taps on the
 * action button, the whole row and the copy view go to the base adapter's click handling.
 */
package cn.lorleren.app.model.order.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.app.model.order.entity.OrderListEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ItemOrderListBinding;
import com.valrimex.city.utils.GlideUtil;

import java.text.DecimalFormat;
import java.util.List;

public class OrderListAdapter extends BaseAdapter<OrderListEntity, ItemOrderListBinding> {


    public OrderListAdapter(Context context, List<OrderListEntity> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void onBindHolder(ViewHolder<ItemOrderListBinding> holder, int position) {
        ItemOrderListBinding binding = holder.getBinding();
        GlideUtil.showImage(context, binding.ivPic, mDatas.get(position).getHead_img());
        binding.tvTitle.setText(mDatas.get(position).getOrder_name());
        binding.tvShopName.setText(mDatas.get(position).getTitle());
        binding.tvOrderNum.setText(mDatas.get(position).getOrder_no());
        binding.tvStatus.setText(mDatas.get(position).getStatus_cn());
        // The pattern always prints two decimals, so 12.5 shows as "￥12.50" and 3 as "￥3.00".
        DecimalFormat df = new DecimalFormat("0.00");
        binding.tvPrice.setText("￥" + df.format(mDatas.get(position).getActual_price()));
        // A quantity of 3 shows as "x3".
        binding.tvNum.setText(String.format("x%s", mDatas.get(position).getNumber() + ""));
        int taxStatus = mDatas.get(position).getStatus();

        // The status text color and its background filter start gray on every binding of this
        // recycled view, so cases 8, 20 and 19 show gray. Only 0 and 3 set another
        // color, and all other codes hide the action.
        binding.tvStatus.setTextColor(context.getResources().getColor(R.color.text_gray));
        binding.tvStatus.getBackground().setColorFilter(context.getResources().getColor(R.color.text_gray), PorterDuff.Mode.SRC_ATOP);
        switch (taxStatus) {
            case 0:
                //待付款
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.red_orange));
                binding.tvStatus.getBackground().setColorFilter(context.getResources().getColor(R.color.red_orange), PorterDuff.Mode.SRC_ATOP);
                binding.tvAction.setText("立即支付");
                binding.tvAction.setBackgroundResource(R.drawable.orange_round_btn_bg);
                binding.tvAction.setTextColor(context.getResources().getColor(R.color.white));
                // Visibility is set in every branch, because a recycled view keeps the last row's
                // button state otherwise.
                binding.tvAction.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.green));
                binding.tvStatus.getBackground().setColorFilter(context.getResources().getColor(R.color.green), PorterDuff.Mode.SRC_ATOP);
                binding.tvAction.setVisibility(View.GONE);
                break;
            // These cases keep the gray badge set above and only change the button, which is
            // styled like the pay button.
            case 8:
            case 20:
                binding.tvAction.setText("再次购买");
                binding.tvAction.setBackgroundResource(R.drawable.orange_round_btn_bg);
                binding.tvAction.setTextColor(context.getResources().getColor(R.color.white));
                binding.tvAction.setVisibility(View.VISIBLE);
                break;
            case 19:
                //未评价,待评价
                binding.tvAction.setText("评价");
                binding.tvAction.setBackgroundResource(R.drawable.orange_round_btn_bg);
                binding.tvAction.setTextColor(context.getResources().getColor(R.color.white));
                binding.tvAction.setVisibility(View.VISIBLE);
                break;
            default:
                // Repeats the gray reset above and hides the button, so an unknown code never
                // shows an action left over from a recycled row.
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.text_gray));
                binding.tvStatus.getBackground().setColorFilter(context.getResources().getColor(R.color.text_gray), PorterDuff.Mode.SRC_ATOP);
                binding.tvAction.setVisibility(View.GONE);
                break;
        }

        holder.setClick(binding.tvAction, binding.root, binding.tvCopy);
    }

    @Override
    protected ItemOrderListBinding setBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemOrderListBinding.inflate(layoutInflater, viewGroup, false);
    }
}
