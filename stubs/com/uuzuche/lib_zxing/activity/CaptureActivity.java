// Stand-in for cn.yipianfengye.android:zxing-library's CaptureActivity (not served): the camera host
// gets a plain stand-in. It shows the back camera's preview; it has no QR decoder, so it never
// returns a result (result_type 1 / result_string) and Back leaves it with RESULT_CANCELED.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.cameraview.CameraView;

public class CaptureActivity extends Activity {
    private CameraView cameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraView = new CameraView(this);
        setContentView(cameraView);
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    protected void onPause() {
        cameraView.stop();
        super.onPause();
    }
}
