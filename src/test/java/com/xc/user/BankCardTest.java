/*
 * Takes out a loan, fetches its repayment plan through the test API, and opens the older bill
 * screen with that plan as its data extra. Once the banner names the repayment card, tapping it
 * opens the card picker. The picker must list that single card. On a row tap it must finish with
 * RESULT_OK and the chosen card in its data extra.
 */
package com.xc.user;

import com.example.borrower.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xc.base.TestSession;
import com.xc.user.bank_card.BankCardActivity;
import com.xc.user.bill.BillTwoActivity;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /** The older bill screen's "去更换" banner opens the card picker, which lists the card and hands it back. */
    @Test
    public void pickerListsTheRepaymentCard() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        String orderId = Home.lend();
        // The plan JSON is passed as text, the form in which the bill screen reads its data extra.
        String plan = Home.api("repay/plan", "{\"orderId\":\"" + orderId + "\"}").toString();
        BillTwoActivity bill = Robolectric.buildActivity(BillTwoActivity.class, new Intent().putExtra("data", plan)).setup().get();
        // The banner text is filled in after the screen loads, so it is waited for.
        TestApp.idleUntil("card banner", () -> UserScreens.text(bill, R.id.tvTop).contains("工商银行(0001)"));

        bill.findViewById(R.id.tvTop).performClick();
        BankCardActivity picker = TestApp.next(bill, BankCardActivity.class);
        RecyclerView cards = picker.findViewById(R.id.recycler);
        assertEquals(1, cards.getAdapter().getItemCount());
        android.view.View row = UserScreens.row(cards, 0);
        assertEquals("工商银行 储蓄卡(0001）", ((TextView) row.findViewById(R.id.tv_bank)).getText().toString());
        row.performClick();
        // A row tap closes the picker at once, with no further looper turn needed.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("data").contains("工商银行"));
    }
}
