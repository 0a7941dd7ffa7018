/*
 * Full-screen host for image previewing: it inflates ActivityImagePreviewBinding and hands it to
 * an ImagePreviewModel, which does the paging and closing.
 */
package cn.lorleren.app.model.common;

import android.view.Window;
import android.view.WindowManager;

import cn.lorleren.app.base.MyBaseActivity;

import com.valrimex.city.databinding.ActivityImagePreviewBinding;

public class ImagePreviewActivity extends MyBaseActivity<ActivityImagePreviewBinding,ImagePreviewModel> {
    @Override
    public void onPrepare() {
        super.onPrepare();
        // The no-title request must come before the content view is set, because Android rejects
        // it afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected ActivityImagePreviewBinding getBinding() {
        return ActivityImagePreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ImagePreviewModel getModel() {
        return new ImagePreviewModel(binding,this);
    }
}
