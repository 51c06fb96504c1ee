package com.example.borrower.ui.changed_register_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.example.borrower.Home;
import com.example.borrower.R;
import com.example.borrower.ui.IdentityCardAttestationActivity;
import com.xc.base.TestSession;
import com.xc.xcstore.MainActivity;
import com.xc.xcstore.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewDiscountCouponActivityTest {

    @After
    public void closeHome() {
        Home.close();
    }

    @Test
    public void newUsersCouponIsListedAndUsingItLeadsIntoTheLoan() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Home.api("popup/info", "{\"appPopupType\":\"HOME_PROMOTION\"}");
        MainActivity main = Home.open(7);

        // the home's coupon card
        ((ViewGroup) Home.list(main).findViewById(R.id.horizontal_tow)).performClick();
        NewDiscountCouponActivity coupons = TestApp.next(main, NewDiscountCouponActivity.class);
        View unused = coupons.findViewById(R.id.recycler);
        TestApp.idleUntil("coupon", () -> Home.texts(unused).contains("新人免息券"));
        String row = Home.texts(unused);
        assertTrue(row, row.matches("30\\.00\\|元\\|新人免息券\\|有效期至[-0-9]+\\|.*"));
        // its terms show under the arrow
        unused.findViewById(R.id.iv_up).performClick();
        assertEquals("适用期数：3,6,12|适用额度：1000|", Home.texts(unused.findViewById(R.id.ll_bottom)));

        // no identity yet: the loan starts with the ID card
        unused.findViewById(R.id.tv_immediate_use).performClick();
        TestApp.next(main, IdentityCardAttestationActivity.class);
    }
}
