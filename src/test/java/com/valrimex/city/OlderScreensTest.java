/*
 * Drives the app's older screens under Robolectric against the backend that TestSupport reaches,
 * after logIn stores the user's token and first-start flags. One test starts every concrete
 * Activity found under the activity, fragment and health class folders, except names matching
 * OTHERS. It gives each the extras putExtras supplies and gathers the failures with the nearest
 * app stack frame. The other tests work single screens by taps and check the next started screen,
 * toasts, dialogs or backend records. waitForReplies alternates short sleeps with main-looper
 * idles, so results posted from background threads run before the checks.
 */
package com.valrimex.city;

import static cn.lorleren.app.TestSupport.assertTappable;
import static cn.lorleren.app.TestSupport.backend;
import static cn.lorleren.app.TestSupport.nextStarted;
import static cn.lorleren.app.TestSupport.open;
import static cn.lorleren.app.TestSupport.post;
import static cn.lorleren.app.TestSupport.tap;
import static cn.lorleren.app.TestSupport.tapAt;
import static cn.lorleren.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lorleren.app.TestSupport;
import cn.lorleren.app.model.home.activity.FaultReportActivity;
import cn.lorleren.app.model.home.activity.RandomCipherActivity;
import cn.lorleren.app.model.login.entity.LoginBackEntity;
import cn.lorleren.app.model.webview.WebViewActivity;
import cn.lorleren.app.utils.AppUtils;
import cn.lorleren.sdk.util.BegPermissionsUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.jauker.widget.BadgeView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.activity.CurrencyHisAct;
import com.valrimex.city.activity.CleanHouseActivity;
import com.valrimex.city.activity.MessageListActivity;
import com.valrimex.city.activity.MessageListActivityNew;
import com.valrimex.city.activity.MessageDetailActivity;
import com.valrimex.city.activity.RevisionListActivity;
import com.valrimex.city.activity.SearchEstateActivity;
import com.valrimex.city.activity.MoreActivity;
import com.valrimex.city.activity.VedioChat.VideoChatActivity;
import com.valrimex.city.activity.VisitorPhotoActivity;
import com.valrimex.city.activity.WelcomeActivity;
import com.valrimex.city.adapter.WelcomePagerAdapter;
import com.valrimex.city.activity.Bracelet.BraceletMainActivity;
import com.valrimex.city.activity.Bracelet.HeartRateActivity;
import com.valrimex.city.activity.PicWatcherActivity;
import com.valrimex.city.activity.Record.VisitorRecordActivity;
import com.valrimex.city.activity.DoorSettingOrderAct;
import com.valrimex.city.activity.FeedbackActivity;
import com.valrimex.city.activity.IdCardVerifyActivity;
import com.valrimex.city.activity.IdentityActivity;
import com.valrimex.city.activity.LoginActivity;
import com.valrimex.city.activity.MainActivity;
import com.valrimex.city.activity.ModifyPasswordActivity;
import com.valrimex.city.activity.MyInformationAct;
import com.valrimex.city.activity.OpenDoorActivity;
import com.valrimex.city.activity.SettingAct;
import com.valrimex.city.activity.Complain.ComplainActivity;
import com.valrimex.city.activity.Complain.RepairActivity;
import com.valrimex.city.activity.Record.ComplaintsRecordActivity;
import com.valrimex.city.activity.Record.PhoneListActivity;
import com.valrimex.city.activity.Record.RepairRecordActivity;
import com.valrimex.city.activity.face.FaceRegisterActivity;
import com.valrimex.city.activity.key.KeyListActivity;
import com.valrimex.city.bean.ArcDragMenuBean;
import com.valrimex.city.bean.EstateBuildingHouseInfo;
import com.valrimex.city.bean.EstateBuildingInfo;
import com.valrimex.city.bean.EstateInfo;
import com.valrimex.city.bean.KeyInfo;
import com.valrimex.city.entity.response.UpdateDownLoadEntity;
import com.valrimex.city.fragment.ServiceFragment;
import com.valrimex.city.health.AddFamilyActivity;
import com.valrimex.city.fragment.baoshibaoxiu.RepairFragment;
import com.valrimex.city.fragment.message.GongGaoListFragment;
import com.valrimex.city.fragment.message.XiaoXiListFragment;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.AutoTextView;
import com.valrimex.city.views.arcviewNew.ArcDragMenu;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Every Activity of the older generation that is in the build starts as the host starts it (with
 * the extras its code reads), for a user logged in at the stand-in backend, and shows its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /** Older screens that other parts bring in and test. */
    private static final String[] OTHERS = {"BindPhoneAct", "ChangePhoneAct", "HealthMonitoringActivity",
            "BloodMonitoringActivity", ".face."};

    /**
     * A screen counts as up when android.R.id.content has a child after setup. Any throwable, from
     * start or teardown, is recorded instead of ending the loop, so one run names every screen
     * that fails rather than only the first.
     */
    @Test
    public void everyOlderScreenComesUp() throws Exception {
        logIn();
        // The main screen makes the permission helper at start; the older screens use that one.
        new BegPermissionsUtils(Robolectric.buildActivity(Activity.class).setup().get(), null);
        List<String> failures = new ArrayList<>();
        for (String name : olderActivities()) {
            // Each name comes from olderActivities. The intent names that class so the activity
            // receives it as getIntent(), with the extras added next.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
            putExtras(name, intent);
            try {
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
                // Lets replies to requests sent during onCreate and onResume land before the
                // content check, since some screens fill their layout only from a reply.
                waitForReplies();
                ViewGroup content = controller.get().findViewById(android.R.id.content);
                if (content.getChildCount() == 0) failures.add(name + ": no screen");
                // Taking the screen through pause, stop and destroy releases what it registered
                // before the next screen starts, and a fault in those callbacks is caught here
                // too.
                controller.pause().stop().destroy();
                // Runs work the teardown posted now, so it can't fault inside the next screen's
                // start and be blamed on that screen.
                waitForReplies();
            } catch (Throwable t) {
                // where(t) adds the first app frame from the throwable or its causes, which points
                // closer to the failing line than a framework frame would.
                failures.add(name + ": " + t + where(t));
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void theOlderDoorScreenOpensADoorOfItsGridAndItsSettingsAdAndCloseAct() throws Exception {
        logIn();
        // Ads are requested only after logIn has set up the backend; otherwise the ad view below
        // would have nothing to show.
        App.mInst.fetchAds(); // as the app does at its start, which came before the backend here
        OpenDoorActivity doors = Robolectric.buildActivity(OpenDoorActivity.class).setup().get();
        RecyclerView grid = doors.findViewById(R.id.recycler_opendoor_grid);
        // The test expects three doors from the logged-in user's backend data. Checking the
        // adapter count rather than the children waits for the data, not for layout.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the rows get their height after 0.2 s
        // Position 0 is the first door. Its holder exists only because the idle above gave the
        // rows their laid-out height.
        tap(doors, grid.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> "开门啦！".equals(ShadowToast.getTextOfLatestToast()));
        // One recorded open means the single tap sent exactly one request.
        assertEquals(1, backend("door_opens").size());
        tap(doors, doors.findViewById(R.id.ll_setting));
        assertEquals(DoorSettingOrderAct.class.getName(), nextStarted().getComponent().getClassName());
        View ad = doors.findViewById(R.id.iv_opendoor_ad);
        Intent[] page = new Intent[1];
        // Taps the ad each time it is visible and ends as soon as any activity start is seen. page
        // is a one-element array so the lambda can hand that intent back out.
        waitFor(() -> {
            if (ad.isShown()) tap(doors, ad); // shown once the ads have come
            return (page[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
        // Close must finish the activity, which isFinishing shows without destroying it.
        tap(doors, doors.findViewById(R.id.ll_close));
        assertTrue(doors.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once this frame ends, which a later test needs
    }

    /**
     * Each row is {view id, text for assertTappable, expected activity}. The row's text must
     * match, and its tap must start that class. Both the certification row and the coin row
     * include values fetched for the user (the status and 120), so the test waits for the status
     * text first.
     */
    @Test
    public void theOlderMineTabsRowsShowTheirWordsAndOpenTheirScreensAtATouch() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, main.findViewById(R.id.tv_mine));
        // The tab's CheckBox being checked confirms the Mine tab is selected before its rows are
        // read.
        assertTrue(((CheckBox) main.findViewById(R.id.myCB)).isChecked());
        TextView state = main.findViewById(R.id.tv_renzhegn_msg);
        waitFor(() -> "未认证".equals(state.getText().toString())); // the real-name row acts once the user info is in
        Object[][] rows = {{R.id.rl_setting, "设置", SettingAct.class}, {R.id.rl_yijian, "意见反馈", FeedbackActivity.class},
                {R.id.rl_renzheng_info, "认证信息未认证", IdCardVerifyActivity.class}, {R.id.ll_xinfubi, "我的金币120", CurrencyHisAct.class},
                {R.id.ll_baoxiu_his, "报修记录", RepairRecordActivity.class}};
        for (Object[] row : rows) {
            // The boxed Integer from the Object row is unboxed for findViewById. An id that is
            // missing from this layout gives null here.
            assertTappable(main.findViewById((Integer) row[0]), (String) row[1]);
            tap(main, main.findViewById((Integer) row[0]));
            // nextStarted is expected to give the start caused by this tap, so each row is checked
            // against only its own screen.
            assertEquals(((Class<?>) row[2]).getName(), nextStarted().getComponent().getClassName());
        }
    }

    /**
     * Checks the older home's shared entries (spinner, key buttons, weather) are visible, then
     * that each listed entry carries its text and its tap starts the given screen. Native graphics
     * give text a real measured size, as on a phone.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text as a phone measures it
    public void theOlderHomeEntriesShowTheirWordsAndATapOpensTheirScreens() throws Exception {
        logIn();
        // olderMain waits for the community list and drains the starts made during start-up, so
        // the first nextStarted below belongs to the first entry.
        MainActivity main = olderMain();
        AutoTextView notice = main.findViewById(R.id.noticeTv);
        waitFor(() -> ((TextView) main.findViewById(R.id.curBigDoorTv)).length() > 0 // the community, its doors and notices came
                && ((TextView) notice.getCurrentView()).getText().toString().equals("冬季用电安全提示"));
        for (int shown : new int[]{R.id.spinner, R.id.addKeyBtn, R.id.bigKeyBtn, R.id.smallKeyBtn, R.id.weatherIcon})
            assertTrue(main.findViewById(shown).isShown()); // its entries, in the layout the current home shares
        Object[][] entries = {{R.id.tv_home_repair, "报修", RepairActivity.class}, {R.id.tv_home_distric_report, "投诉", ComplainActivity.class},
                {R.id.tv_home_civilian_phone, "便民电话", PhoneListActivity.class}, {R.id.tv_home_clean_hourse, "家政保洁", CleanHouseActivity.class},
                {R.id.tv_home_face_verify, "人脸识别", FaceRegisterActivity.class}, {R.id.tv_home_temp_pwd, "临时密码", RandomCipherActivity.class},
                {R.id.tv_home_visitor_photo, "访客留影", VisitorPhotoActivity.class}, {R.id.tv_home_more, "更多", MoreActivity.class},
                {R.id.moreLy, "手环", BraceletMainActivity.class}, {R.id.tv_more, "更多", WebViewActivity.class},
                {R.id.rel_notice, "公告详情", WebViewActivity.class}, {R.id.noticeTv, null, MessageListActivity.class},
                {R.id.msgButton, null, MessageListActivityNew.class}};
        for (Object[] e : entries) {
            View v = main.findViewById((Integer) e[0]);
            // A null text skips the text check, so the notice ticker and the message button are
            // only checked for the screen they start.
            if (e[1] != null) assertTappable(v, (String) e[1]);
            tap(main, v);
            assertEquals(((Class<?>) e[2]).getName(), nextStarted().getComponent().getClassName());
        }
        assertTappable(main.findViewById(R.id.curBigDoorLy), "大门选择");
        tap(main, main.findViewById(R.id.curBigDoorLy));
        // The gate chooser is a PopupWindow, found as the latest one the application shadow saw.
        // Its list must already hold the gate the home shows.
        RecyclerView gates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview);
        assertTappable(gates.getChildAt(0), "南大门");
    }

    /**
     * Opens the gate from the home, then destroys the activity at once and moves the clock four
     * seconds, past the button's three-second state. The test passes if nothing throws while the
     * delayed button work runs after destruction.
     */
    @Test
    public void leavingTheOlderHomeRightAfterItsGateOpenedEndsWithoutAFault() throws Exception {
        logIn();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // Both the community list and the gate name must be in, so the big key button has a gate
        // to open when tapped.
        waitFor(() -> ShopManager.getInstance().isCommunityListFetched() && ((TextView) main.findViewById(R.id.curBigDoorTv)).length() > 0);
        waitForReplies();
        tap(main, main.findViewById(R.id.bigKeyBtn));
        waitFor(() -> "门开啦！".equals(ShadowToast.getTextOfLatestToast()));
        home.pause().stop().destroy(); // back at once, while the button still shows the gate opening
        // idleFor moves the looper's clock without waiting, so delayed callbacks posted by the
        // button run in this call against the destroyed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the button's three seconds pass
    }

    @Test
    public void theDoorRingTurnsWithTheFingerToBringInTheDoorsBeyondIt() {
        // A plain Activity hosts the ring alone, so only the menu's own touch handling is
        // exercised.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ArcDragMenu ring = new ArcDragMenu(a);
        a.setContentView(ring);
        List<ArcDragMenuBean> doors = new ArrayList<>();
        for (int i = 0; i < 6; i++) { // six doors, four on the ring at once, as the older door screen gives them
            ArcDragMenuBean door = new ArcDragMenuBean();
            door.setImges_outer_race(R.drawable.ic_open_door_01);
            door.setImges_door(R.drawable.ic_open_door_kaimen);
            door.setName("门" + i);
            doors.add(door);
        }
        // Six doors with four shown at once: children 0 to 3 are visible, and child 5 needs a drag
        // of at least two door slots to come in.
        ring.setMenuItemIcons(doors);
        shadowOf(Looper.getMainLooper()).idle();
        View first = ring.getChildAt(0), last = ring.getChildAt(5);
        assertTrue(first.isShown() && !last.isShown());
        int[] at = new int[2];
        ring.getLocationInWindow(at);
        // x starts at 90% of the ring's width, y at its vertical middle, and slot is a fifth of
        // the width. For a 1000 px ring: x = 900 and slot = 200, so ten moves of a quarter slot
        // end at 900 - 500 = 400, the same point the UP event uses.
        float x = at[0] + ring.getWidth() * 0.9f, y = at[1] + ring.getHeight() / 2f, slot = ring.getWidth() / 5f;
        View window = a.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Events go to the decor view so they pass through the normal dispatch path down to the
        // ring. All share down time t, and the later events are 20 ms apart, which gives the drag
        // a steady speed.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) { // the finger moves two and a half doors to the left
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - slot * 0.25f * i, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - slot * 2.5f, y, 0));
        // Lets any settling animation or layout the ring posted after the release run before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the doors went left with the finger", !first.isShown() && last.isShown());
    }

    /**
     * For both tabs, taps the first row, which is unread. It checks that WebViewActivity starts
     * and that the tab's empty-list tip stays hidden, so marking the row read must not clear the
     * list.
     */
    @Test
    public void anUnreadRowTappedInTheOlderMessageCentreKeepsItsListWithoutTheEmptyTip() throws Exception {
        logIn();
        MessageListActivityNew centre = Robolectric.buildActivity(MessageListActivityNew.class).setup().get();
        for (Class<?> tab : new Class<?>[]{GongGaoListFragment.class, XiaoXiListFragment.class}) {
            if (tab == XiaoXiListFragment.class) tap(centre, centre.findViewById(R.id.notic2)); // 消息
            waitForReplies();
            // The fragment is found by type among those the support manager holds, so each round
            // checks the view of the tab just shown.
            View list = centre.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get().getView();
            RecyclerView rows = list.findViewById(R.id.recyclerview);
            tap(centre, rows.findViewHolderForAdapterPosition(0).itemView); // unread
            waitForReplies();
            assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertFalse(tab.getSimpleName(), list.findViewById(R.id.include_empty_msg).isShown());
        }
    }

    @Test
    public void theUpdateDialogShowsItsTwoButtonsWordsAndTheFirstStartsTheDownload() throws Exception {
        logIn();
        // Robolectric.buildActivity(...).get() inside the constructor call creates a throwaway
        // activity just for the helper; its result is discarded, and the helper is created for its
        // side effect.
        new BegPermissionsUtils(Robolectric.buildActivity(Activity.class).setup().get(), null); // as the main screen makes it at start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // granted at an earlier start
        olderMain(); // it reports version 0.0.20; the backend has 1.0.33, a required update
        // The update dialog is the showing dialog that has the confirm button; other dialogs shown
        // during start are passed over.
        Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.btn_queding) != null).findFirst().get();
        TextView now = update.findViewById(R.id.btn_queding), quit = update.findViewById(R.id.btn_quxiao);
        // Uses the text when set, else the hint, so the words pass whether the layout gives them
        // as text or as hint.
        assertEquals("立即更新 退出", (now.length() > 0 ? now.getText() : now.getHint()) + " " + (quit.length() > 0 ? quit.getText() : quit.getHint()));
        int[] notes = new int[2], button = new int[2];
        update.findViewById(R.id.tv_update_info_first).getLocationInWindow(notes);
        now.getLocationInWindow(button);
        // Compares top edges in window coordinates: the update notes must sit above the confirm
        // button.
        assertTrue("the notes are read before the buttons", notes[1] < button[1]);
        // tapAt sends the touch through the dialog's own window, because the dialog's views are
        // not in the activity's view tree.
        tapAt(update.getWindow(), now, now.getWidth() / 2f, now.getHeight() / 2f);
        Dialog progress = ShadowDialog.getLatestDialog();
        // After the tap the latest dialog must be a new one holding the progress bar, showing the
        // download began.
        assertTrue(progress != update && progress.findViewById(R.id.update_progress) != null);
        waitFor(() -> !progress.isShowing()); // the download's thread ends and closes it
    }

    /**
     * Seeds a one-byte file as an older download, registers it as version 1.0.32 and stores it as
     * the kept download. The required update to 1.0.33 must still be offered rather than skipped
     * because a file is already there.
     */
    @Test
    public void aRequiredUpdateIsOfferedAgainWhileAnOlderDownloadedApkIsKept() throws Exception {
        logIn();
        new BegPermissionsUtils(Robolectric.buildActivity(Activity.class).setup().get(), null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Context app = RuntimeEnvironment.getApplication();
        File older = new File(Environment.getExternalStorageDirectory(), "package1.apk"); // 1.0.32, downloaded at an earlier start
        // The file holds one byte, matching the size stored in the kept record below.
        Files.write(older.toPath(), new byte[]{1});
        PackageInfo apk = new PackageInfo();
        apk.packageName = app.getPackageName();
        apk.versionName = "1.0.32";
        // The same one-element signature array is put on both the installed package and the
        // archive info, so their signatures are equal.
        apk.signatures = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature("0a")};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(older.getPath(), apk);
        UpdateDownLoadEntity kept = new UpdateDownLoadEntity();
        kept.setUrl(older.getPath());
        kept.setSize(1);
        // The url is a local path and the size is the one byte written above. The record is stored
        // under the key the app reads for its kept download.
        PreferenceUtil.putEntityByJSON(app, "updata_download_info", kept);
        olderMain(); // the backend has 1.0.33, a required update
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.btn_queding) != null));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOlderServiceCellsAreAFingerTallAndOpenTheirScreens() throws Exception {
        logIn();
        MainActivity main = olderMain();
        // Switching to the service tab puts its fragment's cells in the activity's view tree,
        // where findViewById reaches them.
        tap(main, main.findViewById(R.id.tv_service));
        Object[][] cells = {{R.id.ll_bianmindianhua, "便民电话", PhoneListActivity.class}, {R.id.ll_baoxiu_his, "报修", FaultReportActivity.class}, {R.id.ll_jiadian, "家电清洗", CleanHouseActivity.class},
                {R.id.ll_linshi, "临时密码", RandomCipherActivity.class}, {R.id.ll_kaimen, "开门帮助", WebViewActivity.class},
                {R.id.ll_fangke, "访客拍照", VisitorPhotoActivity.class}, {R.id.ll_shequ, "社区活动", WebViewActivity.class},
                {R.id.ll_video, "视频通话", VideoChatActivity.class}, {R.id.ll_renlian, "人脸添加", FaceRegisterActivity.class}};
        for (Object[] c : cells) {
            TextView cell = main.findViewById((Integer) c[0]);
            assertTappable(cell, (String) c[1]);
            tap(main, cell);
            assertEquals(((Class<?>) c[2]).getName(), nextStarted().getComponent().getClassName());
        }
    }

    /**
     * Flips the first app switch and waits for the row to be rebuilt with the other state. It then
     * asks for a password code and opens a repair record's details dialog.
     */
    @Test
    public void theOlderSettingsSwitchThePasswordCodeAndARepairRecordTakeATouch() throws Exception {
        logIn();
        SettingAct settings = Robolectric.buildActivity(SettingAct.class).setup().get();
        LinearLayout switches = settings.findViewById(R.id.ll_setting_switch_container);
        waitFor(() -> switches.getChildCount() > 0);
        CompoundButton first = switches.getChildAt(0).findViewById(R.id.tv_app_switch_switch);
        boolean was = first.isChecked();
        tap(settings, first);
        // A different switch view in the first row with the flipped state means the row was
        // rebuilt after the change. A same-view check would pass on the local toggle alone.
        waitFor(() -> switches.getChildAt(0) != null && switches.getChildAt(0).findViewById(R.id.tv_app_switch_switch) != first
                && ((CompoundButton) switches.getChildAt(0).findViewById(R.id.tv_app_switch_switch)).isChecked() != was);
        tap(settings, settings.findViewById(R.id.rl_update_pwd));
        // open takes the screen the settings row started and brings it up, so the code request
        // runs on that instance.
        ModifyPasswordActivity password = open(ModifyPasswordActivity.class);
        tap(password, password.findViewById(R.id.sendCode));
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        RepairRecordActivity records = Robolectric.buildActivity(RepairRecordActivity.class).setup().get();
        ListView list = records.findViewById(R.id.repair_list);
        waitFor(() -> list.getChildCount() > 0);
        tap(records, list.getChildAt(0).findViewById(R.id.Linear_revision));
        // the details open 2 s after they came (the screen's wait for their pictures), so time passes
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.repair_detail) != null
                    && "厨房水管漏水".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.repair_detail)).getText().toString());
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScreensTheOlderHomeOpensTakeTheirTaps() throws Exception {
        logIn();
        // Native graphics here make the later size and scroll checks use measured sizes.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertTappable(more.findViewById(R.id.ll_record), "访客记录");
        tap(more, more.findViewById(R.id.ll_record));
        assertEquals(VisitorRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The band screen uses the permission helper the main screen creates, so it must exist
        // before the band screen starts.
        new BegPermissionsUtils(Robolectric.buildActivity(Activity.class).setup().get(), null); // as the main screen makes it at start
        BraceletMainActivity band = Robolectric.buildActivity(BraceletMainActivity.class).setup().get();
        assertTappable(band.findViewById(R.id.Linearlayout_HR), "心率");
        tap(band, band.findViewById(R.id.Linearlayout_HR));
        assertEquals(HeartRateActivity.class.getName(), nextStarted().getComponent().getClassName());
        View steps = band.findViewById(R.id.sport_two); // the last reading scrolls into the window
        // With immediate true, scrolling parents jump at once. The whole height then visible shows
        // the last reading can be reached.
        steps.requestRectangleOnScreen(new Rect(0, 0, steps.getWidth(), steps.getHeight()), true);
        Rect shown = new Rect();
        assertTrue("the band's readings are reached on a small screen", steps.getGlobalVisibleRect(shown) && shown.height() == steps.getHeight());
        tap(band, band.findViewById(R.id.tab_set_ly));
        tap(band, band.findViewById(R.id.device_voice_ly)); // the volume box comes up
        assertTrue(band.findViewById(R.id.seekBar).isShown());
        // MessageListActivity reads noticeType at start, and "1" is the value the older home's
        // notices give it.
        MessageListActivity notices = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtra("noticeType", "1")).setup().get();
        assertTappable(notices.findViewById(R.id.notic2), "消息"); // the older list's tabs, in the layout the current list shares
        tap(notices, notices.findViewById(R.id.notic2));
        Activity visitors = Robolectric.buildActivity(VisitorPhotoActivity.class).setup().get();
        ListView photos = visitors.findViewById(R.id.swipelistview);
        waitFor(() -> photos.getChildCount() > 0);
        View head = photos.getChildAt(0).findViewById(R.id.iv_visitor_head);
        // 48 dp in pixels: at density 2 the head must be at least 96 px wide.
        assertTrue("a finger's photo", head.getWidth() >= 48 * head.getResources().getDisplayMetrics().density);
        tap(visitors, head);
        assertEquals(PicWatcherActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the report form scrolls on a small screen: the repair types are there to be tapped
        Activity report = Robolectric.buildActivity(FaultReportActivity.class).setup().get();
        RecyclerView houses = report.findViewById(R.id.rv_home_list), types = report.findViewById(R.id.rv_repair_items);
        // Houses and repair types come from the backend; both lists need a child before either can
        // be tapped.
        waitFor(() -> houses.getChildCount() > 0 && types.getChildCount() > 0);
        tap(report, houses.getChildAt(0));
        tap(report, types.getChildAt(3)); // the last of the four kinds
        ((TextView) report.findViewById(R.id.et_repair_report)).setText("门锁坏了");
        tap(report, report.findViewById(R.id.tv_repair_submit));
        // No visit time was picked, so submit stops at the time check after the house, type and
        // text were taken.
        assertEquals("期望服务时间需大于当前时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOlderVisitorRecordsListTheCallsAtTheBackend() throws Exception {
        logIn(); // the backend has three calls at the user's doors
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        tap(more, more.findViewById(R.id.ll_record));
        ListView calls = open(VisitorRecordActivity.class).findViewById(R.id.visitor_list);
        waitForReplies();
        // getChildCount counts laid-out rows, so all three calls must be on screen here.
        assertEquals(3, calls.getChildCount());
    }

    @Test
    public void theOlderDoNotDisturbBoxKeepsItsStateAtTheBackend() throws Exception {
        logIn();
        // Round one: the box must show unchecked, and a tap stores 1 under the user's switch "1".
        // Round two: a new screen must show it checked, and a tap stores 0. The second round thus
        // proves the state came back from the backend.
        for (int on : new int[]{1, 0}) { // on, then off in the box reopened
            // Kept so the wait below is for a dialog newer than any from the round before.
            Dialog before = ShadowDialog.getLatestDialog();
            MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
            tap(more, more.findViewById(R.id.ll_dont_disturb)); // the box comes up with the state it fetched
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            CompoundButton quiet = ShadowDialog.getLatestDialog().findViewById(R.id.swith_one);
            assertTappable(quiet, "免打扰");
            assertEquals(on == 0, quiet.isChecked());
            tapAt(ShadowDialog.getLatestDialog().getWindow(), quiet, quiet.getWidth() / 2f, quiet.getHeight() / 2f);
            // Reads the first backend user's switches object; the key "1" is the one this box
            // writes.
            waitFor(() -> backend("users").getJSONObject(0).getJSONObject("switches").getIntValue("1") == on);
        }
    }

    @Test
    public void theOlderGalleryPickersOpen() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each pair is a screen and the view that opens its photo source popup. RepairFragment,
        // despite its name, is built as an Activity here through asSubclass.
        Object[][] screens = {{FaceRegisterActivity.class, R.id.bgImg}, {IdCardVerifyActivity.class, R.id.fr_idcard_verify_front},
                {MyInformationAct.class, R.id.rl_my_info_avatar}, {FeedbackActivity.class, R.id.gw}, {ComplainActivity.class, R.id.gw},
                {RepairActivity.class, R.id.gw}, {RepairFragment.class, R.id.gw}};
        for (Object[] s : screens) {
            Activity a = Robolectric.buildActivity(((Class<?>) s[0]).asSubclass(Activity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            PictureSelectionConfig.destroy(); // as the last picker did when it closed
            Thread.sleep(800); // the picker takes no second tap within 0.8 s
            View v = a.findViewById((Integer) s[1]);
            if (v instanceof GridView) {
                // The add tile is taken as the grid's last child. performItemClick hands the
                // grid's item listener that position and id, as a tap would.
                int add = ((GridView) v).getChildCount() - 1; // the add tile
                ((GridView) v).performItemClick(((GridView) v).getChildAt(add), add, add);
            } else if (a instanceof IdCardVerifyActivity) {
                // The ID card screen is touched as a finger would touch it rather than clicked
                // directly.
                tap(a, v);
            } else {
                v.performClick();
            }
            // The source popup is the latest PopupWindow; clicking its gallery button should start
            // the picker.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            // The screen's class is the failure message, so a failure names the screen; no start
            // compares as null against the picker's name.
            assertEquals(s[0] + "", PictureSelectorActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        }
    }

    /**
     * Picks a photo into each of the three frames, fills the name and number, and submits. The
     * backend's auth record must then hold them with three images.
     */
    @Test
    public void theOlderRealNameFormTakesItsThreePhotosByFingerAndSendsTheRecord() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IdCardVerifyActivity a = Robolectric.buildActivity(IdCardVerifyActivity.class).setup().get();
        waitForReplies();
        for (int frame : new int[]{R.id.fr_idcard_verify_front, R.id.fr_idcard_verify_rear, R.id.fr_idcard_verify_hand}) {
            tap(a, a.findViewById(frame));
            pickAPhoto(a);
        }
        ((EditText) a.findViewById(R.id.edit_idcard_verify_name)).setText("张三");
        ((EditText) a.findViewById(R.id.edit_idcard_verify_number)).setText("11010519491231002X");
        tap(a, a.findViewById(R.id.tv_idcard_verify_submit));
        // isFinishing true means the screen accepted the reply and closed.
        waitFor(a::isFinishing);
        JSONObject auth = backend("auths").getJSONObject(0);
        // img is stored as a JSON array string, so it is parsed to count the three photos.
        assertEquals("张三 11010519491231002X 3", auth.getString("name") + " " + auth.getString("idcard") + " "
                + JSON.parseArray(auth.getString("img")).size());
    }

    @Test
    public void theOlderAvatarRowTakesAPhotoByFingerAndUploadsIt() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyInformationAct a = Robolectric.buildActivity(MyInformationAct.class).setup().get();
        waitForReplies();
        tap(a, a.findViewById(R.id.rl_my_info_avatar));
        pickAPhoto(a);
        waitFor(() -> "上传头像成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray uploads = backend("uploads");
        // The user's photo_url must equal the url of the last upload, so the avatar points at the
        // photo just sent.
        assertEquals(uploads.getJSONObject(uploads.size() - 1).getString("url"), backend("users").getJSONObject(0).getString("photo_url"));
    }

    /** Taps a tile of a grid as a finger does: the grid takes the tap once its pressed state (125 ms) is shown. */
    private static void tapTile(Activity a, View tile) {
        tap(a, tile);
        // 200 ms is past the 125 ms pressed-state delay, so the grid's item click has run before
        // the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Chooses the gallery in the source popup and answers the picker with a photo. */
    private static void pickAPhoto(Activity a) throws Exception {
        Thread.sleep(900); // the picker takes no second tap within 0.8 s
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        LocalMedia m = new LocalMedia();
        // System.nanoTime in the name gives each pick its own file, so repeated picks in one test
        // never reuse a path.
        m.setPath(TestSupport.photo("photo" + System.nanoTime() + ".jpg").getPath());
        // pickerReturns hands the screen the chosen media as the picker's answer.
        TestSupport.pickerReturns(a, m);
    }

    /**
     * For the complaint and repair screens, taps the add tile twice, with no photo and with one.
     * Each time the gallery picker must start. The history link must then open the matching record
     * screen.
     */
    @Test
    public void theOlderComplaintAndRepairScreensTakeATapOnTheirAddPhotoTile() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Object[][] screens = {{ComplainActivity.class, ComplaintsRecordActivity.class}, {RepairActivity.class, RepairRecordActivity.class}};
        for (Object[] s : screens) {
            Activity a = Robolectric.buildActivity(((Class<?>) s[0]).asSubclass(Activity.class)).setup().get();
            waitForReplies();
            GridView photos = a.findViewById(R.id.gw);
            for (int added = 0; added < 2; added++) { // the add tile, before and after a photo is in
                PictureSelectionConfig.destroy(); // as the last picker did when it closed
                Thread.sleep(800); // the picker takes no second tap within 0.8 s
                // Before the first pick the grid has only the add tile (1); after one photo it has
                // the photo and the tile (2), so the add tile's index equals added.
                assertEquals(added + 1, photos.getChildCount());
                tapTile(a, photos.getChildAt(added)); // the add tile
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
                assertEquals(PictureSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
                LocalMedia m = new LocalMedia();
                m.setPath(TestSupport.photo("tile" + added + ".jpg").getPath());
                TestSupport.pickerReturns(a, m);
            }
            tap(a, a.findViewById(R.id.tv_history_record));
            assertEquals(((Class<?>) s[1]).getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aJpegPickedForTheOlderComplaintShowsInItsPhotoTile() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComplainActivity a = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        waitForReplies();
        GridView photos = a.findViewById(R.id.gw);
        PictureSelectionConfig.destroy(); // as the last picker did when it closed
        tapTile(a, photos.getChildAt(0)); // the add tile
        pickAPhoto(a);
        // Polls until the tile's image is a BitmapDrawable, meaning the photo was loaded rather
        // than a placeholder drawable.
        waitFor(() -> ((ImageView) photos.getChildAt(0).findViewById(R.id.iv_image)).getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) ((ImageView) photos.getChildAt(0).findViewById(R.id.iv_image)).getDrawable()).getBitmap();
        assertEquals(200, Color.red(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)), 8); // the photo's orange
    }

    @Test
    public void anOlderComplaintThatCannotBeSentEndsItsWaitAndSaysSo() throws Exception {
        // loginWithConfig is used instead of logIn so the form has the name and phone it shows.
        TestSupport.loginWithConfig(); // the name and phone the form shows
        ComplainActivity a = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        waitForReplies();
        ((EditText) a.findViewById(R.id.comlain_repair_et_1)).setText("楼道灯不亮");
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null); // offline
        tap(a, a.findViewById(R.id.tv_repair_submit));
        assertEquals("报事失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the loading box; it must be dismissed after the failure, not left
        // spinning.
        assertTrue("the loading box is gone", !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * For each screen with a photo grid, takes the camera branch and writes a photo to the URI the
     * camera intent asks for. It then answers RESULT_OK with a non-null empty intent, after which
     * the grid must hold the photo and the add tile.
     */
    @Test
    public void aPhotoTheCameraTakesForAnOlderFeedbackRepairOrComplaintShowsInItsGrid() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage, where the photo goes
        for (Class<? extends Activity> screen : Arrays.asList(FeedbackActivity.class, RepairActivity.class, ComplainActivity.class, RepairFragment.class)) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            waitForReplies();
            GridView photos = a.findViewById(R.id.gw);
            tapTile(a, photos.getChildAt(0)); // the add tile
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_take_photo).performClick();
            // getNextStartedActivityForResult gives the intent the screen started for a result, so
            // its EXTRA_OUTPUT is the URI the screen expects the photo at.
            Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // The camera intent carries its output URI as a parcelable extra. Writing through the
            // content resolver puts the bytes where the screen will read them.
            try (OutputStream out = a.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(Files.readAllBytes(TestSupport.photo("shot.jpg").toPath())); // the camera app writes the photo
            }
            shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent()); // and answers with an intent, as many camera apps do
            shadowOf(Looper.getMainLooper()).idle();
            // Two children: the new photo, then the add tile.
            assertEquals(screen + "", 2, photos.getChildCount()); // the photo, then the add tile
        }
    }

    /**
     * Imitates a new process opened from a push notification. The user is cleared, the permission
     * singleton reset and the guide flags set. The notification is then opened, the welcome and
     * login screens are passed, and the home's band entry must open a band screen that requests
     * permissions itself.
     */
    @Test
    public void inAProcessTheLegacyNotificationStartedTheOlderHomesBandEntryOpensTheBandScreen() throws Exception {
        TestSupport.login();
        UserUtils.clearUserInfo(); // signed out: the user signs in on the older login screen
        ReflectionHelpers.setStaticField(BegPermissionsUtils.class, "instance", null); // a new process: no screen made the permission helper
        PreferenceUtil.putObject(App.mInst, "last_open_version", AppUtils.getAppVersionCode(App.mInst)); // the guide was seen
        PreferenceUtil.putObject(App.mInst, "first_installation_1", true);
        PreferenceUtil.putObject(App.mInst, "first_installation_2", true);
        // Broadcasts the push library's message-received action to this package only, with a JSON
        // extra holding a title and message. Its receiver is expected to post the notification
        // opened below.
        App.mInst.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(App.mInst.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"title\":\"物业通知\",\"message\":\"今晚8点停电\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // Sends the first posted notification's content intent, as tapping it would.
        shadowOf((NotificationManager) App.mInst.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0).contentIntent.send(); // the user opens it
        open(WelcomeActivity.class);
        // Two seconds of looper time let the splash delay run so the welcome screen moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the splash
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phoneNum)).setText("13800000001");
        ((EditText) login.findViewById(R.id.psdNum)).setText("123456");
        tap(login, login.findViewById(R.id.loginBtn));
        MainActivity main = open(MainActivity.class);
        waitFor(() -> ShopManager.getInstance().isCommunityListFetched());
        waitForReplies();
        tap(main, main.findViewById(R.id.moreLy)); // 手环
        BraceletMainActivity band = open(BraceletMainActivity.class);
        assertTrue(band.findViewById(R.id.Linearlayout_HR).isShown());
        // The last permission request seen on the band screen must carry the helper's
        // all-permissions code, showing the band screen asked on its own.
        assertEquals(BegPermissionsUtils.ALL_PERMISSIONS_CODE, shadowOf(band).getLastRequestedPermission().requestCode); // asked on the band screen
    }

    /**
     * Opens the service tab and waits for the banner's single page to hold a decoded bitmap, then
     * taps it. The ad's link must go out as the started intent's data.
     */
    @Test
    public void theOlderServiceTabsBannerShowsTheCommunitysAdAndATouchOpensIt() throws Exception {
        logIn();
        MainActivity main = olderMain();
        tap(main, main.findViewById(R.id.ll_service));
        View banner = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ServiceFragment).findFirst().get().getView().findViewById(R.id.banner);
        // The banner's first child holds the pages; one child means a single ad page.
        ViewGroup pages = (ViewGroup) ((ViewGroup) banner).getChildAt(0);
        waitFor(() -> pages.getChildCount() == 1 && ((ImageView) pages.getChildAt(0)).getDrawable() instanceof BitmapDrawable); // 社区健康服务
        tap(main, banner);
        assertEquals("https://www.example/activityList.html?cid=1", nextStarted().getDataString()); // its link, in the browser
    }

    @Test
    public void theOlderMessageListsTabsEachShowTheirOwnRows() throws Exception {
        logIn();
        // Each tab must show only its own rows: after switching back from messages, the notice
        // list must not keep the message row.
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtra("noticeType", "1")).setup().get(); // as the older home's notices open it
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitForReplies();
        tap(list, list.findViewById(R.id.notic2)); // 消息
        waitForReplies();
        // titles gives the rows as a list string, so an exact match also checks order and count.
        assertEquals("[您的报修已受理]", titles(rows));
        tap(list, list.findViewById(R.id.notic1)); // 公告
        waitForReplies();
        assertEquals("[冬季用电安全提示, 12月20日小区停水通知]", titles(rows));
        // Position 1 is the second notice; its holder exists only if the row was laid out.
        tap(list, rows.findViewHolderForAdapterPosition(1).itemView); // the second notice, on a small screen too
        waitForReplies();
        assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * The first tap on a row whose details were never fetched must start MessageDetailActivity.
     * Its title and content extras must match the backend notice with the same title.
     */
    @Test
    public void theOlderRecordListOpensATappedMessagesDetailsAtTheFirstTap() throws Exception {
        logIn();
        RevisionListActivity records = Robolectric.buildActivity(RevisionListActivity.class).setup().get();
        RecyclerView rows = records.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        String title = TestSupport.words(row.findViewById(R.id.title));
        tap(records, row); // no message's details were fetched before
        Intent detail = nextStarted();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Finds the backend notice by the row's title, so the check doesn't depend on list order.
        JSONObject notice = backend("notices").stream().map(n -> (JSONObject) n).filter(n -> title.equals(n.getString("title"))).findFirst().get();
        assertEquals(title + " " + notice.getString("content"), detail.getStringExtra("key_msg_title") + " " + detail.getStringExtra("key_msg_content"));
    }

    /** The titles of a list's rows, top to bottom. */
    private static String titles(RecyclerView rows) {
        List<String> l = new ArrayList<>();
        // findViewHolderForAdapterPosition is null for rows not laid out, so every row must be on
        // screen for this to return.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) l.add(TestSupport.words(rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)));
        return l.toString();
    }

    /**
     * Picks the second appliance, accepts the default visit time and submits. It then checks the
     * toast and the order the backend lists: hkid 2 with its name, count 1 and the address the
     * form showed.
     */
    @Test
    public void theOlderApplianceCleaningScreenTakesAnOrderByFinger() throws Exception {
        CleanHouseActivity a = openCleaningScreen();
        GridView menu = a.findViewById(R.id.gv_clean_house);
        tapTile(a, menu.getChildAt(1));
        tap(a, a.findViewById(R.id.rel_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        TextView ok = picker.findViewById(R.id.tv_select);
        assertEquals("确定", ok.getText().toString());
        // The time picker is a dialog, so its confirm button is touched through the dialog's
        // window.
        tapAt(picker.getWindow(), ok, ok.getWidth() / 2f, ok.getHeight() / 2f);
        tap(a, a.findViewById(R.id.tv_clean_commit));
        waitFor(a::isFinishing);
        assertEquals("提交成功,我们服务人员会尽快联系您的,谢谢您的信任！", ShadowToast.getTextOfLatestToast());
        // post sends the list request with the user's token; the first item of items.lists is the
        // order compared below.
        JSONObject order = post("appliance_wash_list_app", "token", UserUtils.getUserInfo().getToken()).getJSONObject("items").getJSONArray("lists").getJSONObject(0);
        assertEquals("2 油烟机清洗 1 " + ((TextView) a.findViewById(R.id.tv_repair_address)).getText(), order.getString("hkid") + " "
                + order.getString("hk_name") + " " + order.getString("num") + " " + order.getString("address"));
        assertEquals(2, backend("washes").size());
    }

    @Test
    public void anApplianceTouchedTwiceIsInTheCleaningCartTwice() throws Exception {
        CleanHouseActivity a = openCleaningScreen();
        GridView menu = a.findViewById(R.id.gv_clean_house);
        for (int i = 0; i < 2; i++) {
            tapTile(a, menu.getChildAt(0)); // 空调清洗, ¥120
        }
        // Tapping the total opens the cart dialog, whose list holds one row per appliance picked.
        tap(a, a.findViewById(R.id.tv_all_cost));
        View row = ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_cleanhouse)).getChildAt(0);
        // Two taps on the same tile must merge into one row: count 2 and twice the 120 price,
        // 240.00.
        assertEquals("空调清洗 2 ¥240.00", TestSupport.words(row.findViewById(R.id.tv_clean_name)) + " "
                + TestSupport.words(row.findViewById(R.id.tv_clean_count)) + " " + TestSupport.words(row.findViewById(R.id.tv_clean_type_cost)));
    }

    @Test
    public void theLastApplianceOfTheGridIsInReachAndCountsInTheTotal() throws Exception {
        CleanHouseActivity a = openCleaningScreen();
        GridView menu = a.findViewById(R.id.gv_clean_house);
        assertEquals(4, menu.getChildCount()); // every tile laid out, the page scrolls to each
        tapTile(a, menu.getChildAt(3)); // 冰箱清洗, ¥90
        assertEquals("项目总计: ¥90.00", TestSupport.words(a.findViewById(R.id.tv_all_cost)));
    }

    /**
     * Two taps give count 2 and one badge reading 2. In the cart, + raises it to 3 (300.00) and
     * the other button lowers it to 2 (200.00) at 100 each.
     */
    @Test
    public void anAppliancesBadgeAndCartRowFollowItsCount() throws Exception {
        CleanHouseActivity a = openCleaningScreen();
        GridView menu = a.findViewById(R.id.gv_clean_house);
        tapTile(a, menu.getChildAt(2)); // 洗衣机清洗, ¥100
        tapTile(a, menu.getChildAt(2));
        // badges collects only shown BadgeViews, so a second visible badge on the tile would make
        // the list longer than [2].
        assertEquals("[2]", badges(menu.getChildAt(2)).toString()); // one badge, of the count
        tap(a, a.findViewById(R.id.tv_all_cost));
        Dialog cart = ShadowDialog.getLatestDialog();
        View row = ((ListView) cart.findViewById(R.id.lv_cleanhouse)).getChildAt(0);
        TextView add = row.findViewById(R.id.tv_clean_add), less = row.findViewById(R.id.tv_clean_splus);
        tapAt(cart.getWindow(), add, add.getWidth() / 2f, add.getHeight() / 2f);
        assertEquals("¥300.00", TestSupport.words(row.findViewById(R.id.tv_clean_type_cost)));
        tapAt(cart.getWindow(), less, less.getWidth() / 2f, less.getHeight() / 2f);
        assertEquals("¥200.00", TestSupport.words(row.findViewById(R.id.tv_clean_type_cost)));
    }

    /** Logs in (the visit time slots come from the config the main screen keeps) and opens 家电清洗 as the older home's 家政保洁 does, once its four appliances and the user's address are in. */
    private static CleanHouseActivity openCleaningScreen() throws Exception {
        TestSupport.loginWithConfig();
        CleanHouseActivity a = Robolectric.buildActivity(CleanHouseActivity.class).setup().get();
        GridView menu = a.findViewById(R.id.gv_clean_house);
        // Waits for both the four appliances and the address, since the order checks rely on each.
        waitFor(() -> menu.getAdapter().getCount() == 4 && ((TextView) a.findViewById(R.id.tv_repair_address)).length() > 0);
        return a;
    }

    /** The texts of the badges shown in a view. */
    private static List<String> badges(View v) {
        List<String> l = new ArrayList<>();
        // Hidden badges are skipped, so only what a user sees counts.
        if (v instanceof BadgeView && v.isShown()) l.add(((TextView) v).getText().toString());
        // Recurses depth first through every child, giving badge texts in layout order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) l.addAll(badges(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    @Test
    public void theOlderRecordListAsksToDeleteALongPressedMessageAndOpensNothing() throws Exception {
        logIn();
        RevisionListActivity records = Robolectric.buildActivity(RevisionListActivity.class).setup().get();
        RecyclerView rows = records.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Touches the row's centre in window coordinates, which the decor view's dispatch expects.
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        View window = records.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0)); // a finger held on the row
        // Holds the finger past the long-press timeout plus 100 ms, so the long click fires before
        // the up event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up event after a long press must not also count as a click that opens the details.
        window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        waitForReplies();
        assertEquals("确定删除这条信息吗？", TestSupport.words(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // no details over the question
    }

    /**
     * Searches twice; the list must hold only the second search's single result, with no rows left
     * from the first.
     */
    @Test
    public void theOlderEstateSearchListsTheCommunitiesOfTheLastSearchOnly() throws Exception {
        logIn();
        SearchEstateActivity search = Robolectric.buildActivity(SearchEstateActivity.class).setup().get();
        EditText name = search.findViewById(R.id.searchEdit);
        RecyclerView rows = search.findViewById(R.id.recyclerview);
        name.setText("阳光");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        // One row from the first search is awaited first, so the second search replaces a filled
        // list.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        name.setText("翠湖");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForReplies();
        assertEquals("[翠湖苑]", titles(rows));
    }

    @Test
    public void theOlderKeyListShowsEachCommunitysNameAndPlace() throws Exception {
        logIn();
        JSONObject keys = post("account_1st_community_app", "token", UserUtils.getUserInfo().getToken());
        // kept as the welcome screen's key fetch keeps them
        PreferenceUtil.putObject(App.mInst, "xfc_key_list", new ArrayList<>(JSON.parseObject(keys.toJSONString(), KeyInfo.class).data.community_list));
        // The key list screen reads the stored key list at start, so no wait for a reply is
        // needed, only one idle.
        KeyListActivity list = Robolectric.buildActivity(KeyListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[阳光花园, 翠湖苑]", titles(rows));
        // The first row's content is the first community's place as province, city and district.
        assertEquals("浙江省杭州市西湖区", TestSupport.words(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content)));
    }

    @Test
    public void theOlderAddFamilyScreenShowsItsPages() throws Exception {
        logIn();
        AddFamilyActivity family = Robolectric.buildActivity(AddFamilyActivity.class).setup().get();
        ViewPager pages = family.findViewById(R.id.viewpager_add_family);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pages.getChildCount()); // 扫码, and 输入号码 next to it
    }

    /**
     * The ring intent carries the open type, door and caller as the push receiver sets them. The
     * screen shows door and caller, vibrates, and must stop vibrating after an unanswered call is
     * torn down.
     */
    @Test
    public void anIncomingDoorCallComesUpRingingWithItsDoorAndCaller() throws Exception {
        logIn();
        Intent ring = new Intent().putExtra("openType", "1").putExtra("door", "南大门").putExtra("from", "访客"); // as the push receiver opens it
        ActivityController<VideoChatActivity> call = Robolectric.buildActivity(VideoChatActivity.class, ring).setup();
        VideoChatActivity a = call.get();
        assertEquals("南大门 访客", TestSupport.words(a.findViewById(R.id.community_loc)) + " " + TestSupport.words(a.findViewById(R.id.tv_status)));
        Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        call.pause().stop().destroy(); // the call is left unanswered
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void aDoorCallClosedByBackLeavesNoListenerOnTheCallManager() throws Exception {
        logIn();
        ActivityController<VideoChatActivity> call = Robolectric.buildActivity(VideoChatActivity.class, new Intent().putExtra("openType", "1")).setup();
        // Both values are read by reflection from private fields, so renaming either field breaks
        // this test.
        Object listener = ReflectionHelpers.getField(call.get(), "callStateListener");
        List<?> held = ReflectionHelpers.getField(EMClient.getInstance().callManager(), "listeners");
        assertTrue(held.contains(listener));
        call.get().onBackPressed(); // closed by back, not by hanging up
        call.pause().stop().destroy();
        // The same list object is checked after teardown, so the listener must have been removed
        // from it, not the list replaced.
        assertFalse(held.contains(listener));
    }

    @Test
    public void theOlderIdentityFormShowsTheOwnerNumberAroundTheFourDigitsToType() throws Exception {
        logIn();
        EstateBuildingHouseInfo room = new EstateBuildingHouseInfo();
        room.house_owner_mobile = "139****5678"; // as the backend lists a room: the middle four hidden
        // The building and unit extras are needed for the form to start; only the room's masked
        // number is checked.
        Intent intent = new Intent().putExtra("key_param_building_info", new EstateBuildingInfo()).putExtra("key_param_unit_info", 1)
                .putExtra("key_param_room_info", room); // as the house picker opens it
        Activity form = Robolectric.buildActivity(IdentityActivity.class, intent).setup().get();
        // The masked number splits around the four hidden digits: the text before reads 139- and
        // the text after -5678, joined here by a space.
        assertEquals("139- -5678", TestSupport.words(form.findViewById(R.id.phoneNum_before)) + " " + TestSupport.words(form.findViewById(R.id.phoneNum_end)));
    }

    /**
     * Replaces the first picture with blue and notifies the adapter. Every page the pager holds
     * must then show exactly the current pictures, so a page still showing red fails.
     */
    @Test
    public void theWelcomePagesShowTheirPicturesAfterTheListChanges() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<Drawable> pictures = new ArrayList<>(Arrays.asList(new ColorDrawable(Color.RED), new ColorDrawable(Color.GREEN)));
        WelcomePagerAdapter adapter = new WelcomePagerAdapter(a, pictures, Arrays.asList("一", "二"), Arrays.asList("甲", "乙"));
        ViewPager pager = new ViewPager(a);
        a.setContentView(pager);
        pager.setAdapter(adapter); // as the welcome screen sets it
        shadowOf(Looper.getMainLooper()).idle();
        Drawable blue = new ColorDrawable(Color.BLUE);
        pictures.set(0, blue);
        adapter.notifyDataSetChanged(); // as the adapter asks after a change
        shadowOf(Looper.getMainLooper()).idle();
        List<Drawable> shown = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) shown.add(((ImageView) pager.getChildAt(i).findViewById(R.id.welBg)).getDrawable());
        // containsAll both ways compares the shown and current drawables as sets, ignoring page
        // order.
        assertTrue("the changed page shows its new picture", shown.containsAll(pictures) && pictures.containsAll(shown));
    }

    /** The app's own frame nearest the fault. */
    private static String where(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            for (StackTraceElement e : c.getStackTrace()) {
                // The two package prefixes are the app's own code. The first match, searching the
                // throwable and then each cause, is returned; with no match the result is empty.
                if (e.getClassName().startsWith("com.valrimex") || e.getClassName().startsWith("cn.lorleren")) return " at " + e;
            }
        }
        return "";
    }

    /**
     * Adds the extras some screens read at start, matched by the class name's suffix; other
     * screens get none. The building lists itself as its only building, so code reading
     * building_list finds a filled entry.
     */
    private static void putExtras(String name, Intent intent) {
        EstateBuildingInfo building = new EstateBuildingInfo();
        building.building_list = new ArrayList<>();
        building.building_list.add(building);
        building.building_name = "3幢";
        building.building_unit_count = 2;
        if (name.endsWith(".PicWatcherActivity")) intent.putExtra("picPath", "https://assets.example/ad/home.jpg");
        if (name.endsWith(".HouseListActivity")) intent.putExtra("address", "3#2#501");
        if (name.endsWith(".MessageListActivity")) intent.putExtra("noticeType", "1");
        if (name.endsWith(".SelectHouseActivity")) intent.putExtra("key_estate_param", new EstateInfo());
        if (name.endsWith(".SelectRoomActivity")) {
            intent.putExtra("key_param_type", 0);
            intent.putExtra("key_param_buildign", building);
        }
        if (name.endsWith(".IdentityActivity")) {
            intent.putExtra("key_param_building_info", building);
            intent.putExtra("key_param_unit_info", 1);
            intent.putExtra("key_param_room_info", new EstateBuildingHouseInfo());
        }
    }

    /** The older main screen, with the replies to its start handled. */
    private static MainActivity olderMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShopManager.getInstance().isCommunityListFetched());
        waitForReplies();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the update check's permission request
        return main;
    }

    /** Logs in at the stand-in backend and keeps the user as the login screen does. */
    private static void logIn() throws Exception {
        LoginBackEntity user = TestSupport.login();
        // The token and community id go under the keys the screens read for the current user, as
        // the login screen would leave them.
        PreferenceUtil.putObject(App.mInst, "token", user.getToken());
        PreferenceUtil.putObject(App.mInst, "user_cmid", "1");
        PreferenceUtil.putObject(App.mInst, "first_installation_1", true); // the first start's guides were seen
        PreferenceUtil.putObject(App.mInst, "first_installation_2", true);
    }

    /**
     * Five rounds of a 40 ms sleep and a main-looper idle, about 200 ms in all, give background
     * replies time to post their results and run them. TestSupport.requestsLand is called after
     * the rounds.
     */
    private static void waitForReplies() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestSupport.requestsLand();
    }

    /** Non-abstract Activities under com.valrimex.city.activity, .fragment and .health in the build. */
    private static TreeSet<String> olderActivities() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        // Locates the compiled classes folder through App.class's location; the three subfolders
        // are searched from there.
        File root = new File(OlderScreensTest.class.getClassLoader().getResource("com/valrimex/city/App.class").toURI())
                .getParentFile();
        for (String dir : new String[]{"activity", "fragment", "health"}) collect(new File(root, dir), "com.valrimex.city." + dir, names);
        return names;
    }

    private static void collect(File dir, String pkg, TreeSet<String> names) throws Exception {
        for (File f : dir.listFiles()) {
            String n = f.getName();
            if (f.isDirectory()) {
                // Recurses into subfolders, extending the package name with the folder name.
                collect(f, pkg + "." + n, names);
            } else if (n.endsWith(".class") && !n.contains("$")) {
                String name = pkg + "." + n.substring(0, n.length() - 6);
                // Loads without initializing (false), so a class's static initializers don't run
                // just to be listed.
                Class<?> c = Class.forName(name, false, OlderScreensTest.class.getClassLoader());
                boolean other = false;
                // OTHERS entries match by substring, so ".face." excludes a whole package while
                // the other entries match single class names.
                for (String o : OTHERS) other |= name.contains(o);
                // Keeps only concrete Activity subclasses, since abstract ones can't be started.
                if (Activity.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()) && !other) names.add(name);
            }
        }
    }
}
