/*
 * Robolectric tests of the repair and community-report screen, opened with type 0 or 1 as an
 * extra. They cover its checks before sending, the expected-time picker, house choice, photo
 * picking, and submission to the backend's "reports" list. Each stored report is then followed
 * into the history list, the details screen and the image preview. open builds the screen and
 * stores it in the activity field, which the tap helper and the assertions use afterwards. drag
 * turns a date-picker wheel with synthetic touches.
 */
package cn.lorleren.app.model.home;

import static cn.lorleren.app.TestSupport.backend;
import static cn.lorleren.app.TestSupport.loginWithConfig;
import static cn.lorleren.app.TestSupport.photo;
import static cn.lorleren.app.TestSupport.pickerReturns;
import static cn.lorleren.app.TestSupport.tapRow;
import static cn.lorleren.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.common.ImagePreviewActivity;
import cn.lorleren.app.model.home.activity.FaultReportActivity;
import cn.lorleren.app.model.home.activity.FaultReportRecordActivity;
import cn.lorleren.app.model.home.activity.HouseListActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.R;
import com.valrimex.city.activity.Complain.DatePickerView;
import com.valrimex.city.utils.PreferenceUtil;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Repair and community reports: the report screen, the house list, the record list and a record's details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaultReportJobsTest {
    /**
     * The report screen built by the latest open call; tap and the tests read it, so open must run
     * first.
     */
    private FaultReportActivity activity;

    @Before
    public void setUp() throws Exception {
        loginWithConfig();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the report screen as the home menu does (type 0 home repair, 1 community report) and waits for the houses. */
    private RecyclerView open(int type) throws Exception {
        // The type extra chooses the form: 0 is a home repair and 1 a community report.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaultReportActivity.class).putExtra("type", type);
        activity = Robolectric.buildActivity(FaultReportActivity.class, intent).setup().get();
        RecyclerView houses = activity.findViewById(R.id.rv_home_list);
        // The house list gets its adapter once the houses arrive.
        waitFor(() -> houses.getAdapter() != null);
        return houses;
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper lets dialogs, toasts and popups from the click appear before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONArray reports() {
        return backend("reports");
    }

    @Test
    public void repairWithPhotoIsStoredAndListedWithItsDetails() throws Exception {
        // House row 0 and repair item 1 are chosen; the report later stores community_id "1" and
        // type "2" and shows the type as 水路维修.
        tapRow(open(0), 0);
        tapRow(activity.findViewById(R.id.rv_repair_items), 1);

        // the expected time: one year on, on the picker's year wheel
        tap(R.id.tv_current_time);
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.year_pv);
        // Dragging by −1 row moves the year wheel to the next year; tv_select then confirms the
        // date.
        drag((DatePickerView) picker, -1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();

        ((android.widget.EditText) activity.findViewById(R.id.et_repair_report)).setText("厨房水龙头漏水");

        // one photo from the gallery
        tapRow(activity.findViewById(R.id.rv_images), 0, R.id.iv_image);
        // Tapping the add tile opens a popup offering the gallery.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_pick_photo).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(photo("leak.jpg").getAbsolutePath());
        pickerReturns(activity, media);
        // The image list keeps one extra tile besides the photos, so its item count minus 1 is the
        // number of photos.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_images)).getAdapter().getItemCount() - 1);

        // New reports are appended, so the report sent below will sit at index before.
        int before = reports().size();
        tap(R.id.tv_repair_submit);
        // The screen finishes after a successful submit.
        waitFor(activity::isFinishing);
        assertEquals("报修成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = reports().getJSONObject(before);
        assertEquals("厨房水龙头漏水", stored.getString("content"));
        assertEquals("2", stored.getString("type"));
        assertEquals("1", stored.getString("community_id"));
        assertTrue(stored.getString("picture").startsWith("http"));
        // timeline is in seconds and must be at least 300 days (25,920,000 s) past now, which a
        // date one year on satisfies with room to spare.
        assertTrue(stored.getLongValue("timeline") > System.currentTimeMillis() / 1000 + 300 * 86400);

        // the history list (title action) shows it first; tapping it shows the details with the photo
        tap(R.id.tv_action);
        // The title action opens the history with type 3.
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, history.getIntExtra("type", -1));
        Activity records = Robolectric.buildActivity(FaultReportRecordActivity.class, history).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_fault_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The newest report is the first row.
        tapRow(list, 0);
        Intent detailsIntent = shadowOf(records).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(FaultReportDetailsActivity.class, detailsIntent).setup().get();
        assertEquals("厨房水龙头漏水", ((android.widget.TextView) details.findViewById(R.id.tv_fault_content)).getText().toString());
        assertEquals("水路维修", ((android.widget.TextView) details.findViewById(R.id.tv_fault_type)).getText().toString());
        tapRow(details.findViewById(R.id.rv_images), 0, R.id.iv_image);
        Intent preview = shadowOf(details).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the stored picture URL as the first entry of its urls list.
        assertEquals(stored.getString("picture"), preview.getStringArrayListExtra("urls").get(0));
    }

    @Test
    public void communityReportNeedsAHouseAndADescription() throws Exception {
        RecyclerView houses = open(1);
        // A community report hides the repair-type list.
        assertEquals(View.GONE, activity.findViewById(R.id.rv_repair_items).getVisibility());
        int before = reports().size();

        // Submitting with no house chosen is refused first; after house row 1 is chosen, the
        // missing description is refused next.
        tap(R.id.tv_repair_submit);
        assertEquals("请选择报单位置", ShadowToast.getTextOfLatestToast());
        tapRow(houses, 1);
        tap(R.id.tv_repair_submit);
        assertEquals("请输入您的维修现况", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt added a report.
        assertEquals(before, reports().size());

        ((android.widget.EditText) activity.findViewById(R.id.et_repair_report)).setText("楼道灯坏了");
        tap(R.id.tv_repair_submit);
        waitFor(activity::isFinishing);
        assertEquals("报事成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = reports().getJSONObject(before);
        // House row 1 maps to community_id "2".
        assertEquals("2", stored.getString("community_id"));
        // With no photos, the picture field is stored as an empty string.
        assertEquals("", stored.getString("picture"));

        // the history lists it first as a community report
        tap(R.id.tv_action);
        Activity records = Robolectric.buildActivity(FaultReportRecordActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_fault_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        tapRow(list, 0);
        Activity details = Robolectric.buildActivity(FaultReportDetailsActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("楼道灯坏了", ((android.widget.TextView) details.findViewById(R.id.tv_fault_content)).getText().toString());
        // Community reports are labelled 报事记录 in the details.
        assertEquals("报事记录", ((android.widget.TextView) details.findViewById(R.id.tv_fault_type)).getText().toString());
    }

    @Test
    public void repairNeedsATypeAndALaterTime() throws Exception {
        tapRow(open(0), 0);
        ((android.widget.EditText) activity.findViewById(R.id.et_repair_report)).setText("门锁坏了");
        // With a house and a description but no repair type, the type check refuses the submit.
        tap(R.id.tv_repair_submit);
        assertEquals("请选择维修的类别", ShadowToast.getTextOfLatestToast());
        tapRow(activity.findViewById(R.id.rv_repair_items), 3);
        tap(R.id.tv_repair_submit);
        // The expected time the screen starts with is not accepted; a later time must be picked.
        assertEquals("期望服务时间需大于当前时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTimeIsPickedBeforeTheServiceHoursAreKnown() throws Exception {
        PreferenceUtil.delete(RuntimeEnvironment.getApplication(), "key_usual_config"); // the config has not come yet
        open(0);
        // The day shown before the picker opens is kept for comparison.
        String day = ((android.widget.TextView) activity.findViewById(R.id.tv_current_time)).getText().toString();
        tap(R.id.tv_current_time);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick(); // today, as the picker opens
        // After the pick, the field starts with the same day followed by a space and a time part.
        assertTrue(((android.widget.TextView) activity.findViewById(R.id.tv_current_time)).getText().toString().startsWith(day + " "));
    }

    @Test
    public void houseChosenInTheHouseListIsTheReportsPlace() throws Exception {
        open(1);
        tap(R.id.cl_house_info);
        // Tapping the house block starts HouseListActivity for a result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HouseListActivity.class.getName(), pick.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(HouseListActivity.class, pick).setup().get();
        tapRow(list.findViewById(R.id.rv_house_list), 1);
        // Choosing a row finishes the list screen.
        assertTrue(list.isFinishing());
        // The list's result code and data are handed to the report screen by hand, as the system
        // would do on return.
        shadowOf(activity).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The chosen house's address is shown as the report's place.
        assertEquals("翠湖苑1栋1单元1102", ((android.widget.TextView) activity.findViewById(R.id.tv_repair_address)).getText().toString());

        int before = reports().size();
        ((android.widget.EditText) activity.findViewById(R.id.et_repair_report)).setText("车库积水");
        tap(R.id.tv_repair_submit);
        waitFor(activity::isFinishing);
        // The house chosen through the list, row 1, becomes community_id "2".
        assertEquals("2", reports().getJSONObject(before).getString("community_id"));
    }

    @Test
    public void reportRefusedThenCorrectedIsSentOnceWithItsTwoPhotos() throws Exception {
        tapRow(open(1), 1);
        tapRow(activity.findViewById(R.id.rv_images), 0, R.id.iv_image);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        LocalMedia a = new LocalMedia(), b = new LocalMedia();
        a.setPath(photo("door.jpg").getAbsolutePath());
        b.setPath(photo("stairs.jpg").getAbsolutePath());
        // Two photos are returned by the gallery in one pick.
        pickerReturns(activity, a, b);
        int before = reports().size();

        // spaces only: the backend refuses it
        ((android.widget.EditText) activity.findViewById(R.id.et_repair_report)).setText("   ");
        // The full class name is needed because this class has its own tap(int); the TestSupport
        // version sends a touch.
        cn.lorleren.app.TestSupport.tap(activity, activity.findViewById(R.id.tv_repair_submit));
        // Whitespace passes the screen's own checks, and the backend's refusal comes back as a
        // toast.
        waitFor(() -> "请填写内容".equals(ShadowToast.getTextOfLatestToast()));

        ((android.widget.EditText) activity.findViewById(R.id.et_repair_report)).setText("单元门关不上");
        cn.lorleren.app.TestSupport.tap(activity, activity.findViewById(R.id.tv_repair_submit));
        waitFor(activity::isFinishing);
        // Only the corrected submit stored a report.
        assertEquals(before + 1, reports().size());
        // The two photo URLs are stored joined by a comma.
        assertEquals(2, reports().getJSONObject(before).getString("picture").split(",").length);
        // The last dialog shown during submitting is closed again once the report is sent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Drags a picker wheel by whole rows (negative: to later values) and lets go. */
    private static void drag(DatePickerView picker, int rows) {
        // The wheel is measured at an exact width of 480 and an unlimited height, so it reports
        // its natural height without a layout pass.
        picker.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // One row is a fifth of the measured height, on the assumption that five rows are visible;
        // a 500 px wheel gives 100 px per row.
        float row = picker.getMeasuredHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // The drag goes straight to the picker, from (100, 200) to 200 + rows × row. With rows =
        // −1 and 100 px rows, the finger ends at y = 100, one row up, and is lifted there.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200 + rows * row, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200 + rows * row, 0));
    }
}
