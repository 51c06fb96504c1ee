/*
 * Robolectric tests that take a logged-in user through the attestation screens and then read back
 * what the server stored. Each test logs in and sets the user's progress on the server with
 * AppServer.advance. It then builds the next screen and drives it with the Verify helpers, waits
 * for replies with TestApp.idleUntil, and follows each started activity with TestApp.next.
 * Assertions check toasts, the screen that opens next, and the maps AppServer.stored returns for
 * the face and info stages.
 */
package com.example.borrower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.borrower.ui.AttestationContactsActivity;
import com.example.borrower.ui.AttestationPersonalDetailsActivity;
import com.example.borrower.ui.FaceAttestationActivity;
import com.example.borrower.ui.QuotaAssessActivity;
import com.mitavik.sdk.android.alive.ui.activity.AliveDetectedFailureActivity;
import com.mitavik.baseui.utils.SpTool;
import com.mitavik.sdk.android.alive.ui.activity.AliveDetectedPreActivity;
import com.mitavik.sdk.android.alive.ui.activity.AliveDetectedSuccessActivity;
import com.xc.base.utils.ConfigUtils;
import com.xc.xcstore.TestApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;

/** Face liveness, personal details with two emergency contacts, the contacts screen, then the order application. */
@RunWith(RobolectricTestRunner.class)
public class AttestationTest {

    @Test
    public void livenessFindingNoFaceShowsTheFailureAndSavesNoFace() throws Exception {
        // Without cameraShowsFace the detection finds no face, which leads to the failure screen.
        Verify.login(Verify.ZHANG);
        AppServer.advance(Verify.ZHANG, "idCard", null);
        FaceAttestationActivity face = Robolectric.buildActivity(FaceAttestationActivity.class).setup().get();
        Verify.agreeAndNext(face);
        AliveDetectedPreActivity pre = TestApp.next(face, AliveDetectedPreActivity.class);
        // The token handed to the liveness screen is checked only by its prefix.
        assertTrue(pre.getIntent().getStringExtra("authToken").startsWith("OT"));
        pre.findViewById(com.mitavik.aliveandocr.R.id.jm_alive_ui_id_alive_result_pre_btn_start_detected).performClick();

        AliveDetectedFailureActivity failure = TestApp.next(pre, AliveDetectedFailureActivity.class);
        TextView tips = failure.findViewById(com.mitavik.aliveandocr.R.id.jm_alive_ui_id_alive_result_fail_tv_error_tips);
        assertTrue(tips.getText().toString().endsWith("未检测到人脸"));
        // The face page closes its waiting dialog and stays open, so the user can try again, and
        // nothing is stored for the face stage.
        assertFalse("the face page stops waiting", Verify.dialog().isShowing());
        assertFalse(face.isFinishing());
        assertNull(AppServer.stored(Verify.ZHANG, "face"));
    }

    @Test
    public void livenessWithAFaceHeldSavesTheFaceAndOpensPersonalDetails() throws Exception {
        Verify.login(Verify.ZHANG);
        AppServer.advance(Verify.ZHANG, "idCard", null);
        AppServer.cameraShowsFace(Verify.ZHANG);
        FaceAttestationActivity face = Robolectric.buildActivity(FaceAttestationActivity.class).setup().get();
        Verify.agreeAndNext(face);
        AliveDetectedPreActivity pre = TestApp.next(face, AliveDetectedPreActivity.class);
        pre.findViewById(com.mitavik.aliveandocr.R.id.jm_alive_ui_id_alive_result_pre_btn_start_detected).performClick();

        AliveDetectedSuccessActivity success = TestApp.next(pre, AliveDetectedSuccessActivity.class);
        // The success screen receives a score of at least 0.9, and a feature image id is left in
        // SpTool storage.
        assertTrue(success.getIntent().getDoubleExtra("score", 0) >= 0.9);
        assertTrue(SpTool.getString(success, "alive_detected_feature_image_id", "").startsWith("FI"));
        // The face page, not the success screen, opens the personal details form once the server
        // holds the face.
        TestApp.next(face, AttestationPersonalDetailsActivity.class);
        Map<?, ?> stored = (Map<?, ?>) AppServer.stored(Verify.ZHANG, "face");
        assertEquals("DUODIAN", stored.get("ocrClientType"));
        assertTrue(((String) stored.get("livingPath")).startsWith("upload/"));
    }

    @Test
    public void kuangshiLivenessWithAFaceHeldSendsTheScanAndSavesTheFace() throws Exception {
        // The ocrClientType the server reports depends on the user. For this user no liveness file
        // is uploaded, so livingPath holds no path.
        Map<?, ?> stored = livenessWithAFaceHeld(Verify.WANG);
        assertEquals("KUANGSHI", stored.get("ocrClientType"));
        assertEquals("no liveness file", "", stored.get("livingPath"));
    }

    @Test
    public void xinnuoLivenessWithAFaceHeldUploadsTheFrameAndSavesTheFace() throws Exception {
        // This number selects a user whose liveness frame is uploaded, so livingPath points under
        // upload/.
        Map<?, ?> stored = livenessWithAFaceHeld("13800000004");
        assertEquals("XINNUO", stored.get("ocrClientType"));
        assertTrue(((String) stored.get("livingPath")).startsWith("upload/"));
    }

    /** The face page with the user's face on the camera, up to the personal details; what the server keeps of the face. */
    private static Map<?, ?> livenessWithAFaceHeld(String mobile) throws Exception {
        Verify.login(mobile);
        AppServer.advance(mobile, "idCard", null);
        AppServer.cameraShowsFace(mobile);
        FaceAttestationActivity face = Robolectric.buildActivity(FaceAttestationActivity.class).setup().get();
        // The condition never holds, so this only lets one second pass before the tap.
        TestApp.idleUntil("the vendor type", () -> false, 1000);
        Verify.agreeAndNext(face);
        TestApp.next(face, AttestationPersonalDetailsActivity.class);
        return (Map<?, ?>) AppServer.stored(mobile, "face");
    }

    @Test
    public void personalDetailsAndContactsAreSavedAndTheApplicationWaitsForTheQuota() throws Exception {
        Verify.login(Verify.ZHANG);
        AppServer.advance(Verify.ZHANG, "face", null);
        // Emptying the map first means the wait below ends only when the screen has loaded the
        // dictionaries itself.
        ConfigUtils.Companion.setRelationshipMap(new HashMap<>());
        AttestationPersonalDetailsActivity screen = Robolectric.buildActivity(AttestationPersonalDetailsActivity.class).setup().get();
        TestApp.idleUntil("the dictionaries", () -> !ConfigUtils.Companion.getRelationshipMap().isEmpty());
        // Each picker row opens a dialog that is closed with its finish button, keeping the choice
        // it opens on. The stored codes of 01 below show these are the first entries.
        for (int row : new int[] {R.id.ll_education, R.id.ll_marital_status, R.id.ll_monthly_income, R.id.ll_housing,
                R.id.ll_car, R.id.ll_industry, R.id.ll_job_category, R.id.ll_relation, R.id.ll_relation_two}) {
            Verify.tap(screen, row);
            Verify.tap(Verify.dialog().findViewById(R.id.tv_finish));
        }
        Verify.tap(screen, R.id.ll_city);
        // The city dialog likewise keeps its starting choices, whose district code is checked
        // below.
        Verify.tap(Verify.dialog().findViewById(R.id.tv_next));
        assertEquals("北京市 北京市 东城区", ((TextView) screen.findViewById(R.id.tv_city)).getText().toString());
        Verify.type(screen, R.id.et_detailed_address, "示例路1号");
        fillContacts(screen);
        Verify.tap(screen, R.id.tv_next);

        TestApp.next(screen, QuotaAssessActivity.class);
        Map<?, ?> info = (Map<?, ?>) AppServer.stored(Verify.ZHANG, "info");
        assertEquals("01", info.get("education"));
        assertEquals("110101", info.get("livingDistrictCode"));
        assertEquals("01", info.get("workType"));
        assertEquals(2, ((List<?>) info.get("contactInfos")).size());
    }

    @Test
    public void contactsScreenChecksThePhonesThenSavesTheContactsAndApplies() throws Exception {
        Verify.login(Verify.ZHANG);
        // Starting at the info stage means personal details are already stored, which the final
        // education check relies on.
        AppServer.advance(Verify.ZHANG, "info", null);
        ConfigUtils.Companion.setRelationshipMap(new HashMap<>());
        ConfigUtils.Companion.queryRelationship();
        AttestationContactsActivity screen = Robolectric.buildActivity(AttestationContactsActivity.class).setup().get();
        TestApp.idleUntil("the relations", () -> !ConfigUtils.Companion.getRelationshipMap().isEmpty());
        for (int row : new int[] {R.id.ll_relation, R.id.ll_relation_two}) {
            Verify.tap(screen, row);
            Verify.tap(Verify.dialog().findViewById(R.id.tv_finish));
        }
        fillContacts(screen);
        // Each row is name, first phone, second phone and the expected toast, typed over whatever
        // the previous row left. Row one gives the first contact the second contact's name, row
        // two uses a malformed number, row three uses the user's own number, and row four repeats
        // the second phone as the first.
        String[][] refused = {
                {"赵六", "13900000001", "13900000002", "不可填写相同的联系人~"},
                {"王二", "12900000001", "13900000002", "请输入正确的手机号~~"},
                {"王二", Verify.ZHANG, "13900000002", "输入的手机号不能与本人手机号相同~~"},
                {"王二", "13900000002", "13900000002", "两个手机号不能重复~~"}};
        for (String[] c : refused) {
            Verify.type(screen, R.id.et_name, c[0]);
            Verify.type(screen, R.id.tv_phone, c[1]);
            Verify.type(screen, R.id.tv_phone_two, c[2]);
            Verify.tap(screen, R.id.tv_next);
            assertEquals(c[3], Verify.toast());
        }
        // After the last row the name and second phone are already valid, so fixing only the first
        // phone lets the form through.
        Verify.type(screen, R.id.tv_phone, "13900000001");
        Verify.tap(screen, R.id.tv_next);

        TestApp.next(screen, QuotaAssessActivity.class);
        Map<?, ?> info = (Map<?, ?>) AppServer.stored(Verify.ZHANG, "info");
        // The code 03 comes from what the info stage stored before this screen opened.
        assertEquals("the details form's answers stay", "03", info.get("education"));
        assertEquals("王二", ((Map<?, ?>) ((List<?>) info.get("contactInfos")).get(0)).get("name"));
    }

    /**
     * Two contacts with different names and different phones, so none of the duplicate checks
     * fire.
     */
    private static void fillContacts(android.app.Activity screen) {
        Verify.type(screen, R.id.et_name, "王五");
        Verify.type(screen, R.id.tv_phone, "13900000001");
        Verify.type(screen, R.id.et_name_two, "赵六");
        Verify.type(screen, R.id.tv_phone_two, "13900000002");
    }
}
