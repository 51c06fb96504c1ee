/*
 * Tests the liveness and device SDKs the face step relies on. One test runs the liveness screens
 * from OCRManager to their failure screen and checks that the face page's failure callback fires.
 * The others call an SDK directly: the request builder's encoded payload, the sensor collector's
 * sample format, and the hardware module's encrypted package name. Before each call the test sets
 * the Robolectric state that SDK reads, such as a permission, a package signature, sensors or a
 * static key.
 */
package com.xc.base.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Base64;
import android.widget.TextView;

import com.evvemex.lv5.LivenessRequestBuilder;
import com.evvemex.lv5.sdk.manager.config.BaseFaceLivenessConfig;
import com.evvemex.lv5.sdk.manager.config.FaceLivenessPrivateConfig;
import com.mitavik.aliveandocr.R;
import com.mitavik.baseui.hardware.HardwareUtils;
import com.mitavik.baseui.utils.AesUtils;
import com.mitavik.sdk.android.alive.ui.activity.AliveDetectedFailureActivity;
import com.mitavik.sdk.android.alive.ui.activity.AliveDetectedPreActivity;
import com.mitefen.safex.SensorCtrl;
import com.xc.xcstore.TestApp;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import kotlin.Unit;

/** The liveness SDKs: the liveness screens as the face page opens them, request, sensors, device fingerprint. */
@RunWith(RobolectricTestRunner.class)
public class VendorLivenessTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void livenessScreensReportNoFaceToTheFacePage() throws Exception {
        TestApp.server();
        Activity facePage = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        boolean[] failed = new boolean[1];
        // The first callback runs on failure and flags it; the second takes a path and does
        // nothing here.
        OCRManager.getInstance().startLivenessOCRDD(facePage, "OT-1", () -> {
            failed[0] = true;
            return Unit.INSTANCE;
        }, path -> Unit.INSTANCE);
        AliveDetectedPreActivity pre = TestApp.next(facePage, AliveDetectedPreActivity.class);
        // Starting detection with Robolectric's camera finds no face, which sends the flow to the
        // failure screen.
        pre.findViewById(R.id.jm_alive_ui_id_alive_result_pre_btn_start_detected).performClick();

        AliveDetectedFailureActivity failure = TestApp.next(pre, AliveDetectedFailureActivity.class);
        TextView tips = failure.findViewById(R.id.jm_alive_ui_id_alive_result_fail_tv_error_tips);
        assertTrue(tips.getText().toString().endsWith("未检测到人脸"));
        assertTrue(failed[0]);
    }

    @Test
    public void livenessRequestCarriesTheTokenAndTheApp() throws Exception {
        // The builder reads the app's signing signature, so one is installed on the package info
        // before building.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("30820122")};
        BaseFaceLivenessConfig config = new BaseFaceLivenessConfig();
        config.setBizToken("OT-2");
        String data = LivenessRequestBuilder.buildRequestData(app, config, new FaceLivenessPrivateConfig(), "127.0.0.1", 443, "face");
        // The request data is Base64 text of a UTF-8 JSON array, decoded here so that its fields
        // can be checked by index.
        JSONArray request = new JSONArray(new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8));
        assertEquals("OT-2", request.getString(0));
        assertEquals(app.getPackageName(), request.getString(3));
        // Field 41 only has to be 64 lowercase hex characters; its value is not compared.
        assertTrue(request.getString(41).matches("[0-9a-f]{64}"));
    }

    @Test
    public void sensorsAreSampledWithTheStepAndFacePosition() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's SensorManager has no sensors until they are added, so both are registered
        // before SensorCtrl.init.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        SensorCtrl.init(app, true, false, 1);
        SensorCtrl.setCurStep(app, 2);
        SensorCtrl.setFaceRect(app, 10, 20, 110, 220);
        SensorCtrl.startCollecting(app);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 9.8f, 0}).build());
        // Only one event is sent, yet three samples are awaited; the test expects the collector to
        // keep sampling and its latest sample to still hold that reading.
        TestApp.idleUntil("samples", () -> SensorCtrl.getCollectedData(app).size() >= 3);
        List<String> samples = SensorCtrl.getCollectedData(app);
        SensorCtrl.stopCollecting(app);
        // For step 2, rectangle 10,20,110,220 and reading {0, 9.8, 0}, a sample reads
        // n,2,10,20,110,220,0.0000,9.8000,0.0000 followed by more fields.
        assertTrue(samples.get(samples.size() - 1), samples.get(samples.size() - 1).matches("\\d+,2,10,20,110,220,0\\.0000,9\\.8000,0\\.0000,.*"));
    }

    @Test
    public void deviceFingerprintIsEncryptedWithTheAgreedKey() throws Exception {
        // The key is static and read by initHardware, so it is set first; its 16 UTF-8 bytes make
        // an AES-128 key.
        AesUtils.key = "0123456789abcdef";
        HardwareUtils.initHardware(app, "app-sign");
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesUtils.key.getBytes(StandardCharsets.UTF_8), "AES"));
        // Decrypting getPkg's Base64 text with the same key in AES/ECB/PKCS5Padding must give back
        // the package name.
        assertEquals(app.getPackageName(), new String(aes.doFinal(Base64.decode(HardwareUtils.getPkg(), Base64.NO_WRAP)), StandardCharsets.UTF_8));
        assertTrue(HardwareUtils.hardwareInfo().length() > 0);
    }
}
