/*
 * Shows a swipeable pager of image URLs passed in the launching intent, opening at a given
 * position, and closes the screen with a zoom-out transition when an image is tapped.
 */
package cn.lorleren.app.model.common;

import android.app.Activity;
import android.view.View;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.model.common.adapter.ImagePagerAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.ActivityImagePreviewBinding;

import java.util.List;

public class ImagePreviewModel extends MyBaseModel<ActivityImagePreviewBinding> {
    ImagePagerAdapter imagePagerAdapter;
    public ImagePreviewModel(ActivityImagePreviewBinding binding, Activity context) {
        super(binding, context);
        List<String>list=context.getIntent().getStringArrayListExtra("urls");
        // A missing pos extra starts the pager at the first image.
        int pos=context.getIntent().getIntExtra("pos",0);
        ImagePagerAdapter adapter=imagePagerAdapter=new ImagePagerAdapter(context, list, new ImagePagerAdapter.OnclickAgency() {
            @Override
            public void onClick(int pos) {
                finishAnim();
            }
        });
        binding.vpImages.setAdapter(adapter);
        binding.vpImages.setCurrentItem(pos);

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void finishAnim() {
        // overridePendingTransition is called right after finish, so the incoming screen uses
        // no_change and this one leaves with zoom_out.
        context.finish();
        context.overridePendingTransition(R.anim.no_change, R.anim.zoom_out);
    }
}
