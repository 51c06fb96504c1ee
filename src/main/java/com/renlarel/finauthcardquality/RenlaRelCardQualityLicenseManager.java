/*
 * Handles the card-quality license through static native calls on RenlaRelCardDetect.
 * authAndConfig reuses a stored authorization while it is unexpired and the scene id is unchanged.
 * Otherwise it posts a deflated, Base64-encoded JSON request, whose reply is handled by
 * LicenseAndConfigCallback. setLicense passes license text to native code and then reports the
 * expiry through checkCachedLicense, which converts native seconds to milliseconds.
 */
package com.renlarel.finauthcardquality;

import android.content.Context;
import android.util.Base64;

import com.renlarel.licensemanager.ILicenseManager;
import com.renlarel.sdk.jni.RenlaRelCardDetect;
import com.renlarel.sdk.upload.CardImageProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RenlaRelCardQualityLicenseManager implements ILicenseManager {
	Context mContext;

	public RenlaRelCardQualityLicenseManager(Context context) {
		if (context == null) {
			throw new IllegalArgumentException("Context can't be null");
		}
		mContext = context;
	}

	/**
	 * Builds the absolute path of tmp_data under the app's files directory, which is passed to
	 * native code as the license location.
	 */
	private String getLicensePath(Context context) {
		if (context == null) {
			return "";
		}
		File filesDir = context.getFilesDir();
		String templicensePath = new File(filesDir, "tmp_data").getAbsolutePath();
		return templicensePath;
	}

	public void authAndConfig(final String licenseFileName, final String sceneId) {
		if(this.mContext == null) return;

		String oldSceneId = com.renlarel.sdk.info.RemoteConfigStore.getSceneId(this.mContext);
		Long expiredTime = (Long) com.renlarel.sdk.image.PreferenceUtil.get(this.mContext, "ocr_duration", 0L);
		// ocr_duration is compared as an epoch-millisecond deadline. With the default of 0, the
		// shortcut never applies. A null sceneId never matches, so the request is sent.
		if (System.currentTimeMillis() < expiredTime && oldSceneId.equals(sceneId)) {
			com.renlarel.sdk.info.RemoteConfigStore.getInstance().setRemoteAuthorized(true);
			return;
		}

		String confKey = com.renlarel.sdk.info.RemoteConfigStore.getConfKey();
		String bundleId = this.mContext.getPackageName();
		Map<String, Object> postParams = new HashMap<String, Object>();
		JSONObject jobj = new JSONObject();
		com.renlarel.sdk.jni.CardDetectEngine demoService = new com.renlarel.sdk.jni.CardDetectEngine();

		// Any failure while building the payload is swallowed, and the request is still posted,
		// possibly without a data entry.
		try {
			jobj.put("auth_msg", getContext(licenseFileName));
			jobj.put("get_conf_key", confKey);
			jobj.put("bundle_id", bundleId);

			if (sceneId != null)
				jobj.put("scene_id", sceneId);

			byte[] deflate = com.renlarel.sdk.jni.CardDetectEngine.deflate(jobj.toString().getBytes());
			byte[] deflate64 = Base64.encode(deflate, Base64.DEFAULT);
			String deflatebase64utf8 = new String(deflate64);
			postParams.put("data", deflatebase64utf8);
		} catch (Throwable e) {
		}

		CardImageProvider.postAsync(System.getProperty("renlarel.host", "https://api.sdk-vendor.example") + "/v5/sdk/internal/ocr_license_and_config", postParams, new LicenseAndConfigCallback(this, demoService, confKey, sceneId));
	}

	@Override
	public String getVersion() { return "OCRCardQuality 5.0.0A"; }

	@Override
	public String getContext(String authMsg) {
		// Locks on the class, so calls to nativeGetContext from different instances never overlap.
		synchronized (RenlaRelCardQualityLicenseManager.class) {
			String ret = RenlaRelCardDetect.nativeGetContext(authMsg, "OCRCardQuality 5.0.0A", getLicensePath(mContext));
			return ret;
		}
	}

	@Override
	public long setLicense(String LicenseData) {
		// Returns 0 when native code rejects the data; otherwise it returns the expiry from
		// checkCachedLicense, which is also 0 if that time has already passed.
		boolean success = RenlaRelCardDetect.nativeSetLicence(LicenseData);
		if (success) {
			return checkCachedLicense();
		}
		return 0;
	}

	/**
	 * 检查缓存的下载的license是否有效, 如果有效则返回有效期的截止时间
	 * @return 返回有效期的截止时间（从1970年1月1日开始的毫秒值），0表示已经过期，其它表示license有效
	 */
	@Override
	public long checkCachedLicense() {
		final String LICENCE_VERSION = "OCRCardQuality 5.0.0A";
		// The native value is in seconds, e.g. 3600 becomes 3600000 ms. A current time equal to
		// the expiry still counts as valid.
		long expireTime = RenlaRelCardDetect.nativeGetExpireTime(LICENCE_VERSION) * 1000L;
		if (System.currentTimeMillis() > expireTime) {
			return 0;
		} else {
			return expireTime;
		}
	}
}
