/*
 * Tests NewDiscountCouponActivity as reached from the home screen's coupon card, with
 * couponCardTapped doing the login, opening and tap for both tests. One test reads the first
 * coupon row, expands its terms and follows its use button into the identity-card step. The other
 * rebuilds the coupon screen through a recreate and checks that both tab fragments come back with
 * their types. Home.close after each test shuts the home screen the helper opened.
 */
package com.example.borrower.ui.changed_register_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.borrower.Home;
import com.example.borrower.R;
import com.example.borrower.ui.IdentityCardAttestationActivity;
import com.xc.base.TestSession;
import com.xc.xcstore.MainActivity;
import com.xc.xcstore.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewDiscountCouponActivityTest {

    @After
    public void closeHome() {
        Home.close();
    }

    /** A logged-in user taps the home's coupon card; returns the home screen. */
    private static MainActivity couponCardTapped() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        Home.api("popup/info", "{\"appPopupType\":\"HOME_PROMOTION\"}");
        MainActivity main = Home.open(7);
        ((ViewGroup) Home.list(main).findViewById(R.id.horizontal_tow)).performClick();
        return main;
    }

    @Test
    public void newUsersCouponIsListedAndUsingItLeadsIntoTheLoan() throws Exception {
        MainActivity main = couponCardTapped();
        NewDiscountCouponActivity coupons = TestApp.next(main, NewDiscountCouponActivity.class);
        View unused = coupons.findViewById(R.id.recycler);
        // The list fills asynchronously, so the row is read only once the coupon title has
        // appeared.
        TestApp.idleUntil("coupon", () -> Home.texts(unused).contains("新人免息券"));
        String row = Home.texts(unused);
        // Expected row: amount 30.00, its unit, the title, an expiry date of digits and dashes,
        // then any further fields, each closed by '|'.
        assertTrue(row, row.matches("30\\.00\\|元\\|新人免息券\\|有效期至[-0-9]+\\|.*"));
        // its terms show under the arrow
        unused.findViewById(R.id.iv_up).performClick();
        // Expanding shows two term lines, periods 3,6,12 and amount 1000, read together as one
        // string.
        assertEquals("适用期数：3,6,12|适用额度：1000|", Home.texts(unused.findViewById(R.id.ll_bottom)));

        // no identity yet: the loan starts with the ID card
        unused.findViewById(R.id.tv_immediate_use).performClick();
        TestApp.next(main, IdentityCardAttestationActivity.class);
    }

    @Test
    public void couponTabsKeepTheirStatusWhenTheScreenTurns() throws Exception {
        MainActivity main = couponCardTapped();
        // Here the test takes the intent the home screen started and builds the activity itself,
        // so that it can call recreate on it.
        TestApp.idleUntil("coupons", () -> shadowOf(main).peekNextStartedActivity() != null);
        // recreate destroys and rebuilds the activity as a configuration change would, so the
        // fragments read below are the restored ones.
        NewDiscountCouponActivity coupons = Robolectric.buildActivity(NewDiscountCouponActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().recreate().get();

        // the unused and used tabs are made again with their own status
        List<Integer> types = new ArrayList<>();
        for (Fragment page : coupons.getSupportFragmentManager().getFragments()) {
            if (page instanceof DiscountCouponFragment) types.add(((DiscountCouponFragment) page).getMType());
        }
        // The types must be 0 then 1 in fragment-manager order; a tab lost, duplicated or restored
        // with the other's type would change this list.
        assertEquals(Arrays.asList(0, 1), types);
    }
}
