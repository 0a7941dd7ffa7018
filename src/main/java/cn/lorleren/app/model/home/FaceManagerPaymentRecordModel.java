/*
 * Fetches the signed-in user's payment records (biz face_payment_record_app) and lists them in a
 * pull-to-refresh RecyclerView. One adapter is made in the constructor, and only its data is
 * swapped on each successful fetch. Fetches happen on construction, on onResume and on each pull,
 * all through getDataList. The success, fail and abnormal callbacks all end the refresh animation.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.home.adapter.FaceManagerPaymentRecordAdapter;
import cn.lorleren.app.model.home.entity.FaceManagerPaymentRecordEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.databinding.ActivityFaceManagerPaymentRecordBinding;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceManagerPaymentRecordModel extends MyBaseModel<ActivityFaceManagerPaymentRecordBinding> {
    private NormalTitleModel normalTitleModel;
    private RecyclerView rv_paymeny_record_list;
    private FaceManagerPaymentRecordAdapter cellListAdapter;
    private List<FaceManagerPaymentRecordEntity.Item> cellList;

    private FaceManagerPaymentRecordEntity entity;

    public FaceManagerPaymentRecordModel(ActivityFaceManagerPaymentRecordBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("缴费记录");
        // Load-more is off and pull-down refresh is on, so every fetch reloads the full record
        // list.
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataList();
            }
        });
        rv_paymeny_record_list = binding.rvPaymenyRecordList;
        rv_paymeny_record_list.setLayoutManager(new LinearLayoutManager(context));
        cellList = new ArrayList<FaceManagerPaymentRecordEntity.Item>();
        // The adapter is attached before any data arrives, so the list keeps one adapter for the
        // life of the screen and getDataList only feeds it.
        cellListAdapter = new FaceManagerPaymentRecordAdapter(context);
        rv_paymeny_record_list.setAdapter(cellListAdapter);
        entity = new FaceManagerPaymentRecordEntity();
        getDataList();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDataList();
    }

    @Override
    public void onClick(View v) {

    }

    private void getDataList() {
        Map<String, Object> map = new HashMap<>();
        // The user id is sent as both aid and account_id. addGeneralParam then adds the common
        // request fields.
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "face_payment_record_app");
        map.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(map);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(map, FaceManagerPaymentRecordEntity.class, new HttpUtilInterface<FaceManagerPaymentRecordEntity>() {
            @Override
            public void backSuccess(FaceManagerPaymentRecordEntity entity) {
                // Replaces rather than appends, so repeat fetches from onResume or pulls do not
                // duplicate rows.
                cellList.clear();
                cellList.addAll(entity.getItem());
                if (binding.refreshLayout != null)
                    binding.refreshLayout.finishRefresh();
                // Hands cellList to the adapter, then notifyDataSetChanged redraws every row.
                cellListAdapter.setmDatas(cellList);
                cellListAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFail(int status, String json) {
                // A server-reported failure still ends the refresh, so the user can pull to try
                // again.
                if (binding.refreshLayout != null)
                    binding.refreshLayout.finishRefresh();
            }

            @Override
            public void backAbnormal(int httpCode) {
                // HTTP-level errors also end the refresh, so the spinner never stays on.
                if (binding.refreshLayout != null)
                    binding.refreshLayout.finishRefresh();
            }
        });

    }
}
