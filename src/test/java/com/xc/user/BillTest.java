/*
 * Covers repaying a loan's periods from the bill screens against the test server. A bank-card
 * repayment goes from the bill list to the period list and through the repayment sheet and its
 * amount detail. It ends with the period shown as being repaid and missing from a freshly built
 * list. An overdue period, reached by moving the server clock forward, is paid through the Alipay
 * link the sheet starts. A screen recreated while the sheet was open must come back without it.
 * The firstPeriod and sheet helpers do the waiting that all three tests need.
 */
package com.xc.user;

import com.example.borrower.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xc.base.TestSession;
import com.xc.user.bill.BillActivity;
import com.xc.user.bill.NewBillTwoActivity;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class BillTest {

    /** 账单 → the order → 立即还款 on the first period: trial, card check, apply; the row is being repaid. */
    @Test
    public void repayCurrentPeriodByBankCard() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Home.lend();
        BillActivity bills = Robolectric.buildActivity(BillActivity.class).setup().get();
        RecyclerView orders = bills.findViewById(R.id.recycler);
        // Waits for the row's repay button as well as the count, so the tap below reaches a bound
        // row.
        TestApp.idleUntil("orders", () -> orders.getAdapter().getItemCount() == 1
                && UserScreens.row(orders, 0).findViewById(R.id.tvImmediateRepayment) != null);
        UserScreens.row(orders, 0).findViewById(R.id.tvImmediateRepayment).performClick();
        NewBillTwoActivity bill = TestApp.next(bills, NewBillTwoActivity.class);
        // A fresh loan has three periods, and its first is not yet overdue.
        View first = firstPeriod(bill, 3);
        assertEquals(View.GONE, first.findViewById(R.id.tv_overdue).getVisibility());

        first.findViewById(R.id.tv_immediate_repayment).performClick();
        View sheet = sheet(bill).requireView();
        assertEquals("￥1000", ((TextView) sheet.findViewById(R.id.tvMoney)).getText().toString());
        // For a period that is not overdue, the Alipay option stays hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.llZfbContent).getVisibility());
        sheet.findViewById(R.id.tvMoney).performClick();
        // The detail dialog is added by a fragment transaction, so the main looper is idled before
        // the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The detail is a child of the sheet, so it is found in the sheet's child fragment
        // manager, not in the activity's.
        DialogFragment detail = (DialogFragment) sheet(bill).getChildFragmentManager().findFragmentByTag("PaidDetailDialogFragment");
        View page = detail.getChildFragmentManager().getFragments().get(0).requireView();
        assertEquals("1000", ((TextView) page.findViewById(R.id.tvPrincipal)).getText().toString());
        detail.dismiss();
        sheet.findViewById(R.id.tvConfirm).performClick();
        TestApp.idleUntil("repaid", () -> "还款成功~".equals(UserScreens.toast()));
        View row = UserScreens.row(bill.findViewById(R.id.recycler), 0);
        // The paid period stays in this list, labelled as being repaid.
        assertEquals("还款中", ((TextView) row.findViewById(R.id.tv_pending_repayment)).getText().toString());

        // With nothing left to withhold, the deduction button only shows a toast.
        bill.findViewById(R.id.tvImmediateDeduction).performClick();
        TestApp.idleUntil("withhold", () -> "暂无待扣的权益费用".equals(UserScreens.toast()));
        // the server has the period paid: the bill now lists two
        firstPeriod(Robolectric.buildActivity(NewBillTwoActivity.class, bill.getIntent()).setup().get(), 2);
    }

    /** An overdue period: the sheet offers Alipay; the test pays the payment page's order, the period is paid. */
    @Test
    public void overduePeriodRepaidThroughAlipay() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        String orderId = Home.lend();
        // Moving the server's clock 40 days forward makes the first period overdue.
        AppServer.shiftDays(40);
        Intent open = new Intent().putExtra("orderId", orderId);
        NewBillTwoActivity bill = Robolectric.buildActivity(NewBillTwoActivity.class, open).setup().get();
        View first = firstPeriod(bill, 3);
        assertTrue(((TextView) first.findViewById(R.id.tv_overdue)).getText().toString().startsWith("已逾期"));

        first.findViewById(R.id.tv_immediate_repayment).performClick();
        View sheet = sheet(bill).requireView();
        // An overdue period offers Alipay in the sheet.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.llZfbContent).getVisibility());
        sheet.findViewById(R.id.tvConfirm).performClick();
        // Confirm starts the Alipay activity once the server answers, so the test waits for it
        // with peek and takes it only on the next line.
        TestApp.idleUntil("Alipay", () -> shadowOf(bill).peekNextStartedActivity() != null);
        Uri alipay = shadowOf(bill).getNextStartedActivity().getData();
        assertEquals("alipays", alipay.getScheme());
        // The alipays link's qrcode parameter holds the payment page URL, whose payNo names the
        // order the test pays on the server.
        String page = alipay.getQueryParameter("qrcode");
        assertTrue(AppServer.pay(Uri.parse(page).getQueryParameter("payNo")));
        // A newly built screen for the same order lists two periods once the first is paid.
        firstPeriod(Robolectric.buildActivity(NewBillTwoActivity.class, open).setup().get(), 2);
    }

    /** The sheet and its detail were open when the screen turned: the screen comes back without them, and 立即还款 opens the sheet again. */
    @Test
    public void repaymentSheetOpenWhileTheScreenTurnsClosesAndOpensAgain() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Intent open = new Intent().putExtra("orderId", Home.lend());
        ActivityController<NewBillTwoActivity> screen = Robolectric.buildActivity(NewBillTwoActivity.class, open).setup();
        firstPeriod(screen.get(), 3).findViewById(R.id.tv_immediate_repayment).performClick();
        sheet(screen.get()).requireView().findViewById(R.id.tvMoney).performClick();
        // Idled so that the detail dialog is added before the screen turns.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity as a configuration change would.
        NewBillTwoActivity bill = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet, and with it its child detail, must not come back after the rebuild.
        assertNull(bill.getSupportFragmentManager().findFragmentByTag("RepaymentDialogFragment"));
        firstPeriod(bill, 3).findViewById(R.id.tv_immediate_repayment).performClick();
        assertEquals("￥1000", ((TextView) sheet(bill).requireView().findViewById(R.id.tvMoney)).getText().toString());
    }

    /** Waits for the bill's periods; returns the first one's row. */
    private static View firstPeriod(NewBillTwoActivity bill, int periods) {
        RecyclerView list = bill.findViewById(R.id.recycler);
        TestApp.idleUntil("periods", () -> list.getAdapter().getItemCount() == periods);
        return UserScreens.row(list, 0);
    }

    /**
     * Waits for the sheet fragment to be added, then idles the looper once more so that its view
     * exists before callers use requireView.
     */
    private static DialogFragment sheet(NewBillTwoActivity bill) {
        TestApp.idleUntil("repayment sheet", () -> bill.getSupportFragmentManager().findFragmentByTag("RepaymentDialogFragment") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) bill.getSupportFragmentManager().findFragmentByTag("RepaymentDialogFragment");
    }
}
