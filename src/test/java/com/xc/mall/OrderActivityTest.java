/*
 * Places and pays one order for goods 101, then checks the order screen. Its three list fragments
 * are taken as all, to-receive and after-sale, in fragment manager order. The order must show in
 * the first two only. Confirming receipt through the alert dialog marks it completed, and it
 * leaves the to-receive list after a refresh.
 */
package com.xc.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.xc.base.ui.CXAlertDialog;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cpm.xc.mall.Mall;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Test
    public void ordersByTabAndReceiptConfirmed() throws Exception {
        Mall.login();
        Mall.address();
        Mall.pay(Mall.order(101, "白色"));

        Activity host = Mall.host();
        host.startActivity(new Intent(host, OrderActivity.class));
        OrderActivity orders = TestApp.next(host, OrderActivity.class);
        List<View> tabs = new ArrayList<>();
        TestApp.idleUntil("tabs", () -> {
            tabs.clear();
            // The list is rebuilt on each pass, since the fragments and their views appear over
            // several looper turns.
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) if (f instanceof OrderListFragment) tabs.add(f.getView());
            return tabs.size() == 3;
        });
        View all = tabs.get(0), toReceive = tabs.get(1), afterSale = tabs.get(2);
        TestApp.idleUntil("orders", () -> Mall.text(all, "蓝牙耳机") != null && Mall.text(toReceive, "蓝牙耳机") != null);
        assertEquals("白色，1份 ", Mall.text(all, "白色，1份 ").getText().toString());
        // Gives the after-sale list time to load before checking that it stays without the order.
        TestApp.idleUntil("after-sale tab", () -> false, 500);
        assertNull(Mall.text(afterSale, "蓝牙耳机"));

        Mall.tap(all, "确认收货");
        Mall.tap(Mall.dialog(CXAlertDialog.class), "确认");
        TestApp.idleUntil("completed", () -> Mall.text(all, "已完成") != null);
        assertNull(Mall.text(all, "确认收货"));

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) toReceive.findViewById(R.id.srl)).autoRefresh();
        TestApp.idleUntil("received", () -> Mall.text(toReceive, "蓝牙耳机") == null);
    }
}
