/*
 * Gathers device identifiers and hardware, screen, root, emulator, network and debug traits into
 * the shared SdkConstants.allInfo map, and hands out AES-encrypted strings built from that map,
 * the package name and the signing certificate. initHardware must run first: it stores the
 * application context in mContext, which getPkg needs, and it fills allInfo, which hardwareInfo
 * and hardwareInfo2 read. hardwareInfo copies some allInfo entries into SdkConstants.mainInfo, and
 * hardwareInfo2 encrypts the entries mainInfo lacks, so calling hardwareInfo first makes the two
 * strings cover disjoint keys. Each getter caches its first non-empty result in a private static
 * field and returns it on later calls.
 */
package com.mitavik.baseui.hardware;

import sdk.device.info.core.DeviceIdUtils;
import sdk.device.info.core.SdkConstants;
import sdk.device.info.core.DeviceInfoHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.mitavik.baseui.net.HttpUtils;
import com.mitavik.baseui.utils.AesUtils;
import com.mitavik.baseui.utils.LogTool;
import com.mitavik.baseui.utils.ResUtils;
import com.mitavik.baseui.utils.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class HardwareUtils {
    public static String deviceId;
    /**
     * Application context, set by initHardware or setLanguage; getPkg dereferences it, so calling
     * getPkg before either of those throws a NullPointerException.
     */
    public static Context mContext;

    /**
     * Caches for the encrypted results; an empty string means not computed yet, so if
     * AesUtils.encrypt ever returned an empty string the value would be rebuilt on every call.
     */
    private static String hardwareInfoAes = "";
    private static String hardwareInfoAes2 = "";
    private static String pkgSignAes = "";
    private static String pkgAes = "";

    /**
     * Digests the bytes with the MessageDigest algorithm named by the literal and renders the
     * digest as lowercase hex, two characters per byte. Any exception is only printed, so a
     * failing getInstance returns an empty string instead of throwing.
     */
    public static String encryptionMD5(byte[] byteStr) {
        MessageDigest messageDigest = null;
        StringBuffer md5StrBuff = new StringBuffer();
        try {
            messageDigest = MessageDigest.getInstance("");
            messageDigest.reset();
            messageDigest.update(byteStr);
            byte[] byteArray = messageDigest.digest();
            for (int i = 0; i < byteArray.length; i++) {
                // Masking with 0xFF keeps the value in 0..255; without it a byte of -1 would print
                // as "ffffffff". A byte of 0x0A gives "a", length 1, so it is padded to "0a",
                // while 0xFF gives "ff" unpadded.
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5StrBuff.toString();
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Hashes the first signing certificate of the caller's own package and returns it
     * AES-encrypted and cached. The plain value falls back to "-1" when the context is null, no
     * signatures come back or any lookup throws, and that fallback is encrypted and cached just
     * like a real hash.
     */
    public static String getPackageSign(Context context) {
        if (StringUtils.isNotEmpty(pkgSignAes)) return pkgSignAes;
        String signStr = "-1";
        Signature[] signatures;
        try {
            PackageManager manager = null;
            if (context != null) {
                manager = context.getPackageManager();

                // SDK_INT greater than P means API 29 and up use the signing-certificates API; API
                // 28 and below take the older GET_SIGNATURES branch.
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                    PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                    SigningInfo signingInfo = packageInfo.signingInfo;
                    signatures = signingInfo.getApkContentsSigners();
                } else {
                    PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                    signatures = packageInfo.signatures;
                }
                if (signatures != null && signatures.length > 0) {
                    // Only the first signer is hashed, so with several signers the rest do not
                    // affect the result.
                    signStr = encryptionMD5(signatures[0].toByteArray()).toLowerCase();
                }
            } else {
                signStr = "-1";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        LogTool.d_m(">>>>>>>>>", "signStr=" + signStr);
        pkgSignAes = AesUtils.encrypt(signStr);
        return pkgSignAes;
    }

    public static String getPkg() {
        if (StringUtils.isNotEmpty(pkgAes)) return pkgAes;
        // The package name is turned into bytes with the platform charset and decoded back as
        // UTF-8 before encryption; the result is cached for the life of the process.
        pkgAes = AesUtils.encrypt(new String(mContext.getPackageName().getBytes(), StandardCharsets.UTF_8));
        return pkgAes;
    }

    /**
     * Copies into mainInfo each allInfo entry whose key occurs as a substring of the fixed
     * literal, then encrypts mainInfo as JSON. mainInfo is shared static state, so anything
     * already in it is also serialized and this call changes what hardwareInfo2 later leaves out.
     */
    public static String hardwareInfo() {
        if (StringUtils.isNotEmpty(hardwareInfoAes)) return hardwareInfoAes;
        for (String s : SdkConstants.allInfo.keySet()) {
            // String.contains tests substrings: a one-character key matches if that character
            // appears in the literal, a longer key only if it appears there contiguously.
            if ("abcdfghiyz".contains(s)) {
                SdkConstants.mainInfo.put(s, SdkConstants.allInfo.get(s));
            }
        }
        hardwareInfoAes = AesUtils.encrypt(new JSONObject(SdkConstants.mainInfo).toString());
        LogTool.d_m(">>>>>>>>>>", hardwareInfoAes);
        return hardwareInfoAes;
    }

    public static String hardwareInfo2() {
        if (StringUtils.isNotEmpty(hardwareInfoAes2)) return hardwareInfoAes2;
        Map<String, String> map = SdkConstants.allInfo;
        // Collects the entries not already in mainInfo; if hardwareInfo has not run, mainInfo may
        // be empty and every allInfo entry lands here.
        Map<String, String> map2 = new ArrayMap<>();
        for (String s : SdkConstants.allInfo.keySet()) {
            if (!SdkConstants.mainInfo.containsKey(s)) {
                map2.put(s, SdkConstants.allInfo.get(s));
            }
        }
        hardwareInfoAes2 = AesUtils.encrypt(new JSONObject(map2).toString());
        LogTool.d_m(">>>>>>>>>>", hardwareInfoAes2);
        return hardwareInfoAes2;
    }

    /**
     * Fills allInfo only while it is empty, so collection runs once per process unless the map is
     * cleared; dnsParse and the version log at the end run on every call. Each value is also
     * appended to param followed by "/" in a fixed order, and param is digested at the end, so
     * reordering or adding steps changes that digest for the same device.
     */
    @SuppressLint("MissingPermission")
    public static void initHardware(Context context, String sign) {
        mContext = context.getApplicationContext();
        if (SdkConstants.allInfo.isEmpty()) {

            //组拼的参数
            StringBuffer param = new StringBuffer();

            // 是否是双卡
            int subscriptionCount = 0;
            //查询双卡状态 subscriptionCount------------>2 是双卡  !=2 单卡
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Without READ_PHONE_STATE the count stays 0 and the single-SIM branch below is
                // taken.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    subscriptionCount = SubscriptionManager.from(mContext).getActiveSubscriptionInfoCount();
                }
            }
            String meid = "";
            String imei = "";
            //设备为双卡则获取设备当前双卡所在卡槽的meid 或者 imei
            if (subscriptionCount == 2) {
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    // On API 29 and up nothing is read here, meid stays empty and imei is fetched
                    // further down instead.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

                    } else {
                        TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            // API 26 to 28 read the MEIDs of slots 0 and 1 and join them into one
                            // value.
                            meid = DeviceIdUtils.joinIds(manager.getMeid(0),
                                    manager.getMeid(1));

                        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                            // API 21 to 25 first ask SystemProperties through reflection; any
                            // failure leaves deviceId empty and falls through to the
                            // TelephonyManager path. A result "X,Y" becomes joinIds(X, Y), while
                            // "X" or a value with more than one comma keeps only the first part.
                            String deviceId = "";
                            try {
                                Class<?> clzz = Class.forName("android.os.SystemProperties");
                                Method method = clzz.getMethod("get", String.class, String.class);
                                deviceId = (String) method.invoke(clzz,
                                        "", "");
                            } catch (Exception ignored) {
                            }
                            if (!TextUtils.isEmpty(deviceId)) {
                                String[] ids = deviceId.split(",");
                                if (ids.length == 2) {
                                    meid = DeviceIdUtils.joinIds(ids[0],
                                            ids[1]);
                                } else {
                                    meid = ids[0];
                                }
                            } else {
                                // Reads the default device id and, through reflection,
                                // getDeviceId(int) with index 2; reflection errors are printed and
                                // leave imei2 empty.
                                String imei1 = manager.getDeviceId();
                                String imei2 = "";
                                Class<?> tm = manager.getClass();
                                try {
                                    Method getImei = tm.getMethod("getDeviceId", int.class);
                                    imei2 = (String) getImei.invoke(manager, 2);
                                } catch (NoSuchMethodException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                }
                                // A value of exactly 14 characters is cleared, so here a
                                // 15-character id is kept and a 14-character one dropped.
                                if (imei1 != null && imei1.length() == 14) {
                                    imei1 = "";
                                }
                                if (imei2 != null && imei2.length() == 14) {
                                    imei2 = "";
                                }

                                meid = DeviceIdUtils.joinIds(imei1, imei2);
                            }
                        } else {
                            // Below API 21 only a 14-character device id is kept; anything else,
                            // including null, becomes empty.
                            meid = manager.getDeviceId();
                            if (meid == null || meid.length() != 14) {
                                meid = "";
                            }
                        }
                    }
                }
                // A non-empty meid takes precedence, so imei is fetched only when meid is empty.
                if (!TextUtils.isEmpty(meid)) {
                    imei = "";
                } else {
                    imei = DeviceIdUtils.getImei(0);
                }
            } else {
                imei = DeviceIdUtils.getImei(0);
            }


            // 获得设备的序列号
            String serial = "";
            // API 28 and up use Build.getSerial, API 25 to 27 the Build.SERIAL field, and API 24
            // and below read ro.serialno through reflection. Catching Throwable means a
            // SecurityException or reflection error just leaves serial empty.
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    serial = Build.getSerial();//28以上静态方法;
                } else if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N) {
                    serial = Build.SERIAL;//25-27
                } else {
                    Class<?> c = Class.forName("android.os.SystemProperties");
                    Method get = c.getMethod("get", String.class);
                    serial = (String)
                            get.invoke(c, "ro.serialno");//24及以下
                }
            } catch (Throwable e) {
                Log.e("", e.toString() + "");
            }

            String manufacturer = Build.MANUFACTURER;
            String macAddress = "";
            // When a serial is present the MAC address is not read at all and macAddress stays
            // empty.
            if (!TextUtils.isEmpty(serial)) {
                //serial
                macAddress = "";

                param.append(serial).append("/");
                SdkConstants.allInfo.put("", serial);

                LogTool.d_m(">>>>>>>>>", "serial="  + serial);
            } else if (android.os.Build.VERSION.SDK_INT < 23) {
                // Below API 23 the MAC comes from the Wi-Fi connection info and is upper-cased; a
                // null WifiInfo sets macAddress to null, which TextUtils.isEmpty later treats as
                // empty.
                WifiManager wifiMan = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (null != wifiMan) {
                    WifiInfo wifiInfo = null;
                    try {
                        wifiInfo = wifiMan.getConnectionInfo();
                    } catch (Exception e) {
                        wifiInfo = null;
                    }
                    if (null == wifiInfo) {
                        macAddress = null;
                    } else {
                        macAddress = wifiInfo.getMacAddress();
                        if (!TextUtils.isEmpty(macAddress)) {
                            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
                        }
                    }
                }
            } else if (android.os.Build.VERSION.SDK_INT < 24) {
                try {
                    // On API 23 the address is read from the first line of the wlan0 sysfs file;
                    // an IOException leaves it empty.
                    macAddress = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address"))).readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                try {
                    // From API 24 the interfaces are scanned and the loop stops at the first one
                    // named wlan0; a null hardware address leaves macAddress empty.
                    List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                    for (NetworkInterface nif : all) {
                        if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes == null) {
                            break;
                        } else {
                            StringBuilder res1 = new StringBuilder();
                            for (byte b : macBytes) {
                                res1.append(String.format("", b));
                            }
                            if (res1.length() > 0) {
                                // Drops the last character appended by the formatting loop.
                                res1.deleteCharAt(res1.length() - 1);
                            }
                            macAddress = res1.toString();
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //meid/imei
            if (!TextUtils.isEmpty(meid)) {
                // Only one of meid or imei is stored, meid first.
                param.append(meid).append("/");
                SdkConstants.allInfo.put("", meid);

                LogTool.d_m(">>>>>>>>>", "meid="  + meid);
            } else if (!TextUtils.isEmpty(imei)) {
                param.append(imei).append("/");
                SdkConstants.allInfo.put("", imei);

                LogTool.d_m(">>>>>>>>>", "imei"  + imei);
            }
            if (TextUtils.isEmpty(macAddress) && TextUtils.isEmpty(imei) && TextUtils.isEmpty(meid)) {
                // With no MAC, imei or meid at all, a generated id is stored in the imei slot and
                // a MAC is requested from DeviceInfoHelper, so param always carries some
                // identifier.
                imei = DeviceIdUtils.generateId();
                macAddress = DeviceInfoHelper.getMacAddress();

                param.append(imei).append("/");
                SdkConstants.allInfo.put("", imei);
                LogTool.d_m(">>>>>>>>>", "imei="  + imei);
            }

            //mac
            if (!TextUtils.isEmpty(macAddress)) {
                // Stored only when non-empty; from here on every step appends and stores
                // unconditionally, in the order shown.
                param.append(macAddress).append("/");
                SdkConstants.allInfo.put("", macAddress);
                LogTool.d_m(">>>>>>>>>", "mac="  + macAddress);
            }

            //制造商
            param.append(manufacturer).append("/");
            SdkConstants.allInfo.put("", manufacturer);
            LogTool.d_m(">>>>>>>>>", "manufacturer="  + manufacturer);

            //品牌
            String brand = Build.BRAND;
            param.append(brand).append("/");
            SdkConstants.allInfo.put("", brand);
            LogTool.d_m(">>>>>>>>>", "BRAND="  + brand);

            //设备名称
            String device = Build.DEVICE;
            param.append(device).append("/");
            SdkConstants.allInfo.put("", device);
            LogTool.d_m(">>>>>>>>>", "DEVICE="  + device);

            //硬件名称
            String hardware = Build.HARDWARE;
            param.append(hardware).append("/");
            SdkConstants.allInfo.put("", hardware);
            LogTool.d_m(">>>>>>>>>", "HARDWARE="  + hardware);

            //最终的用户可见的名称
            String model = Build.MODEL;
            param.append(model).append("/");
            SdkConstants.allInfo.put("", model);
            LogTool.d_m(">>>>>>>>>", "MODEL="  + model);

            //整个产品的名称
            String product = Build.PRODUCT;
            param.append(product).append("/");
            SdkConstants.allInfo.put("", product);
            LogTool.d_m(">>>>>>>>>", "PRODUCT="  + product);

            //设备的编译标签
            param.append(Build.TAGS).append("/");
            SdkConstants.allInfo.put("", Build.TAGS);
            LogTool.d_m(">>>>>>>>>", "TAGS="  + Build.TAGS);

            //编译的类型
            String TYPE = Build.TYPE;
            param.append(TYPE).append("/");
            SdkConstants.allInfo.put("", TYPE);
            LogTool.d_m(">>>>>>>>>", "TYPE="  + TYPE);

            param.append(Build.USER).append("/");
            SdkConstants.allInfo.put("", Build.USER);
            LogTool.d_m(">>>>>>>>>", "USER="  + Build.USER);

            //设备支持的CPU指令集
            String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
            // Only the first, most preferred ABI is recorded.
            param.append(SUPPORTED_ABIS[0]).append("/");
            SdkConstants.allInfo.put("", SUPPORTED_ABIS[0]);
            LogTool.d_m(">>>>>>>>>", "SUPPORTED_ABIS="  + SUPPORTED_ABIS[0]);

            // WIDTH|HEIGHT
            Point out = new Point();
            WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            // getRealSize gives the full physical size including system bars, stored as
            // width*height, for example "1080*2400".
            display.getRealSize(out);
            String resolutions = out.x + "*" + out.y;
            param.append(resolutions).append("/");
            SdkConstants.allInfo.put("", resolutions);
            LogTool.d_m(">>>>>>>>>", "resolutions=" + resolutions);

            //DENSITY
            String density = String.valueOf(Resources.getSystem().getDisplayMetrics().density);
            // density is the scale factor as text, for example "2.75", and densityDpi the matching
            // bucket, for example "440".
            param.append(density).append("/");
            SdkConstants.allInfo.put("", density);
            LogTool.d_m(">>>>>>>>>", "density="  + density);

            //DENSITY_DPI
            String densityDpi = String.valueOf(Resources.getSystem().getDisplayMetrics().densityDpi);
            param.append(densityDpi).append("/");
            SdkConstants.allInfo.put("", densityDpi);
            LogTool.d_m(">>>>>>>>>", "densityDpi="  + densityDpi);

            //isDeviceRoot
            boolean isAppRoot = false;
            // test-keys in the build tags counts as rooted at once; otherwise the device counts as
            // rooted if any listed su path exists or SdkConstants.hasRootAccess reports true. The
            // flag is stored as "1" or "0".
            if (!(Build.TAGS != null && Build.TAGS.contains("test-keys"))) {
                String[] paths = new String[]{"/system/app/Superuser.apk",
                        "/sbin/su",
                        "/system/bin/su",
                        "/system/xbin/su",
                        "/data/local/xbin/su",
                        "/data/local/bin/su",
                        "/system/sd/xbin/su",
                        "/system/bin/failsafe/su",
                        "/data/local/su",
                        "/su/bin/su"};
                boolean result = false;
                // The first existing path ends the search.
                for (String p : paths) {
                    File rootFile = new File(p);
                    if (rootFile.exists()) {
                        result = true;
                        break;
                    }
                }
                if (result == false) {
                    if (SdkConstants.hasRootAccess()) {
                        result = true;
                    }
                }
                isAppRoot = result;
            } else {
                isAppRoot = true;
            }
            param.append(String.valueOf(isAppRoot ? 1 : 0)).append("/");
            SdkConstants.allInfo.put("", String.valueOf(isAppRoot ? 1 : 0));
            LogTool.d_m(">>>>>>>>>", "isAppRoot="  + (isAppRoot ? 1 : 0));

            //proxyAddress
            String proxyIpAddress = "";
            boolean isHasNetProxy = false;
            try {
                ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null NetworkInfo for the VPN type throws here and is caught, so the flag
                // becomes false.
                isHasNetProxy = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN).isConnectedOrConnecting();
            } catch (Throwable t) {
                isHasNetProxy = false;

            }
            if (isHasNetProxy == true) {
                try {
                    // When a VPN is up every non-loopback address on every interface is visited
                    // and the last match wins; the stored text comes from
                    // Formatter.formatIpAddress applied to the address's hashCode.
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && intf.getName().contains("")) {
                                proxyIpAddress = Formatter.formatIpAddress(inetAddress.hashCode());
                            }
                        }
                    }
                } catch (SocketException ex) {
                    ex.printStackTrace();
                }
            }
            // Without a VPN an empty string is still appended and stored, keeping the param layout
            // fixed.
            param.append(String.valueOf(proxyIpAddress)).append("/");
            SdkConstants.allInfo.put("", String.valueOf(proxyIpAddress));
            LogTool.d_m(">>>>>>>>>", "proxyAddress="  + proxyIpAddress);

            //simCount
            int simCount = 1;
            boolean simCountFound = false;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    SubscriptionManager m = (SubscriptionManager) mContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                    if (m != null) {
                        // On API 22 and up the maximum number of active subscriptions is used; any
                        // exception leaves simCountFound false so the reflection fallback runs.
                        simCount = m.getActiveSubscriptionInfoCountMax();
                        simCountFound = true;
                    }
                } catch (Exception e) {
                }
            }
            // Without an answer from the subscription service, ask the hidden getPhoneCount()
            if (!simCountFound) {
                try {
                    TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                    String simCountStr;
                    try {
                        Class<?> c = Class.forName(tm.getClass().getName());
                        Method m = c.getMethod("getPhoneCount");
                        Object obj = m.invoke(tm);
                        simCountStr = (obj != null) ? obj.toString() : null;
                    } catch (Exception e) {
                        // Every reflection failure is rethrown as ReflectionException so the outer
                        // handler can reset the count to 1.
                        throw new DeviceInfoHelper.ReflectionException("getPhoneCount");
                    }
                    simCount = Integer.parseInt(simCountStr);
                } catch (DeviceInfoHelper.ReflectionException e) {
                    simCount = 1;
                }
            }
            param.append(String.valueOf(simCount)).append("/");
            SdkConstants.allInfo.put("", String.valueOf(simCount));
            LogTool.d_m(">>>>>>>>>", "simCount="  + simCount);
            //isEmulator
            boolean isEmulator = false;
            // Emulator detection runs three stages, each only if the previous left isEmulator
            // false: build fingerprint, model, manufacturer, brand and product patterns, then a
            // network operator name of "android", then whether any activity resolves an
            // ACTION_DIAL intent.
            String buildinfo = Build.FINGERPRINT;
            if (buildinfo.startsWith("generic")
                    || buildinfo.toLowerCase().contains("")
                    || buildinfo.toLowerCase().contains("test-keys")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk".equals(Build.PRODUCT)) {
                isEmulator = true;
            }
            if (!isEmulator) {
                TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                String operatorName = null;

                if (telephonyManager != null) {
                    operatorName = telephonyManager.getNetworkOperatorName();
                }
                if (operatorName == null) {
                    operatorName = "";
                }
                if (operatorName.toLowerCase().equals("android")) {
                    isEmulator = true;
                }
            }
            if (!isEmulator) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(""));
                intent.setAction(Intent.ACTION_DIAL);
                // No activity able to handle the dial intent is treated as an emulator.
                if (intent.resolveActivity(mContext.getPackageManager()) == null) {
                    isEmulator = true;
                }
            }
            param.append(String.valueOf(isEmulator ? 1 : 0)).append("/");
            SdkConstants.allInfo.put("", String.valueOf(isEmulator ? 1 : 0));
            LogTool.d_m(">>>>>>>>>", "isEmulator="  + (isEmulator ? 1 : 0));

            //isAppDebug
            boolean isAppDebug = false;
            // Reads the ADB_ENABLED setting, default 0, so this flag reports whether USB debugging
            // is switched on, not whether the app itself is debuggable.
            int enableAdb = Settings.Secure.getInt(mContext.getContentResolver(),
                    Settings.Global.ADB_ENABLED, 0);
            if (enableAdb > 0) {
                isAppDebug = true;
            }
            param.append(String.valueOf(isAppDebug ? 1 : 0)).append("/");
            SdkConstants.allInfo.put("", String.valueOf(isAppDebug ? 1 : 0));
            LogTool.d_m(">>>>>>>>>", "isAppDebug="  + (isAppDebug ? 1 : 0));

            //isTabletDevice
            boolean isTabletDevice = false;
            // The size bits of screenLayout are 3 for large and 4 for xlarge, so both count as a
            // tablet, while normal (2) and small (1) do not.
            boolean xlarge = ((mContext.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK)
                    >= 3);
            isTabletDevice = xlarge;
            param.append(String.valueOf(isTabletDevice ? 1 : 0)).append("/");
            SdkConstants.allInfo.put("", String.valueOf(isTabletDevice ? 1 : 0));
            LogTool.d_m(">>>>>>>>>", "isTabletDevice=" + (isTabletDevice ? 1 : 0));


            String MD5 = "";
            MessageDigest digest = null;

            // Holds every collected value in order, each followed by "/", for example
            // "serial/meid/.../1/".
            String ss = param.toString();
            try {
                digest = MessageDigest.getInstance("");
            } catch (Exception e) {
                System.out.println(e.toString());
                e.printStackTrace();
            }
            if (digest != null) {
                // Each char is narrowed to its low 8 bits, so 'A' (0x41) stays 0x41 but a char
                // such as 0x4E2D becomes 0x2D; characters outside Latin-1 therefore alter the
                // digest input.
                byte[] byteArray = new byte[ss.toCharArray().length];
                for (int i = 0; i < byteArray.length; i++) {
                    byteArray[i] = (byte) ss.toCharArray()[i];
                }
                byte[] encryptedBytes = digest.digest(byteArray);
                StringBuffer hexValue = new StringBuffer();
                for (int i = 0; i < encryptedBytes.length; i++) {
                    // Same lowercase two-digit hex rendering as encryptionMD5, padding values
                    // below 16 with a leading zero.
                    int val = ((int) encryptedBytes[i]) & 0xff;
                    if (val < 16) {
                        hexValue.append("0");
                    }
                    hexValue.append(Integer.toHexString(val));
                }
                // If getInstance failed, digest is null and an empty string is stored as the
                // digest value.
                MD5 = hexValue.toString();
            }

            //DIFF_MD5
            SdkConstants.allInfo.put("", MD5);
            LogTool.d_m(">>>>>>>>>", "" + MD5);

            //SIGN
            SdkConstants.allInfo.put("", sign);
            // The caller's sign argument is stored unchanged as the last entry.
            LogTool.d_m(">>>>>>>>>", "sign="  + sign);
        }
        // Runs on every call, including when allInfo was already filled.
        HttpUtils.dnsParse();
        LogTool.d("base-ui>>>>", "base-ui 版本号1.0.0.0");
    }

    public static void setLanguage(Context context,String language) {
        // Also sets mContext, so getPkg works after setLanguage even if initHardware never ran.
        mContext = context.getApplicationContext();
        ResUtils.currentLanguage = language;
    }
}
