/*
 * Drives the shop screens under Robolectric after ShopJobsTest.start has run in setUp. Each test
 * seeds carts and orders through the shared helpers mall, order and post, then opens a screen with
 * Robolectric.buildActivity and clicks through it. It uses await to poll until an adapter, a text
 * or a toast reaches the expected state. Afterwards it reads back what the backend holds through
 * cartCounts, statements or post. The private press and idle helpers give check-box taps a pressed
 * state and let queued main-looper work run.
 */
package cn.lorleren.app.model.service;

import static cn.lorleren.app.model.service.ShopJobsTest.await;
import static cn.lorleren.app.model.service.ShopJobsTest.cartCounts;
import static cn.lorleren.app.model.service.ShopJobsTest.mall;
import static cn.lorleren.app.model.service.ShopJobsTest.openGoods;
import static cn.lorleren.app.model.service.ShopJobsTest.order;
import static cn.lorleren.app.model.service.ShopJobsTest.post;
import static cn.lorleren.app.model.service.ShopJobsTest.row;
import static cn.lorleren.app.model.service.ShopJobsTest.statements;
import static cn.lorleren.app.model.service.ShopJobsTest.text;
import static cn.lorleren.app.model.service.ShopJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleren.app.model.order.OrderDetailsActivity;
import cn.lorleren.app.model.order.OrderListActivity;
import cn.lorleren.app.model.order.OrderPayActivity;
import cn.lorleren.app.model.order.Product_Order_Activity;

import com.valrimex.city.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop's rules as the code sets them: cart totals, quantity limits, which actions an order's
 * state allows, and what the user sees when the backend refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

    @Before
    public void setUp() throws Exception {
        // The exact cart and order contents asserted below assume each test starts from what start
        // leaves behind, not from an earlier test's additions.
        ShopJobsTest.start();
    }

    @Test
    public void cartTotalsCountOnlyTheCheckedLines() throws Exception {
        mall("shopCart/add/", "skuId", 101, "buyCounts", 2);
        mall("shopCart/add/", "skuId", 201, "buyCounts", 1);
        mall("shopCart/add/", "skuId", 301, "buyCounts", 3);
        Activity car = Robolectric.buildActivity(Service_ShopCar_Activity.class).setup().get();
        RecyclerView shops = car.findViewById(R.id.Shop_Car_RecyclerView);
        // Three skus come back as two shop rows, so 101 and 201 share the first shop and 301 is
        // alone in the second; the later row(first, 1) depends on that grouping.
        await(() -> shops.getAdapter().getItemCount() == 2);
        // With no line checked, settling is refused with a toast.
        car.findViewById(R.id.settle_accounts).performClick();
        assertEquals("请选择结算商品", ShadowToast.getTextOfLatestToast());

        // Checking a shop's box checks both of its lines, so the button counts 2. press keeps the
        // box pressed during the click, as a real tap does.
        press(row(shops, 0).findViewById(R.id.item_shop_CheckBox));
        await(() -> "去结算(2)".equals(text(car, R.id.settle_accounts)));
        assertEquals("1397.00", text(car, R.id.get_Price));
        RecyclerView second = row(shops, 1).findViewById(R.id.list_RecyclerView);
        press(row(second, 0).findViewById(R.id.item_goods_CheckBox));
        await(() -> "去结算(3)".equals(text(car, R.id.settle_accounts)));
        // The last unchecked line is now checked, so select-all turns on by itself without being
        // touched.
        assertEquals("1516.70", text(car, R.id.get_Price));
        assertTrue(((CheckBox) car.findViewById(R.id.Select_All_CheckBox)).isChecked());

        // a line at one piece does not go lower
        RecyclerView first = row(shops, 0).findViewById(R.id.list_RecyclerView);
        row(first, 1).findViewById(R.id.item_plus_9002).performClick();
        idle();
        assertEquals("1", text(row(first, 1), R.id.item_number_9000));
        // The backend still holds the counts from the three adds, so neither the checks nor the
        // refused step changed the stored cart.
        assertEquals("[{\"skuId\":101,\"buyCounts\":2},{\"skuId\":201,\"buyCounts\":1},{\"skuId\":301,\"buyCounts\":3}]", cartCounts());
    }

    @Test
    public void cartEditModeDeletesOnlyTheCheckedLines() throws Exception {
        mall("shopCart/add/", "skuId", 101, "buyCounts", 1);
        mall("shopCart/add/", "skuId", 201, "buyCounts", 1);
        Activity car = Robolectric.buildActivity(Service_ShopCar_Activity.class).setup().get();
        RecyclerView shops = car.findViewById(R.id.Shop_Car_RecyclerView);
        // Both skus come back under one shop, whose inner list then holds sku 101 at position 0
        // and sku 201 at position 1.
        await(() -> shops.getAdapter().getItemCount() == 1);
        // tv_action switches the cart into edit mode, and its label becomes 完成.
        car.findViewById(R.id.tv_action).performClick();
        assertEquals("完成", text(car, R.id.tv_action));
        car.findViewById(R.id.shop_car_delect).performClick();
        assertEquals("请选择需要删除的商品", ShadowToast.getTextOfLatestToast());
        RecyclerView lines = row(shops, 0).findViewById(R.id.list_RecyclerView);
        press(row(lines, 1).findViewById(R.id.item_goods_CheckBox));
        idle();
        car.findViewById(R.id.shop_car_delect).performClick();
        // Deletion waits for the confirm dialog, and right_b is the button that sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_b).performClick();
        await(() -> "商品删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[{\"skuId\":101,\"buyCounts\":1}]", cartCounts());
    }

    @Test
    public void skuQuantityStaysBetweenOneAndTheStock() throws Exception {
        // openGoods builds the intent for the goods named 健康管理, and the add-to-cart button opens
        // the sku dialog.
        Activity details = Robolectric.buildActivity(Service_Product_Details_Activity.class, openGoods("健康管理")).setup().get();
        details.findViewById(R.id.add_cart).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        EditText quantity = sku.findViewById(R.id.et_sku_quantity_input);
        // Minus at the starting quantity does not go below 1.
        sku.findViewById(R.id.btn_sku_quantity_minus).performClick();
        assertEquals("1", quantity.getText().toString());
        // The stock is read from the dialog text by dropping every non-digit, so the test follows
        // whatever stock the goods carry. A stock of 5, for example, gets seven plus taps that
        // stop at 5.
        int stock = Integer.parseInt(text(sku, R.id.tv_sku_stock).replaceAll("\\D", ""));
        for (int i = 0; i < stock + 2; i++) sku.findViewById(R.id.btn_sku_quantity_plus).performClick();
        assertEquals(String.valueOf(stock), quantity.getText().toString());
        // At the limit the plus button is disabled as well as ignored.
        assertFalse(sku.findViewById(R.id.btn_sku_quantity_plus).isEnabled());

        // Typing bypasses the buttons, so submit checks the stock again. stock + 1 is refused, and
        // an empty field gets its own message.
        quantity.setText(String.valueOf(stock + 1));
        sku.findViewById(R.id.btn_submit).performClick();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        quantity.setText("");
        sku.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入购买数量", ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the backend's cart.
        assertEquals("[]", cartCounts());
    }

    @Test
    public void serviceQuantityStaysBetweenOneAndAHundred() throws Exception {
        Activity select = Robolectric.buildActivity(Service_Select_model_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Service_Select_model_Activity.class).putExtra("title", "健康单项").putExtra("type", 2)).setup().get();
        RecyclerView services = select.findViewById(R.id.RecyclerViewList);
        await(() -> services.getAdapter().getItemCount() == 1);
        row(services, 0).findViewById(R.id.ConstraintLayout).performClick();
        // await(select, ...) returns the intent the click started. The test then builds that
        // activity itself, because Robolectric does not launch started activities.
        Activity details = Robolectric.buildActivity(ServiceDetailsActivity.class, await(select, ServiceDetailsActivity.class)).setup().get();
        await(() -> "中医推拿".equals(text(details, R.id.tv_name)));
        details.findViewById(R.id.tv_buy).performClick();
        Activity preview = Robolectric.buildActivity(OrderDetailsActivity.class, await(details, OrderDetailsActivity.class)).setup().get();
        // The count holds at 1 going down and at 100 going up, even after 101 taps. 9800.00 at 100
        // pieces means 98.00 a piece.
        preview.findViewById(R.id.tv_minus).performClick();
        assertEquals("1", text(preview, R.id.tv_count));
        for (int i = 0; i < 101; i++) preview.findViewById(R.id.tv_add).performClick();
        assertEquals("100", text(preview, R.id.tv_count));
        assertEquals("￥9800.00", text(preview, R.id.tv_price));
        preview.findViewById(R.id.tv_submit).performClick();
        await(preview, OrderPayActivity.class);
        // The backend's order list shows the submitted order with number 100, so the capped count
        // on screen is the one that was sent.
        assertEquals(100, post("https://api.example/", true, "biz", "my_order_app", "order_type", 0, "token", user.getToken())
                .getJSONArray("item").getJSONObject(0).getIntValue("number"));
    }

    @Test
    public void serviceOrderIsCancelledFromItsDetails() throws Exception {
        // The service order is created directly at the backend, and its id is later compared with
        // the one the list row opens.
        int id = post("https://api.example/", true, "biz", "order_app", "shop_id", 1, "goods_id", 3, "service", 2, "server_num", 1,
                "token", user.getToken()).getJSONObject("item").getIntValue("id");
        Activity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView orders = list.findViewById(R.id.rv_list);
        await(() -> orders.getAdapter().getItemCount() > 0);
        row(orders, 0).findViewById(R.id.root).performClick();
        Intent open = await(list, OrderDetailsActivity.class);
        assertEquals(id, open.getIntExtra("orderId", 0));
        Activity details = Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().get();
        // Cancel is pressed only once the details have loaded, shown by a non-empty order number.
        await(() -> text(details, R.id.tv_order_num).length() > 0);
        details.findViewById(R.id.tv_cancel).performClick();
        await(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the cancel, the backend reports the order's status as 20, and the test pins that
        // value.
        assertEquals(20, post("https://api.example/", true, "biz", "order_detail_app", "id", id, "token", user.getToken())
                .getJSONObject("item").getIntValue("status"));
    }

    @Test
    public void orderActionsFollowTheStatementState() throws Exception {
        // One goods order is cancelled at the backend and a second is left unpaid. The unpaid one
        // is newer and is expected in row 0.
        String cancelled = order(1, 101, 1);
        mall("order/cancelGoodsOrder/", "statementNo", cancelled, "cancelReason", "其他");
        String unpaid = order(1, 201, 1);
        Activity orders = Robolectric.buildActivity(Product_Order_Activity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(unpaid, text(row(list, 0), R.id.order_no));
        // The row's two buttons take their labels from the state: unpaid shows pay and cancel,
        // cancelled shows buy again and delete.
        assertEquals("去支付", text(row(list, 0), R.id.Buy_again));
        assertEquals("取消订单", text(row(list, 0), R.id.isEvaluate));
        assertEquals("再次购买", text(row(list, 1), R.id.Buy_again));
        assertEquals("删除订单", text(row(list, 1), R.id.isEvaluate));

        // the order was closed elsewhere meanwhile: the shop's answer is shown and the row stays
        mall("order/cancelGoodsOrder/", "statementNo", unpaid, "cancelReason", "其他");
        // The list was loaded before the backend cancel, so the row still offers cancel. item_c1's
        // onck picks a reason and sub_Bottom submits.
        row(list, 0).findViewById(R.id.isEvaluate).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        cancel.findViewById(R.id.item_c1).findViewById(R.id.onck).performClick();
        cancel.findViewById(R.id.sub_Bottom).performClick();
        await(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the row keeps its unpaid state and stays in the list.
        assertEquals("待付款", text(row(list, 0), R.id.order_type));

        // The row count is taken before the delete so the wait can look for exactly one fewer row.
        int rows = list.getAdapter().getItemCount();
        row(list, 1).findViewById(R.id.isEvaluate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_b).performClick();
        await(() -> list.getAdapter().getItemCount() == rows - 1);
        // The deleted statement is gone from the backend's list as well as from the screen.
        assertFalse(statements().toJSONString().contains(cancelled));
    }

    /**
     * Runs the main looper's tasks due within the next 50 ms of its clock, for checks that follow
     * a click with no reply to wait for.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A tap on a check box, as the user makes it. */
    private static void press(View box) {
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }
}
