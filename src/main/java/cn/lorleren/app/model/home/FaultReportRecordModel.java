/*
 * Shows a paged list of the signed-in user's repair, incident, cleaning or combined history
 * records, picked by the "type" intent extra (0 to 3). The constructor chooses a title model,
 * builds two adapters, attaches the one that matches the type to the RecyclerView and calls
 * autoRefresh, which reaches onRefresh. onRefresh resets curPage to 1 and calls getRecord, and
 * onLoadmore calls it again only while curPage has not passed totalpage. getRecord sends a request
 * for the type and, on success, replaces the list for page 1 or appends later pages, then advances
 * curPage. Every callback ends the refresh and load-more animations and sets the empty and error
 * views.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.common.DescriptionTitleModel;
import cn.lorleren.app.model.common.ImagePreviewActivity;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.home.adapter.FaultReportRecordAdapter;
import cn.lorleren.app.model.home.adapter.ShowImageGridAdaper;
import cn.lorleren.app.model.home.adapter.XfcFaultReportRecordAdapter;
import cn.lorleren.app.model.home.entity.FaultRecordBackInfoEntity;
import cn.lorleren.app.model.home.entity.FaultRecordEntity;
import cn.lorleren.app.model.home.entity.ResFaultRecords;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.BaseAdapter;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityFaultReportRecordBinding;
import com.valrimex.city.databinding.RepairInfoDialogBinding;
import com.valrimex.city.utils.UserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FaultReportRecordModel extends MyBaseModel<ActivityFaultReportRecordBinding> implements OnRefreshListener,OnLoadmoreListener {
    private NormalTitleModel normalTitleModel;
    private DescriptionTitleModel descriptionTitleModel;
    /**
     * Read once from the intent in the constructor and never changed; it selects the title,
     * adapter, request parameters and response parsing.
     */
    private int type;//0报修,1报事,2清洗,3历史记录
    private FaultReportRecordAdapter faultReportRecordAdapter;
    private XfcFaultReportRecordAdapter xfcFaultReportRecordAdapter;
    /**
     * Next page to request: reset to 1 by onRefresh and incremented only after a successful
     * response.
     */
    int curPage=1;
    /**
     * Page count from the last page-1 response for types 0 to 2; the -1 start means nothing has
     * been loaded yet.
     */
    int totalpage=-1;
    ShowImageGridAdaper showImageAdaper;
    public FaultReportRecordModel(ActivityFaultReportRecordBinding binding, Activity context) {
        super(binding, context);
        type=context.getIntent().getIntExtra("type",0);
        // Types 0 to 2 use a plain title, type 3 a title with a description line; any other value
        // leaves both title models null.
        if (type==0){
            normalTitleModel=new NormalTitleModel(binding.title,context);
            normalTitleModel.setTitleText("报修记录");
        }else if (type==1){
            normalTitleModel=new NormalTitleModel(binding.title,context);
            normalTitleModel.setTitleText("报事记录");
        }else if (type==2){
            normalTitleModel=new NormalTitleModel(binding.title,context);
            normalTitleModel.setTitleText("清洗记录");
        }else if (type==3){
            descriptionTitleModel=new DescriptionTitleModel(binding.title,context);
           descriptionTitleModel.setTitleText("历史记录");
            descriptionTitleModel.setDescriptionText("在这里你可以查看所有的报事报修记录～");
        }
        // Serves types 0 to 2; it is created even for type 3, but only attached to the list for
        // types 0 to 2.
        faultReportRecordAdapter=new FaultReportRecordAdapter(context,null,type);
        faultReportRecordAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                Intent intent=new Intent(context, FaultReportDetailsActivity.class);
                // The details screen reads it under "info".
                intent.putExtra("info", faultReportRecordAdapter.getmDatas().get(position));
                startActivityAnim(intent);
            }
        });
        // Serves type 3, whose records are parsed as ResFaultRecords rather than
        // FaultRecordBackInfoEntity.
        xfcFaultReportRecordAdapter=new XfcFaultReportRecordAdapter(context);
        xfcFaultReportRecordAdapter.setOnItemClick(new BaseAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                Intent intent=new Intent(context, FaultReportDetailsActivity.class);
                intent.putExtra("info", xfcFaultReportRecordAdapter.getmDatas().get(position));
                startActivityAnim(intent);
            }
        });
        if (type==0||type==1||type==2){
            binding.rvFaultList.setAdapter(faultReportRecordAdapter);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            binding.rvFaultList.setLayoutManager(linearLayoutManager);
            binding.smartRefreshLayout.setOnLoadmoreListener(this);
            binding.smartRefreshLayout.setOnRefreshListener(this);
            // autoRefresh fires onRefresh, which makes the first request, so no explicit getRecord
            // call is needed here.
            binding.smartRefreshLayout.autoRefresh();
        }else if (type==3){
            binding.rvFaultList.setAdapter(xfcFaultReportRecordAdapter);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            binding.rvFaultList.setLayoutManager(linearLayoutManager);
            binding.smartRefreshLayout.setOnLoadmoreListener(this);
            binding.smartRefreshLayout.setOnRefreshListener(this);
            binding.smartRefreshLayout.autoRefresh();
        }

    }

    @Override
    public void onClick(View v) {

    }

    private void showDetails(FaultRecordEntity itemEntity){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        RepairInfoDialogBinding view=RepairInfoDialogBinding.inflate(context.getLayoutInflater(),null,false);
        builder.setView(view.getRoot());
        // The dialog's fields differ by type: types 0 and 1 show name, content and phone, and type
        // 2 shows user name and an order summary instead.
        if (type==0||type==1){
            view.tvName.setText(itemEntity.getName());
            view.tvDetail.setText(itemEntity.getContent());
            view.tvPhone.setText(itemEntity.getPhone());
            if (type==0){
                view.tvRepairTitle.setText("报修详情");
                view.tvWishTime.setText(itemEntity.getFormat_date());
            }else {
                view.tvRepairTitle.setText("报事详情");
            }
        }else if (type==2){
            view.tvName.setText(itemEntity.getUser_name());
            view.tvPhone.setText(itemEntity.getPhone());
            view.tvRepairTitle.setText("清洗详情");
            // For example, hk_name "A", num 2 and amount 100 give "A*2  总价：100元".
            view.tvDetail.setText(itemEntity.getHk_name()+"*"+itemEntity.getNum()+"  总价："+itemEntity.getAmount()+"元");
            view.tvWishTime.setText(itemEntity.getFormart_about_date());
        }
        // The expected-time row is shown only for repairs and cleaning, the two types that fill
        // tvWishTime above.
        if (type==0||type==2){
            view.tvWishTime.setVisibility(View.VISIBLE);
            view.tvWishTimeText.setVisibility(View.VISIBLE);
        }else {
            view.tvWishTime.setVisibility(View.GONE);
            view.tvWishTimeText.setVisibility(View.GONE);
        }

        // The picture field holds comma-separated URLs, so "a.jpg,b.jpg" becomes two cells in a
        // four-column grid; an empty value leaves the grid without an adapter.
        if (!TextUtils.isEmpty(itemEntity.getPicture())){
            view.rvPics.setLayoutManager(new GridLayoutManager(context,4));
            showImageAdaper=new ShowImageGridAdaper(context, Arrays.asList(itemEntity.getPicture().split(",")));
            showImageAdaper.setOnItemClick(new BaseAdapter.OnItemClick() {

                @Override
                public void onClick(View view, int position) {
                    Intent intent=new Intent(FaultReportRecordModel.this.context, ImagePreviewActivity.class);
                    // Copied into an ArrayList because putStringArrayListExtra needs that type;
                    // the preview opens at the tapped position.
                    ArrayList<String> strings=new ArrayList<>(showImageAdaper.getmDatas());
                    intent.putStringArrayListExtra("urls",strings);
                    intent.putExtra("pos",position);
                    context.startActivity(intent);
                    context.overridePendingTransition(R.anim.zoom_in,R.anim.no_change);
                }
            });
            view.rvPics.setAdapter(showImageAdaper);
        }

        builder.setCancelable(true);
        builder.create();
        builder.show();


    }

    /**
     * The type parameter shadows the field, but both callers pass the field, so they always agree.
     */
    private void getRecord(int type){
        final Map<String,Object> param=new HashMap<>();
        // Each type calls a different biz: types 0 and 1 page with "page_num", types 2 and 3 with
        // "page".
        if (type==0){
            param.put("biz","my_call_for_repair_app");
            param.put("page_num",curPage);
        }else if (type==1){
            param.put("biz","my_something_happened_app");
            param.put("page_num",curPage);
        }else if (type==2){
            param.put("biz","appliance_wash_list_app");
            param.put("page",curPage);
            param.put("limit",0);
        }else if (type==3){
            param.put("biz","my_something_history_app");
            param.put("page",curPage);

        }

        // Both ids carry the same user id; UserUtils.getUserInfo() is dereferenced directly, so a
        // user must be available when this runs.
        param.put("aid", UserUtils.getUserInfo().getUser_id());
        param.put("account_id",UserUtils.getUserInfo().getUser_id());
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example").getObjectBean(param, new HttpUtilInterface<String>() {
            @Override
            public void backSuccess(String obj) {
                // Page 1 replaces the adapter's data and updates the empty view; later pages
                // append to the existing list.
                if (curPage==1){
                    if (type==0||type==1){
                        FaultRecordBackInfoEntity faultRecordBackInfoEntity = JSON.parseObject(obj, FaultRecordBackInfoEntity.class);
                        // Only page-1 responses set totalpage, which onLoadmore later compares
                        // against curPage.
                        totalpage=faultRecordBackInfoEntity.getItems().getPages();
                        faultReportRecordAdapter.setmDatas(faultRecordBackInfoEntity.getItems().getList());
                        faultReportRecordAdapter.notifyDataSetChanged();
                        if (faultReportRecordAdapter.getmDatas()==null||faultReportRecordAdapter.getmDatas().size()==0){
                            binding.emptyInfo.tvEmptyRecordTip.setText("没有记录");
                            binding.emptyInfo.getRoot().setVisibility(View.VISIBLE);
                        }else {
                            binding.emptyInfo.getRoot().setVisibility(View.GONE);
                        }
                    }else if (type==2){
                        FaultRecordBackInfoEntity faultRecordBackInfoEntity = JSON.parseObject(obj, FaultRecordBackInfoEntity.class);
                        totalpage=faultRecordBackInfoEntity.getItems().getPages();
                        // Cleaning records arrive under getLists(), while repair and incident
                        // records use getList().
                        faultReportRecordAdapter.setmDatas(faultRecordBackInfoEntity.getItems().getLists());
                        faultReportRecordAdapter.notifyDataSetChanged();
                        if (faultReportRecordAdapter.getmDatas()==null||faultReportRecordAdapter.getmDatas().size()==0){
                            binding.emptyInfo.tvEmptyRecordTip.setText("没有记录");
                            binding.emptyInfo.getRoot().setVisibility(View.VISIBLE);
                        }else {
                            binding.emptyInfo.getRoot().setVisibility(View.GONE);
                        }
                    }else if (type==3){
                        ResFaultRecords resFaultRecords = JSON.parseObject(obj, ResFaultRecords.class);
                        xfcFaultReportRecordAdapter.setmDatas(resFaultRecords.getItems());
                        xfcFaultReportRecordAdapter.notifyDataSetChanged();
                        // The empty view covers both a null list and a list of zero items.
                        if (xfcFaultReportRecordAdapter.getmDatas()==null||xfcFaultReportRecordAdapter.getmDatas().size()==0){
                            binding.emptyInfo.tvEmptyRecordTip.setText("没有记录");
                            binding.emptyInfo.getRoot().setVisibility(View.VISIBLE);
                        }else {
                            binding.emptyInfo.getRoot().setVisibility(View.GONE);
                        }
                    }

                }else {
                    if (type==0||type==1){
                        FaultRecordBackInfoEntity faultRecordBackInfoEntity = JSON.parseObject(obj, FaultRecordBackInfoEntity.class);
                        // Appends to the list the adapter returns, so page 1 must already have set
                        // it before a later page arrives.
                        faultReportRecordAdapter.getmDatas().addAll(faultRecordBackInfoEntity.getItems().getList());
                        faultReportRecordAdapter.notifyDataSetChanged();
                    }else if (type==2){
                        FaultRecordBackInfoEntity faultRecordBackInfoEntity = JSON.parseObject(obj, FaultRecordBackInfoEntity.class);
                        faultReportRecordAdapter.getmDatas().addAll(faultRecordBackInfoEntity.getItems().getLists());
                        faultReportRecordAdapter.notifyDataSetChanged();
                    }else if (type==3){
                        ResFaultRecords resFaultRecords = JSON.parseObject(obj, ResFaultRecords.class);
                        xfcFaultReportRecordAdapter.getmDatas().addAll(resFaultRecords.getItems());
                        xfcFaultReportRecordAdapter.notifyDataSetChanged();
                    }

                }

                // Both finish calls run whichever gesture started the request, so the refresh and
                // load-more spinners never stay up.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadmore();
                // Incremented only here, so a failed page is requested again with the same number
                // on the next load-more.
                curPage++;
                binding.errorInfo.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void backFail(int error, String message) {
                // A server-reported failure shows its message and hides both the empty and the
                // error view.
                ToastUtil.showToast(context,message);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadmore();
                binding.emptyInfo.getRoot().setVisibility(View.GONE);
                binding.errorInfo.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void backAbnormal(int error) {
                ToastUtil.showToast(context,context.getString(R.string.net_error));
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadmore();
                binding.emptyInfo.getRoot().setVisibility(View.GONE);
                binding.errorInfo.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
    // Setting curPage to 1 makes the response replace the list rather than append to it.
    curPage=1;
        getRecord(type);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // With totalpage 3, pages 1 to 3 load and curPage becomes 4; the next pull then finishes
        // immediately, with no request.
        if (curPage>totalpage){
            refreshlayout.finishLoadmore();
        }else {
            getRecord(type);
        }
    }

}
