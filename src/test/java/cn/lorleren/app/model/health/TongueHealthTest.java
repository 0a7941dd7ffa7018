/*
 * Robolectric tests of the tongue-photo screen, covering three paths: a gallery pick, a camera
 * shot and a refused camera permission. The submit helper taps the submit button. It then checks
 * that a WebViewActivity opens on the report page and that the screen finishes, and returns the
 * tongue record read back from the backend. JpegCamera shadows Camera.takePicture and is active
 * only in the test that names it in @Config, so a shot there delivers real JPEG bytes.
 */
package cn.lorleren.app.model.health;

import static cn.lorleren.app.TestSupport.photo;
import static cn.lorleren.app.TestSupport.post;
import static cn.lorleren.app.TestSupport.tap;
import static cn.lorleren.app.TestSupport.loginVerified;
import static cn.lorleren.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;

import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.sdk.util.BegPermissionsUtils;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/** The tongue photo: picked from the gallery, uploaded, then the report page opens. */
@RunWith(RobolectricTestRunner.class)
public class TongueHealthTest {

    @Test
    public void galleryPhotoIsUploadedAndTheReportOpens() throws Exception {
        String token = loginVerified().getToken();
        // With both permissions already granted, the screen does not go through its permission
        // request; the last test covers that request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TongueHealthActivity screen = Robolectric.buildActivity(TongueHealthActivity.class).setup().get();

        screen.findViewById(R.id.iv_select_photo).performClick();
        // Tapping the picker icon starts an activity for result with request code 188.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);
        // Launching for result also queues the intent as a started activity. Popping it here
        // leaves submit's wait to see only the report intent.
        shadowOf(screen).getNextStartedActivity();
        File photo = File.createTempFile("tongue", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×30 bitmap compressed to JPEG at quality 80 gives the screen a real image file
            // to show and upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        // receiveResult calls the screen's onActivityResult with the picker's own intent,
        // RESULT_OK and data built by PictureSelector from the one picked item.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_preview).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_bottom2).getVisibility());

        assertNotNull(submit(screen, token));
    }

    /** 提交 by touch: the photo goes up, the report opens and the screen closes; returns the backend's tongue record. */
    private static JSONObject submit(TongueHealthActivity screen, String token) throws Exception {
        // TestSupport.tap sends a touch rather than calling performClick.
        tap(screen, screen.findViewById(R.id.tv_submit));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        // The report page is opened by a URL ending in the app_SZDetail route.
        assertTrue(report.getStringExtra("url").endsWith("/sport/#/app_SZDetail"));
        assertTrue(screen.isFinishing());
        // The tongue entry of the user's newest health record, under "items".
        return post("new_health_record_app", "token", token).getJSONObject("items").getJSONObject("tongue");
    }

    /** A front camera whose shots are JPEGs (Robolectric's hands over no bytes). */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            try {
                // The bytes of photo("shot.jpg") go to the JPEG callback; the shutter and raw
                // callbacks are not called.
                jpeg.onPictureTaken(Files.readAllBytes(photo("shot.jpg").toPath()), null);
            } catch (Exception e) {
                // A failed read becomes an AssertionError, so the test fails at once instead of
                // the screen waiting for a shot that never arrives.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    @Config(shadows = JpegCamera.class)
    public void cameraShotByTouchIsUploaded() throws Exception {
        String token = loginVerified().getToken();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // One front-facing camera is registered at id 0, so the screen has a front camera to open.
        ShadowCamera.addCameraInfo(0, front);
        TongueHealthActivity screen = Robolectric.buildActivity(TongueHealthActivity.class).setup().get();
        // A positive height shows that the camera preview was laid out.
        assertTrue(screen.findViewById(R.id.camera).getHeight() > 0);

        // The introduction link opens a web page on the app_photoTip route.
        tap(screen, screen.findViewById(R.id.tv_tp_introduce));
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").endsWith("/sport/#/app_photoTip"));
        tap(screen, screen.findViewById(R.id.iv_take_photo));
        // The shot is handled asynchronously; the bottom bar becoming visible marks the photo as
        // ready to submit.
        waitFor(() -> screen.findViewById(R.id.rl_bottom2).getVisibility() == View.VISIBLE);
        // The uploaded shot is stored under "jiuti" as a .jpg file name.
        assertTrue(submit(screen, token).getString("jiuti").endsWith(".jpg"));
    }

    @Test
    public void refusingTheCameraClosesTheScreen() throws Exception {
        loginVerified();
        TongueHealthActivity screen = Robolectric.buildActivity(TongueHealthActivity.class).setup().get();
        // The denial is delivered by calling onRequestPermissionsResult directly with the screen's
        // camera request code.
        screen.onRequestPermissionsResult(BegPermissionsUtils.CAMERA_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("用户取消授权", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
