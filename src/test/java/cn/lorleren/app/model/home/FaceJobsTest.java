/*
 * Robolectric tests of face access: registering a face from the main-screen invitation, paying the
 * face fee for a community and finding the unpaid order in the fee records, and re-registering
 * from the centre's header. setUp logs in with the app config and grants camera and storage
 * permissions before each test. The click helper clicks a view and runs whatever that posted to
 * the main looper. faceUrl reads the first backend user's stored face URL, which tells whether an
 * upload landed.
 */
package cn.lorleren.app.model.home;

import static cn.lorleren.app.TestSupport.backend;
import static cn.lorleren.app.TestSupport.assertTappable;
import static cn.lorleren.app.TestSupport.loginWithConfig;
import static cn.lorleren.app.TestSupport.photo;
import static cn.lorleren.app.TestSupport.pickerReturns;
import static cn.lorleren.app.TestSupport.post;
import static cn.lorleren.app.TestSupport.requestsLand;
import static cn.lorleren.app.TestSupport.tap;
import static cn.lorleren.app.TestSupport.tapRow;
import static cn.lorleren.app.TestSupport.waitFor;
import static cn.lorleren.app.TestSupport.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.home.activity.FaceManagementCenterActivity;
import cn.lorleren.app.model.home.activity.FaceManagerPaymentRecordActivity;
import cn.lorleren.app.model.home.activity.FaceRegisterActivity;
import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.app.model.order.OrderPayActivity;
import cn.lorleren.app.model.order.entity.PayInfoEntity;
import cn.lorleren.app.widget.Comfirm2Dialog;

import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.R;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.FaceRegisterDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Face access: registering a face photo, the fee per community and the fee records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceJobsTest {

    @Before
    public void setUp() throws Exception {
        loginWithConfig();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * idle() runs everything queued on the main looper, so dialogs or popups shown through a
     * posted task exist before the next lookup.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String faceUrl() {
        // The face URL stored on the first entry of the backend's users list.
        return backend("users").getJSONObject(0).getString("face_url");
    }

    @Test
    public void faceFromTheMainScreenDialogIsTakenAndUploaded() throws Exception {
        // a user who has no password yet: the main screen asks for one, then invites to register the face
        PreferenceUtil.putObject(RuntimeEnvironment.getApplication(), "passwd", "false");
        // Because "passwd" is "false", the main screen opens with a password dialog as well as the
        // face invitation.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shown dialogs are copied first, so that any dialog a click opens does not change the
        // list being walked.
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            // Each Comfirm2Dialog is dismissed with its tv_canle button, leaving the face
            // invitation as the latest dialog.
            if (d instanceof Comfirm2Dialog) d.findViewById(R.id.tv_canle).performClick();
        }
        Dialog invite = ShadowDialog.getLatestDialog();
        assertTrue(invite instanceof FaceRegisterDialog);
        // The face icon in the invitation starts FaceRegisterActivity.
        invite.findViewById(R.id.iv_face).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FaceRegisterActivity.class.getName(), open.getComponent().getClassName());

        Activity reg = Robolectric.buildActivity(FaceRegisterActivity.class, open).setup().get();
        assertTappable(reg.findViewById(R.id.tv_reg), "开始录入");
        click(reg, R.id.tv_reg);
        // Starting registration first shows a tips dialog with non-empty text; confirming it opens
        // the photo-source popup.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertFalse(words(tips.findViewById(R.id.TIPS_dialog_text)).isEmpty());
        tips.findViewById(R.id.TIPS_dialog_submit).performClick();
        View source = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTappable(source.findViewById(R.id.btn_take_photo), "拍照");
        source.findViewById(R.id.btn_take_photo).performClick();
        File shot = photo("face.jpg");
        File compressed = photo("face_c.jpg");
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getAbsolutePath());
        // The picked item says it was compressed and points at a compressed copy, so the screen
        // has both the shot and the copy to handle.
        media.setCompressed(true);
        media.setCompressPath(compressed.getAbsolutePath());
        pickerReturns(reg, media);

        // The upload runs asynchronously; the success toast marks its end.
        waitFor(() -> "人脸信息录入成功".equals(ShadowToast.getTextOfLatestToast()));
        // A URL starting with "http" on the user shows the backend saved the face.
        assertTrue(faceUrl().startsWith("http"));
        // the shot and its compressed copy are not kept
        assertTrue(!shot.exists() && !compressed.exists());
        // A popup containing a view with id show appears on success; clicking it closes the
        // registration screen.
        View done = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.show);
        assertTappable(done, "人脸信息录入成功");
        done.performClick();
        assertTrue(reg.isFinishing());
    }

    @Test
    public void faceFeeOrderOpensThePayScreenAndIsInTheRecords() throws Exception {
        Activity center = Robolectric.buildActivity(FaceManagementCenterActivity.class).setup().get();
        RecyclerView list = center.findViewById(R.id.rv_cell_list);
        // Three rows: row 0 is the header that holds the record row, and rows 1 and 2 are
        // communities.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Tapping row 1's content opens the fee dialog for that community.
        tapRow(list, 1, R.id.ll_cell_content);
        View community = list.findViewHolderForAdapterPosition(1).itemView;
        assertTappable(community.findViewById(R.id.tv_payment), "缴费");
        // The content area is taller than the pay button inside it.
        assertTrue(community.findViewById(R.id.ll_cell_content).getHeight() > community.findViewById(R.id.tv_payment).getHeight());

        Dialog pay = ShadowDialog.getLatestDialog();
        TextView total = pay.findViewById(R.id.tv_total);
        // One unit totals 10.0. tv_reduce at one unit is refused with a toast, and one tv_add
        // makes two units, 2 × 10.0 = 20.0.
        assertEquals("总计：￥10.0", total.getText().toString());
        pay.findViewById(R.id.tv_reduce).performClick();
        assertEquals("最少购买一件", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.tv_add).performClick();
        assertEquals("总计：￥20.0", total.getText().toString());
        pay.findViewById(R.id.tv_submit).performClick();

        // Submitting creates the order asynchronously before the pay screen starts.
        waitFor(() -> shadowOf(center).peekNextStartedActivity() != null);
        Intent intent = shadowOf(center).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), intent.getComponent().getClassName());
        PayInfoEntity info = (PayInfoEntity) intent.getSerializableExtra("info");
        // The pay screen receives the 20.0 total; 0.001 allows for floating-point error.
        assertEquals(20.0, info.getMoney(), 0.001);
        // The order number is kept so the records path can be shown to reopen this same order.
        String orderNo = info.getOrder_no();

        // the header's record row lists the unpaid order, whose pay button opens the pay screen again
        assertTappable(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_payment_record), "缴费记录");
        tapRow(list, 0, R.id.rl_payment_record);
        Intent recordsIntent = shadowOf(center).getNextStartedActivity();
        assertEquals(FaceManagerPaymentRecordActivity.class.getName(), recordsIntent.getComponent().getClassName());
        Activity records = Robolectric.buildActivity(FaceManagerPaymentRecordActivity.class, recordsIntent).setup().get();
        RecyclerView rows = records.findViewById(R.id.rv_paymeny_record_list);
        // The records list holds exactly the one order just created.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTappable(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_payment), "去支付");
        tapRow(rows, 0, R.id.tv_payment);
        PayInfoEntity again = (PayInfoEntity) shadowOf(records).getNextStartedActivity().getSerializableExtra("info");
        // Paying from the records reuses the unpaid order's number and amount rather than creating
        // another order.
        assertEquals(orderNo, again.getOrder_no());
        assertEquals(20.0, again.getMoney(), 0.001);
    }

    @Test
    public void registeredUserTapsTheFacePhotoToRegisterAgain() throws Exception {
        // A face is uploaded straight to the backend as base64, so the user is already registered
        // when the centre opens.
        post("face_upload_app", "token", UserUtils.getUserInfo().getToken(),
                "face", Base64.getEncoder().encodeToString(Files.readAllBytes(photo("face.jpg").toPath())));
        Activity center = Robolectric.buildActivity(FaceManagementCenterActivity.class).setup().get();
        RecyclerView list = center.findViewById(R.id.rv_cell_list);
        // the list is loaded on creation and again on resume
        requestsLand();
        // The header row must be bound before its face photo can be tapped.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Tapping the registered face photo opens registration again.
        tap(center, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_header));
        assertEquals(FaceRegisterActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }
}
