/*
 * Lets the user choose one house from a list passed in the "list" extra, first highlighting the
 * index given in "pos" (0 if absent). A tap returns the chosen index as "pos" with RESULT_OK and
 * closes the screen.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.home.adapter.HouseAddressAdapter;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityHouseListBinding;
import com.valrimex.city.entity.response.ResponseHouseList;

import java.util.List;

public class HouseListModel extends MyBaseModel<ActivityHouseListBinding> {
    private NormalTitleModel normalTitleModel;

    private HouseAddressAdapter houseAddressAdapter;

    @Override
    public int getStateBarColor() {
        return R.color.white;
    }

    public HouseListModel(ActivityHouseListBinding binding, Activity context) {
        super(binding, context);

        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("选择房间");

        Intent intent = context.getIntent();
        // The extra must hold a serialized list of ResponseHouseList.ItemsBean; this cast is
        // unchecked.
        List<ResponseHouseList.ItemsBean> datas = (List<ResponseHouseList.ItemsBean>) intent.getSerializableExtra("list");

        houseAddressAdapter = new HouseAddressAdapter(context, datas);

        houseAddressAdapter.setSelectPos(intent.getIntExtra("pos", 0));

        houseAddressAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {

            @Override
            public void onClick(View view, int position) {
                houseAddressAdapter.setSelectPos(position);
                houseAddressAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("pos", position);
                // Only the index is returned, so the caller must read it against the same list it
                // sent.
                context.setResult(Activity.RESULT_OK, intent);
                finishAnim();
            }
        });
        binding.rvHouseList.setAdapter(houseAddressAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rvHouseList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onClick(View v) {

    }
}
