/*
 * Checks the points screen PointRecodeActivity for the seed user: the balance with its income
 * history, and a purchase that is never paid. open() starts a logged-in session, turns on the
 * recharge switch with setShild(true) and waits until tvPointsNum shows 5000 before any test acts.
 * The history test picks the 收入 tab, waits for the pager to settle, then finds that page's
 * RecyclerView through the fragment's TYPE argument. The purchase test walks from the preset list
 * through the confirmation dialog to the Alipay step and then asks the server for the balance,
 * which must still be 5000.
 */
package com.xc.user;

import com.example.borrower.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xc.base.TestSession;
import com.xc.base.ui.BaseApp;
import com.xc.xcstore.TestApp;

import cpm.xc.mall.Mall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /** 积分记录: the balance and the income history (the seed user's opening points). */
    @Test
    public void balanceAndHistory() throws Exception {
        PointRecodeActivity points = open();
        // tvPay, the way into the purchase screen, is visible with the recharge switch open()
        // turned on.
        assertEquals(View.VISIBLE, points.findViewById(R.id.tvPay).getVisibility());
        Mall.tap(points.findViewById(R.id.magic_indicator), "收入");
        ViewPager pager = points.findViewById(R.id.viewPager);
        // Both the page switch and a finished layout are waited for, because the next line looks
        // the page's fragment up by its view.
        TestApp.idleUntil("the 收入 page", () -> pager.getCurrentItem() == 1 && !pager.getRootView().isLayoutRequested());
        // "INCOME" is the TYPE argument carried by the 收入 page's fragment.
        RecyclerView income = list(points, "INCOME");
        // (the list's empty view counts as one row too)
        TestApp.idleUntil("history", () -> income.getAdapter().getItemCount() == 1
                && UserScreens.row(income, 0).findViewById(R.id.tvName) != null);
        View row = UserScreens.row(income, 0);
        // The single history row is the seed user's opening grant, the same 5000 the balance
        // shows.
        assertEquals("初始积分", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("5000积分", ((TextView) row.findViewById(R.id.tvOrderNum)).getText().toString());
    }

    /** 积分加油站: a preset is bought through Alipay; the payment stays unpaid, so nothing changes. */
    @Test
    public void boughtPointsStayUnpaid() throws Exception {
        PointRecodeActivity points = open();
        UserScreens.tap(points.findViewById(R.id.tvPay));
        PayActivity pay = TestApp.next(points, PayActivity.class);
        RecyclerView options = pay.findViewById(R.id.recy);
        // Four presets load from the server; the one selected on open prices at 10.0元 before any
        // tap.
        TestApp.idleUntil("options", () -> options.getAdapter().getItemCount() == 4);
        assertEquals("10.0元", UserScreens.text(pay, R.id.realMoney));
        // Row 1 is the second preset, and choosing it replaces the price shown in realMoney.
        UserScreens.row(options, 1).performClick();
        assertEquals("50.0元", UserScreens.text(pay, R.id.realMoney));

        pay.findViewById(R.id.tvSubmit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("5000", ((TextView) confirm.findViewById(R.id.tvPointsNum)).getText().toString());
        confirm.findViewById(R.id.btn_submit).performClick();
        // The condition never holds, so this only lets the looper run up to the 3000 limit while
        // the Alipay step answers.
        TestApp.idleUntil("Alipay's answer", () -> false, 3000);
        assertFalse(confirm.isShowing());
        // No activity follows and the server balance is still 5000, so the unpaid order changed
        // nothing.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("5000", Home.api("mall/points", "{}").get("data").getAsString());
    }

    /** Logged in as the seed user, the mall's recharge switch on (the mall home sets it), the points screen open. */
    private static PointRecodeActivity open() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        BaseApp.appContext.setShild(true);
        PointRecodeActivity points = Robolectric.buildActivity(PointRecodeActivity.class).setup().get();
        // Waiting for the balance means the screen's first load has come back before any test
        // taps.
        TestApp.idleUntil("balance", () -> "5000".equals(UserScreens.text(points, R.id.tvPointsNum)));
        return points;
    }

    /**
     * Returns the list of the page whose fragment carries the given TYPE, throwing an
     * AssertionError when no attached fragment matches, for example a page the pager has not
     * created yet.
     */
    private static RecyclerView list(PointRecodeActivity points, String type) {
        for (Fragment f : points.getSupportFragmentManager().getFragments()) {
            if (f instanceof PointRecordListFragment && type.equals(f.requireArguments().getString(PointRecordListFragment.TYPE))) {
                return f.requireView().findViewById(R.id.rv_order);
            }
        }
        throw new AssertionError("no " + type + " page");
    }
}
