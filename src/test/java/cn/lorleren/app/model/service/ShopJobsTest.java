/*
 * Runs the shop flows, namely the service tab, search, goods details, cart, checkout, goods and
 * service orders, payment callbacks, comments, the service schedule and ShopManager's shop cache,
 * against StubServer for one user of a community with shops 1 and 2. Unlike the JobTest classes,
 * it keeps one logged-in user in a static field across tests, logs in again only when that token
 * stops working, and empties the cart before each test. Helpers post JSON straight to the backend
 * to set up carts and orders and to read server state back, while screens are driven through
 * Robolectric and TestSupport, and await pumps the main looper in 20 ms steps until a condition
 * holds.
 */
package cn.lorleren.app.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lorleren.app.TestSupport;
import cn.lorleren.app.model.login.entity.LoginBackEntity;
import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.app.model.order.EvaluateActivity;
import cn.lorleren.app.model.order.OrderDetailsActivity;
import cn.lorleren.app.model.order.OrderListActivity;
import cn.lorleren.app.model.order.OrderPayActivity;
import cn.lorleren.app.model.order.Payment_Successful_Activity;
import cn.lorleren.app.model.order.Product_Order_Activity;
import cn.lorleren.app.model.order.adapter.Product_Order_Adapter;
import cn.lorleren.app.model.service.entity.getGoodsInfo;
import cn.lorleren.app.model.service.entity.payInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.Request;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valrimex.city.App;
import com.valrimex.city.R;
import com.valrimex.city.entity.response.ShopItem;
import com.valrimex.city.utils.Md5Utils;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.ShopManager;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.wxapi.WXPayEntryActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/**
 * The shop jobs, each through the real screens and models against the stand-in backend, for user
 * 13800000002 whose community has shops 1 and 2.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * The session all tests of this class share: null before the first setUp, then replaced only
     * when its token no longer passes the probe in start.
     */
    static LoginBackEntity user;

    @Before
    public void setUp() throws Exception {
        start();
    }

    /**
     * The user is logged in once: a new login ends the old session, and a reply still on its way
     * from an earlier test's screen would then send the app to the login screen.
     */
    static void start() throws Exception {
        StubServer.start();
        // The saved token is probed with a cart-list call made without the check; if there is no
        // user yet, or the code is anything but 1000, logIn runs again, so most tests reuse one
        // session.
        if (user == null || post("https://api.shop.example/app/shopCart/getShopCartList/", false, "token", user.getToken()).getIntValue("code") != 1000) {
            user = logIn("13800000002", "123456");
        }
        // use runs each time, because a test may have stored another user (the schedule tests log
        // in with another phone) or picked another shop.
        use(user);
        // Empties the cart by deleting each line's skuId through shopCart/del/, so every cart
        // assertion starts from an empty list.
        for (Object line : cart()) mall("shopCart/del/", "shopGoodsBOS", JSON.parseArray("[{\"skuIds\":[" + ((JSONObject) line).get("skuId") + "]}]"));
    }

    @Test
    public void serviceTabShowsTheShopAndOpensGoods() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // performClick only posts the tab switch; idling the main looper runs it before the goods
        // list is read.
        main.findViewById(R.id.ll_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView meals = main.findViewById(R.id.include_service_model_goods1).findViewById(R.id.service_goods_RecyclerView);
        // The first goods group holds one entry once the shop's goods arrive.
        await(() -> meals.getAdapter().getItemCount() == 1);
        assertEquals("阳光健康驿站", text(main, R.id.service_name));
        // the banner holds the shop's own ad, which leads to its page
        View tab = ((MainActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ServiceFragment).findFirst().get().getView();
        // The banner's first child is taken as its ViewPager, whose adapter is set only after the
        // ad list arrives.
        ViewPager banner = (ViewPager) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        await(() -> banner.getAdapter() != null);
        assertEquals(1, banner.getAdapter().getCount());
        // Clicking the one page starts an activity whose data string is the ad's web link.
        banner.getChildAt(0).performClick();
        assertEquals("https://h5.example/sport/#/app_serviceNormal", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.service_model_goods_1).performClick();
        // await skips any other screen started before the details page and returns the details
        // intent.
        Intent details = await(main, Service_Product_Details_Activity.class);
        // The details intent carries the goods as a serializable getGoodsInfo, and its id must be
        // 1.
        assertEquals(1, ((getGoodsInfo) details.getSerializableExtra("bean")).getData().getId());
    }

    @Test
    public void theBannersAdTouchedAtItsCentreOpensItsServiceThroughTheAppsScheme() throws Exception {
        // Picking shop 2 before MainActivity starts makes the service tab load that shop's banner.
        PreferenceUtil.putObject(App.mInst, "cache_current_shop_item", "2"); // shop 2's ad links valrimexcity://service?type=1&id=2&shop_id=2
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (main.findViewById(R.id.rl_show).isShown()) TestSupport.tap(main, main.findViewById(R.id.rl_show)); // a first start's 轻触任意处继续
        TestSupport.tap(main, main.findViewById(R.id.ll_service));
        View banner = ((MainActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ServiceFragment).findFirst().get().getView().findViewById(R.id.banner);
        ViewGroup pages = (ViewGroup) ((ViewGroup) banner).getChildAt(0);
        await(() -> pages.getChildCount() == 1 && picturesIn(banner.getRootView())); // the tab as a user sees it once its pictures came
        // the ad shows as a picture, not a strip of its dots' height
        assertTrue(pages.getChildAt(0).getHeight() + " px", pages.getChildAt(0).getHeight() >= 100 * main.getResources().getDisplayMetrics().density);
        TestSupport.tap(main, banner);
        Intent link = shadowOf(main).getNextStartedActivity();
        // The link intent has only data, so it is made explicit with the activity the package
        // manager resolves for it, and a MainActivity is set up with it to handle the link.
        Robolectric.buildActivity(MainActivity.class, link.setClassName(main, main.getPackageManager().resolveActivity(link, 0).activityInfo.name)).setup();
        // Handling the link starts ServiceDetailsActivity, whose intent is read with
        // TestSupport.nextStarted.
        Activity details = Robolectric.buildActivity(ServiceDetailsActivity.class, TestSupport.nextStarted()).setup().get();
        // The details page shows the package that the ad's link names, once its reply arrives.
        await(() -> "慢病管理套餐".equals(text(details, R.id.tv_name)));
    }

    @Test
    public void aShopPickedOnTheServiceTabShowsItsOwnBannerAd() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (main.findViewById(R.id.rl_show).isShown()) TestSupport.tap(main, main.findViewById(R.id.rl_show)); // a first start's 轻触任意处继续
        TestSupport.tap(main, main.findViewById(R.id.ll_service));
        View banner = ((MainActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ServiceFragment).findFirst().get().getView().findViewById(R.id.banner);
        ViewGroup pages = (ViewGroup) ((ViewGroup) banner).getChildAt(0);
        await(() -> pages.getChildCount() == 1 && picturesIn(banner.getRootView())); // shop 1's ad
        // Tapping the shop name opens a popup window listing the community's shops.
        TestSupport.tap(main, main.findViewById(R.id.service_name));
        ListView shops = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_list_view);
        // getView builds row 1 outside the list, and its tv_item click picks that shop just as a
        // touch on it would.
        shops.getAdapter().getView(1, null, shops).findViewById(R.id.tv_item).performClick(); // 湖墅康养中心
        TestSupport.requestsLand();
        await(() -> picturesIn(banner.getRootView()));
        // After the pick, the tab shows the new shop's name and has reloaded its banner pictures.
        assertEquals("湖墅康养中心", text(main, R.id.service_name));
        TestSupport.tap(main, banner);
        assertEquals("valrimexcity://service?type=1&id=2&shop_id=2", shadowOf(main).getNextStartedActivity().getDataString()); // shop 2's ad
    }

    @Test
    public void serviceTabRowsOpenTheirOwnService() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both goods groups are checked in turn, each with one row whose click must open that
        // row's own service.
        for (int group : new int[]{R.id.include_service_model_goods1, R.id.include_service_model_goods2}) {
            RecyclerView rows = main.findViewById(group).findViewById(R.id.service_goods_RecyclerView);
            await(() -> rows.getAdapter().getItemCount() == 1);
            // The title is read before the click, so the details page can be compared with the row
            // that was chosen.
            String name = text(row(rows, 0), R.id.item_title);
            row(rows, 0).performClick();
            // await consumes the started intents, so the second pass of the loop only sees the
            // second row's intent.
            Activity details = Robolectric.buildActivity(ServiceDetailsActivity.class, await(main, ServiceDetailsActivity.class)).setup().get();
            await(() -> name.equals(text(details, R.id.tv_name)));
        }
    }

    @Test
    public void searchFindsGoodsAndOpensThemWithTheirPicture() throws Exception {
        // openGoods searches by name, clicks the first result and returns the details intent.
        Intent details = openGoods("血压");
        assertEquals("电子血压计", ((getGoodsInfo) details.getSerializableExtra("bean")).getData().getName());
        // The intent also carries the shop's name next to the goods bean.
        assertEquals("阳光健康驿站", details.getStringExtra("shopName"));
        // the banner shows the goods' picture at its full height, not as a strip
        View banner = Robolectric.buildActivity(Service_Product_Details_Activity.class, details).setup().get().findViewById(R.id.banner_goods);
        // The picture view may only exist after the goods reply, so the wait checks both that it
        // is there and that Glide has set a bitmap on it.
        await(() -> banner.findViewById(R.id.goods_img) != null && ((ImageView) banner.findViewById(R.id.goods_img)).getDrawable() instanceof BitmapDrawable);
        View picture = banner.findViewById(R.id.goods_img);
        // The picture must fill the banner's height exactly, and the banner must be at least 100
        // dp tall; the message shows both heights.
        assertTrue(picture.getHeight() + " of " + banner.getHeight() + " px", picture.getHeight() == banner.getHeight() && banner.getHeight() >= 100 * banner.getResources().getDisplayMetrics().density);
    }

    @Test
    public void searchResultsStayWhenPulledUpPastTheirLastPage() throws Exception {
        Activity search = Robolectric.buildActivity(service_Search_Activity.class).setup().get();
        ((TextView) search.findViewById(R.id.search_Edit)).setText("血压");
        TestSupport.tap(search, search.findViewById(R.id.search_buttom));
        RecyclerView results = search.findViewById(R.id.goods_RecyclerView);
        // The search finds exactly one goods item, so any further page comes back empty.
        await(() -> results.getAdapter().getItemCount() == 1);
        // a finger pulls the one-goods list up: page 2 comes back empty
        View window = search.getWindow().getDecorView();
        int[] at = new int[2];
        results.getLocationInWindow(at);
        // x and y are the list's centre in window coordinates, from getLocationInWindow plus half
        // its width and height.
        float x = at[0] + results.getWidth() / 2f, y = at[1] + results.getHeight() / 2f;
        // DOWN at the centre, ten MOVEs of 40 px upward each 10 ms apart, then UP 400 px higher at
        // 120 ms; sent through the decor view, the gesture passes every parent as a finger's
        // would.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) window.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, x, y - 40 * i, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        TestSupport.requestsLand();
        // The empty second page leaves the one result in place, and the no-data view stays hidden.
        assertEquals(1, results.getAdapter().getItemCount());
        assertFalse(search.findViewById(R.id.noData).isShown());
    }

    @Test
    public void twoGoodsGoIntoTheCart() throws Exception {
        Activity details = Robolectric.buildActivity(Service_Product_Details_Activity.class, openGoods("血压")).setup().get();
        TestSupport.tap(details, details.findViewById(R.id.add_cart)); // the bottom bar stays in reach on the default screen
        Dialog sku = ShadowDialog.getLatestDialog();
        // The plus button raises the quantity from 1 to 2 in the SKU dialog before it is
        // submitted.
        sku.findViewById(R.id.btn_sku_quantity_plus).performClick();
        assertEquals("2", text(sku, R.id.et_sku_quantity_input));
        sku.findViewById(R.id.btn_submit).performClick();
        // The badge counts cart lines, not units, so two units of one goods show 1.
        await(() -> "1".equals(text(details, R.id.icon_shop_number)));

        Activity other = Robolectric.buildActivity(Service_Product_Details_Activity.class, openGoods("健康管理")).setup().get();
        // Buy now on the second goods goes to the order confirmation with its price, 999.0,
        // without touching the cart.
        TestSupport.tap(other, other.findViewById(R.id.Buy_now));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        Intent confirm = await(other, Confirm_Order_Activity.class);
        assertEquals("999.0", confirm.getStringExtra("Price"));
        // The same goods is then added to the cart with the dialog's default quantity of 1, which
        // makes the badge read 2.
        other.findViewById(R.id.add_cart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        await(() -> "2".equals(text(other, R.id.icon_shop_number)));
        // cartCounts lists lines in the server's order with skuId before buyCounts, so an exact
        // string comparison works: SKU 101 twice and SKU 201 once.
        assertEquals("[{\"skuId\":101,\"buyCounts\":2},{\"skuId\":201,\"buyCounts\":1}]", cartCounts());
    }

    @Test
    public void cartQuantityCheckoutAndUnpaidOrder() throws Exception {
        // The cart is filled straight through the backend: SKU 101 in shop 1 and SKU 301 in shop
        // 2.
        mall("shopCart/add/", "skuId", 101, "buyCounts", 1);
        mall("shopCart/add/", "skuId", 301, "buyCounts", 2);
        Activity car = Robolectric.buildActivity(Service_ShopCar_Activity.class).setup().get();
        RecyclerView shops = car.findViewById(R.id.Shop_Car_RecyclerView);
        // Two shop groups, each with its own nested list of lines.
        await(() -> shops.getAdapter().getItemCount() == 2);
        RecyclerView lines = (RecyclerView) row(shops, 0).findViewById(R.id.list_RecyclerView);
        // item_plus_9001 raises SKU 101 from 1 to 2.
        row(lines, 0).findViewById(R.id.item_plus_9001).performClick();
        await(() -> "2".equals(text(row(lines, 0), R.id.item_number_9000)));
        RecyclerView other = (RecyclerView) row(shops, 1).findViewById(R.id.list_RecyclerView);
        // item_plus_9002 on SKU 301 brings it from 2 down to 1, as the count shown next and the
        // server's cart confirm.
        row(other, 0).findViewById(R.id.item_plus_9002).performClick();
        await(() -> "1".equals(text(row(other, 0), R.id.item_number_9000)));
        assertEquals("[{\"skuId\":101,\"buyCounts\":2},{\"skuId\":301,\"buyCounts\":1}]", cartCounts());

        CheckBox all = car.findViewById(R.id.Select_All_CheckBox);
        // The box is set pressed before the click, as it would be during a real touch.
        all.setPressed(true);
        all.performClick();
        // Select-all prices the whole cart: 2 × 199.00 for SKU 101 plus 1 × 39.90 for SKU 301
        // gives 437.90.
        await(() -> text(car, R.id.get_Price).equals("437.90"));
        // The settle button counts selected lines, 2, not the 3 units.
        assertEquals("去结算(2)", text(car, R.id.settle_accounts));
        car.findViewById(R.id.settle_accounts).performClick();
        Activity confirm = Robolectric.buildActivity(Confirm_Order_Activity.class, await(car, Confirm_Order_Activity.class)).setup().get();
        assertEquals("437.90", text(confirm, R.id.get_Price));
        // Submitting the confirmation creates the statement on the server and opens the payment
        // screen.
        confirm.findViewById(R.id.settle_accounts).performClick();

        Activity pay = Robolectric.buildActivity(Order_Payment_Activity.class, await(confirm, Order_Payment_Activity.class)).setup().get();
        JSONObject statement = statements().getJSONObject(0);
        // The statement carries the same 437.9, compared within 0.001, and its number is shown on
        // the payment screen.
        assertEquals(437.9, statement.getDoubleValue("statementPrice"), 0.001);
        assertEquals("订单编号：" + statement.getString("statementNo"), text(pay, R.id.pay_no));
        // Placing the order removed the ordered lines from the cart.
        assertEquals("[]", cartCounts());
        pay.findViewById(R.id.pay_sub).performClick();
        // Pay without a chosen method is refused with a toast, before any request.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.zhifubao).performClick();
        pay.findViewById(R.id.pay_sub).performClick();
        // The zhifubao option fails in this environment, and the statement stays in status 100, as
        // created.
        await(() -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, statements().getJSONObject(0).getIntValue("statementStatus"));
    }

    @Test
    public void unpaidOrderIsListedAndCancelled() throws Exception {
        // order() places an unpaid order for one unit of SKU 301 in shop 2 and returns its
        // statement number.
        String no = order(2, 301, 1);
        Activity orders = Robolectric.buildActivity(Product_Order_Activity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        View row = row(list, 0);
        assertEquals(no, text(row, R.id.order_no));
        assertEquals("待付款", text(row, R.id.order_type));
        // On an unpaid row, the isEvaluate button opens the cancel dialog.
        row.findViewById(R.id.isEvaluate).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        cancel.findViewById(R.id.sub_Bottom).performClick();
        // Submitting with no reason picked is refused with a toast.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        cancel.findViewById(R.id.item_c2).findViewById(R.id.onck).performClick();
        cancel.findViewById(R.id.sub_Bottom).performClick();
        // After the cancel, the list reloads the row with its new label, and the server holds
        // status 800 and the chosen reason.
        await(() -> "已取消".equals(text(row(list, 0), R.id.order_type)));
        assertEquals(800, statements().getJSONObject(0).getIntValue("statementStatus"));
        assertEquals("商品选错了", statements().getJSONObject(0).getString("cancelReason"));
    }

    @Test
    public void aRowShowingAnotherStatusKeepsNoPayOrCancelLabel() throws Exception {
        order(2, 301, 1);
        Activity orders = Robolectric.buildActivity(Product_Order_Activity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("去支付", text(row(list, 0), R.id.Buy_again));
        // the row shows the statement again with a status the list has no labels of its own for (200)
        Product_Order_Adapter adapter = (Product_Order_Adapter) list.getAdapter();
        // The row's data is changed locally to status 200 and handed back to the adapter, with no
        // server call.
        adapter.getmDatas().get(0).setStatementStatus(200);
        adapter.update(adapter.getmDatas());
        View row = row(list, 0);
        // Joining with | lets one assertion show both labels: Buy_again reads 再次购买 and isEvaluate
        // is empty.
        assertEquals("再次购买|", text(row, R.id.Buy_again) + "|" + text(row, R.id.isEvaluate));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text as a phone measures it
    public void goodsOrderIsCancelledInItsDialogByTouch() throws Exception {
        String no = order(2, 301, 1);
        Activity orders = Robolectric.buildActivity(Product_Order_Activity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_list);
        await(() -> list.getChildCount() > 0);
        // The cancel button is touched on the first laid-out child of the list.
        TestSupport.tap(orders, list.getChildAt(0).findViewById(R.id.isEvaluate));
        Dialog cancel = ShadowDialog.getLatestDialog();
        for (View v : new View[]{cancel.findViewById(R.id.item_c1).findViewById(R.id.onck), cancel.findViewById(R.id.sub_Bottom)}) {
            // Each view is touched at its own centre inside the dialog's window: first reason
            // item_c1, then the submit button.
            TestSupport.tapAt(cancel.getWindow(), v, v.getWidth() / 2f, v.getHeight() / 2f);
        }
        // The wait is on server state, since the dialog's touches are checked through the stored
        // statement.
        TestSupport.waitFor(() -> statements().getJSONObject(0).getIntValue("statementStatus") == 800);
        // Statement number and cancel reason are joined so one comparison covers both.
        assertEquals(no + " 不想要了", statements().getJSONObject(0).getString("statementNo") + " " + statements().getJSONObject(0).getString("cancelReason"));
    }

    @Test
    public void unpaidGoodsOrderIsPaidOrCancelledByTouchOnceItsStatusIconShows() throws Exception {
        // One statement with goods from two shops: SKUs 101 and 201 from shop 1, and SKU 301 from
        // shop 2.
        mall("order/createGoodsOrder/", "createOrderByShopBOS", JSON.parseArray("[{\"shopId\":1,\"goodsSkuInfoBOS\":[{\"skuId\":101,\"buyCounts\":1},{\"skuId\":201,\"buyCounts\":1}]},"
                + "{\"shopId\":2,\"goodsSkuInfoBOS\":[{\"skuId\":301,\"buyCounts\":1}]}]"));
        Activity orders = Robolectric.buildActivity(Product_Order_Activity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_list);
        await(() -> list.getChildCount() > 0);
        // Touching the status text opens Order_Details_Activity_1.
        TestSupport.tap(orders, list.getChildAt(0).findViewById(R.id.order_type));
        Activity details = Robolectric.buildActivity(Order_Details_Activity_1.class, await(orders, Order_Details_Activity_1.class)).setup().get();
        TestSupport.waitFor(() -> ((ImageView) details.findViewById(R.id.order_01)).getDrawable() instanceof BitmapDrawable); // the status icon
        RecyclerView goods = details.findViewById(R.id.order_RecyclerView);
        // Each shop's goods row must be laid out with a nonzero height.
        assertTrue("both shops' goods rows show", goods.getChildCount() == 2 && goods.getChildAt(0).getHeight() > 0 && goods.getChildAt(1).getHeight() > 0);
        TestSupport.tap(details, details.findViewById(R.id.order_copy));
        // The copy button puts the order number on the clipboard, and the clipboard text must
        // match the shown number.
        assertEquals(text(details, R.id.order_no), String.valueOf(((ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE)).getText()));
        TestSupport.tap(details, details.findViewById(R.id.order_04));
        // The pay button opens Order_Payment_Activity; the details screen stays for the next
        // touch.
        await(details, Order_Payment_Activity.class);
        TestSupport.tap(details, details.findViewById(R.id.order_05));
        // The cancel button shows the cancel dialog with its submit button visible.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.sub_Bottom).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi") // a phone
    public void eachOfThreeCartLinesShowsItsPictureWithItsPlusAndTakesATouch() throws Exception {
        // One unit each of SKUs 101 and 201 (shop 1) and 301 (shop 2), so the cart shows two shop
        // groups.
        for (int sku : new int[]{101, 201, 301}) mall("shopCart/add/", "skuId", sku, "buyCounts", 1);
        Activity car = Robolectric.buildActivity(Service_ShopCar_Activity.class).setup().get();
        RecyclerView shops = car.findViewById(R.id.Shop_Car_RecyclerView);
        await(() -> shops.getAdapter().getItemCount() == 2);
        for (int[] line : new int[][]{{0, 0}, {0, 1}, {1, 0}}) {
            shops.scrollToPosition(line[0]); // the user scrolls to the shop's lines
            shadowOf(Looper.getMainLooper()).idle();
            // After the scroll and an idle, the shop's view holder is bound, so its nested list
            // can be read.
            RecyclerView lines = shops.findViewHolderForAdapterPosition(line[0]).itemView.findViewById(R.id.list_RecyclerView);
            ImageView picture = lines.getChildAt(line[1]).findViewById(R.id.item_card_img);
            TestSupport.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
            TestSupport.tap(car, lines.getChildAt(line[1]).findViewById(R.id.item_plus_9001));
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false when nothing of the picture shows, and the height
            // check fails when it is partly clipped.
            assertTrue("the line's picture shows whole beside its +", picture.getGlobalVisibleRect(shown) && shown.height() == picture.getHeight());
            // The touch on + takes each line from 1 to 2, as the final cart of three lines at 2
            // confirms.
            await(() -> "2".equals(text(lines.getChildAt(line[1]), R.id.item_number_9000)));
        }
        assertEquals("[{\"skuId\":101,\"buyCounts\":2},{\"skuId\":201,\"buyCounts\":2},{\"skuId\":301,\"buyCounts\":2}]", cartCounts());
    }

    @Test
    public void servicePackageIsOrderedAndListedUnpaid() throws Exception {
        Activity select = Robolectric.buildActivity(Service_Select_model_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Service_Select_model_Activity.class).putExtra("title", "健康套餐").putExtra("type", 1)).setup().get();
        RecyclerView packages = select.findViewById(R.id.RecyclerViewList);
        await(() -> packages.getChildCount() == 1);
        // the row charges realPrice and strikes the original price through, as the details page does
        assertEquals("￥199.00", text(packages.getChildAt(0), R.id.tv_item_service_meal_price));
        CharSequence was = ((TextView) packages.getChildAt(0).findViewById(R.id.tv_item_service_meal_ori_price)).getText();
        // The original price must carry exactly one StrikethroughSpan; appending " struck" lets a
        // single assertion show both the text and the span.
        assertEquals("¥299.00 struck", was + (((Spanned) was).getSpans(0, was.length(), StrikethroughSpan.class).length == 1 ? " struck" : ""));
        TestSupport.tap(select, packages.getChildAt(0).findViewById(R.id.ConstraintLayout));
        Activity details = Robolectric.buildActivity(ServiceDetailsActivity.class, await(select, ServiceDetailsActivity.class)).setup().get();
        await(() -> "全面体检套餐".equals(text(details, R.id.tv_name)));
        details.findViewById(R.id.tv_buy).performClick();
        Activity preview = Robolectric.buildActivity(OrderDetailsActivity.class, await(details, OrderDetailsActivity.class)).setup().get();
        // The preview's total is the package's realPrice, 199.00.
        assertEquals("￥199.00", text(preview, R.id.tv_total_price));
        // a package is bought without a count and is not yet an order: no + or −, no re-buy
        assertFalse(preview.findViewById(R.id.tv_add).isShown());
        assertFalse(preview.findViewById(R.id.tv_re_buy).isShown());
        preview.findViewById(R.id.tv_submit).performClick();
        Activity pay = Robolectric.buildActivity(OrderPayActivity.class, await(preview, OrderPayActivity.class)).setup().get();
        RecyclerView types = pay.findViewById(R.id.rv_pay_type);
        // The first payment type is picked before paying; the payment then fails with a toast, and
        // the order stays unpaid.
        row(types, 0).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        Activity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView orders = list.findViewById(R.id.rv_list);
        // The unpaid package order heads the service order list with its pay-now action.
        await(() -> orders.getAdapter().getItemCount() > 0);
        assertEquals("全面体检套餐", text(row(orders, 0), R.id.tv_title));
        assertEquals("立即支付", text(row(orders, 0), R.id.tv_action));
        // the whole row opens the unpaid order, which offers paying or cancelling only
        View whole = row(orders, 0).findViewById(R.id.root);
        // The row's root must have a height, or a finger could not reach the click it carries.
        assertTrue(whole.getHeight() > 0);
        whole.performClick();
        Activity unpaid = Robolectric.buildActivity(OrderDetailsActivity.class, await(list, OrderDetailsActivity.class)).setup().get();
        await(() -> text(unpaid, R.id.tv_order_num).length() > 0);
        assertTrue(unpaid.findViewById(R.id.tv_pay).isShown() && unpaid.findViewById(R.id.tv_cancel).isShown());
        // The unpaid order offers pay and cancel only: submit, delete and re-buy stay hidden.
        assertFalse(unpaid.findViewById(R.id.tv_submit).isShown() || unpaid.findViewById(R.id.tv_del).isShown() || unpaid.findViewById(R.id.tv_re_buy).isShown());
    }

    @Test
    public void unpaidServiceOrderIsPaidAndCancelledByTouch() throws Exception {
        // The service order is created straight through the backend's order_app call, and its
        // number comes from the reply's item.
        String no = post("https://api.example/", true, "biz", "order_app", "token", user.getToken(), "goods_id", 1, "shop_id", 1, "service", 1)
                .getJSONObject("item").getString("order_no");
        Activity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView orders = list.findViewById(R.id.rv_list);
        await(() -> orders.getChildCount() > 0);
        TestSupport.tap(list, orders.getChildAt(0).findViewById(R.id.root));
        Activity unpaid = Robolectric.buildActivity(OrderDetailsActivity.class, await(list, OrderDetailsActivity.class)).setup().get();
        await(() -> no.equals(text(unpaid, R.id.tv_order_num)));
        TestSupport.tap(unpaid, unpaid.findViewById(R.id.tv_pay));
        Activity pay = Robolectric.buildActivity(OrderPayActivity.class, await(unpaid, OrderPayActivity.class)).setup().get();
        TestSupport.tap(pay, ((RecyclerView) pay.findViewById(R.id.rv_pay_type)).getChildAt(0));
        TestSupport.tap(pay, pay.findViewById(R.id.tv_pay));
        // Paying is confirmed when the backend records a pay request whose out_trade_no is this
        // order's number.
        await(() -> TestSupport.backend("pay_requests").stream().anyMatch(p -> no.equals(((JSONObject) p).getString("out_trade_no"))));
        TestSupport.assertTappable(unpaid.findViewById(R.id.tv_cancel), "取消订单");
        TestSupport.tap(unpaid, unpaid.findViewById(R.id.tv_cancel));
        // Cancelling closes the details screen, and the backend's order row then has status 20.
        await(unpaid::isFinishing);
        assertTrue(TestSupport.backend("orders").stream().anyMatch(o -> no.equals(((JSONObject) o).getString("order_no")) && ((JSONObject) o).getIntValue("status") == 20));
    }

    @Test
    public void goodsOrderRowsShowOnlyTheirOwnGoods() throws Exception {
        // A first statement with two lines from shop 1, then order() adds a newer one-line
        // statement from shop 2.
        mall("order/createGoodsOrder/", "createOrderByShopBOS", JSON.parseArray("[{\"shopId\":1,\"goodsSkuInfoBOS\":[{\"skuId\":101,\"buyCounts\":1},{\"skuId\":102,\"buyCounts\":1}]}]"));
        order(2, 301, 1);
        Activity orders = Robolectric.buildActivity(Product_Order_Activity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_list);
        // At least the two statements just created must be listed; row 0 is the newer one.
        await(() -> list.getAdapter().getItemCount() >= 2);
        // newest first: one goods line shows that line alone, two show their strip and count
        View one = row(list, 0);
        View two = row(list, 1);
        assertFalse(one.findViewById(R.id.list1_RecyclerView).isShown() || one.findViewById(R.id.more_num).isShown());
        assertTrue(two.findViewById(R.id.more_num).isShown());
        assertEquals("共2件", text(two, R.id.more_num));
    }

    @Test
    public void cancelledOrderIsBoughtAgain() throws Exception {
        String no = order(1, 101, 1);
        // The order is cancelled straight through the backend before the list opens.
        mall("order/cancelGoodsOrder/", "statementNo", no, "cancelReason", "不想要了");
        Activity orders = Robolectric.buildActivity(Product_Order_Activity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        Activity details = Robolectric.buildActivity(Order_Details_Activity_1.class, await(orders, Order_Details_Activity_1.class)).setup().get();
        assertEquals(no, text(details, R.id.order_no));
        // A cancelled order offers re-buy on order_04, which refills the cart and opens it.
        assertEquals("再次购买", text(details, R.id.order_04));
        details.findViewById(R.id.order_04).performClick();
        Activity car = Robolectric.buildActivity(Service_ShopCar_Activity.class, await(details, Service_ShopCar_Activity.class)).setup().get();
        await(() -> text(car, R.id.settle_accounts).equals("去结算(1)"));
        // The cart holds only the re-bought line: one unit of SKU 101 at 199.00.
        assertEquals("199.00", text(car, R.id.get_Price));
        assertEquals("[{\"skuId\":101,\"buyCounts\":1}]", cartCounts());
    }

    @Test
    public void wechatPayResultLeadsToTheOrderAndItsEvaluation() throws Exception {
        String no = order(1, 101, 1);
        // The payment callback reads the order, amount and pay type from payInfo, so they are set
        // before the screen is built.
        payInfo.setOrderNo(no);
        payInfo.setPayMoney(199.0);
        payInfo.setPaytype(2);
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // onResp is called directly with errCode 0, the SDK's success code, as if WeChat had
        // answered.
        callback.onResp(paid);
        assertEquals("支付成功", text(callback, R.id.tv_pay_msg));
        Activity success = Robolectric.buildActivity(Payment_Successful_Activity.class,
                await(callback, Payment_Successful_Activity.class)).setup().get();
        // The success screen shows the amount set in payInfo, 199.0.
        assertEquals("实付金额：¥199.0", text(success, R.id.pay_money));
        TestSupport.tap(success, success.findViewById(R.id.view_order));
        Activity details = Robolectric.buildActivity(Order_Details_Activity_3.class, await(success, Order_Details_Activity_3.class)).setup().get();
        await(() -> no.equals(text(details, R.id.order_no)));
        // the order's goods lines show whole on the default screen once the user scrolls to them
        RecyclerView shops = details.findViewById(R.id.order_RecyclerView);
        // The wait ends once no layout pass is pending, so the shop rows are in place.
        await(() -> !shops.isLayoutRequested());
        assertEquals("the order's shop row is laid out", 1, shops.getChildCount());
        RecyclerView lines = shops.getChildAt(0).findViewById(R.id.list_RecyclerView);
        // requestRectangleOnScreen with immediate true asks the parents to scroll the whole lines
        // list into view at once.
        lines.requestRectangleOnScreen(new Rect(0, 0, lines.getWidth(), lines.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue("the order's lines show whole", lines.getChildCount() == 1 && lines.getGlobalVisibleRect(shown) && shown.height() == lines.getHeight());
        details.findViewById(R.id.evaluate).performClick();
        Activity evaluate = Robolectric.buildActivity(EvaluateActivity.class,
                await(details, EvaluateActivity.class)).setup().get();
        View item = row(evaluate.findViewById(R.id.myRecyclerView), 0);
        View stars = item.findViewById(R.id.bar1);
        // A lone ACTION_UP at 70% of the star bar's width sets the rating, which the server later
        // records as commentLevel 4.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        item.findViewById(R.id.sub).performClick();
        // Once the evaluation is submitted, the item hides its submit button.
        await(() -> item.findViewById(R.id.sub).getVisibility() == View.GONE);
        // The stored detail is read back for the first goods line of the statement's first shop.
        JSONObject detail = mall("order/getGoodsOrderDetailListByStatementNO/", "statementNo", no).getJSONObject("data")
                .getJSONArray("goodsOrderVOS").getJSONObject(0).getJSONArray("goodsOrderDetailVOS").getJSONObject(0);
        assertEquals(1, detail.getIntValue("isEvaluate"));
        assertEquals(4, detail.getIntValue("commentLevel"));
    }

    @Test
    public void hotGoodsAndTheirComments() throws Exception {
        Activity hot = Robolectric.buildActivity(Service_Hot_Sale_Goods_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Service_Hot_Sale_Goods_Activity.class).putExtra("title", "热销商品").putExtra("type", 3)).setup().get();
        RecyclerView goods = hot.findViewById(R.id.goods_RecyclerView);
        await(() -> goods.getAdapter().getItemCount() == 2);
        row(goods, 0).performClick();
        Activity details = Robolectric.buildActivity(Service_Product_Details_Activity.class, await(hot, Service_Product_Details_Activity.class)).setup().get();
        // The comment total is read straight from the backend, so the count shown and the comment
        // list length are compared with it.
        int total = mall("goods/getGoodsComments/", "goodsId", 1, "pageNum", 1, "pageSize", 10).getJSONObject("data").getIntValue("total");
        await(() -> ("(" + total + ")").equals(text(details, R.id.ev_num)));
        details.findViewById(R.id.ev_more).performClick();
        Activity comments = Robolectric.buildActivity(Service_Evaluation_List_Activity.class, await(details, Service_Evaluation_List_Activity.class)).setup().get();
        RecyclerView list = comments.findViewById(R.id.goods_RecyclerView);
        await(() -> list.getAdapter().getItemCount() == total);
        // The last row of the full comment list must show the expected author name.
        assertEquals("李四", text(row(list, total - 1), R.id.accountName));
    }

    @Test
    public void scheduleShowsTheBookedService() throws Exception {
        // Logs in with the other phone, whose account holds the bookings, in place of the shared
        // user.
        use(logIn("13800000001", "123456"));
        Activity schedule = Robolectric.buildActivity(ServiceScheduleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceScheduleActivity.class).putExtra("skip", "2026-12-20")).setup().get();
        RecyclerView list = schedule.findViewById(R.id.recycler_lsj_service_schedule_list);
        // Until a day is picked, the list holds only the month row.
        await(() -> ((RecyclerView.Adapter<?>) list.getAdapter()).getItemCount() == 1 && "2026-12".equals(text(row(list, 0), R.id.tv_item_service_schedule_date)));
        // taps the month grid, cell by cell, until the booked day shows its service
        View month = row(list, 0).findViewById(R.id.calendarView);
        await(() -> {
            // Scans from the bottom upward in 10 px steps, touching the centre of each of the 7
            // columns, and stops as soon as a second row appears; await repeats the scan until
            // then.
            for (int y = month.getHeight() - 5; y > 0 && list.getAdapter().getItemCount() == 1; y -= 10) {
                for (int col = 0; col < 7 && list.getAdapter().getItemCount() == 1; col++) {
                    float x = month.getWidth() / 7f * (col + 0.5f);
                    month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                    month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
                }
            }
            return list.getAdapter().getItemCount() == 2;
        });
        // The second row holds the booked service with its provider as the title.
        assertEquals("中医推拿", text(row(list, 1), R.id.tv_service_schedule_cell_desc));
        assertEquals("李医生", text(row(list, 1), R.id.tv_service_schedule_cell_title));
    }

    @Test
    public void aDayTappedWhileItsMonthLoadsShowsItsServiceOnceTheMonthCame() throws Exception {
        use(logIn("13800000001", "123456"));
        Activity schedule = Robolectric.buildActivity(ServiceScheduleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceScheduleActivity.class).putExtra("skip", "2026-12-20")).setup().get();
        RecyclerView list = schedule.findViewById(R.id.recycler_lsj_service_schedule_list);
        await(() -> "2026-12".equals(text(row(list, 0), R.id.tv_item_service_schedule_date)));
        TestSupport.requestsLand();
        // the month grid: a week bar of 40dp over December 2026's five weeks
        View month = row(list, 0).findViewById(R.id.calendarView);
        // The bar is 40 dp in pixels, e.g. 120 px at density 3.0; the int cast drops any fraction.
        int weekBar = (int) (40 * month.getResources().getDisplayMetrics().density);
        // The rest of the grid's height is split over five week rows.
        float week = (month.getHeight() - weekBar) / 5f;
        row(list, 0).findViewById(R.id.ibtn_item_service_schedule_nextmonth).performClick();
        // 2027-01-10, a Sunday in January's third week, is tapped before January's schedules came
        float x = month.getWidth() / 14f, y = weekBar + week * 2.5f;
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The touched day's service shows once that month's schedules have arrived.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("健康随访", text(row(list, 1), R.id.tv_service_schedule_cell_desc));
    }

    @Test
    public void aLaterStartReadsTheCachedShopsBackAsShops() {
        ReflectionHelpers.setStaticField(ShopManager.class, "_smInstance", null); // the app's process starts again; setUp cached shops 1 and 2, 1 picked
        // init reads the cached shops back in place of the list setUp saved.
        ShopManager.getInstance().init();
        assertEquals(1, ShopManager.getInstance().getCurrentShopId());
        // Shop 1 stays current, and the cached entries come back as shop items with their titles.
        assertEquals("湖墅康养中心", ShopManager.getInstance().getShopList().get(1).title);
    }

    @Test
    public void aShopListRefreshedWithoutThePickedShopMakesItsFirstShopCurrent() throws Exception {
        JSONObject reply = TestSupport.post("get_shop_list", "token", user.getToken(), "community_id", "2"); // 翠湖苑's: shop 2 only; the user picked shop 1
        // The refreshed list lacks shop 1, which the user had picked, so saveShopItem makes the
        // list's first shop, shop 2, current.
        ShopManager.getInstance().saveShopItem(JSON.parseArray(reply.getString("shopList"), ShopItem.class), reply.getIntValue("archives_id"));
        assertEquals(2, ShopManager.getInstance().getCurrentShopId());
        assertEquals("湖墅康养中心", ShopManager.getInstance().getCurrentShopItem().title);
    }

    // ---- helpers ----

    /** Searches goods by name on the search screen and taps the first result. */
    static Intent openGoods(String name) throws Exception {
        // Each call builds a new search screen, so no results from an earlier search remain.
        Activity search = Robolectric.buildActivity(service_Search_Activity.class).setup().get();
        ((TextView) search.findViewById(R.id.search_Edit)).setText(name);
        search.findViewById(R.id.search_buttom).performClick();
        RecyclerView results = search.findViewById(R.id.goods_RecyclerView);
        await(() -> results.getAdapter().getItemCount() > 0);
        row(results, 0).performClick();
        // The first result's click opens the goods details, and its intent is returned for a test
        // to build.
        return await(search, Service_Product_Details_Activity.class);
    }

    static LoginBackEntity logIn(String phone, String password) throws Exception {
        // The password is sent as its MD5 value, and check makes the call fail the test unless the
        // code is 1000.
        JSONObject reply = post("https://api.example/", true, "biz", "account_1st_login_password_app", "phone", phone, "password", Md5Utils.getMd5Value(password));
        // The reply is turned into a JSON string and parsed again into LoginBackEntity.
        return JSON.parseObject(reply.toJSONString(), LoginBackEntity.class);
    }

    /** Stores the user and its shops as the login screen does; the user picked shop 1 on the service tab. */
    static void use(LoginBackEntity user) {
        // Stores the user as logged in, then its id under aid, the picked shop 1, and the shop
        // list from the login reply with its archives id.
        UserUtils.setUserInfo(true, user);
        PreferenceUtil.putObject(App.mInst, "aid", user.getUser_id());
        PreferenceUtil.putObject(App.mInst, "cache_current_shop_item", "1");
        ShopManager.getInstance().saveShopItem(JSON.parseArray(user.getShopList(), ShopItem.class), user.getArchives_id());
    }

    /** A shop call as the user, e.g. mall("shopCart/add/", "skuId", 101, "buyCounts", 1). */
    static JSONObject mall(String path, Object... kv) throws Exception {
        // all has four slots more than kv: the token and user_id pairs fill slots 0–3, then the
        // caller's pairs are copied from slot 4 on.
        Object[] all = new Object[kv.length + 4];
        System.arraycopy(kv, 0, all, 4, kv.length);
        all[0] = "token";
        all[1] = user.getToken();
        all[2] = "user_id";
        all[3] = user.getUser_id();
        // Each shop call is checked, so a reply code other than 1000 fails the test at once.
        return post("https://api.shop.example/app/" + path, true, all);
    }

    static JSONObject post(String url, boolean check, Object... kv) throws Exception {
        JSONObject param = new JSONObject();
        // Keys sit at even indexes and values at odd ones; an odd-length kv throws
        // ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) param.put((String) kv[i], kv[i + 1]);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The body is written before getInputStream, which sends the request and reads the reply.
        c.getOutputStream().write(param.toJSONString().getBytes(StandardCharsets.UTF_8));
        JSONObject reply = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // With check, a code other than 1000 fails with the whole reply as message; without it,
        // the caller reads the code itself, as the token probe in start does.
        if (check) assertEquals(reply.toJSONString(), 1000, reply.getIntValue("code"));
        return reply;
    }

    /** Places an unpaid goods order for one SKU; returns its statement number. */
    static String order(int shopId, int skuId, int count) throws Exception {
        // Builds one shop entry holding one SKU line in the shape createGoodsOrder takes.
        JSONArray shops = JSON.parseArray("[{\"shopId\":" + shopId + ",\"goodsSkuInfoBOS\":[{\"skuId\":" + skuId + ",\"buyCounts\":" + count + "}]}]");
        return mall("order/createGoodsOrder/", "createOrderByShopBOS", shops).getJSONObject("data").getString("statementNo");
    }

    static JSONArray cart() throws Exception {
        JSONArray lines = new JSONArray();
        // Flattens every shop group's shopCartDetailVOS into one list, in the server's order.
        for (Object shop : mall("shopCart/getShopCartList/").getJSONArray("data")) lines.addAll(((JSONObject) shop).getJSONArray("shopCartDetailVOS"));
        return lines;
    }

    static String cartCounts() throws Exception {
        JSONArray out = new JSONArray();
        for (Object l : cart()) {
            // new JSONObject(true) keeps insertion order, so skuId always comes before buyCounts
            // in the string the tests compare.
            JSONObject line = new JSONObject(true);
            line.put("skuId", ((JSONObject) l).get("skuId"));
            line.put("buyCounts", ((JSONObject) l).get("buyCounts"));
            out.add(line);
        }
        return out.toJSONString();
    }

    /** The user's statements, newest first. */
    static JSONArray statements() throws Exception {
        // Only the first page of 10 statements is read, so index 0 is the newest statement.
        return mall("order/getGoodsStatementList/", "pageNum", 1, "pageSize", 10).getJSONObject("data").getJSONArray("list");
    }

    /** True once no picture under the view is on its way: each picture view's Glide request has come or failed. */
    static boolean picturesIn(View v) {
        // Checks children depth first and returns false at the first one still loading.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (!picturesIn(((ViewGroup) v).getChildAt(i))) return false;
        Object load = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // A view with no tag, or with a tag that is not a Glide Request, counts as settled.
        return !(load instanceof Request) || !((Request) load).isRunning();
    }

    static View row(RecyclerView list, int position) {
        // Measures the list exactly 1080 px wide and at most 4000 px tall, then lays it out there;
        // findViewByPosition returns null for a row that does not fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(Object in, int id) {
        // Accepts an Activity, a Dialog or a View; anything else throws ClassCastException.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** Waits for the activity that the screen starts. */
    static Intent await(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            // Each poll takes the next started intent; one for another screen is dropped, so a
            // later await cannot see it.
            if (i != null && i.getComponent().getClassName().equals(screen.getName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    /** Lets the replies of the stand-in backend arrive on the main thread until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 20 ms sleep plus 20 ms of main-looper time, about 6 s of wall
        // time; the condition is checked before each round, so one already true returns at once.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The condition is checked once more, so a timeout fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }
}
