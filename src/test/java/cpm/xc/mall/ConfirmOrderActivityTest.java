/*
 * Checks the confirm-order screen for the seed user, who starts with 5000 points. The three cases
 * are paying in points with a required note, not having enough points and being offered a recharge
 * instead, and having no address so that paying is blocked. Mall.points reads the balance from the
 * server, which shows whether anything was actually charged.
 */
package cpm.xc.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.xc.mall.R;
import com.xc.user.PayActivity;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    @Test
    public void exchangeWithRemarkIsPaidWithPoints() throws Exception {
        Mall.login();
        Mall.address();
        // Product 201 needs two SKU values, one for size and one for colour.
        ConfirmOrderActivity confirm = Mall.order(201, "500ml", "红色");
        TestApp.idleUntil("pay button", () -> confirm.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE);
        assertEquals("张三", Mall.text(confirm, R.id.tv_name));
        assertEquals("北京市 北京市 东城区 东华门街道 示例路1号", Mall.text(confirm, R.id.tv_address));
        assertEquals("5000积分", Mall.text(confirm, R.id.tv_can_use_goods_integral));
        // One item costs 1200 points; the seed user can use 5000.
        assertEquals("1200积分", Mall.text(confirm, R.id.tv_pay_integral));
        // This product asks for engraving text, so the note is required.
        assertEquals("请填写刻字内容", ((EditText) confirm.findViewById(R.id.et_note)).getHint().toString());

        Mall.tap(confirm.findViewById(R.id.tv_pay));
        // With the note empty, paying is refused with a toast and no exchange dialog opens.
        assertEquals("请填写备注!", ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.et_note)).setText("生日快乐");
        // Mall.pay waits for the exchange dialog shown after payment, and this taps its "查看详情"
        // (details).
        Mall.tap(Mall.pay(confirm), "查看详情");
        // 5000 − 1200 = 3800 points left on the server.
        assertEquals("3800", Mall.points());
        OrderInfoActivity info = TestApp.next(confirm, OrderInfoActivity.class);
        TestApp.idleUntil("order", () -> Mall.text(info, R.id.tv_info).equals("保温杯"));
        // The order's SKU values are joined with a full-width comma.
        assertEquals("500ml，红色", Mall.text(info, R.id.tv_parameter));
    }

    @Test
    public void tooFewPointsOffersRechargeInsteadOfPay() throws Exception {
        Mall.login();
        Mall.address();
        ConfirmOrderActivity confirm = Mall.order(101, "白色");
        TestApp.idleUntil("pay button", () -> confirm.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE);
        ViewGroup picker = confirm.findViewById(R.id.npvBetweenNum);
        // 2 × 3000 = 6000 is more than the 5000 available, so the pay button gives way to the
        // not-enough state.
        picker.getChildAt(2).performClick();   // "+": 2 × 3000 points
        assertEquals("6000积分", Mall.text(confirm, R.id.tv_pay_integral));
        assertEquals(View.GONE, confirm.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_pay_not_enough).getVisibility());
        Mall.tap(confirm.findViewById(R.id.rl_not_enough));
        // The recharge row opens PayActivity instead of placing an order.
        TestApp.next(confirm, PayActivity.class);
        // Nothing was charged, so the balance is still 5000.
        assertEquals("5000", Mall.points());
    }

    @Test
    public void noAddressNoPay() throws Exception {
        Mall.login();
        // No Mall.address() call here, so the user has no saved address.
        ConfirmOrderActivity confirm = Mall.order(101, "白色");
        // This waits on the points label instead of the pay button, because the pay button never
        // becomes visible without an address.
        TestApp.idleUntil("points", () -> Mall.text(confirm, R.id.tv_can_use_goods_integral).equals("5000积分"));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_hint_address).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_no_pay).getVisibility());
        // performClick ignores visibility, so the hidden button's listener still runs and shows
        // the toast.
        Mall.tap(confirm.findViewById(R.id.tv_pay));
        assertEquals("请选择收货地址!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertEquals("5000", Mall.points());

        Mall.tap(confirm.findViewById(R.id.ll_hint_address));
        // isOrder = 1 opens the address list for picking an address for this order.
        assertEquals(1, TestApp.next(confirm, AddressListActivity.class).getIntent().getIntExtra("isOrder", 0));
    }
}
