/*
 * Collects images for the caller. showPictureSelector opens a popup whose two buttons lead to the
 * gallery or the camera. The host Activity must forward onActivityResult, which replaces or
 * extends selectList according to the request code and then hands the list to OnFinish. The crop,
 * compression and cap fields are read when a picker starts, so set them before opening one.
 */
package cn.lorleren.app.model.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.base.NoBindingBaseModel;
import cn.lorleren.sdk.util.BegPermissionsUtils;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.R;
import com.valrimex.city.utils.GlideEngine;
import com.valrimex.city.views.SelectPicPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoModel extends NoBindingBaseModel {
    private String dir;

    private PopupWindow mPopSelector;

    private OnFinish onFinish;

    /**
     * Receives the request code along with the whole current selection, not just the newly added
     * items.
     */
    public interface OnFinish {
        void onFinish(int i, List<LocalMedia> list);
    }

    private boolean isCut = true;
    private int minimumCompressSize = 100;
    private boolean isCompress = false;

    public boolean isCompress() {
        return isCompress;
    }

    public void setCompress(boolean compress) {
        this.isCompress = compress;
    }

    public int getMinimumCompressSize() {
        return minimumCompressSize;
    }

    public void setMinimumCompressSize(int minimumCompressSize) {
        this.minimumCompressSize = minimumCompressSize;
    }

    public void setCut(boolean cut) {
        this.isCut = cut;
    }

    public void setOnFinish(OnFinish onFinish) {
        this.onFinish = onFinish;
    }

    private BegPermissionsUtils begPermissionsUtils;

    private int maxSelectNum = 8;

    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * The list is stored as given. A camera result appends into this same object, while other
     * results swap in a new list.
     */
    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public SelectPhotoModel(Activity activity) {
        super(activity);
        // The callbacks are empty, so nothing resumes a picker from here. openSelecter and
        // selectPick go ahead only when checkPermissions returns true at call time.
        this.begPermissionsUtils = new BegPermissionsUtils(activity, new BegPermissionsUtils.TodoBackFromBeg() {
            @Override
            public void backTodo(int requsetCode) {
            }

            @Override
            public void cancelTodo(int requsetCode) {
            }

            @Override
            public void settingBack(int requsetCode) {
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results leave selectList untouched and skip onFinish.
        if (resultCode == Activity.RESULT_OK) {
            // CHOOSE_REQUEST replaces the list with the gallery result. REQUEST_CAMERA appends, so
            // two photos plus one shot gives three. Any other code, such as one given to
            // selectSingle, replaces the list.
            if (requestCode != PictureConfig.CHOOSE_REQUEST) {
                if (requestCode != PictureConfig.REQUEST_CAMERA) {
                    this.selectList = PictureSelector.obtainMultipleResult(data);
                } else {
                    // camera shots are appended to the current selection
                    this.selectList.addAll(PictureSelector.obtainMultipleResult(data));
                }
            } else {
                this.selectList = PictureSelector.obtainMultipleResult(data);
            }
            if (this.onFinish != null) {
                this.onFinish.onFinish(requestCode, this.selectList);
            }
        }
    }

    public View getRootView(Activity context) {
        // Returns the Activity's own layout, the first child of the content frame, which serves as
        // the anchor that showAtLocation needs.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismissing first means any tap on this listener closes the popup. Ids other than the
            // two buttons do nothing more.
            SelectPhotoModel.this.mPopSelector.dismiss();
            switch (v.getId()) {
                case R.id.btn_pick_photo:
                    SelectPhotoModel.this.openSelecter(false);
                    return;
                case R.id.btn_take_photo:
                    SelectPhotoModel.this.openSelecter(true);
                    return;
                default:
                    return;
            }
        }
    };


    public void showPictureSelector() {
        this.mPopSelector = new SelectPicPopupWindow(this.context, this.itemsOnClick);
        this.mPopSelector.showAtLocation(getRootView(this.context), 81, 0, 0);
    }

    public void openSelecter(boolean isCamera) {
        // Both picker modes are gated on the camera permission code, including the gallery.
        if (this.begPermissionsUtils.checkPermissions(BegPermissionsUtils.CAMERA_CODE)) {
            if (isCamera) {
                selectCamara();
            } else {
                selectPick();
            }
        }
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    private void selectPick() {
        if (this.begPermissionsUtils.checkPermissions(BegPermissionsUtils.CAMERA_CODE)) {
            // Passing selectList as selectionMedia pre-checks the current picks, and maxSelectNum
            // caps the total shown in the four-column grid.
            PictureSelectionModel selector = PictureSelector.create(this.context).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
            selector.imageEngine(GlideEngine.createGlideEngine());
            selector.maxSelectNum(this.maxSelectNum);
            selector.imageSpanCount(4);
            selector.selectionMode(PictureConfig.MULTIPLE);
            selector.previewImage(true);
            selector.isCamera(false);
            selector.isZoomAnim(true);
            selector.enableCrop(this.isCut);
            selector.isGif(false);
            selector.circleDimmedLayer(false);
            selector.openClickSound(false);
            selector.selectionMedia(this.selectList);
            selector.minimumCompressSize(this.minimumCompressSize);
            selector.compress(this.isCompress);
            selector.forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    /**
     * This path has no permission check and no compression setting, and it always uses a minimum
     * compress size of 100. Its result arrives under the caller's requestCode, which replaces
     * selectList.
     */
    public void selectSingle(int requestCode, boolean isCamera, boolean cut, int cropW, int cropH, int ratioW, int ratioH) {
        PictureSelectionModel selector = PictureSelector.create(this.context).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        selector.imageEngine(GlideEngine.createGlideEngine());
        selector.selectionMode(PictureConfig.SINGLE);
        selector.previewImage(true);
        selector.isCamera(isCamera);
        selector.isZoomAnim(true);
        selector.enableCrop(cut);
        selector.cropWH(cropW, cropH);
        selector.withAspectRatio(ratioW, ratioH);
        selector.isGif(false);
        selector.circleDimmedLayer(false);
        selector.openClickSound(false);
        selector.minimumCompressSize(100);
        selector.forResult(requestCode);
    }

    private void selectCamara() {
        // The camera is refused once the selection size reaches maxSelectNum, which defaults to 8.
        if (this.selectList.size() >= this.maxSelectNum) {
            ToastUtil.showToast(this.context, "最多可上传八张图片");
            return;
        }
        PictureSelectionModel selector = PictureSelector.create(this.context).openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage());
        selector.imageEngine(GlideEngine.createGlideEngine());
        selector.isZoomAnim(true);
        selector.enableCrop(this.isCut);
        selector.minimumCompressSize(this.minimumCompressSize);
        selector.compress(this.isCompress);
        selector.forResult(PictureConfig.REQUEST_CAMERA);
    }

}
