/*
 * Fetches a list of items plus a face image URL for the signed-in user and shows them in a
 * pull-to-refresh RecyclerView. The constructor wires the title, refresh layout and list, then
 * fetches. onResume and each pull fetch again through getDataList. Each success replaces the
 * contents of the shared cellList and builds a fresh adapter around it. Success, fail and abnormal
 * callbacks all end the refresh animation.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.home.adapter.FaceManagementCenterAdapter;
import cn.lorleren.app.model.home.entity.FaceManagementCenterEntity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.databinding.ActivityFaceManagementCenterBinding;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人脸识别管理
 */
public class FaceManagementCenterModel extends MyBaseModel<ActivityFaceManagementCenterBinding> {
    private NormalTitleModel normalTitleModel;
    private RecyclerView rv_cell_list;
    private FaceManagementCenterAdapter cellListAdapter;
    private List<FaceManagementCenterEntity.Item> cellList;
    private FaceManagementCenterEntity.Item entity;
    private int cid;

    private String headerImg;

    public FaceManagementCenterModel(ActivityFaceManagementCenterBinding binding, Activity context) {
        super(binding, context);
        normalTitleModel = new NormalTitleModel(binding.title, context);
        normalTitleModel.setTitleText("人脸识别管理中心");
        // Only pull-down refresh is on and paging is off, so each fetch reloads the whole list.
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getDataList();
            }
        });
        rv_cell_list = binding.rvCellList;
        rv_cell_list.setLayoutManager(new LinearLayoutManager(context));
        cellList = new ArrayList<FaceManagementCenterEntity.Item>();
        entity = new FaceManagementCenterEntity.Item();
        getDataList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        getDataList();
    }

    private void getDataList() {
        Map<String, Object> map = new HashMap<>();
        // The user id goes out as both aid and account_id. biz picks the server operation, and
        // addGeneralParam adds the shared request fields.
        map.put("aid", UserUtils.getUserInfo().getUser_id());
        map.put("biz", "get_community_byaid_app");
        map.put("account_id", UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(map);
        HttpUtil httpUtil = new HttpUtil("https://api.example");
        httpUtil.getObjectBean(map, FaceManagementCenterEntity.class, new HttpUtilInterface<FaceManagementCenterEntity>() {
            @Override
            public void backSuccess(FaceManagementCenterEntity entity) {
                // Expects the response to carry a face object. Its URL is passed to the adapter as
                // the header image.
                headerImg = entity.getFace().getFace_url();
                // Clearing and then refilling keeps cellList the same instance that is handed to
                // the adapter.
                cellList.clear();
                cellList.addAll(entity.getItem());
                if (binding.refreshLayout != null)
                    binding.refreshLayout.finishRefresh();
                // A new adapter is built on every success so it gets the latest headerImg. "0" is
                // passed through as it stands.
                cellListAdapter = new FaceManagementCenterAdapter(context, cellList, headerImg, "0");
                rv_cell_list.setAdapter(cellListAdapter);
                cellListAdapter.notifyDataSetChanged();
            }

            @Override
            public void backFail(int status, String json) {
                // Stops the spinner even when the server reports a failure, so the user can pull
                // again.
                if (binding.refreshLayout != null)
                    binding.refreshLayout.finishRefresh();
            }

            @Override
            public void backAbnormal(int httpCode) {
                // Network-level errors end the refresh as well, so no outcome leaves the spinner
                // running.
                if (binding.refreshLayout != null)
                    binding.refreshLayout.finishRefresh();
            }
        });

    }
}
