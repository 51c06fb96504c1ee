/*
 * Wraps one native card detector behind a process-wide singleton. init checks the cached license
 * unless remote authorization is set, picks a config (the cached remote one first, then the
 * caller's), and then initializes the engine and loads the license bytes. Both cardDetect
 * overloads turn their input into image bytes plus a CardImageProvider and share one validating
 * detection routine. That routine fills in the result type, scores and rectangles, and on success
 * the cropped images. Detection and release report an init error while mConfig is null. release
 * uploads the buffered log, clears mConfig and frees the engine.
 */
package com.renlarel.finauthcardquality;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;

import com.renlarel.finauthcardquality.bean.RenlaRelCardAttribute;
import com.renlarel.finauthcardquality.bean.RenlaRelCardDetectConfig;
import com.renlarel.finauthcardquality.bean.RenlaRelCardQualityResult;
import com.renlarel.finauthcardquality.bean.RenlaRelCardResultType;
import com.renlarel.finauthcardquality.bean.RenlaRelCardType;
import com.renlarel.finauthcardquality.bean.RenlaRelImageType;
import com.renlarel.sdk.info.BizToken;
import com.renlarel.sdk.info.LogBuffer;
import com.renlarel.sdk.info.OcrFlowLogger;
import com.renlarel.sdk.entity.DetectType;
import com.renlarel.sdk.upload.CardImageProvider;

import java.util.HashMap;
import java.util.Map;

public class RenlaRelCardDetectManager {
	private boolean isInitSuccess = false;
	private Context mContext;
	/**
	 * Set by init or updateConfigInfo and cleared by release; while it is null, detection and
	 * release return CardQualityFailedInitError.
	 */
	private RenlaRelCardDetectConfig mConfig;
	/**
	 * A single native engine shared by every call on this singleton; init, detection, config
	 * updates and release all act on it.
	 */
	private com.renlarel.sdk.jni.CardDetectEngine renlaRelCard = new com.renlarel.sdk.jni.CardDetectEngine();

	/**
	 * Package-private, so outside callers reach the manager through getInstance.
	 */
	RenlaRelCardDetectManager() {}
	public static RenlaRelCardDetectManager getInstance() { return InstanceHolder.instance; }

	public String getBuildInfo() { return "20dcd2f20ba32c17913f856ea1892a5c1cc159c5,54,20250703144233"; }

	/**
	 * Shared detection path. The result starts as CardQualityFailedUnknown. Any Throwable is
	 * swallowed, so the result keeps whatever type was last set. For example, an index that is out
	 * of range at the ordinal lookup leaves the type Unknown, and the attribute is not assigned.
	 * Rectangles and provider images are filled in only when the native result is
	 * CardQualityFailedNONE.
	 */
	private RenlaRelCardQualityResult doCardDetect$7a6f151d(byte[] imageData, int width, int height, RenlaRelImageType fat, Rect crop, CardImageProvider cardimgprovider) {
		RenlaRelCardQualityResult cardQualityResult = new RenlaRelCardQualityResult();
		cardQualityResult.cardResultType = RenlaRelCardResultType.CardQualityFailedUnknown;

		if (mConfig == null) {
			cardQualityResult.cardResultType = RenlaRelCardResultType.CardQualityFailedInitError;
			return cardQualityResult;
		}

		// A null crop becomes the full frame, e.g. 640x480 gives (0,0,640,480), which always
		// passes the bounds checks below once width and height are positive.
		final Rect cropRect = crop == null ? new Rect(0, 0, width, height) : crop;
		// Rejects a negative origin, an empty extent, or a crop wider or taller than the image.
		// The crop's width and height and its right and bottom edges are all compared with the
		// image.
		if (imageData == null || width <= 0 || height <= 0 || fat == null
				|| cropRect.right <= 0 || cropRect.left < 0 || cropRect.top < 0 || cropRect.bottom <= 0
				|| cropRect.right - cropRect.left <= 0 || cropRect.bottom - cropRect.top <= 0
				|| cropRect.right - cropRect.left > width || cropRect.bottom - cropRect.top > height
				|| cropRect.right > width || cropRect.bottom > height) {
			cardQualityResult.cardResultType = RenlaRelCardResultType.CardQualityFailedParameterError;
			return cardQualityResult;
		}

		try {
			// The config is pushed before every detect, so the engine runs with mConfig as it
			// currently stands.
			renlaRelCard.setConfig(mConfig);
			// The unknown-failure error code is checked first. Any other return value is used as
			// an ordinal into RenlaRelCardResultType.
			int ret = renlaRelCard.detect(imageData, width, height, fat.ordinal(), cropRect);
			// For example, a return of 0 maps to the enum's first constant. A return at or beyond
			// values().length throws before assignment, and the type stays Unknown.
			cardQualityResult.cardResultType = ret == RenlaRelCardResultType.CardQualityFailedUnknown.getErrorCode() ? RenlaRelCardResultType.CardQualityFailedUnknown :
					RenlaRelCardResultType.values()[ret];
			RenlaRelCardType renlaRelCardType = renlaRelCard.getCardType();
			RenlaRelCardAttribute cardAttribute = new RenlaRelCardAttribute();
			// Both rectangles start as zero rects and are replaced only when detection succeeds.
			cardAttribute.setCardRect(new Rect(0, 0, 0, 0));
			cardAttribute.setPortraitRect(new Rect(0, 0, 0, 0));
			cardAttribute.cardType = renlaRelCardType;

			// scores and flags reported by the native detector, in fixed order
			float[] floatResult = renlaRelCard.getScores();
			// Indices 0 to 10 are read without a length check, so the native array must hold at
			// least 11 values. The flags are true only when the value is exactly 1.0.
			if (floatResult != null) {
				cardAttribute.setCardCredibility(floatResult[0]);
				cardAttribute.setInCardBound(floatResult[1]);
				cardAttribute.setCardClarity(floatResult[2]);
				cardAttribute.setShadowScore(floatResult[3]);
				cardAttribute.setHighlightScore(floatResult[4]);
				cardAttribute.setOccludeScore(floatResult[5]);
				cardAttribute.setCardBrightness(floatResult[6]);
				cardAttribute.setHasShadow(floatResult[7] == 1.0F);
				cardAttribute.setHasHighlight(floatResult[8] == 1.0F);
				cardAttribute.setHasOcclude(floatResult[9] == 1.0F);
				cardAttribute.setInCardBound(floatResult[10] == 1.0F);
			}

			if (cardQualityResult.cardResultType == RenlaRelCardResultType.CardQualityFailedNONE) {
				// Card bounds are always queried with the Normal type's ordinal. The first four
				// slots become left, top, right and bottom.
				int[] cardPos = renlaRelCard.getCardRect(RenlaRelCardType.CardType_Normal.ordinal());
				cardAttribute.cardRect = new Rect(cardPos[0], cardPos[1], cardPos[2], cardPos[3]);
				// Only the two portrait ID-card types get a portrait rectangle, which is queried
				// with the detected type's own ordinal.
				if(RenlaRelCardType.CardType_IDcard_Portrait == renlaRelCardType || RenlaRelCardType.CardType_IDcard_Mongo_Portrait == renlaRelCardType) {
					int[] portraitPos = renlaRelCard.getCardRect(renlaRelCardType.ordinal());
					cardAttribute.portraitRect = new Rect(portraitPos[0], portraitPos[1], portraitPos[2], portraitPos[3]);
				}
			}

			cardQualityResult.cardAttribute = cardAttribute;
			// The provider receives the attribute before any image is requested from it.
			cardimgprovider.setCardAttribute(cardQualityResult.cardAttribute);

			// If the frame fails, cardImage, portraitImage and fullImage are left unset.
			if (cardQualityResult.cardAttribute != null && RenlaRelCardResultType.CardQualityFailedNONE == cardQualityResult.cardResultType) {
				cardQualityResult.cardImage = cardimgprovider.getCardImage();
				cardQualityResult.portraitImage = cardimgprovider.getPortraitImage();
				cardQualityResult.fullImage = cardimgprovider.getImage();
			}
		} catch (Throwable e) {
		}

		return cardQualityResult;
	}

	/**
	 * Entry point for raw frames. It wraps the caller's buffer in a Preview-type provider and runs
	 * the shared path. A card_detect entry is logged only when the result carries an attribute.
	 */
	public RenlaRelCardQualityResult cardDetect(byte[] imageData, int width, int height, RenlaRelImageType fat, Rect crop) {
		CardImageProvider cardimgprovider = new CardImageProvider(mContext, renlaRelCard, DetectType.Preview, imageData, width, height, fat);

		RenlaRelCardQualityResult result = doCardDetect$7a6f151d(imageData, width, height, fat, crop, cardimgprovider);

		cardimgprovider.setCardAttribute(result.cardAttribute);
		if (result.cardAttribute != null) {
			OcrFlowLogger ocrFlow = OcrFlowLogger.getInstance();
			LogBuffer.appendLog(ocrFlow.buildDetectLog("card_detect", result));
		}
		return result;
	}

	/**
	 * Accepts only ARGB_8888 bitmaps; anything else, including null, returns
	 * CardQualityFailedParameterError. Pixels are copied into width*height*4 RGBA bytes (e.g.
	 * 100x50 gives 20000 bytes). The provider is built in PostProcess mode over the bitmap itself,
	 * and the log tag is card_detect_bitmap.
	 */
	public RenlaRelCardQualityResult cardDetect(Bitmap image, Rect crop) {
		RenlaRelCardQualityResult cardQualityResult = new RenlaRelCardQualityResult();
		if (image == null || image.getConfig() != Bitmap.Config.ARGB_8888) {
			cardQualityResult.cardResultType = RenlaRelCardResultType.CardQualityFailedParameterError;
			return cardQualityResult;
		}
		byte[] imageData = null;
		int width = image.getWidth();
		int height = image.getHeight();
		RenlaRelImageType fat = RenlaRelImageType.RenlaRelCard_ImageType_RGBA;
		if (image.getConfig() == Bitmap.Config.ARGB_8888) {
			fat = RenlaRelImageType.RenlaRelCard_ImageType_RGBA;
			imageData = new byte[width * height * 4];
			final int[] pixels = new int[width * height];
			int count = 0;
			image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
			// unpack packed ARGB pixels into RGBA bytes
			for (int i = 0; i < pixels.length; ++i) {
				int clr = pixels[i];
				// Each packed int is 0xAARRGGBB, so shifts of 16, 8, 0 and 24 yield R, G, B and A;
				// e.g. 0x80FF0000 becomes the bytes FF 00 00 80.
				imageData[count++] = (byte) (((clr >> 16) & 0xFF));
				imageData[count++] = (byte) (((clr >> 8) & 0xFF));
				imageData[count++] = (byte) (((clr) & 0xFF));
				imageData[count++] = (byte) ((clr >>> 24));
			}
		} else {
			throw new IllegalArgumentException("Bitmap must be in ARGB_8888 format");
		}

		CardImageProvider cardimgprovider = new CardImageProvider(mContext, renlaRelCard, DetectType.PostProcess, image);

		RenlaRelCardQualityResult cardResult = doCardDetect$7a6f151d(imageData, width, height, fat, crop, cardimgprovider);
		cardimgprovider.setCardAttribute(cardResult.cardAttribute);

		if (cardResult.cardAttribute != null) {
			OcrFlowLogger ocrFlow = OcrFlowLogger.getInstance();
			LogBuffer.appendLog(ocrFlow.buildDetectLog("card_detect_bitmap", cardResult));
		}
		return cardResult;
	}

	/**
	 * Needs a non-null context and non-empty license data. When native init returns false or an
	 * exception is caught, the result keeps the default type of RenlaRelCardQualityResult.
	 */
	public RenlaRelCardQualityResult init(Context context, RenlaRelCardDetectConfig detectConfig, byte[] licenseFileData) {
		RenlaRelCardQualityResult cardQualityResult = new RenlaRelCardQualityResult();
		try {
			if (context == null || licenseFileData == null || licenseFileData.length == 0) {
				cardQualityResult.cardResultType = RenlaRelCardResultType.CardQualityFailedInitError;
				return cardQualityResult;
			}

			// Only the application context is kept, so the long-lived singleton does not hold on
			// to a shorter-lived context that the caller passes in.
			mContext = context.getApplicationContext();
			RenlaRelCardQualityLicenseManager renlaRelCardQualityLicenseManager = new RenlaRelCardQualityLicenseManager(mContext);
			//只有不是云端配置的，才检查license，错误返回
			if (!com.renlarel.sdk.info.RemoteConfigStore.getInstance().isRemoteAuthorized()) {
				// The stored license must still be unexpired; checkCachedLicense returns 0 once
				// its expiry has passed.
				long expireTime = renlaRelCardQualityLicenseManager.checkCachedLicense();
				if (expireTime <= 0) {
					cardQualityResult.cardResultType = RenlaRelCardResultType.CardQualityFailedInitError;
					return cardQualityResult;
				}
			}
			//优先使用private的config
			RenlaRelCardDetectConfig remoteConfig = com.renlarel.sdk.info.RemoteConfigStore.getCachedConfig(mContext);
			if (remoteConfig == null && detectConfig == null){
				cardQualityResult.cardResultType = RenlaRelCardResultType.CardQualityFailedInitError;
				return cardQualityResult;
			}

			// The caller's config is used only when no cached remote config exists.
			if (remoteConfig == null)
				remoteConfig = detectConfig;
			// mConfig is set here even if the native init or the license load below fails.
			mConfig = remoteConfig;

			BizToken.resetBizToken();

			//使用so库，判断合法性
			com.renlarel.sdk.jni.CardDetectEngine renlaRelDetect = renlaRelCard;
			boolean initSuccess = renlaRelDetect.init();
			if (initSuccess) {
				boolean isLicenceValid = renlaRelDetect.loadLicense(licenseFileData);
				if (isLicenceValid) {
					cardQualityResult.cardResultType = RenlaRelCardResultType.CardQualityFailedNONE;
					String sceneId = com.renlarel.sdk.info.RemoteConfigStore.getSceneId(mContext);
					OcrFlowLogger ocrFlow = OcrFlowLogger.getInstance();
					// The init log records the caller's detectConfig, not necessarily the config
					// chosen above.
					LogBuffer.appendLog(ocrFlow.buildInitLog(mContext, detectConfig, sceneId));
				} else {
					cardQualityResult.cardResultType = RenlaRelCardResultType.CardQualityFailedInitError;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cardQualityResult;
	}

	/**
	 * Deflates the log with the engine's static deflate and then Base64-encodes it using DEFAULT
	 * flags, which insert line breaks. Null or empty input returns null.
	 */
	private String getEncodedlogs(String logContent) {
		if (TextUtils.isEmpty(logContent)) {
			return null;
		}
		byte[] bytes = logContent.getBytes();
		byte[] deflate = com.renlarel.sdk.jni.CardDetectEngine.deflate(bytes);
		byte[] deflatewipe64 = Base64.encode(deflate, Base64.DEFAULT);
		String deflatebase64utf8 = new String(deflatewipe64);
		return deflatebase64utf8;
	}

	/**
	 * Without a config, it returns an init error and neither uploads nor frees the engine.
	 * Otherwise it appends a release entry, posts the whole log buffer asynchronously, resets the
	 * token, clears mConfig and releases the engine. The returned type stays the result's default.
	 */
	public RenlaRelCardQualityResult release() {
		RenlaRelCardQualityResult cardQualityResult = new RenlaRelCardQualityResult();
		if (mConfig == null) {
			cardQualityResult.cardResultType = RenlaRelCardResultType.CardQualityFailedInitError;
			return cardQualityResult;
		}

		OcrFlowLogger ocrFlow = OcrFlowLogger.getInstance();
		LogBuffer.appendLog(ocrFlow.buildReleaseLog());

		String logContent = LogBuffer.getLogJson();
		new StringBuilder("release: log = ").append(logContent);
		String encodedLogs = getEncodedlogs(logContent);
		LogBuffer.lastLog = null;

		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("log", encodedLogs);
		// The host is read from the renlarel.host system property, with a built-in default; the
		// response goes only to HttpResponseLogger.
		CardImageProvider.postMultipartAsync(System.getProperty("renlarel.host", "https://api.sdk-vendor.example") + "/v5/sdk/internal/cardlog", params, new HttpResponseLogger(this));

		BizToken.resetBizToken();

		// After this, detection and release fail with an init error until init or updateConfigInfo
		// sets a config again.
		mConfig = null;
		renlaRelCard.release();
		return cardQualityResult;
	}

	/**
	 * Swaps the config and pushes it to the engine without reinitializing it. A null config
	 * returns an init error and leaves the current one in place. On success, the returned type
	 * stays the result's default.
	 */
	public RenlaRelCardQualityResult updateConfigInfo(RenlaRelCardDetectConfig detectConfig) {
		RenlaRelCardQualityResult cardQualityResult = new RenlaRelCardQualityResult();
		if(detectConfig == null) {
			cardQualityResult.cardResultType = RenlaRelCardResultType.CardQualityFailedInitError;
			return  cardQualityResult;
		}

		mConfig = detectConfig;
		OcrFlowLogger ocrFlow = OcrFlowLogger.getInstance();
		LogBuffer.appendLog(ocrFlow.buildConfigLog(mConfig));

		renlaRelCard.setConfig(mConfig);
		return cardQualityResult;
	}

	public String getVersion() { return "OCRCardQuality 5.4.6A"; }
}
