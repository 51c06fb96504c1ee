/*
 * Tests of the ID card step that precedes the face check. Each test logs in a seed user with
 * Verify.login, which starts a fresh server and grants the camera, storage and contacts. The test
 * then builds the screen directly or reaches it from the home tab. Verify.uploadIdCard taps each
 * side, picks a photo from the album and waits for the loading dialog to open and close, and
 * Verify.agreeAndNext ticks the agreement and taps next. The checks read the screen's views, the
 * next started activity, the toast and what AppServer stored for the user.
 */
package com.example.borrower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.example.borrower.ui.FaceAttestationActivity;
import com.example.borrower.ui.IdentityCardAttestationActivity;
import com.example.borrower.ui.IdentityCardAttestationKsActivity;
import com.example.borrower.ui.group_booking.IdentityCardAttestationGroupActivity;
import com.xc.base.utils.UserUtil;
import com.xc.xcstore.MainActivity;
import com.xc.xcstore.TestApp;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

/** The ID card by standard OCR, by the card detector, and during a group buy: both sides uploaded, the result polled, the card saved. */
@RunWith(RobolectricTestRunner.class)
public class IdentityCardTest {

    @After
    public void closeHome() {
        // Only the detector test opens the home screen; close does nothing when no screen is open.
        Home.close();
    }

    private IdentityCardAttestationActivity open() {
        // The screen is built with the extras type 0 and OCR XINNUO and taken through its full
        // start with setup().
        Intent intent = new Intent().putExtra("type", 0).putExtra("OCR", "XINNUO");
        return Robolectric.buildActivity(IdentityCardAttestationActivity.class, intent).setup().get();
    }

    @Test
    public void cardEndingWithin90DaysIsRefused() throws Exception {
        Verify.login(Verify.ZHANG);
        // The server reports the card as ending 30 days from today, within the 90-day limit,
        // written yyyy.MM.dd.
        AppServer.idCardEnds(Verify.ZHANG, LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
        IdentityCardAttestationActivity screen = open();
        Verify.uploadIdCard(screen);
        // The upload's own toasts are cleared, so the toast checked is the one that next produced.
        ShadowToast.reset();
        Verify.agreeAndNext(screen);
        assertEquals("您的身份证有效期不符合借款要求，请重新上传", Verify.toast());
        // The loading dialog from the upload is not shown again, so no save request was made.
        assertFalse("nothing is sent", Verify.dialog().isShowing());
        // The server holds no card for the user.
        assertNull(AppServer.stored(Verify.ZHANG, "idCard"));
    }

    @Test
    public void validCardIsSavedAndFaceCheckOpens() throws Exception {
        Verify.login(Verify.ZHANG);
        IdentityCardAttestationActivity screen = open();
        Verify.uploadIdCard(screen);
        // The ID number comes from the server's reading of the uploaded card.
        assertEquals("110101199003071234", ((TextView) screen.findViewById(R.id.tv_id_card)).getText().toString());
        Verify.agreeAndNext(screen);
        FaceAttestationActivity face = TestApp.next(screen, FaceAttestationActivity.class);
        // The ID card screen finishes once the face screen starts.
        assertTrue(screen.isFinishing());
        Map<?, ?> card = (Map<?, ?>) AppServer.stored(Verify.ZHANG, "idCard");
        assertEquals("张三", card.get("name"));
        assertEquals("2040.03.07", card.get("certEndDay"));
        // Each side's photo is stored under an upload/ path.
        assertTrue(((String) card.get("portraitScanPath")).startsWith("upload/"));
        assertTrue(((String) card.get("nationalEmblemPath")).startsWith("upload/"));
        // The face screen shows the saved name masked, so 张三 becomes *三.
        TestApp.idleUntil("masked name", () -> "*三".equals(((TextView) face.findViewById(R.id.tv_name)).getText().toString()));
    }

    @Test
    public void cardRescannedWithAnEndDateIsNoLongerMarkedLongTerm() throws Exception {
        Verify.login(Verify.LI);
        IdentityCardAttestationActivity screen = open();
        Verify.uploadIdCard(screen);
        // LI's card is read as long term, so the long-term mark is set.
        assertTrue(screen.findViewById(R.id.iv_long_term).isSelected());
        // The server now reports an end date, and the card is uploaded again.
        AppServer.idCardEnds(Verify.LI, "2040.01.01");
        Verify.uploadIdCard(screen);
        // The date range is shown as the start date, 至 and the end date.
        assertEquals("2015.01.01至2040.01.01", ((TextView) screen.findViewById(R.id.tv_date)).getText().toString());
        // A card with an end date clears the long-term mark.
        assertFalse(screen.findViewById(R.id.iv_long_term).isSelected());
    }

    @Test
    public void kuangshiUserGetsTheDetectorWhoseLicenceIsRefusedAndTheAlbumSavesTheCard() throws Exception {
        Verify.login(Verify.WANG);
        // WANG is logged in with no loan, so the home holds seven rows.
        MainActivity main = Home.open(7);
        // For this user the loan button leads to the card detector screen.
        Verify.tap(Home.list(main).findViewById(R.id.tv_loan_btn));
        IdentityCardAttestationKsActivity screen = TestApp.next(main, IdentityCardAttestationKsActivity.class);
        Verify.tap(screen, R.id.cl_portrait_scan);
        // The photo sheet's camera entry asks for the detector's licence.
        Verify.tap(Verify.dialog().findViewById(R.id.cl_photograph));
        // The licence is refused, and a toast sends the user to the album.
        TestApp.idleUntil("the licence refusal", () -> "证件拍摄授权失败，请从相册选择身份证照片".equals(Verify.toast()));
        // Without a licence no detector activity is started.
        assertNull("no detector without a licence", shadowOf(screen).peekNextStartedActivity());

        // The album route still uploads both sides.
        Verify.uploadIdCard(screen);
        Verify.agreeAndNext(screen);
        TestApp.next(screen, FaceAttestationActivity.class);
        Map<?, ?> card = (Map<?, ?>) AppServer.stored(Verify.WANG, "idCard");
        // The ID number stored is the one read for WANG.
        assertEquals("440103198805200011", card.get("certNo"));
        assertTrue(((String) card.get("portraitScanPath")).startsWith("upload/"));
        assertTrue(((String) card.get("nationalEmblemPath")).startsWith("upload/"));
    }

    @Test
    public void groupBuyCardValidLongTermIsSavedAndTheGroupPageOpens() throws Exception {
        Verify.login(Verify.LI);
        // The group screen is built with an empty page extra.
        IdentityCardAttestationGroupActivity screen = Robolectric.buildActivity(IdentityCardAttestationGroupActivity.class,
                new Intent().putExtra("page", "")).setup().get();
        Verify.uploadIdCard(screen);
        assertTrue(screen.findViewById(R.id.iv_long_term).isSelected());
        Verify.agreeAndNext(screen);
        // Waits until the screen has started its next activity.
        TestApp.idleUntil("the group page", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // The next screen is a page whose url names GROUP_LANDING.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").contains("GROUP_LANDING"));
        assertTrue(screen.isFinishing());
        // A long-term card is stored with 长期 as its end date.
        assertEquals("长期", ((Map<?, ?>) AppServer.stored(Verify.LI, "idCard")).get("certEndDay"));
    }

    @Test
    public void groupBuyAlbumOpensAfterTheCameraWasRefused() throws Exception {
        Verify.login(Verify.LI);
        // The camera is denied by the system, and slot 2 records the app's earlier refused
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        UserUtil.Companion.savePermission(2, 3); // the camera was refused when the app asked for it
        IdentityCardAttestationGroupActivity screen = Robolectric.buildActivity(IdentityCardAttestationGroupActivity.class,
                new Intent().putExtra("page", "")).setup().get();
        // With the camera refused, the upload must still reach the album and read both sides.
        Verify.uploadIdCard(screen);
    }
}
