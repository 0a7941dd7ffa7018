/*
 * Shows one fault record passed in the Intent: its type, creation time, wished time, content and
 * any attached pictures. Pictures are laid out four per row. Tapping one opens
 * ImagePreviewActivity at that position with the full URL list. The screen makes no network calls,
 * and everything comes from the "info" extra read at construction.
 */
package cn.lorleren.app.model.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.ImagePreviewActivity;
import cn.lorleren.app.model.common.NormalTitleModel;
import cn.lorleren.app.model.home.adapter.ShowImageGridAdaper;
import cn.lorleren.app.model.home.entity.FaultRecordEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityFaultRecordDetailsBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class FaultReportDetialsModel extends MyBaseModel<ActivityFaultRecordDetailsBinding>{

    private FaultRecordEntity entity;

    private NormalTitleModel normalTitleModel;

    private ShowImageGridAdaper showImageAdaper;

    @Override
    public int getStateBarColor() {
        return R.color.white;
    }

    public FaultReportDetialsModel(ActivityFaultRecordDetailsBinding binding, Activity context) {
        super(binding, context);
        // The launching Intent must carry a FaultRecordEntity under the "info" key.
        entity = (FaultRecordEntity) context.getIntent().getSerializableExtra("info");
        if(!TextUtils.isEmpty(entity.getPicture())){
            binding.rvImages.setLayoutManager(new GridLayoutManager(context,4));
            // The picture field is a comma-separated list, so "a,b" yields two grid cells.
            showImageAdaper = new ShowImageGridAdaper(context, Arrays.asList(entity.getPicture().split(",")));
            showImageAdaper.setOnItemClick(new BaseAdapter.OnItemClick() {
                        @Override
                        public void onClick(View v, int position) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            // Copied into an ArrayList because putStringArrayListExtra takes that
                            // type.
                            ArrayList<String> list = new ArrayList<>(showImageAdaper.getmDatas());
                            intent.putStringArrayListExtra("urls",list);
                            intent.putExtra("pos",position);
                            context.startActivity(intent);
                            context.overridePendingTransition(R.anim.zoom_in, R.anim.no_change);
                        }
                    });
            binding.rvImages.setAdapter(showImageAdaper);
        }else{
            // With no pictures the grid is hidden instead of being left empty.
            binding.rvImages.setVisibility(View.GONE);
        }
        binding.tvFaultType.setText(entity.getTypeName());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The timeline value is in seconds. 1000L makes the product a long, so 3,000,000 s becomes
        // 3,000,000,000 ms, which is past the int limit.
        binding.tvFaultTime.setText(simpleDateFormat.format(entity.getTimeline() * 1000L));
        binding.tvFaultWishTime.setText(entity.getFormat_date());
        binding.tvFaultContent.setText(entity.getContent());
        normalTitleModel = new NormalTitleModel(binding.title,context);
        normalTitleModel.setTitleText("记录详情");
    }

    @Override
    public void onClick(View v) {

    }
}
