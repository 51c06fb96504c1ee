/*
 * Exercises the card-reading SDKs against AppServer. Each test sets the camera's content on the
 * server, uploads a JPEG frame the way a scanner does, and gets the recognised card or an error
 * code back through the SDK callbacks. idCard and bankCard turn those callbacks into waiting calls
 * that return either the card object or the error code string, which the tests cast or compare.
 * The last test shows that a refused card-quality licence keeps the detector screen from starting.
 */
package com.xc.base.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.beltadex.bankcard.SNBANKCardResultPresenter;
import cn.beltadex.bankcard.SNBankCard;
import cn.beltadex.idcard.SNIDCard;
import cn.beltadex.idcard.SNIDCardResultPresenter;
import cn.beltadex.ocr.SNCardOcr;

import com.beltadex.bankcard.BankCardActivity;
import com.lantafen.renlarel.demo.activity.RenlaRelCardDetectActivity;
import com.lantafen.renlarel.demo.utils.Configuration;
import com.renlarel.finauthcardquality.RenlaRelCardQualityLicenseManager;
import com.xc.xcstore.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import kotlin.Unit;

/** The card SDKs against the vendor servers' stand-ins: bank card and ID card OCR, the card-quality licence. */
@RunWith(RobolectricTestRunner.class)
public class VendorCardTest {
    /** What the camera frame is uploaded as: a JPEG (the stand-in server reads no pixels). */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bankCardScanFillsInTheCardOnTheCamera() throws Exception {
        TestApp.server();
        AppServer.cameraShowsBankCard("6222021234567890123");
        Activity bankCardPage = Robolectric.buildActivity(Activity.class).setup().get();
        String[] token = new String[1];
        // The token arrives asynchronously through the callback; the one-element array lets the
        // lambda store it.
        OCRManager.getInstance().toScanCard(bankCardPage, t -> {
            token[0] = t;
            return Unit.INSTANCE;
        });
        TestApp.idleUntil("token", () -> token[0] != null);

        // The permission is granted before BankCardActivity is set up, since the scanner opens on
        // the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent scan = OCRManager.getInstance().getScanCardIntent(bankCardPage, token[0]);
        BankCardActivity scanner = Robolectric.buildActivity(BankCardActivity.class, scan).setup().get();
        // the frame as the scanner's recognizer uploads it, with its token
        Object card = bankCard(token[0]);
        // Feeds the recognised card to the scanner as its detector would; the cast fails if
        // bankCard returned an error code instead.
        scanner.onCardDetected((SNBankCard) card, null, null, null);
        assertEquals(1, shadowOf(scanner).getResultCode());
        // OCRManager hands back the number the scanner produced, which must match the number the
        // server was told the camera showed.
        assertEquals("6222021234567890123", OCRManager.getInstance().dealScanBankCardFrontResult());
        assertEquals("工商银行", ((SNBankCard) card).getBankName());
    }

    @Test
    public void idCardUploadReadsTheCardOnTheCamera() throws Exception {
        TestApp.server();
        SNCardOcr.init(app, "YOUR_APP_ID", "YOUR_APP_SECRET");
        // true puts the card's front before the camera; the refusal test passes false, and then
        // only a back-side request succeeds.
        AppServer.cameraShowsIdCard("13800000001", true);
        SNIDCard card = (SNIDCard) idCard(SNIDCard.FRONT);
        assertEquals("张三", card.getName());
        assertEquals("110101199003071234", card.getNumber());
        assertEquals("1990", card.getYear());
    }

    @Test
    public void wrongSideWrongSignAndUnknownTokenAreRefused() throws Exception {
        TestApp.server();
        SNCardOcr.init(app, "YOUR_APP_ID", "YOUR_APP_SECRET");
        AppServer.cameraShowsIdCard("13800000001", false);
        // Asking for the front while the camera shows the back fails with code 18.
        assertEquals("18", idCard(SNIDCard.FRONT));
        assertEquals("北京市公安局东城分局", ((SNIDCard) idCard(SNIDCard.BACK)).getAuthority());
        SNCardOcr.init(app, "YOUR_APP_ID", "not the secret");
        // Initialising with another secret makes the next request fail with 1002, and a token the
        // server never issued makes a bank card request fail with 1003.
        assertEquals("1002", idCard(SNIDCard.BACK));
        assertEquals("1003", bankCard("T-not-issued"));
    }

    @Test
    public void licenceServiceRefusesSoTheCardDetectorDoesNotStart() throws Exception {
        TestApp.server();
        RenlaRelCardQualityLicenseManager licence = new RenlaRelCardQualityLicenseManager(app);
        licence.authAndConfig(Configuration.getUUID(app), "YOUR_RENLAREL_LICENSE_KEY");
        // The condition is always false, so this call only gives the asynchronous licence request
        // up to the 1500 bound to be answered.
        TestApp.idleUntil("the licence answer", () -> false, 1500);
        assertEquals(0, licence.checkCachedLicense());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent detect = new Intent(app, RenlaRelCardDetectActivity.class).putExtra("is_vertical", false).putExtra("card_side", 1);
        RenlaRelCardDetectActivity detector = Robolectric.buildActivity(RenlaRelCardDetectActivity.class, detect).setup().get();
        // Without a licence the detector fails to initialise, shows this toast and finishes at
        // once.
        assertEquals("检测器初始化失败", ShadowToast.getTextOfLatestToast());
        assertTrue(detector.isFinishing());
    }

    /** Uploads a frame as the ID card scanner does; the card, or the error code. */
    private Object idCard(int side) {
        // The callback fires later, so the result slot is an array the anonymous class can fill;
        // idleUntil then waits for either outcome.
        Object[] out = new Object[1];
        new SNIDCardResultPresenter(app, new SNIDCardResultPresenter.IIDCardResultCallback() {
            @Override
            public void callback(SNIDCard card, String faceImage) {
                out[0] = card;
            }

            @Override
            public void fail(String errorCode, String msg) {
                out[0] = errorCode;
            }
        }).getIDCard(JPEG, side, "idcard_ocr", 1, false);
        TestApp.idleUntil("the ID card answer", () -> out[0] != null);
        return out[0];
    }

    /** Uploads a frame as the bank card scanner does; the card, or the error code. */
    private Object bankCard(String token) {
        // Same pattern for the bank card, except that a scan token goes with the frame and decides
        // whether the server accepts it.
        Object[] out = new Object[1];
        new SNBANKCardResultPresenter().getBankCardData(1, false, JPEG, null, token,
                new SNBANKCardResultPresenter.IBankCardResultCallback() {
                    @Override
                    public void callback(SNBankCard result) {
                        out[0] = result;
                    }

                    @Override
                    public void fail(String errorCode, String msg) {
                        out[0] = errorCode;
                    }
                });
        TestApp.idleUntil("the bank card answer", () -> out[0] != null);
        return out[0];
    }
}
