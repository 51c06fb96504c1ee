/*
 * Builds request values: a JSON string of device and app details merged with caller extras, and a
 * random sequence ID. getExtraData collects the OS version, package name, SDK version, device
 * model and a root check, then applies caller entries on top. The package name depends on
 * SNCardOcr.context having been set before the call.
 */
package cn.beltadex.utils.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import cn.beltadex.ocr.SNCardOcr;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成数据工具类
 * 
 */
public class SNHttpParamUtils {

	private static final String TAG = "DataUtils";

    /**
     * 获取设备型号
     * 
     * @return 根据拼接生成
     */
    private static String getDeviceModel() {

    	return Build.MANUFACTURER + " " + Build.MODEL;
    }

	/**
	 * 获取扩展数据
	 * @param paramMap 扩展额外信息,可以为null
	 * @return 字符串
	 */
	public static String getExtraData(Map<String, Object> paramMap) {

		// Caller keys are put after the fixed ones, so a caller key such as "platform" replaces
		// the built-in value, and a null value removes that key in org.json. Any JSONException
		// yields "" rather than null.
		try{

			JSONObject extraJson = new JSONObject();

			extraJson.put("os_version", getOsVersion());
			extraJson.put("bundle_id", getPackageName());
			extraJson.put("bundleId", getPackageName());
			extraJson.put("sdk_version", getSDKVersion());
			extraJson.put("device_model", getDeviceModel());
			extraJson.put("platform", "Android");
			extraJson.put("root", isSuEnable());

			if (paramMap != null) {

				Set<String> keySet = paramMap.keySet();

				for (String key : keySet) {

					Object object = paramMap.get(key);

					extraJson.put(key, object);
				}
			}

			return extraJson.toString();

		}catch (JSONException e){

			e.printStackTrace();
		}

		return "";
	}

	/**
	 * 获取系统版本号
	 * 
	 * @return 系统版本号
	 */
	private static String getOsVersion() {

		return "Android " + Build.VERSION.RELEASE;
	}

	/**
	 * 获取包名
	 * @return 包名
	 */
	@SuppressWarnings("ConstantConditions")
	private static synchronized String getPackageName() {

		Context context = SNCardOcr.context;

		// Without a registered context the literal text "null" is sent. If the package lookup
		// throws NameNotFoundException, Java null is returned instead.
		if (context == null) {

			return "null";
		}

		PackageManager packageManager = context.getPackageManager();

		String pkName = null;

		try {
			
			PackageInfo packageInfo = packageManager.getPackageInfo(SNCardOcr.context.getPackageName(),
					0);
			
			pkName = packageInfo.packageName;
			
		} catch (PackageManager.NameNotFoundException e) {
			
			e.printStackTrace();
		}
		
		return pkName;
	}

	/**
	 * 获取SDK版本号
	 * @return SDK版本号
	 */
	private static String getSDKVersion() {

		return SNCardOcr.SDK_VERSION;
	}
	
	/**
	 * 生成原始请求流水号
	 * 
	 * @return 无“-”的字符串
	 */
	public static String getSequenceID() {
		
		String id = UUID.randomUUID().toString();
		// The 36-character UUID loses its four hyphens, which leaves 32 hex characters.
		id = id.replaceAll("-", "");
		
		return id;
	}

	/**
	 * 判断文件夹是否存在su命令,有则认为root,没有则认为非root
	 *
	 * @return 有则返回true,没有则返回false
	 */
	private static boolean isSuEnable(){

		// Root is assumed as soon as any listed directory holds an executable file named "su", and
		// that first match is logged. Exceptions from the file checks fall through to false.
		String[] pathArr = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/"};

		try {

			for (String path : pathArr) {

				File file = new File(path + "su");

				if (file.exists() && file.canExecute()) {

					Log.i("SNPhoneUtils", "find su in : " + path);

					return true;
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		return false;
	}

}
