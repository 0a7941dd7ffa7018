// Stand-in for Google's cameraview sample library (no artifact served): a preview of the front or
// back camera (android.hardware.Camera) that takes JPEG pictures and reports open/close/picture.
package com.google.android.cameraview;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private final SurfaceView preview;
    private Camera camera;
    private int facing = FACING_BACK;
    private boolean autoFocus = true;
    private boolean surfaceReady;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                if (camera != null) {
                    camera.stopPreview();
                }
            }
        });
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void setFacing(int facing) {
        if (this.facing == facing) {
            return;
        }
        this.facing = facing;
        if (camera != null) {
            stop();
            start();
        }
    }

    public int getFacing() {
        return facing;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        applyFocus();
    }

    public boolean getAutoFocus() {
        return autoFocus;
    }

    public boolean isCameraOpened() {
        return camera != null;
    }

    /** Opens the camera facing the chosen way and starts the preview. */
    public void start() {
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int wanted = facing == FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == wanted) {
                camera = Camera.open(id);
                break;
            }
        }
        if (camera == null) {
            return;
        }
        applyFocus();
        startPreview();
        for (Callback callback : callbacks) {
            callback.onCameraOpened(this);
        }
    }

    private void startPreview() {
        if (camera != null && surfaceReady) {
            try {
                camera.setPreviewDisplay(preview.getHolder());
                camera.startPreview();
            } catch (IOException e) {
                // the preview stays blank; pictures can still be taken
            }
        }
    }

    private void applyFocus() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFocusModes();
        String mode = autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_FIXED;
        // When the wanted mode is not supported, the camera keeps its current focus mode, where
        // the library's Camera1 falls back to fixed, infinity or the first supported mode.
        if (modes != null && modes.contains(mode)) {
            parameters.setFocusMode(mode);
            camera.setParameters(parameters);
        }
    }

    public void stop() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
        for (Callback callback : callbacks) {
            callback.onCameraClosed(this);
        }
    }

    /** Takes a JPEG picture; the callbacks get its bytes, then the preview goes on. */
    public void takePicture() {
        if (camera == null) {
            return;
        }
        // Shoots at once with no guard against a second call while a capture runs, where the
        // library's Camera1 skips such a call and, with autofocus on, focuses before the shot.
        camera.takePicture(null, null, (data, cam) -> {
            for (Callback callback : callbacks) {
                callback.onPictureTaken(this, data);
            }
            if (camera != null) {
                camera.startPreview();
            }
        });
    }
}
