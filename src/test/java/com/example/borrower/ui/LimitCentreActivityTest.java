/*
 * Drives the home screen's limit card under Robolectric: after a logged-in user borrows, tapping
 * the total-amount tip opens LimitCentreActivity, whose figures are checked, and its list entry
 * opens LimitCentreListActivity, whose credit record is matched. Each screen loads its data
 * asynchronously, so every read waits in TestApp.idleUntil first.
 */
package com.example.borrower.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.borrower.Home;
import com.example.borrower.R;
import com.xc.base.TestSession;
import com.xc.xcstore.MainActivity;
import com.xc.xcstore.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LimitCentreActivityTest {

    @After
    public void closeHome() {
        Home.close();
    }

    @Test
    public void loanCardOpensTheLimitAndItsHistory() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Home.lend();
        MainActivity main = Home.open(9);

        Home.list(main).findViewById(R.id.tv_total_amount_tip).performClick();
        LimitCentreActivity limit = TestApp.next(main, LimitCentreActivity.class);
        // Used 3000.00 against a 20000.00 total leaves 17000.00 available; Home.texts gives each
        // text followed by '|', so one field reads '17000.00|'.
        TestApp.idleUntil("amounts", () -> Home.texts(limit.findViewById(R.id.tv_used_amount)).equals("3000.00|"));
        assertEquals("17000.00|", Home.texts(limit.findViewById(R.id.tv_amount)));
        assertEquals("20000.00|", Home.texts(limit.findViewById(R.id.tv_totalAmount)));

        limit.findViewById(R.id.ll_list).performClick();
        LimitCentreListActivity history = TestApp.next(limit, LimitCentreListActivity.class);
        TestApp.idleUntil("records", () -> Home.texts(history.findViewById(R.id.recycler)).contains("授信通过"));
        String rows = Home.texts(history.findViewById(R.id.recycler));
        // The row must read year and month, the record label, a date-time, then the +20000.00
        // grant, each field closed by '|'.
        assertTrue(rows, rows.matches("\\d{4}年\\d{2}月\\|授信通过\\|[-0-9: ]+\\|\\+20000\\.00\\|"));
    }
}
