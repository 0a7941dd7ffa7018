/*
 * Exercises the Mine tab and the profile, coins, feedback, identity, settings and about screens,
 * each after a password login through JobTest.login. RecyclerViews are pushed through measure and
 * layout by hand, so their rows exist for reading and clicking without a real window pass. Photo
 * choices are answered with pickerReturns and a file made by photo. Navigation is checked through
 * the shadow's next started activity, and server results through waits on toasts or on view text.
 */
package cn.lorleren.app.model.mine;

import static cn.lorleren.app.TestSupport.assertTappable;
import static cn.lorleren.app.TestSupport.photo;
import static cn.lorleren.app.TestSupport.pickerReturns;
import static cn.lorleren.app.TestSupport.tap;
import static cn.lorleren.app.TestSupport.waitFor;
import static cn.lorleren.app.TestSupport.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.login.JobTest;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.app.model.mine.activity.AboutUsActivity;
import cn.lorleren.app.model.mine.activity.CertificationInfoActivity;
import cn.lorleren.app.model.mine.activity.FeedbackActivity;
import cn.lorleren.app.model.mine.activity.FunctionIntroductionActivity;
import cn.lorleren.app.model.mine.activity.FunctionIntroductionDetailActivity;
import cn.lorleren.app.model.mine.activity.IdentifyActivity;
import cn.lorleren.app.model.mine.activity.MineInfoActivity;
import cn.lorleren.app.model.mine.activity.ModifyPhoneActivity;
import cn.lorleren.app.model.mine.activity.SettingActivity;
import cn.lorleren.app.model.mine.activity.XfcCoinsActivity;
import cn.lorleren.app.model.mine.activity.XfcMineFragment;
import cn.lorleren.app.model.order.Product_Order_Activity;
import cn.lorleren.app.model.service.ServiceScheduleActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.valrimex.city.R;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.views.AppSwitchItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** The Mine tab, profile, coins, feedback, identity and settings, through the real screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MineJobsTest extends JobTest {

    /** Answers the picture picker the screen opened, as a user picking one photo. */
    private static void pickPhoto(Activity a) throws Exception {
        // System.nanoTime gives each picked file a new name, so two picks in one test, as in the
        // identity test's front and rear, never share a path.
        LocalMedia m = new LocalMedia();
        m.setPath(photo("photo" + System.nanoTime() + ".jpg").getPath());
        pickerReturns(a, m);
    }

    /**
     * Reads a TextView's text under root; an id that is missing throws NullPointerException, and a
     * view that is not a TextView throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheProfile() {
        login();
        MainActivity a = start(MainActivity.class);
        click(a, R.id.ll_mine);
        // Looks the Mine fragment up by type among those the activity holds; if none is found,
        // mine stays null and getView() below fails the test.
        Fragment mine = null;
        for (Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof XfcMineFragment) mine = f;
        }
        View root = mine.getView();
        // The name comes with the profile reply, so once it shows, the phone and the coin count of
        // 120 from StubServer are already bound.
        waitFor(() -> "张三".equals(text(root, R.id.tv_name)));
        assertEquals(PHONE, text(root, R.id.tv_phone));
        assertEquals("120", text(root, R.id.tv_coins_num));
        root.findViewById(R.id.tv_coins).performClick();
        // The coin row's click starts XfcCoinsActivity; it is the same row checked for tappability
        // below.
        assertEquals(XfcCoinsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // every row shows its word at a finger's height, and the order rows lead to the orders
        int[] rows = {R.id.Product_order, R.id.Service_order, R.id.tv_coins, R.id.tv_identify_navi, R.id.tv_setting_navi, R.id.tv_help_center_navi, R.id.tv_feedback_navi};
        String[] names = {"商品订单", "服务订单", "幸福币", "实名认证", "设置", "帮助中心", "意见反馈"};
        // rows and names are paired by index, so the two arrays must keep the same length and
        // order.
        for (int i = 0; i < rows.length; i++) assertTappable(root.findViewById(rows[i]), names[i]);
        tap(a, a.findViewById(R.id.rl_show)); // the first start's guide over the screen goes at a touch
        tap(a, root.findViewById(R.id.iv_head)); // the avatar, though the user has no photo
        assertEquals(MineInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // These rows were already checked as tappable above, so plain performClick is enough to
        // test where they lead.
        root.findViewById(R.id.Product_order).performClick();
        assertEquals(Product_Order_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.tv_feedback_navi).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newAvatarIsUploadedAndSaved() throws Exception {
        login();
        MineInfoActivity a = start(MineInfoActivity.class);
        waitFor(() -> "张三".equals(text(a.getWindow().getDecorView(), R.id.tv_name)));
        click(a, R.id.rl_my_info_avatar);
        pickPhoto(a);
        waitForToast("上传头像成功");
    }

    @Test
    public void coinRecordsAreListed() {
        login();
        XfcCoinsActivity a = start(XfcCoinsActivity.class);
        // while the records load, neither "network error" nor "no records" shows
        assertFalse(a.findViewById(R.id.error_info).isShown() || a.findViewById(R.id.empty_info).isShown());
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Two records come back from StubServer; until then the adapter count differs and the wait
        // goes on.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // measure(0, 0) passes UNSPECIFIED specs, then layout gives a 900 by 900 box, so the
        // RecyclerView creates its first rows and row 0's amount can be read.
        list.measure(0, 0);
        list.layout(0, 0, 900, 900);
        assertEquals("+20", text(list.getChildAt(0), R.id.tv_num));
    }

    @Test
    public void appointmentRowOpensTheScheduleOnItsDay() {
        login();
        MainActivity a = start(MainActivity.class);
        click(a, R.id.ll_mine);
        TextView time = a.findViewById(R.id.tv_service_time);
        // The appointment row only becomes visible once the user's booking arrives.
        waitFor(() -> time.getVisibility() == View.VISIBLE);
        time.performClick();
        // The schedule is started with the exact intent the row sent, so it opens on the day that
        // row carries.
        ServiceScheduleActivity s = start(ServiceScheduleActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView list = s.findViewById(R.id.recycler_lsj_service_schedule_list);
        list.measure(0, 0);
        list.layout(0, 0, 900, 1600);
        com.haibin.calendarview.Calendar day = ((com.haibin.calendarview.CalendarView) list.getChildAt(0).findViewById(R.id.calendarView)).getSelectedCalendar();
        // The selected day is formatted with zero padding, e.g. month 7 and day 5 become 07 and
        // 05, to match the row's text exactly.
        assertEquals(time.getText().toString(), String.format("%04d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay()));
    }

    @Test
    public void feedbackNeedsTextAndCarriesPhotos() throws Exception {
        login();
        FeedbackActivity a = start(FeedbackActivity.class);
        click(a, R.id.btn_submit);
        // An empty text is refused before any request, so the toast is read at once.
        assertEquals("请输入反馈内容", toast());
        type(a, R.id.et_content, "门禁有时打不开");
        // The counter counts characters: the seven-character text gives 7 of the 500 allowed.
        assertEquals("7/500", text(a.getWindow().getDecorView(), R.id.tv_text_count));
        RecyclerView photos = a.findViewById(R.id.rv_photos);
        photos.measure(0, 0);
        photos.layout(0, 0, 900, 900);
        // The first cell of the photo grid opens the popup that chooses the photo source.
        photos.getChildAt(0).findViewById(R.id.iv_image).performClick();
        // the popup offers gallery or camera; the gallery opens the picker once the camera may be used
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View source = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        assertTappable(source.findViewById(R.id.btn_take_photo), "拍照");
        assertTappable(source.findViewById(R.id.btn_pick_photo), "相册");
        assertTappable(source.findViewById(R.id.btn_cancel), "取消");
        source.findViewById(R.id.btn_pick_photo).performClick();
        pickPhoto(a);
        // The grid reaches 2 items once the picked photo has joined it; only then is the feedback
        // submitted with the photo.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        click(a, R.id.btn_submit);
        waitForToast("感谢您的反馈");
        assertTrue(a.isFinishing());
    }

    @Test
    public void identityIsCheckedThenSubmittedAndShown() throws Exception {
        login();
        IdentifyActivity a = start(IdentifyActivity.class);
        type(a, R.id.edit_idcard_verify_name, "张三");
        // Both numbers have 18 characters, yet this one is refused on the spot and the one typed
        // next is accepted, so the check looks at the number's content and not only its length.
        type(a, R.id.edit_idcard_verify_number, "110105194912310021");
        click(a, R.id.tv_idcard_verify_submit);
        assertEquals("请输入有效的姓名和身份证号码", toast());
        type(a, R.id.edit_idcard_verify_number, "11010519491231002X");
        // The front and rear frames each open the picker, which pickPhoto answers with a new file.
        click(a, R.id.fr_idcard_verify_front);
        pickPhoto(a);
        pause(900); // the picker ignores a second open within 800 ms
        click(a, R.id.fr_idcard_verify_rear);
        pickPhoto(a);
        click(a, R.id.tv_idcard_verify_submit);
        waitForToast("提交成功");
        assertTrue(a.isFinishing());

        // The certification screen loads the submitted identity back from the server, with name,
        // phone and the first house row.
        CertificationInfoActivity c = start(CertificationInfoActivity.class);
        waitFor(() -> "张三".equals(text(c.getWindow().getDecorView(), R.id.tv_name)));
        assertEquals(PHONE, text(c.getWindow().getDecorView(), R.id.tv_phone));
        ListView houses = c.findViewById(R.id.lv_room);
        // The house list's adapter holds plain strings, so item 0 is compared directly with the
        // expected room.
        assertEquals("阳光花园3栋2单元501", houses.getAdapter().getItem(0));
    }

    @Test
    public void settingsSwitchesAndLogout() {
        login();
        SettingActivity a = start(SettingActivity.class);
        int[] rows = {R.id.rl_update_phone, R.id.rl_update_pwd, R.id.rl_face_verify, R.id.rl_open_order, R.id.rl_adout, R.id.rl_function_introduction};
        String[] names = {"修改手机号", "修改密码", "人脸认证", "开门顺序", "关于我们", "功能介绍"};
        // Each settings row must be tappable and show its label; the two arrays are paired by
        // index.
        for (int i = 0; i < rows.length; i++) assertTappable(a.findViewById(rows[i]), names[i]);
        click(a, R.id.rl_update_phone);
        assertEquals(ModifyPhoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        LinearLayout switches = a.findViewById(R.id.ll_setting_switch_container);
        // The switch rows are built from a server list, so the container is empty until that reply
        // lands.
        waitFor(() -> switches.getChildCount() > 0);
        CompoundButton first = switches.getChildAt(0).findViewById(R.id.tv_app_switch_switch);
        // a switch reads as its title, not as the widget's name
        assertEquals("", first.getText().toString());
        assertFalse(words(switches.getChildAt(0).findViewById(R.id.tv_app_switch_title)).isEmpty());
        boolean was = first.isChecked();
        // setChecked fires the switch's listener, which sends the change to the server.
        first.setChecked(!was);
        // the list is fetched again after the change and shows the new state
        waitFor(() -> ((CompoundButton) switches.getChildAt(0).findViewById(R.id.tv_app_switch_switch)).isChecked() != was
                && switches.getChildAt(0).findViewById(R.id.tv_app_switch_switch) != first);
        // Logout starts LoginActivity at once and clears the session, so no wait is needed.
        click(a, R.id.tv_logout);
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(UserUtils.isLogin());
    }

    @Test
    public void aboutUsLeadsToTheReleaseNotes() {
        login();
        AboutUsActivity about = start(AboutUsActivity.class);
        assertTappable(about.findViewById(R.id.tv_service), "服务协议");
        assertTappable(about.findViewById(R.id.tv_privacy), "隐私政策");
        assertTappable(about.findViewById(R.id.tv_cooperation_navi), "功能介绍");
        // The function-introduction row leads to the list of release notes.
        click(about, R.id.tv_cooperation_navi);
        Intent i = shadowOf(about).getNextStartedActivity();
        FunctionIntroductionActivity a = start(FunctionIntroductionActivity.class, i);
        RecyclerView list = a.findViewById(R.id.rl_funtion_intro);
        // StubServer returns two entries; measure and layout afterwards create row 0 so it can be
        // clicked.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 900, 1600);
        list.getChildAt(0).findViewById(R.id.rl_funtion).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(FunctionIntroductionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail id travels as a string extra; the first entry's id is 1.
        assertEquals("1", detail.getStringExtra("detailId"));
        FunctionIntroductionDetailActivity d = start(FunctionIntroductionDetailActivity.class, detail);
        android.webkit.WebView web = d.findViewById(R.id.wb_description);
        // The detail HTML is loaded through loadDataWithBaseURL once the reply arrives, and the
        // WebView shadow records the last such call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("人脸开门"));
    }
}
