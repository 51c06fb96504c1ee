/*
 * Drives the order details screen in Robolectric after exchanged() has set up and paid for an
 * exchange of goods 101. One test checks the shown fields, copies the order number, confirms
 * receipt and buys again. The other moves the server clock with AppServer.shiftDays until the
 * delivery countdown runs out. Each wait is a TestApp.idleUntil condition on displayed text, not a
 * fixed pause.
 */
package cpm.xc.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xc.base.ui.CXAlertDialog;
import com.xc.mall.R;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivityTest {

    /** Exchanges a white pair of earphones and opens the order from the exchange dialog's "查看详情". */
    private static OrderInfoActivity exchanged() throws Exception {
        Mall.login();
        Mall.address();
        ConfirmOrderActivity confirm = Mall.order(101, "白色");
        Mall.tap(Mall.pay(confirm), "查看详情");
        OrderInfoActivity info = TestApp.next(confirm, OrderInfoActivity.class);
        // The order counts as loaded only once tv_info shows the goods name, and every field check
        // in both tests relies on this wait.
        TestApp.idleUntil("order", () -> Mall.text(info, R.id.tv_info).equals("蓝牙耳机"));
        return info;
    }

    @Test
    public void detailsThenReceiptThenBuyAgain() throws Exception {
        OrderInfoActivity info = exchanged();
        assertEquals("待收货", Mall.text(info, R.id.tvOrderStatusTitle));
        assertEquals("顺丰速运", Mall.text(info, R.id.tv_express_delivery));
        assertTrue(Mall.text(info, R.id.tv_express_delivery_number).startsWith("SF"));
        assertEquals("张三", Mall.text(info, R.id.tv_name));
        assertEquals("13800000001", Mall.text(info, R.id.tv_phone));
        assertEquals("北京市北京市东城区示例路1号", Mall.text(info, R.id.tv_address));
        assertEquals("3000积分", Mall.text(info, R.id.tv_reality_pay_price));

        Mall.tap(info.findViewById(R.id.iv_copy_order_number));
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Mall.text(info, R.id.tv_order_number), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Mall.tap(info.findViewById(R.id.tv_take_over));
        Mall.tap(Mall.dialog(CXAlertDialog.class), "确认");
        TestApp.idleUntil("completed", () -> Mall.text(info, R.id.tvOrderStatusTitle).equals("已完成"));
        // Advances the paused main looper by two seconds, so any work posted with a delay after
        // completion has run before the subtitle and button are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("感谢您的支持，期待下次为您服务", Mall.text(info, R.id.tvOrderStatusSubTitle));
        assertEquals(View.GONE, info.findViewById(R.id.tv_take_over).getVisibility());
        Mall.tap(info.findViewById(R.id.tv_again));
        assertEquals("101", TestApp.next(info, GoodsDetailsActivity.class).getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void deliveredOrderConfirmsItselfWhenTheCountdownEnds() throws Exception {
        OrderInfoActivity info = exchanged();
        // The pattern accepts 6d 23h 50m up to just under seven days, which leaves room for the
        // minutes the setup takes.
        TestApp.idleUntil("countdown", () -> Mall.text(info, R.id.tvOrderStatusSubTitle).matches("订单将于 6天23小时5\\d分\\d+秒 后自动确认收货"));

        // With the server six days ahead, the refresh reloads the order, so the countdown is
        // recomputed to under a day.
        AppServer.shiftDays(6);
        ((SmartRefreshLayout) info.findViewById(R.id.srl)).autoRefresh();
        TestApp.idleUntil("a day left", () -> Mall.text(info, R.id.tvOrderStatusSubTitle).matches("订单将于 23小时5\\d分\\d+秒 后自动确认收货"));
        AppServer.shiftDays(1);
        // One more server day reaches the deadline, and idling the main looper for a day runs
        // every task posted to fire within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        TestApp.idleUntil("completed", () -> Mall.text(info, R.id.tvOrderStatusTitle).equals("已完成"));
    }
}
