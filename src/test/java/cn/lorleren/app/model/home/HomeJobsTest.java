/*
 * Runs the home tab's flows on emulated Android activities against a local server that is started
 * once for the class and reset to its seed before every test. Each test logs a seeded resident in
 * by touch, taps views and polls with waitFor until asynchronous replies land. It then checks
 * views, toasts, the clipboard, the intents screens start and the tables the server recorded, read
 * through backend(...). The login helpers build on each other: loginScreen yields the main-screen
 * intent, login waits for the stored community id, and loginWithDoors also waits for the cached
 * door list. Preferences, the ShopManager singleton and the server outlive a single test, so
 * fresh() clears them in a fixed order.
 */
package cn.lorleren.app.model.home;

import static cn.lorleren.app.TestSupport.assertTappable;
import static cn.lorleren.app.TestSupport.backend;
import static cn.lorleren.app.TestSupport.nextStarted;
import static cn.lorleren.app.TestSupport.open;
import static cn.lorleren.app.TestSupport.tap;
import static cn.lorleren.app.TestSupport.tapRow;
import static cn.lorleren.app.TestSupport.waitFor;
import static cn.lorleren.app.TestSupport.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lorleren.app.TestSupport;
import cn.lorleren.app.model.common.ImagePreviewActivity;
import cn.lorleren.app.model.home.activity.MessageListActivity;
import cn.lorleren.app.model.home.activity.PublicPhoneActivity;
import cn.lorleren.app.model.home.activity.RandomCipherActivity;
import cn.lorleren.app.model.home.activity.VisitorPhotoActivity;
import cn.lorleren.app.model.home.adapter.MessageListAdapter;
import cn.lorleren.app.model.home.fragment.HomeFragment;
import cn.lorleren.app.model.login.LoginActivity;
import cn.lorleren.app.model.main.DoorOrderBySettingActivity;
import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.app.model.main.OpenDoorActivity;
import cn.lorleren.app.model.main.adapter.DoorNumAdapter;
import cn.lorleren.app.model.mine.activity.SettingActivity;
import cn.lorleren.app.model.main.entity.OpenDoorListEntity;
import cn.lorleren.app.model.webview.WebViewActivity;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.valrimex.city.R;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import server.StubServer;

/**
 * Home tab, doors, visitors, phone book and notices, reached from the launcher's main screen as a
 * logged-in resident, against the stand-in backend. (The screen is tall because the home layout
 * stacks all its sections; the blur of the open-door background needs real pixels.)
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h3000dp")
public class HomeJobsTest {

    /**
     * One server serves every test in the class; its data goes back to the seed per test in
     * fresh(), not here.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** A fresh install: the backend's seed, nobody logged in. */
    @Before
    public void fresh() throws Exception {
        // The wait comes first so replies still in flight cannot write into the state the next
        // lines clear.
        cn.lorleren.app.TestSupport.requestsLand(); // the last test's requests, before their tokens go
        cn.lorleren.app.TestSupport.freshProcess();
        // Restores the seed, so counts asserted later, such as exactly one recorded door open,
        // start from the same data in every test.
        StubServer.reset();
        UserUtils.clearUserInfo();
        // ShopManager is a process-wide singleton, so its data would otherwise carry over from the
        // previous test's user.
        ShopManager.getInstance().clearData();
    }

    /**
     * The default resident used by most tests; other tests pass other seeded phones to reach other
     * door sets.
     */
    static MainActivity login() {
        return login("13800000001");
    }

    /** Logs a seeded resident in on the login screen by touch, and returns the main screen it asks for. */
    static Intent loginScreen(String phone) {
        // setup() runs create, start and resume, so the login views exist before text is typed
        // into them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneNum)).setText(phone);
        ((EditText) login.findViewById(R.id.psdNum)).setText("123456");
        tap(login, login.findViewById(R.id.loginBtn));
        Intent main;
        // Started intents are drained in order, and any that are not for MainActivity are skipped.
        do { // a late reply of an earlier test may have asked for the login screen first
            main = nextStarted();
        } while (!MainActivity.class.getName().equals(main.getComponent().getClassName()));
        return main;
    }

    /** Logs a seeded resident in and opens the main screen once the user's community is known. */
    static MainActivity login(String phone) {
        Intent main = loginScreen(phone);
        // The main screen is built only after the login reply has stored the user's community id,
        // so the home loads that community rather than none.
        waitFor(() -> !"".equals(PreferenceUtil.getObject(RuntimeEnvironment.getApplication(), "user_cmid", "")));
        // Built from the intent the login screen started, so any extras it carries reach the main
        // screen.
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    static MainActivity loginWithDoors() {
        return loginWithDoors("13800000001");
    }

    /** Logs in and waits until the home tab has cached the user's doors. */
    static MainActivity loginWithDoors(String phone) {
        MainActivity main = login(phone);
        // The cached entity stays null until the home tab has fetched and saved the doors; door
        // tests need that cache before tapping.
        waitFor(() -> PreferenceUtil.getEntityFromJson(main, "key_door_list_info", OpenDoorListEntity.class) != null);
        return main;
    }

    /** Taps the home menu cell of the given label and opens the screen it starts. */
    static <T extends Activity> T menu(MainActivity main, String label, Class<T> screen) {
        // Only cells currently attached as children of the grid are searched, and every cell whose
        // label matches is clicked.
        RecyclerView grid = main.findViewById(R.id.rv_main_menu);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (label.equals(((TextView) grid.getChildAt(i).findViewById(R.id.tv_view_main_func_name)).getText().toString())) {
                grid.getChildAt(i).findViewById(R.id.ll_root).performClick();
            }
        }
        // The screen is then built from the activity start that the click produced.
        return open(screen);
    }

    @Test
    public void homeTabShowsTheCommunityNoticesAndUnreadBadge() {
        MainActivity main = login();
        // The home fragment must be the one placed in the main container after login.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals("阳光花园", ((TextView) main.findViewById(R.id.estateName)).getText().toString());
        // The unread badge appears only once the message count reply arrives, hence the wait.
        waitFor(() -> main.findViewById(R.id.hasUnReadMsg).getVisibility() == View.VISIBLE);
        TextSwitcher ticker = main.findViewById(R.id.tv_notic);
        // The ticker cycles through the notices, so whichever of the three is current at the time
        // of the check is accepted.
        waitFor(() -> Arrays.asList("12月20日小区停水通知", "冬季用电安全提示", "翠湖苑电梯年检")
                .contains(((TextView) ticker.getCurrentView()).getText().toString()));
        // Exactly eight menu cells are expected in the grid's adapter.
        assertEquals(8, ((RecyclerView) main.findViewById(R.id.rv_main_menu)).getAdapter().getItemCount());
        for (int older : new int[]{R.id.tv_home_repair, R.id.tv_home_more, R.id.curBigDoorLy, R.id.cursmallDoorLy, R.id.moreLy, R.id.noticeTv, R.id.rel_notice,
                R.id.spinner, R.id.addKeyBtn, R.id.bigKeyBtn, R.id.smallKeyBtn, R.id.weatherIcon, R.id.iv_first_page_unauth})
            assertFalse(main.findViewById(older).isShown()); // the older home's entries, in the layout both share, answer nothing here
    }

    @Test
    public void theCommunityPickedOnTheHomeIsTheOneItsListsFollow() {
        // Two communities make the picker's second row meaningful.
        MainActivity main = login(); // 张三 lives in 阳光花园 and 翠湖苑
        RecyclerView activities = main.findViewById(R.id.rv_city_activity);
        // The first community's activity list has one row before any switch.
        waitFor(() -> activities.getChildCount() == 1);
        main.findViewById(R.id.selectEstateLy).performClick();
        // The click on the estate name opens the community picker as a popup, the latest one the
        // application shows.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView communities = picker.getContentView().findViewById(R.id.pop_list_view);
        // getView builds row 1 outside the list's own layout; clicking its item picks the second
        // community.
        communities.getAdapter().getView(1, null, communities).findViewById(R.id.tv_item).performClick();
        // The activity list reloads for the picked community; its first row's subtitle changing
        // proves the reload.
        waitFor(() -> "老年人健康讲座".contentEquals(((TextView) activities.getChildAt(0).findViewById(R.id.subtitle)).getText()));
        assertEquals("翠湖苑", ((TextView) main.findViewById(R.id.estateName)).getText().toString());
        main.findViewById(R.id.tv_more).performClick();
        // The 'more' link carries the picked community's id in its address, cid=2 for the second
        // one.
        assertTrue(nextStarted().getStringExtra("url").endsWith("/activityList.html?cid=2"));
    }

    @Test
    public void theHomesMoreLinksOpenTheServiceTabWithItsPackagesAndSingleServices() {
        MainActivity main = login(); // the 服务 tab was never opened
        if (main.findViewById(R.id.rl_show).isShown()) tap(main, main.findViewById(R.id.rl_show)); // a first start's 轻触任意处继续
        // The link switches to the service tab, whose packages list loads on demand.
        tap(main, main.findViewById(R.id.ll_meal_service_more)); // 更多健康套餐
        RecyclerView meals = main.findViewById(R.id.include_service_model_goods1).findViewById(R.id.service_goods_RecyclerView);
        // Both conditions are needed: the tab must be visible and its one package row laid out.
        waitFor(() -> meals.isShown() && meals.getChildCount() == 1);
        assertEquals("全面体检套餐", words(meals.getChildAt(0).findViewById(R.id.item_title)));
        // ll_first is tapped before the second link, so that link is reached from the home again.
        tap(main, main.findViewById(R.id.ll_first));
        tap(main, main.findViewById(R.id.ll_single_more)); // 更多健康单项
        RecyclerView singles = main.findViewById(R.id.include_service_model_goods2).findViewById(R.id.service_goods_RecyclerView);
        waitFor(() -> singles.isShown() && singles.getChildCount() == 1);
        assertEquals("中医推拿", words(singles.getChildAt(0).findViewById(R.id.item_title)));
    }

    @Test
    public void aNoticeTappedIsMarkedReadAndOpensItsPage() {
        // A logged-in user's message button opens the message list.
        login().findViewById(R.id.msgButton).performClick();
        MessageListActivity list = open(MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() > 0);
        // Existing comment aside, both tabs being hidden means row 0 is the first notice itself.
        assertFalse(list.findViewById(R.id.notic1).isShown() || list.findViewById(R.id.notic2).isShown()); // the older list's tabs take no height here
        // The first row's id is taken from the adapter data so both the page address and the read
        // mark can be checked against it.
        String id = ((MessageListAdapter) rows.getAdapter()).getmDatas().get(0).getId();
        rows.getChildAt(0).performClick();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/newsDetail.html?id=" + id));
        // The server stores read ids as numbers, so the string id is converted before the lookup
        // in the first user's read list.
        waitFor(() -> backend("users").getJSONObject(0).getJSONArray("read").contains(Integer.valueOf(id)));

        TabLayout tabs = list.findViewById(R.id.tablayout);
        // The second tab lists a different kind of message; one row with the repair title is
        // expected.
        tabs.getTabAt(1).select();
        waitFor(() -> rows.getChildCount() == 1
                && "您的报修已受理".equals(((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString()));
    }

    @Test
    public void theOnlyDoorOpensAtOnceAndASecondTapSoonAfterSendsNothing() throws InterruptedException {
        // This resident has a single door, so tapping open sends the request at once instead of
        // starting the door screen.
        MainActivity main = loginWithDoors("13800000003");
        main.findViewById(R.id.tv_open).performClick();
        waitFor(() -> "开门啦！".equals(ShadowToast.getTextOfLatestToast()));
        // The recorded open names door 201, the resident's only door.
        assertEquals("201", backend("door_opens").getJSONObject(0).getString("doorid"));
        // Real time passes between the taps, so the second one falls in the short window after the
        // first.
        Thread.sleep(200);
        main.findViewById(R.id.tv_open).performClick();
        Thread.sleep(500);
        // Idling the main looper runs anything posted during the sleeps, so a delayed second send
        // would already be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // Still one open: the second tap within the window sent nothing.
        assertEquals(1, backend("door_opens").size());
    }

    @Test
    public void aDoorOpensFromTheOpenDoorScreen() {
        // The default resident has several doors, so the same tap starts the door screen instead.
        loginWithDoors().findViewById(R.id.tv_open).performClick();
        OpenDoorActivity screen = open(OpenDoorActivity.class);
        View guide = screen.findViewById(R.id.rl_show_open); // the first visit's guide: one picture, then the next, then gone
        assertTrue(guide.isShown() && screen.findViewById(R.id.iv_open_door_first).isShown());
        assertFalse(screen.findViewById(R.id.iv_open_door_second).isShown());
        guide.performClick();
        assertTrue(screen.findViewById(R.id.iv_open_door_second).isShown());
        guide.performClick();
        assertFalse(guide.isShown());
        // The close and door-order buttons must be tappable and carry these labels.
        assertTappable(screen.findViewById(R.id.ll_close), "关闭");
        assertTappable(screen.findViewById(R.id.ll_setting), "设置门顺序");
        RecyclerView doors = screen.findViewById(R.id.rv_door);
        waitFor(() -> doors.getChildCount() > 0);
        // Opening the first listed door by its own button records one open.
        doors.getChildAt(0).findViewById(R.id.ll_open_door).performClick();
        waitFor(() -> "开门啦！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend("door_opens").size());
    }

    @Test
    public void aDoorDraggedToTheEndIsSavedThere() {
        loginWithDoors().findViewById(R.id.tv_open).performClick();
        OpenDoorActivity doors = open(OpenDoorActivity.class);
        TextView group = doors.findViewById(R.id.tv_house_name);
        // The house name is filled once the doors load; it is also part of the key the order is
        // saved under.
        waitFor(() -> group.getText().length() > 0);
        doors.findViewById(R.id.ll_setting).performClick();
        DoorOrderBySettingActivity order = open(DoorOrderBySettingActivity.class);
        ListView list = order.findViewById(R.id.sadlv_door_list);
        // The default resident's three doors must all be laid out before dragging.
        waitFor(() -> list.getChildCount() == 3);
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.tv_door_name)).getText().toString();
        // A long click on row 0 starts its drag.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        // One pixel below the top of row 2, so the drop lands on the last position.
        float y = list.getChildAt(2).getTop() + 1;
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; the move
        // then the release finish the drag.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, y, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, y, 0));
        // The order is saved as JSON under the fixed prefix, the house name and 1001.
        String saved = PreferenceUtil.getObject(order, "key_door_order" + group.getText() + "1001", "").toString();
        // With three doors dragged from index 0 to 2, the first door's name must now be at index 2
        // of the saved list.
        assertEquals(first, JSON.parseObject(saved, OpenDoorListEntity.ItemsEntity.class).getList().get(2).getName());
    }

    @Test
    public void theDoorOrderOpenedAgainOnComingBackStillListsTheDoors() {
        loginWithDoors().findViewById(R.id.tv_open).performClick();
        // Built through a controller so the screen can later be paused and resumed like a return
        // from another screen.
        ActivityController<OpenDoorActivity> screen = Robolectric.buildActivity(OpenDoorActivity.class, nextStarted()).setup();
        TextView group = screen.get().findViewById(R.id.tv_house_name);
        waitFor(() -> group.getText().length() > 0);
        screen.get().findViewById(R.id.ll_setting).performClick();
        open(DoorOrderBySettingActivity.class).finish(); // back without a change
        // Resuming reloads the doors, and the settings tap right after it races that reload.
        screen.pause().resume();
        screen.get().findViewById(R.id.ll_setting).performClick(); // at once, while the doors reload
        ListView list = open(DoorOrderBySettingActivity.class).findViewById(R.id.sadlv_door_list);
        // The order screen still lists all three doors despite the reload.
        waitFor(() -> list.getChildCount() == 3);
    }

    @Test
    public void aSavedDoorOrderTakesTheServersNewDoorLastAndDropsItsRemovedOne() {
        MainActivity main = loginWithDoors();
        // saved while the server still listed 旧门 and not yet 3幢2单元门
        PreferenceUtil.putObject(main, "key_door_order阳光花园1001", "{\"list\":[{\"doorid\":103,\"name\":\"4幢1单元门\"},"
                + "{\"doorid\":109,\"name\":\"旧门\"},{\"doorid\":101,\"name\":\"南大门\"}]}");
        main.findViewById(R.id.tv_open).performClick();
        OpenDoorActivity screen = open(OpenDoorActivity.class);
        RecyclerView doors = screen.findViewById(R.id.rv_door);
        waitFor(() -> doors.getChildCount() > 0);
        assertEquals("阳光花园", words(screen.findViewById(R.id.tv_house_name)));
        String shown = "";
        // Names are read from the adapter data, not the views, so rows that are not laid out still
        // count.
        for (OpenDoorListEntity.ItemsEntity.ListEntity door : ((DoorNumAdapter) doors.getAdapter()).getmDatas()) shown += door.getName() + " ";
        assertEquals("4幢1单元门 南大门 3幢2单元门 ", shown);
    }

    @Test
    public void aTemporaryPasswordIsShownAndCopied() {
        // The temporary password is reached through its menu cell on the home grid.
        RandomCipherActivity cipher = menu(loginWithDoors(), "临时密码", RandomCipherActivity.class);
        TextView first = cipher.findViewById(R.id.pd_show_one);
        // The first box is filled only once the password reply arrives.
        waitFor(() -> first.getText().length() > 0);
        cipher.findViewById(R.id.copy_password).performClick();
        // The server's recorded password is the reference for both the clipboard and the boxes.
        String password = backend("door_passwords").getJSONObject(0).getString("password");
        ClipboardManager clip = (ClipboardManager) cipher.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(password, clip.getPrimaryClip().getItemAt(0).getText().toString());
        String shown = "";
        // Concatenated in order, the four boxes must spell the whole password.
        for (int box : new int[]{R.id.pd_show_one, R.id.pd_show_two, R.id.pd_show_three, R.id.pd_show_four})
            shown += ((TextView) cipher.findViewById(box)).getText();
        assertEquals(password, shown);
    }

    @Test
    public void aVisitorPhotoIsDeletedAndTheListReloads() {
        // The visitor photo entry sits on the home, reached with doors already cached.
        loginWithDoors().findViewById(R.id.rl_vistor_photo).performClick();
        VisitorPhotoActivity photos = open(VisitorPhotoActivity.class);
        RecyclerView rows = photos.findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() == 1);
        assertTappable(rows.getChildAt(0).findViewById(R.id.tv_del), "删除");
        // Deleting the only row of this door asks the server to remove its snapshot.
        cn.lorleren.app.TestSupport.tap(photos, rows.getChildAt(0).findViewById(R.id.tv_del));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // With its one photo gone, this door's list shows the empty state.
        waitFor(() -> photos.findViewById(R.id.empty_info).getVisibility() == View.VISIBLE);
        // Three snapshots remain on the server, none of them this door's, since its list is now
        // empty.
        assertEquals(3, backend("snapshots").size());
    }

    @Test
    public void aVisitorPhotoOpensFullScreenAndATapClosesIt() {
        loginWithDoors().findViewById(R.id.rl_vistor_photo).performClick();
        RecyclerView rows = open(VisitorPhotoActivity.class).findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.iv_visitor_head).performClick();
        ImagePreviewActivity preview = open(ImagePreviewActivity.class);
        ViewPager pages = preview.findViewById(R.id.vp_images);
        // The preview holds just the tapped photo, one page.
        assertEquals(1, pages.getAdapter().getCount());
        // A tap on the page closes the preview.
        pages.getChildAt(0).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // the default screen
    public void aDoorsThreeVisitorPhotosAllShowInTheList() {
        MainActivity main = loginWithDoors();
        tap(main, main.findViewById(R.id.rl_vistor_photo));
        VisitorPhotoActivity photos = open(VisitorPhotoActivity.class);
        RecyclerView rows = photos.findViewById(R.id.rv_list);
        waitFor(() -> rows.getChildCount() == 1);
        tap(photos, photos.findViewById(R.id.tv_action)); // 切换小区
        // The door picker opened by the action button is the latest popup.
        RecyclerView doors = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_door_list);
        for (int i = 0; i < doors.getChildCount(); i++)
            if (words(doors.getChildAt(i)).endsWith("3幢2单元门")) tapRow(doors, i, R.id.tv_door_list_name);
        // The adapter holds three photos once this door's list loads.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // All three are laid out even on the small screen.
        assertEquals(3, rows.getChildCount()); // the list lays out the rows it shows
    }

    @Test
    public void aPhoneBookNumberIsHandedToTheDialer() {
        RecyclerView rows = menu(loginWithDoors(), "便民电话", PublicPhoneActivity.class).findViewById(R.id.rv_phones);
        // The first community's phone book has two numbers.
        waitFor(() -> rows.getChildCount() == 2);
        // with numbers listed, neither "no numbers" nor "network error" shows
        View screen = rows.getRootView();
        assertFalse(screen.findViewById(R.id.include_empty_phone).isShown() || screen.findViewById(R.id.include_net_err).isShown());
        rows.getChildAt(0).performClick();
        // The tap asks for confirmation in a dialog before dialing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills the dialer with the number; nothing is called by the app itself.
        assertEquals("tel:0571-88881234", dial.getDataString());
    }

    @Test
    public void thePhoneBookOfTheCommunitySwitchedTo() {
        PublicPhoneActivity book = menu(loginWithDoors(), "便民电话", PublicPhoneActivity.class);
        RecyclerView rows = book.findViewById(R.id.rv_phones);
        waitFor(() -> rows.getChildCount() == 2);
        book.findViewById(R.id.tv_action).performClick();
        // Row 1 of the picker is the other community, whose book has one number.
        tapRow(shadowOf(book.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_door_list), 1, R.id.tv_door_list_name);
        waitFor(() -> rows.getChildCount() == 1);
        // The single row shows that community's number, proving the list was replaced, not
        // appended to.
        assertEquals("0571-88990000", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void theOpenDoorScreensAdShowsOnceLoadedAndATouchOpensItsPage() {
        MainActivity main = loginWithDoors();
        // The home's first-start cover would otherwise take the tap meant for the open button.
        if (main.findViewById(R.id.rl_show).isShown()) tap(main, main.findViewById(R.id.rl_show)); // a first start's 轻触任意处继续
        tap(main, main.findViewById(R.id.tv_open));
        OpenDoorActivity screen = open(OpenDoorActivity.class);
        View guide = screen.findViewById(R.id.rl_show_open);
        while (guide.isShown()) tap(screen, guide); // a first visit's guide: two pictures, a touch each
        ImageView ad = screen.findViewById(R.id.iv_opendoor_ad);
        // A BitmapDrawable shows the ad picture has loaded, not just a placeholder.
        waitFor(() -> ad.isShown() && ad.getDrawable() instanceof BitmapDrawable); // the ad (人脸开门上线) shows its picture
        tap(screen, ad);
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // A touch on the ad opens its help page in the web view, with the exact address checked.
        assertEquals("https://www.example/helpDetail.html?id=7", page.getStringExtra("url"));
    }

    @Test
    public void aFirstLoginsHomeShowsTheCommunitysName() throws Exception {
        // The singleton reference is cleared by reflection, so the process has no ShopManager
        // instance, as on a first run.
        Field manager = ShopManager.class.getDeclaredField("_smInstance"); // a process that never had a community yet
        manager.setAccessible(true);
        manager.set(null, null);
        // The main screen is built right after login, without the community wait login() does.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loginScreen("13800000001")).setup().get(); // at once, as a device does
        // The name must still appear once the community arrives later.
        waitFor(() -> "阳光花园".equals(((TextView) main.findViewById(R.id.estateName)).getText().toString()));
    }

    @Test
    public void afterALogoutANewUserWithNoCommunitySeesNoneOfTheLastOnes() throws Exception {
        MainActivity first = login(); // 张三, at 阳光花园
        waitFor(() -> "阳光花园".equals(words(first.findViewById(R.id.estateName))));
        // Logging out goes through the settings screen's own button.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, settings.findViewById(R.id.tv_logout));
        String phone = "13900000012";
        // A new account is registered directly with the server: a captcha is sent, then read back
        // from the server's last message for that phone.
        TestSupport.post("send_sms_captcha_app", "phone", phone);
        TestSupport.post("phone_register_app", "phone", phone, "captcha", StubServer.lastSms(phone), "passwd", "e14fcd72fc01736928c70c08a0328de5");
        // The new user logs in through the same screen and the main screen is built at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loginScreen(phone)).setup().get();
        // Only after the community list has been fetched can an empty name mean 'no community'
        // rather than 'not loaded yet'.
        waitFor(() -> ShopManager.getInstance().isCommunityListFetched());
        // Remaining requests land first so a late reply cannot change the name after the check.
        TestSupport.requestsLand();
        // The estate name must be empty, not the previous user's community.
        assertEquals("", words(main.findViewById(R.id.estateName)));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // the default screen
    public void anUnverifiedUsersWeekDataMoreSaysSoOnTwoLines() {
        MainActivity main = login(); // 张三 has not passed the real-name check
        if (main.findViewById(R.id.rl_show).isShown()) tap(main, main.findViewById(R.id.rl_show)); // a first start's 轻触任意处继续
        // The week-data 'more' link refuses unverified users with a dialog.
        tap(main, main.findViewById(R.id.ll_near_future_more));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.title);
        // The message is written with a line break, so it must render on exactly two lines.
        assertEquals("您还未实名认证\n实名认证后才可使用该功能", words(title));
        int width = dialog.getWindow().getDecorView().getWidth(), screen = main.getWindow().getDecorView().getWidth();
        // Integer arithmetic: for a decor width of 320 px the dialog must be wider than 288 and at
        // most 320.
        assertTrue(width + " of " + screen, width > screen * 9 / 10 && width <= screen);
        assertEquals(2, title.getLineCount());
        ViewGroup box = (ViewGroup) title.getParent(); // title, content, then 确定
        // The first three children of the title's parent must be title, content and the positive
        // button, in that order.
        assertEquals(Arrays.asList(title, dialog.findViewById(R.id.content), dialog.findViewById(R.id.positive_button)), Arrays.asList(box.getChildAt(0), box.getChildAt(1), box.getChildAt(2)));
    }

    @Test
    public void aGuestTappingMessagesIsSentToLogin() {
        // Built without login, so the message button has no user and sends the guest to the login
        // screen.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.msgButton).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
