/*
 * Runs a screen that captures or picks a tongue photo, previews it, and uploads it for analysis.
 * The camera starts in onResume when the camera permission check passes, or in backTodo once
 * permission is given. A shot is resized on a background HandlerThread, and the result is passed
 * back through myHandler as SHOWPREVIEW. A gallery pick sets tempUrl in onActivityResult instead.
 * Submitting encodes tempUrl as base64, sends it, and tracks the upload in a progress dialog that
 * the upload callbacks and handleMessage update. onPause stops the camera and quits the background
 * looper.
 */
package cn.lorleren.app.model.health;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.lorleren.app.base.MyBaseModel;
import cn.lorleren.app.handler.HandlerUtilInterface;
import cn.lorleren.app.handler.MyHandler;
import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.model.health.entity.TongueHealthEntity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.app.utils.ImageResizeUtils;
import cn.lorleren.app.utils.NoDoubleClickUtils;
import cn.lorleren.app.utils.ToastUtil;
import cn.lorleren.sdk.http.HttpUtilInterface;
import cn.lorleren.sdk.util.BegPermissionsUtils;

import com.google.android.cameraview.CameraView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.R;
import com.valrimex.city.config.NetConfig;
import com.valrimex.city.databinding.NewActivityTongueHealthBinding;
import com.valrimex.city.databinding.NewTongueDialogUploadBinding;
import com.valrimex.city.utils.GlideEngine;
import com.valrimex.city.utils.GlideUtil;
import com.valrimex.city.utils.ImageUtil;
import com.valrimex.city.utils.UserUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TongueHealthModel extends MyBaseModel<NewActivityTongueHealthBinding> implements HandlerUtilInterface {
    /**
     * Null until the first shot; onPause sets it back to null after quitting its looper, so the
     * next shot builds a fresh thread.
     */
    private Handler mBackgroundHandler;
    /**
     * These are the message codes that handleMessage switches on: the upload callbacks send
     * SUCCESS and FAIL, and the background resize task sends SHOWPREVIEW.
     */
    private static final int SUCCESS = 1;
    private static final int FAIL = -1;
    private static final int SHOWPREVIEW = 5;
    private static final int DIALOGDISMISS = 6;
    /**
     * This one dialog is shared by getTongueHealthInfo, handleMessage, the back click and the
     * upload callbacks; it stays null until the first submit.
     */
    AlertDialog dialog;
    /**
     * Replaced each time getProgressDialog builds a dialog; handleMessage and backFail write into
     * it, so it must be set by a submit before they run.
     */
    NewTongueDialogUploadBinding uploadBinding;
    /**
     * Registered on the camera in the constructor; picture bytes arrive in onPictureTaken.
     */
    private CameraView.Callback mCallback
            = new CameraView.Callback() {
        @Override
        public void onCameraOpened(CameraView cameraView) {
            Log.d(TAG, "onCameraOpened");
        }

        @Override
        public void onCameraClosed(CameraView cameraView) {
            Log.d(TAG, "onCameraClosed");
        }

        @Override
        public void onPictureTaken(final CameraView cameraView, final byte[] data) {
            // Resizing runs on the background thread, so a large capture does not block the UI
            // thread that delivered it.
            getBackgroundHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The front-facing flag is read when the task runs, not when the shot was
                    // taken, so switching the camera in between changes what is passed.
                    tempFile = ImageResizeUtils.resizeImageFile(
                            data, 2000, binding.camera.getFacing() == CameraView.FACING_FRONT);
                    tempUrl = tempFile.getAbsolutePath();
                    // Views are not touched from this thread; the preview update is handed to
                    // myHandler, and tempFile is read again in the SHOWPREVIEW case.
                    myHandler.sendEmptyMessage(SHOWPREVIEW);
                }
            });
        }
    };
    /**
     * Set only by the camera path, while tempUrl is set by both the camera and the gallery paths,
     * so submit uses whichever source wrote tempUrl last.
     */
    File tempFile;
    String tempUrl;
    MyHandler<TongueHealthModel> myHandler;
    BegPermissionsUtils begPermissionsUtils;

    /**
     * The camera is not started here; only onResume and backTodo start it.
     */
    public TongueHealthModel(final NewActivityTongueHealthBinding binding, Activity context) {
        super(binding, context);
        begPermissionsUtils = new BegPermissionsUtils(context, new BegPermissionsUtils.TodoBackFromBeg() {
            @Override
            public void backTodo(int requestCode) {
                // Only the camera request code starts the camera, with the same three calls that
                // onResume makes.
                if (requestCode == BegPermissionsUtils.CAMERA_CODE) {
                    Log.i("=================", "用户开启权限");
                    binding.camera.setAutoFocus(true);
                    binding.camera.setFacing(CameraView.FACING_FRONT);
                    binding.camera.start();
                }
            }

            @Override
            public void cancelTodo(int requestCode) {
                // Refusing the permission closes the screen, because the camera view would
                // otherwise stay blank.
                finishAnim();
                Log.i("=================", "用户取消权限");
                Toast.makeText(context, "用户取消授权", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void settingBack(int requsetCode) {

            }
        });
        myHandler = new MyHandler<>(this, context);
        binding.camera.addCallback(mCallback);

        // onClick switches on the ids of these eight views.
        bindListener(binding.ivSwitchCamera, binding.ivSelectPhoto, binding.ivTakePhoto,
                binding.back, binding.tvRecord, binding.tvSubmit, binding.tvReselect,
                binding.tvTpIntroduce);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_select_photo:
                PictureSelectionModel selectionModel = PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage());
                // the served PictureSelector loads its thumbnails through an image engine
                selectionModel.imageEngine(GlideEngine.createGlideEngine());
                selectionModel.selectionMode(1);
                selectionModel.previewImage(true);
                selectionModel.isCamera(false);
                selectionModel.isZoomAnim(true);
                selectionModel.enableCrop(false);
                selectionModel.withAspectRatio(1, 1);
                selectionModel.isGif(false);
                selectionModel.circleDimmedLayer(false);
                selectionModel.openClickSound(false);
                selectionModel.minimumCompressSize(5000);
                // CHOOSE_REQUEST is the request code that onActivityResult checks.
                selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);//resultCallback onActivityResult
                break;
            case R.id.iv_switch_camera:
                // This toggles between front and back, then reapplies autofocus for the new
                // facing.
                binding.camera.setFacing(binding.camera.getFacing() == CameraView.FACING_FRONT ? CameraView.FACING_BACK : CameraView.FACING_FRONT);
                binding.camera.setAutoFocus(true);
                break;
            case R.id.iv_take_photo:
                // A rejected double tap returns early with a toast; the accepted path only
                // triggers the capture, and the preview follows asynchronously through
                // onPictureTaken.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Log.e("点击：：：：", "click");
                    binding.camera.takePicture();
                } else {
                    ToastUtil.showToast(context, "不能连续点击");
                    return;
                }
                break;
            case R.id.tv_record:
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_SZDetail?id=-1");
                intent.putExtra("noTitle", true);
                context.startActivity(intent);
                break;
            case R.id.back:
                // The screen is finished first, and any upload dialog is then dismissed so it does
                // not outlive the activity.
                finishAnim();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.tv_tp_introduce:
                Intent introduceIntent = new Intent(context, WebViewActivity.class);
                introduceIntent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_photoTip");
                introduceIntent.putExtra("noTitle", true);
                context.startActivity(introduceIntent);
                break;
            case R.id.tv_reselect:
                // Reselecting undoes a preview: it hides the image, re-enables the shutter and
                // swaps the bottom bars back.
                binding.ivPreview.setVisibility(View.INVISIBLE);
                binding.ivTakePhoto.setEnabled(true);
                showView(binding.rlBottom2, binding.rlBottom);
                break;
            case R.id.tv_submit:
                // The bars are swapped back right away, without waiting for the upload result,
                // which is reported only through the dialog.
                getTongueHealthInfo();
                showView(binding.rlBottom2, binding.rlBottom);
                break;
        }
    }


    @Override
    public void onResume() {
        // If this check fails, the only other place the camera starts is backTodo.
        if (begPermissionsUtils.checkPermissions(BegPermissionsUtils.CAMERA_CODE)) {
            binding.camera.setAutoFocus(true);
            binding.camera.setFacing(CameraView.FACING_FRONT);
            binding.camera.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // CHOOSE_REQUEST must match the request code passed to the picker.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used; a null or empty list changes nothing, and tempFile
                // keeps any earlier camera file.
                if (selectList != null && selectList.size() > 0) {
                    GlideUtil.showImage(context, binding.ivPreview, selectList.get(0).getPath());
                    binding.ivPreview.setVisibility(View.VISIBLE);
                    tempUrl = selectList.get(0).getPath();
                    showView(binding.rlBottom, binding.rlBottom2);
                }
            }
        }
    }

    @Override
    public void onPause() {
        // quitSafely still runs tasks that were due before the quit, so a resize already posted
        // can still send SHOWPREVIEW.
        binding.camera.stop();
        if (mBackgroundHandler != null) {
            mBackgroundHandler.getLooper().quitSafely();
            mBackgroundHandler = null;
        }
    }

    /**
     * The builder's local dialog shadows the field; the caller assigns it. show() runs before
     * setContentView because AlertDialog installs its own layout when it is first shown, and
     * content set afterwards replaces that layout.
     */
    private AlertDialog getProgressDialog() {
        //获取AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);  //显示Dialog后,返回键无效
        dialog.setCanceledOnTouchOutside(false);// 点击外部,Dialog不消失

        dialog.show();
        uploadBinding = NewTongueDialogUploadBinding.inflate(context.getLayoutInflater());
        uploadBinding.pb.setVisibility(View.VISIBLE);
        uploadBinding.ivPointOut.setVisibility(View.INVISIBLE);
        uploadBinding.tip.setText("正在上传");
        dialog.setContentView(uploadBinding.getRoot());
        dialog.show();

        return dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // backFail has already put the error text into tip; this case only swaps the spinner
            // for the notice icon and lets the user dismiss the dialog.
            case FAIL:
                if (uploadBinding.tip != null) {
                    uploadBinding.ivPointOut.setVisibility(View.VISIBLE);
                    uploadBinding.ivPointOut.setImageResource(R.mipmap.tongue_dialog_notice);
                    uploadBinding.pb.setVisibility(View.INVISIBLE);
                    dialog.setCancelable(true);//点击外部Dialog消失
                    dialog.setCanceledOnTouchOutside(true);
                }
                break;

            // Unlike FAIL, this case sets its own tip text, and it shows the success icon.
            case SUCCESS:
                if (uploadBinding.tip != null) {
                    uploadBinding.tip.setText("上传成功");
                    uploadBinding.ivPointOut.setVisibility(View.VISIBLE);
                    uploadBinding.ivPointOut.setImageResource(R.mipmap.tongue_dialog_success);
                    uploadBinding.pb.setVisibility(View.INVISIBLE);
                    dialog.setCancelable(true);//点击外部Dialog消失
                    dialog.setCanceledOnTouchOutside(true);
                }
                break;
            case SHOWPREVIEW:
                // tempFile was written on the background thread before this message was sent, so
                // it is set by the time this case runs.
                GlideUtil.showImage(context, binding.ivPreview, tempFile.getAbsolutePath());
                binding.ivPreview.setVisibility(View.VISIBLE);
                binding.ivTakePhoto.setEnabled(false);
                showView(binding.rlBottom, binding.rlBottom2);
                break;
            case DIALOGDISMISS:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }

    /**
     * A new dialog is created whenever none is showing. tempUrl holds either the resized
     * camera file or the gallery path, whichever was set last.
     */
    private void getTongueHealthInfo() {

        // A dialog that is still showing is reused, so repeated submits do not stack progress
        // dialogs.
        if (dialog == null || !dialog.isShowing()) {
            dialog = getProgressDialog();
        }

        // The file at tempUrl is read and base64-encoded, and a JPEG data-URI prefix is added to
        // it below.
        String data = ImageUtil.ImageToBase64ByLocal(tempUrl);
        Map<String, Object> param = new HashMap<>();
        param.put("account_id", UserUtils.getUserInfo().getUser_id());
        param.put("biz", "upload_tongue_diagnosis_app");
        param.put("data", "data:image/jpeg;base64," + data);
        HttpParams.addGeneralParam(param);
        new HttpUtil("https://api.example")
                .getObjectBean(param, TongueHealthEntity.class, new HttpUtilInterface<TongueHealthEntity>() {
                    @Override
                    public void backSuccess(TongueHealthEntity tongueHealthEntity) {
                        // On success the report page opens, the dialog is dismissed and this
                        // activity finishes.
                        myHandler.sendEmptyMessage(SUCCESS);
                        // The preview is reset before leaving, although the activity finishes a
                        // few lines later anyway.
                        binding.ivPreview.setVisibility(View.INVISIBLE);
                        binding.ivTakePhoto.setEnabled(true);
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", NetConfig.H5BaseUrl + "/sport/#/app_SZDetail");
                        intent.putExtra("noTitle", true);
                        context.startActivity(intent);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        context.finish();
                    }

                    @Override
                    public void backFail(int identify, String exception) {
                        // The server's message goes straight into the dialog text; the FAIL
                        // message then updates the icon and the spinner.
                        uploadBinding.tip.setText(exception);
                        myHandler.sendEmptyMessage(FAIL);
                        binding.ivPreview.setVisibility(View.INVISIBLE);
                        binding.ivTakePhoto.setEnabled(true);
                    }

                    @Override
                    public void backAbnormal(int t) {
                        // Unlike backFail, an abnormal result dismisses the dialog and reports
                        // through a toast with a generic network-error string.
                        binding.ivTakePhoto.setEnabled(true);
                        ToastUtil.showToast(context, context.getString(R.string.net_error));
                        binding.ivPreview.setVisibility(View.INVISIBLE);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

    }


    /**
     * Both visibilities change at once and each animation lasts 240 ms; the first view is hidden
     * and the second shown.
     */
    private void showView(View viewHidden, View viewShow) {
        Animation out = AnimationUtils.loadAnimation(context, R.anim.bottom_out);
        out.setDuration(240);
        viewHidden.setVisibility(View.INVISIBLE);
        Animation in = AnimationUtils.loadAnimation(context, R.anim.top_in);
        in.setDuration(240);
        viewShow.setVisibility(View.VISIBLE);

        viewHidden.startAnimation(out);
        viewShow.startAnimation(in);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // This is forwarded to begPermissionsUtils, the object that holds the backTodo and
        // cancelTodo callbacks set up in the constructor.
        begPermissionsUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Created lazily, and again after onPause quits it. Later shots queue on the same thread and are processed in order. The
     * thread is started before getLooper() so that a looper exists to return.
     */
    private Handler getBackgroundHandler() {
        // Each later shot reuses this thread until onPause clears it.
        if (mBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            mBackgroundHandler = new Handler(thread.getLooper());
        }
        return mBackgroundHandler;
    }
}
