/*
 * Binds each face-unlock payment record to one list row, filling text fields from the item and
 * setting a status label and a pay button. The pay button's listener builds a PayInfoEntity from
 * the same row's item and starts OrderPayActivity with it under the extra key "info". The pay
 * screen therefore gets the order number, total price and item id of the row that was tapped.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorleren.app.model.home.entity.FaceManagerPaymentRecordEntity;
import cn.lorleren.app.model.order.OrderPayActivity;
import cn.lorleren.app.model.order.entity.PayInfoEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ItemFaceManagerPaymentRecordBinding;

public class FaceManagerPaymentRecordAdapter extends BaseAdapter<FaceManagerPaymentRecordEntity.Item, ItemFaceManagerPaymentRecordBinding> {
    public FaceManagerPaymentRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindHolder(ViewHolder holder, int position) {
        ItemFaceManagerPaymentRecordBinding binding = (ItemFaceManagerPaymentRecordBinding) holder.binding;
        holder.setClick(binding.getRoot());

        // Each label is built by concatenation, so a null field shows as the text "null" rather
        // than failing. For example, a unit price of 30 renders as "资费：30元/年", which reads as
        // tariff 30 yuan per year.
        binding.tvCellName.setText(mDatas.get(position).getCname() + "");
        binding.tvPostage.setText("资费：" + mDatas.get(position).getUnit_price() + "元/年");
        binding.tvEffectiveTime.setText("有效时间：" + mDatas.get(position).getStart_time() + "-" + mDatas.get(position).getEnd_time());
        binding.tvPaymentTime.setText("缴费时间：" + mDatas.get(position).getPay_time());
        binding.tvOrderNum.setText("单号：" + mDatas.get(position).getOrder_no());
        binding.tvApplicableUnit.setText("适用单元：" + mDatas.get(position).getRemarks());
        // A new listener replaces any earlier one on this recycled view and captures this bind's
        // position. It reads the item from mDatas only at tap time.
        binding.tvPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderPayActivity.class);
                PayInfoEntity payInfoEntity = new PayInfoEntity();
                // Payment type, subject, body and goods name are fixed for this service, while
                // money, order number and shop id vary per row.
                payInfoEntity.setType("0");
                payInfoEntity.setMoney(mDatas.get(position).getTotal_price());
                payInfoEntity.setOrder_no(mDatas.get(position).getOrder_no());
                payInfoEntity.setShop_id(mDatas.get(position).getId());
                payInfoEntity.setSubject("刷脸开门系统");
                payInfoEntity.setBody("刷脸开门服务");
                payInfoEntity.setGoods_name("刷脸开门服务");
                payInfoEntity.setRemain_sec(1L);
                intent.putExtra("info", payInfoEntity);
                context.startActivity(intent);
            }
        });
        // Status 0 (unpaid), 2 (failed) and 3 (cancelled) keep the pay button visible, and 1
        // (paid) hides it. All four branches use the same green background. Any other status
        // matches no branch, so the label text and the button's visibility stay as the recycled
        // view last had them.
        if (mDatas.get(position).getStatus() == 0) {
            binding.tvState.setText("未支付");
            binding.tvState.setBackground(context.getDrawable(R.drawable.shape_face_manager_green));
            binding.tvPayment.setVisibility(View.VISIBLE);
        } else if (mDatas.get(position).getStatus() == 1) {
            binding.tvState.setText("已支付");
            binding.tvState.setBackground(context.getDrawable(R.drawable.shape_face_manager_green));
            binding.tvPayment.setVisibility(View.GONE);
        } else if (mDatas.get(position).getStatus() == 2) {
            binding.tvState.setText("支付失败");
            binding.tvState.setBackground(context.getDrawable(R.drawable.shape_face_manager_green));
            binding.tvPayment.setVisibility(View.VISIBLE);
        } else if (mDatas.get(position).getStatus() == 3) {
            binding.tvState.setText("取消");
            binding.tvState.setBackground(context.getDrawable(R.drawable.shape_face_manager_green));
            binding.tvPayment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ItemFaceManagerPaymentRecordBinding setBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemFaceManagerPaymentRecordBinding.inflate(layoutInflater, parent, false);
    }
}
