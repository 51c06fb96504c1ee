/*
 * Robolectric tests of the bank card binding form, the camera card scanner and the screen that
 * changes a loan's repayment card. Helpers type the card number in two steps and enter an SMS code
 * only after the server has sent a new one. They start the scanner with a back camera registered
 * and its preview surface created. Tests check toasts and on-screen text and read the bound cards
 * or the loan's card from AppServer.stored.
 */
package com.example.borrower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltadex.bankcard.BankCardActivity;
import com.example.borrower.ui.AttestationPersonalDetailsActivity;
import com.example.borrower.ui.BankCardChangeActivity;
import com.example.borrower.ui.BankCardSettingActivity;
import com.xc.xcstore.TestApp;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import appserver.AppServer;

/** Binding a bank card (card BIN, SMS code, confirm) and changing a loan's repayment card. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    /**
     * Two 19-digit numbers whose first six digits the screens map to different banks, as the label
     * checks show.
     */
    private static final String ICBC = "6222021234567890123";
    private static final String CCB = "6217001234567890128";

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types the first six digits (the screen looks up their bank), then the rest. */
    private static void typeCard(Activity screen, String cardNo) {
        EditText field = screen.findViewById(R.id.et_card_numbers);
        field.setText(cardNo.substring(0, 6));
        // append extends the text rather than replacing it, so the screen's listener sees the
        // six-digit prefix first and then the whole number.
        field.append(cardNo.substring(6));
    }

    /** Asks for the SMS code and types the one the server sent to this phone. */
    private static void typeSmsCode(Activity screen, String mobile) {
        String before = AppServer.smsCode(mobile);
        Verify.tap(screen, R.id.tv_get_code);
        // Comparing with the code held before the tap keeps an older code for this phone from
        // being typed. The second wait never succeeds and only gives the screen 300 ms to handle
        // the reply.
        TestApp.idleUntil("the SMS code sent", () -> AppServer.smsCode(mobile) != null && !AppServer.smsCode(mobile).equals(before));
        TestApp.idleUntil("its answer", () -> false, 300);
        Verify.type(screen, R.id.et_code, AppServer.smsCode(mobile));
    }

    private static BankCardSettingActivity openBinding() {
        return Robolectric.buildActivity(BankCardSettingActivity.class).setup().get();
    }

    /** A user with an ID card opens the binding form and fills in an ICBC card, the phone and the SMS code. */
    private static BankCardSettingActivity fillInZhangsIcbcCard() throws Exception {
        Verify.login(Verify.ZHANG);
        AppServer.advance(Verify.ZHANG, "idCard", null);
        BankCardSettingActivity screen = openBinding();
        typeCard(screen, ICBC);
        // The bank label fills in only after the screen looks up the first six digits.
        TestApp.idleUntil("the bank", () -> "工商银行".equals(text(screen, R.id.tv_bank_card)));
        Verify.type(screen, R.id.et_phone, Verify.ZHANG);
        typeSmsCode(screen, Verify.ZHANG);
        return screen;
    }

    @Test
    public void cardBoundWithTheSmsCodeIsShownOnTheCardScreen() throws Exception {
        BankCardSettingActivity screen = fillInZhangsIcbcCard();
        Verify.agreeAndNext(screen);
        TestApp.next(screen, AttestationPersonalDetailsActivity.class);
        assertEquals(List.of(ICBC), AppServer.stored(Verify.ZHANG, "cards"));

        // A fresh binding screen loads the bound card and shows its number in groups of four, so
        // 19 digits appear as 4+4+4+4+3.
        BankCardSettingActivity again = openBinding();
        TestApp.idleUntil("the bound card", () -> "工商银行".equals(text(again, R.id.tv_bank_card)));
        assertEquals("6222 0212 3456 7890 123", text(again, R.id.et_card_numbers));
    }

    @Test
    public void cardIsNotBoundBeforeTheAgreementIsTicked() throws Exception {
        BankCardSettingActivity screen = fillInZhangsIcbcCard();
        Verify.tap(screen, R.id.tv_next);
        // A fixed wait that lets any request from the tap finish before the checks.
        TestApp.idleUntil("any answer", () -> false, 300);
        assertEquals("请阅读并同意相关协议~", Verify.toast());
        assertFalse(screen.isFinishing());
        assertTrue(((List<?>) AppServer.stored(Verify.ZHANG, "cards")).isEmpty());
    }

    /** Opens the card scanner from the binding screen's camera icon; the back camera's preview surface appears. */
    private static BankCardActivity openScanner(BankCardSettingActivity screen) {
        Verify.tap(screen, R.id.iv_bank_camera);
        BankCardActivity scan = TestApp.next(screen, BankCardActivity.class);
        // A back camera with id 0 and orientation 0 is registered so Camera.open finds one.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.orientation = 0;
        ShadowCamera.addCameraInfo(0, back);
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf((SurfaceView) scan.findViewById(com.beltadex.card.R.id.sv_card_preview)).getFakeSurfaceHolder();
        // Robolectric's fake holder does not announce the surface on its own, so each registered
        // callback is told it was created.
        for (SurfaceHolder.Callback c : surface.getCallbacks()) {
            c.surfaceCreated(surface);
        }
        return scan;
    }

    /** Blank preview frames (what the camera holds is the server stand-in's) until done holds or the time is up. */
    private static void previewFrames(BankCardActivity scan, BooleanSupplier done, long millis) {
        Camera.Size size = Camera.open().getParameters().getPreviewSize();
        // The default NV21 preview format takes 1.5 bytes per pixel; a 640x480 preview would give
        // 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        TestApp.idleUntil("the scan", () -> {
            // One frame is fed on each poll before the check; the frame goes straight to the
            // scanner, so no camera is passed.
            scan.onPreviewFrame(frame, null);
            return done.getAsBoolean();
        }, millis);
    }

    @Test
    public void cardHeldToTheCameraIsScannedIntoTheCardField() throws Exception {
        Verify.login(Verify.ZHANG);
        AppServer.advance(Verify.ZHANG, "idCard", null);
        AppServer.cameraShowsBankCard(ICBC);
        BankCardSettingActivity screen = openBinding();
        BankCardActivity scan = openScanner(screen);
        // The scanner finishes once it reads the card set with cameraShowsBankCard; frames are fed
        // for up to eight seconds.
        previewFrames(scan, scan::isFinishing, 8000);
        // Activities built on their own do not pass results to each other, so the scanner's result
        // code and intent are delivered to the binding screen by hand.
        shadowOf(screen).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        TestApp.idleUntil("the bank", () -> "工商银行".equals(text(screen, R.id.tv_bank_card)));
        assertEquals("6222 0212 3456 7890 123", text(screen, R.id.et_card_numbers));
    }

    @Test
    public void withNoCardHeldTheScanAsksForAPhotoThatFindsNone() throws Exception {
        Verify.login(Verify.ZHANG);
        AppServer.advance(Verify.ZHANG, "idCard", null);
        BankCardActivity scan = openScanner(openBinding());
        String prompt = "未识别到卡片，请点击“拍照”手动识别";
        // With no card set for the camera, frames are fed for up to 25 seconds until the scanner
        // asks for a photo.
        previewFrames(scan, () -> prompt.equals(Verify.toast()), 25000);
        assertEquals(prompt, Verify.toast());
        // The title's right button takes the photo; recognition fails and the scanner stays open.
        Verify.tap(scan, com.beltadex.card.R.id.tv_card_title_right);
        TestApp.idleUntil("the answer", () -> "识别失败！".equals(Verify.toast()));
        assertFalse(scan.isFinishing());
    }

    @Test
    public void shortOrUnknownCardNumbersAndAWrongCodeAreRefused() throws Exception {
        Verify.login(Verify.ZHANG);
        AppServer.advance(Verify.ZHANG, "idCard", null);
        BankCardSettingActivity screen = openBinding();
        Verify.type(screen, R.id.et_phone, Verify.ZHANG);
        // Too short a number: asking for a code is refused with a card-number toast.
        typeCard(screen, "62220212");
        Verify.tap(screen, R.id.tv_get_code);
        assertEquals("请输入正确的银行卡号", Verify.toast());
        // Sixteen digits with a prefix the lookup does not know: the answer is that the bank is
        // not supported.
        typeCard(screen, "9999991234567890");
        TestApp.idleUntil("the BIN answer", () -> "暂不支持该银行卡".equals(Verify.toast()));

        typeCard(screen, ICBC);
        typeSmsCode(screen, Verify.ZHANG);
        String code = text(screen, R.id.et_code);
        // Picks whichever of two six-digit codes differs from the one sent, so the code entered is
        // always wrong.
        Verify.type(screen, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        Verify.agreeAndNext(screen);
        TestApp.idleUntil("the refusal", () -> "验证码错误".equals(Verify.toast()));
        assertFalse(screen.isFinishing());
        assertTrue(((List<?>) AppServer.stored(Verify.ZHANG, "cards")).isEmpty());
    }

    @Test
    public void repaymentCardIsChangedOnBothSidesWithTheirSmsCodes() throws Exception {
        Verify.login(Verify.ZHANG);
        // advance returns the id of a loan repaid to the first card, which the change screen
        // receives as its orderId extra.
        String orderId = AppServer.advance(Verify.ZHANG, "loan", ICBC);
        BankCardChangeActivity screen = Robolectric.buildActivity(BankCardChangeActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        // The holder's name appears masked once the loan details arrive, waited for up to three
        // seconds.
        TestApp.idleUntil("the holder", () -> "*三".equals(text(screen, R.id.tvUsername)), 3000);
        typeCard(screen, CCB);
        Verify.tap(screen, R.id.ll_bank_list);
        RecyclerView banks = Verify.dialog().findViewById(R.id.recycler);
        TestApp.idleUntil("the banks", () -> banks.getChildCount() > 1);
        // Child 1 of the bank list is chosen by hand, and the label then shows the second card's
        // bank.
        Verify.tap(banks.getChildAt(1));
        assertEquals("建设银行", text(screen, R.id.tv_bank_card));
        Verify.type(screen, R.id.et_phone, Verify.ZHANG);
        typeSmsCode(screen, Verify.ZHANG);
        // Kept so the capital-side step below can be shown to send a different code.
        String platformCode = AppServer.smsCode(Verify.ZHANG);
        Verify.tap(screen, R.id.tv_next);

        // Confirming the platform side opens a dialog fragment that asks for the capital-side
        // code.
        TestApp.idleUntil("the capital side", () -> screen.getSupportFragmentManager().findFragmentByTag("BankCardDialogFragment") != null);
        View capital = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("BankCardDialogFragment")).requireView();
        assertFalse(platformCode.equals(AppServer.smsCode(Verify.ZHANG)));
        ((TextView) capital.findViewById(R.id.et_code)).setText(AppServer.smsCode(Verify.ZHANG));
        Verify.tap(capital.findViewById(R.id.tv_confirm));
        // The change screen closes once both codes are accepted, and the loan's card is then the
        // second card.
        TestApp.idleUntil("the change", screen::isFinishing);
        assertEquals(CCB, AppServer.stored(Verify.ZHANG, "loanCard"));
    }
}
