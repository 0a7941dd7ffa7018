/*
 * Drives the evaluation screen. It reads the order detail items passed in the launching intent
 * under "bean" and shows them in a vertical list through OrderEvaluate_P_Adapter. Adapter_sub
 * opens a progress dialog and sends a rating through EvaluateController. Fail closes that dialog,
 * and commentLevel marks the item at a position as evaluated with its level, then refreshes the
 * adapter from the same list.
 */
package cn.lorleren.app.model.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.order.adapter.OrderEvaluate_P_Adapter;
import cn.lorleren.app.model.order.controller.EvaluateController;
import cn.lorleren.app.model.order.entity.getGoodsOrderList_Bean;

import com.valrimex.city.databinding.ActEvalueateBinding;

import java.util.ArrayList;
import java.util.List;

public class EvaluateModel extends MyBaseModel<ActEvalueateBinding> implements OrderEvaluate_P_Adapter.OnClickListener, EvaluateController.Callback{


    private NormalTitleModel normalTitleModel;
    int myPosition = -1;
    String[] star = new String[]{"非常差", "差", "一般", "好", "非常好"};
    EvaluateController controller;
    /**
     * This empty list is replaced by the intent's "bean" extra whenever an intent is present; the
     * adapter is built from the resulting list, and commentLevel later changes items in that same
     * list.
     */
    List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity> list = new ArrayList<>();
    OrderEvaluate_P_Adapter adapter;
    public EvaluateModel(ActEvalueateBinding binding, Activity context) {
        super(binding, context);
        controller = new EvaluateController(context, this);
        //标题
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("评价");
        normalTitleModel.setRightTextColor(Color.parseColor("#FE7800"));

        Intent intent = context.getIntent();
        if (intent != null){
            list = (List<getGoodsOrderList_Bean.DataEntity.ListEntity.GoodsOrderDetailVOSEntity>) intent.getSerializableExtra("bean");
        }


        adapter = new OrderEvaluate_P_Adapter(context, list, this);

        binding.myRecyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.myRecyclerView.setLayoutManager(manager);

    }

    @Override
    public void onClick(View view) {

    }



    /**
     *
     * @param Rating 评分
     * @param orderDetailId 订单号
     * @param skuid 商品id
     * @param position 下标
     */
    @Override
    public void Adapter_sub(float Rating, int orderDetailId, int skuid, int position) {
        // A rating of exactly 0 is ignored: no dialog is shown and no request is sent.
        if (Rating == 0)
            return;
        showProgressDialog();
        // The float rating is truncated to an int, so 3.5 becomes 3; the item's position is passed
        // along with it.
        controller.pj((int) Rating, orderDetailId, skuid, "https://shop.example/app/goods/addGoodsComment/", position);
    }

    @Override
    public void Fail(int code, String msg) {
        cancelProgressDialog();
    }


    /**
     *
     * @param commentLevel 评分
     * @param position 下标
     */
    @Override
    public void commentLevel(int commentLevel , int position) {

        // The loop acts only where i equals position, so a position outside 0..size-1 leaves the
        // list unchanged. With position 2 in a five-item list, only item 2 gets isEvaluate 1 and
        // the new level.
        for (int i = 0; i < list.size(); i++){
            if (i == position){
                list.get(position).setIsEvaluate(1);
                list.get(position).setCommentLevel(commentLevel);
            }
        }
        List<Integer> newList = new ArrayList<>();
        newList.add(commentLevel);
        newList.add(position);
        // The adapter is given the whole updated list rather than only the changed item.
        adapter.updata(list);
    }
}
