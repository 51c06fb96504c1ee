/*
 * Covers QuotaAssessActivity's two outcomes after a credit application, each with its own seeded
 * user and application. An approved applicant is passed to the loan web page for the order
 * Home.apply returned. A rejected one is sent to GetQuotaFailActivity while the assessment screen
 * closes.
 */
package com.example.borrower.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.example.borrower.Home;
import com.example.borrower.R;
import com.xc.base.TestSession;
import com.xc.base.ui.BaseWebActivity;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuotaAssessActivityTest {

    @Test
    public void waitsForTheAuditThenOpensTheLoanPage() throws Exception {
        TestSession.start();
        TestSession.login("13800000001");
        String orderId = Home.apply();
        QuotaAssessActivity page = Robolectric.buildActivity(QuotaAssessActivity.class).setup().get();

        // the server decides after auditSeconds; the screen asks every 3 s until then
        BaseWebActivity web = TestApp.next(page, BaseWebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The loaded URL must name the same orderId, which ties the loan page to this application.
        assertTrue(url, url.contains("LOAN_H5.html?scene=LOAN_H5&orderId=" + orderId));
    }

    @Test
    public void rejectedApplicantGetsTheFailureScreen() throws Exception {
        TestSession.start();
        TestSession.login("13800000002");
        Home.apply("13800000002", "李四", "310101196001011238");
        QuotaAssessActivity page = Robolectric.buildActivity(QuotaAssessActivity.class).setup().get();

        TestApp.next(page, GetQuotaFailActivity.class);
        // The failure screen replaces the assessment screen rather than stacking on it, so the
        // test waits until it is finishing.
        TestApp.idleUntil("finished", page::isFinishing);
    }
}
