/*
 * Gathers device facts for reporting: telephony identifiers, storage and memory sizes, screen
 * metrics, network and VPN details, battery state, locale, time zone, hardware strings and
 * emulator or root heuristics. Each TelephoneUtil method is static and stands alone. It reads a
 * system service, Build fields, a sysfs or procfs file, or a shell command's output, and returns a
 * string, number, boolean or platform object. Many methods catch exceptions and return an empty
 * string, zero or false instead of throwing, but several (screen size, Wi-Fi name, emulator check,
 * charge level, printTelephoneInfo) let failures reach the caller. The dual-SIM methods fill a
 * TeleInfo holder through reflection, and no mutable state is shared between calls.
 */
package com.xc.base.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cn.udesk.UdeskUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import udesk.org.jivesoftware.smack.util.StringUtils;

public class TelephoneUtil {
    private static final String TAG="TelephoneUtil";
    /**
     * 获取IMSI值
     */
    public static String getIMSI(Context mContext) {
        String imsi = "";
        // getSubscriberId can throw SecurityException when phone-state access is not granted; the
        // empty catch then leaves imsi at its initial empty string, so a failed read and a missing
        // id look the same to the caller.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            imsi = telephonyManager.getSubscriberId();
            // A value that StringUtils.isEmpty reports as empty is replaced by the empty string,
            // so the caller gets one uniform "no value" result here.
            if (StringUtils.isEmpty(imsi)) {
                imsi = "";
            }
        } catch (Exception e) {
        }
        return imsi;
    }

    public static String getNetworkOperator(Context mContext) {
        String mNetworkOperator = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // getNetworkOperator gives the numeric code of the network the device is registered
            // on, or an empty value when it is not registered; any exception, such as a missing
            // telephony service, falls through to the empty default.
            mNetworkOperator = telephonyManager.getNetworkOperator();
            if (StringUtils.isEmpty(mNetworkOperator)) {
                mNetworkOperator = "";
            }
        } catch (Exception e) {
        }
        return mNetworkOperator;
    }

    /**
     * 获取IMEI值
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context mContext) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // From API 26 the IMEI is read per slot, and slot 0 is the first SIM; older releases
            // only offer getDeviceId. Unlike getIMSI, a null from the platform is returned as is,
            // and only a thrown exception (for example a SecurityException when the permission is
            // missing) turns into an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0及以上版本
                // 获取SIM卡 1 的IMEI值（适用于双卡设备）
                imei = tm.getImei(0); // 参数 0 表示获取第一个SIM卡的IMEI

            } else { // Android 8.0以下版本
                imei = tm.getDeviceId(); // 获取IMEI (对于单卡设备)
            }
            return imei;
        } catch (Exception e) {

            return "";
        }
    }
    /**
     * 获取运营商国家码值
     */
    public static String getSimCountryIso(Context mContext) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // The platform value is passed straight through, so a blank result can mean no SIM;
            // only an exception, for example a null TelephonyManager causing a
            // NullPointerException, produces the explicit empty string.
            return telephonyManager.getSimCountryIso();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取手机号码
     */
    @SuppressLint("MissingPermission")
    public static String getPhoneNumber(Context mContext) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // getLine1Number often returns null or empty when the SIM does not store its own
            // number, and that value reaches the caller unchanged; only exceptions are mapped to
            // an empty string.
            return telephonyManager.getLine1Number();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取内存卡总容量
     */
    public static String getsdCardSize() {
        try {
            //得到路径
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            // StatFs throws IllegalArgumentException for a path it cannot stat; the catch turns
            // that into an empty string, and the external storage state is not checked first here,
            // unlike getAvailableStorage.
            StatFs statFs=new StatFs(path);
            //获取分区数量
            long blockCoun=statFs.getBlockCountLong();
            ///获取当分区的大小
            long blockSize=statFs.getBlockSizeLong();
            //可用的大小
            long availableBlocksLong=statFs.getAvailableBlocksLong();
            // Total size in bytes is block count times block size, e.g. 1,000,000 blocks of 4096
            // bytes give 4,096,000,000 bytes, which is handed to UdeskUtil.formetFileSize for
            // display; both factors are long, so the product cannot overflow for realistic
            // partitions.
            return UdeskUtil.formetFileSize(blockCoun*blockSize);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取内存卡可用容量
     */
    public static String getsdCardAvailableSize() {
        try {
            //得到路径
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            StatFs statFs=new StatFs(path);
            long blockCoun=statFs.getBlockCountLong();
            long blockSize=statFs.getBlockSizeLong();
            long availableBlocksLong=statFs.getAvailableBlocksLong();
            // Free space uses the available-block count, which counts only blocks usable by normal
            // apps, e.g. 250,000 free blocks of 4096 bytes give 1,024,000,000 bytes.
            return UdeskUtil.formetFileSize(availableBlocksLong*blockSize);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取手机内存
     *
     */
    public static String getStorage() {
        try {
            // getRootDirectory is the system partition, so the returned figure is that partition's
            // total size (block count times block size), not the external storage.
            String dir = Environment.getRootDirectory().getAbsolutePath();
            StatFs sf = new StatFs(dir);
            long blockSize = sf.getBlockSizeLong();
            long totalSize = sf.getBlockCountLong() * blockSize;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File path = Environment.getExternalStorageDirectory();
                StatFs externalStatFs = new StatFs(path.getAbsolutePath());
                externalStatFs.getBlockSizeLong();
                externalStatFs.getBlockCountLong();
            }
            return UdeskUtil.formetFileSize(totalSize);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Nothing here catches exceptions, so a failure in the window service reaches the caller.
        // The pixel width follows the current rotation, so it changes between portrait and
        // landscape.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Same lookup as getScreenWidth; the height also follows the current rotation, so width
        // and height swap when the device turns.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
    /**
     * 获取外部存储可用容量
     */
    public static String getAvailableStorage() {
        try {
            // Only a fully mounted state counts; MEDIA_MOUNTED_READ_ONLY, removed or unmounted
            // storage all return an empty string rather than a size.
            boolean isSDcardExist = Environment.MEDIA_MOUNTED
                    .equals(Environment.getExternalStorageState());
            if (isSDcardExist) {
                File sdcardDir = Environment.getExternalStorageDirectory();
                StatFs fs = new StatFs(sdcardDir.getPath());
                long blockSize = fs.getBlockSizeLong();
                long blockCount = fs.getBlockCountLong();
                long availCount = fs.getAvailableBlocksLong();
                // Available bytes are free blocks times block size, e.g. 500,000 × 4096 =
                // 2,048,000,000 bytes before formatting.
                return UdeskUtil.formetFileSize(availCount * blockSize);
            } else {
                return "";
            }
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * 获取最大运行内存
     */
    public static String getTotalMemory(Context c) {
        try {
            ActivityManager mAm = (ActivityManager) c
                    .getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
            mAm.getMemoryInfo(outInfo);
            // MemoryInfo.totalMem is a byte count, and that byte count is what reaches
            // formetFileSize.
            long totalMemKb = outInfo.totalMem;
            return UdeskUtil.formetFileSize(totalMemKb);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取当前wifi名称
     */
    public static String getConnectedWifiName(Context c) {
        // getSSID returns the name wrapped in double quotes when it decodes as UTF-8, and a
        // placeholder such as "<unknown ssid>" when the app lacks location access; null is
        // returned only when the Wi-Fi service itself is missing, and nothing here catches
        // exceptions.
        WifiManager wifiManager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            return connectionInfo.getSSID();

        }
        return null;
    }

    /**
     * 根据经度，纬度信息得到省份信息
     */
    public static String getAddressFromLatLong(final Context context, double latitude, double longitude) {
        // getFromLocation is a blocking lookup with at most one result. It throws IOException when
        // the backend or network is unavailable, which yields null here. Out-of-range coordinates
        // (latitude outside -90..90 or longitude outside -180..180) throw
        // IllegalArgumentException, which is not caught.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String addressLine = address.getAddressLine(0); // If any additional address line present then only, check with max available address lines by getMaxAddressLineIndex()
                String province=address.getAdminArea();//省份
                String locality=address.getLocality();//城市
                String thoroughfare = address.getThoroughfare();//街道
                String subThoroughfare = address.getSubThoroughfare();//门牌号
                String subLocality = address.getSubLocality();//区域
                String subAdminArea = address.getSubAdminArea();
                String featureName = address.getFeatureName();
                // Only the admin-area field of the first match is returned; it can itself be null
                // when the geocoder has no such field for the spot, so callers must treat null as
                // both "no match" and "field absent".
                return province;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getAddressFromLatLongDistrict(final Context context, double latitude, double longitude) {
        // Same single-result lookup and error handling as getAddressFromLatLong; only the returned
        // field differs.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String addressLine = address.getAddressLine(0); // If any additional address line present then only, check with max available address lines by getMaxAddressLineIndex()
                String province=address.getAdminArea();//省份
                String locality=address.getLocality();//城市
                String thoroughfare = address.getThoroughfare();//街道
                String subThoroughfare = address.getSubThoroughfare();//门牌号
                String subLocality = address.getSubLocality();//区域
                String subAdminArea = address.getSubAdminArea();
                String featureName = address.getFeatureName();
                // Returns the sub-locality (district) of the first match, which is frequently null
                // in regions where the geocoder fills only city-level fields.
                return subLocality;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String getAddressFromLatLongFeatureName(final Context context, double latitude, double longitude) {
        // Same lookup as the other address helpers; the feature name is read directly in the
        // return and may be a house number, a landmark or null depending on the match.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String addressLine = address.getAddressLine(0); // If any additional address line present then only, check with max available address lines by getMaxAddressLineIndex()
                String province=address.getAdminArea();//省份
                String locality=address.getLocality();//城市
                String thoroughfare = address.getThoroughfare();//街道
                String subThoroughfare = address.getSubThoroughfare();//门牌号
                String subLocality = address.getSubLocality();//区域
                String subAdminArea = address.getSubAdminArea();
                return address.getFeatureName();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String getAddressFromLatLongCity(final Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String addressLine = address.getAddressLine(0); // If any additional address line present then only, check with max available address lines by getMaxAddressLineIndex()
                String province=address.getAdminArea();//省份
                String locality=address.getLocality();//城市
                String thoroughfare = address.getThoroughfare();//街道
                String subThoroughfare = address.getSubThoroughfare();//门牌号
                String subLocality = address.getSubLocality();//区域
                String subAdminArea = address.getSubAdminArea();
                String featureName = address.getFeatureName();
                // Returns the locality (city) field of the first match, or null from here or from
                // the fall-through when the lookup fails or finds nothing.
                return locality;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取运营商名称
     */
    public static String getNetworkOperatorName(Context mContext) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // Returns the alphabetic name of the registered operator, which may be empty when the
            // device is not registered; exceptions map to an empty string.
            return telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {
            return "";
        }

    }
    /**
     * 获取手机类型
     */
    public static String getPhoneType(Context mContext) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // The int phone type becomes a digit string, e.g. PHONE_TYPE_GSM (1) gives "1" and
            // PHONE_TYPE_NONE (0) gives "0".
            return "" + telephonyManager.getPhoneType();
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 获取基站编号
     */
    public static String getCellLocation(Context mContext) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // getCellLocation returns null without location access, and null matches neither
            // instanceof check, so the method then returns an empty string.
            CellLocation cellLocation = telephonyManager.getCellLocation();
            if (cellLocation instanceof GsmCellLocation) {
                GsmCellLocation location = (GsmCellLocation) cellLocation;
                // The inner parentheses make this integer addition before string conversion, e.g.
                // cid 12345 and lac 678 give "13023"; without them the two numbers would be joined
                // as text ("12345678").
                return ""+(location.getCid()+location.getLac());
            } else if (cellLocation instanceof CdmaCellLocation) {
                CdmaCellLocation location = (CdmaCellLocation) cellLocation;

                // Same numeric sum for CDMA, e.g. network id 5 plus system id 13 gives "18".
                return ""+(location.getNetworkId()+location.getSystemId());
            }
            return "";
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 获取WiFi的子网掩码（Subnet Mask）的方法
     */
    public static String getNetworkMaskAsInt(Context mContext) {
        try {
            WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            return Formatter.formatIpAddress(dhcpInfo.netmask) + "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取系统开机时间,返回：24小时制
     */
    public static String getElapsedRealtime() {
        // Boot time is estimated as wall-clock now minus the monotonic time since boot; after one
        // hour of uptime (3,600,000 ms) the result is the local time one hour ago. If the user
        // changes the clock, the estimate moves with it because only currentTimeMillis follows the
        // wall clock.
        try {
            // 获取开机以来经过的时间
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // 获取系统当前时间
            long currentTimeMillis = System.currentTimeMillis();
            // 计算系统开机时的时间戳
            long bootTimeMillis = currentTimeMillis - elapsedRealtime;
            // 将时间戳转换为格式化的时间字符串
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return "" + sdf.format(new Date(bootTimeMillis));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取屏幕亮度
     */
    public static String getScreenBrightness(Context context) {
        int light = 0;
        try {
            // The stored brightness setting, normally 0 to 255, is read; a missing setting leaves
            // light at 0, so "0" can mean either the darkest level or "not found".
            light = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
        }

        return "" + light;
    }

    /**
     * 获取相册照片数量
     */
    public static String getContentResolver(Context context) {
        int albumCount = 0;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Only the _ID column is requested because only the row count is needed. A null cursor
            // or a SecurityException when media access is not granted is caught, so "0" covers
            // both an empty library and an unreadable one.
            Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID}, null, null, null);
            albumCount = cursor.getCount();
        } catch (Exception e) {
        }

        return "" + albumCount;
    }

    /**
     * 判断设备是否连接在充电器上
     */
    public static boolean isCharging(Context context) {
        boolean isCharging = false;
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager != null) {
            // BATTERY_PROPERTY_STATUS was added to BatteryManager in API 26. A status of FULL also
            // counts as charging, so a device resting at 100% while plugged in returns true.
            int currentStatus = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
            isCharging = (currentStatus == BatteryManager.BATTERY_STATUS_CHARGING || currentStatus == BatteryManager.BATTERY_STATUS_FULL);
        }
        return isCharging;
    }

    private static final String TEMPERATURE_FILE = "/sys/class/thermal/thermal_zone/thermal_zone0/temp";

    /**
     * Reads the first line of TEMPERATURE_FILE as milli-units and divides by 1000 with integer
     * truncation, e.g. "42500" gives 42. A missing file is an IOException and returns 0, but a
     * null or non-numeric line throws NumberFormatException, which is not caught.
     */
    public static int getBatteryTemperature() {
        int temperature = 0;
        try {
            FileReader fileReader = new FileReader(TEMPERATURE_FILE);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String temperatureStr = bufferedReader.readLine();


            temperature = Integer.parseInt(temperatureStr) / 1000;
            bufferedReader.close();
        } catch (IOException e) {

            e.printStackTrace();
        }
        return temperature;
    }

    /**
     * 获取当前显示的是什么型号电子CPU
     */
    public static String getCpuModel() {
        try {
            FileReader fileReader = new FileReader(CPU_FILE);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line = bufferedReader.readLine();
            // The regex split with limit 2 keeps everything after the first colon-plus-whitespace,
            // e.g. "Processor\t: X" gives "X". A first line without that separator throws
            // ArrayIndexOutOfBoundsException, and an empty file gives a NullPointerException;
            // neither is caught.
            return line.split(":\\s+", 2)[1];
        } catch (IOException e) {
            e.printStackTrace();
            return "Unavailable";
        }
    }

    /**
     * A compile-time constant, so referring to it from getCpuModel above its declaration is legal.
     */
    private static final String CPU_FILE = "/proc/cpuinfo";

    /**
     * 获取手机型号
     */
    public static String getCarrierType() {
        try {
            // Joins five Build strings with ", ", e.g. model M, manufacturer F, board B, brand R
            // and user U give "M, F, B, R, U".
            return android.os.Build.MODEL+", "+android.os.Build.MANUFACTURER+", "+android.os.Build.BOARD+", "+android.os.Build.BRAND+", "+android.os.Build.USER;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * 获取当前运行linux内核版本
     */
    public static String getKernelVersion() {
        String kernelVersion = "";
        try {
            // Only the first line of the command's standard output is kept; if the command
            // produces no output, readLine returns null and that null is returned. A command that
            // cannot be started raises IOException and leaves the empty default.
            Process process = Runtime.getRuntime().exec("uname -r");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            kernelVersion = reader.readLine();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return kernelVersion;
    }
    /**
     * 获取cpu主频
     */
    public static String getCpuFrequency() {
        String frequency = "";
        try {
            // Only cpu0 is read, and the sysfs value is a kHz count returned as raw text, e.g.
            // "1800000" for 1.8 GHz. A missing or unreadable file gives an empty string, and an
            // empty file gives null.
            File file = new File("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            BufferedReader reader = new BufferedReader(new FileReader(file));
            frequency = reader.readLine();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return frequency;
    }

    /**
     * 判断是否在模拟器中运行
     */
    public static boolean isRunningOnEmulator(Context context) {
        // Check brand, device, and product name
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            // The checks run in order and the first match returns true; all of them are
            // case-sensitive string tests on Build fields.
            return true;
        }
        if ("google_sdk".equals(Build.PRODUCT)) {
            return true;
        }
        // Check build fingerprint
        String fingerprint = Build.FINGERPRINT;
        // contains and startsWith match case, so a MODEL of "emulator" in lower case does not
        // satisfy the "Emulator" test.
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")) {
            return true;
        }
        // Check device manufacturer
        if (Build.MANUFACTURER.contains("Genymotion")) {
            return true;
        }
        // Check host
        if (Build.HOST.startsWith("Build")) {
            // Any HOST value beginning with "Build" counts as an emulator sign here.
            return true;
        }
        // Check brand
        if (Build.BRAND.startsWith("Android")) {
            // Any BRAND starting with "Android" returns true; otherwise the final PRODUCT prefix
            // tests decide the result.
            return true;
        }
        // Check product
        return Build.PRODUCT.startsWith("sdk_gphone")
                || Build.PRODUCT.startsWith("google_sdk")
                || Build.PRODUCT.startsWith("sdk");
    }

    /**
     * 获取当前基站信息
     */
    @SuppressLint("MissingPermission")
    public static CellInfo getCellInfo(Context mContext) {
        CellInfo cellInfo = null;

        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Without ACCESS_FINE_LOCATION nothing is queried and null is returned. Only
        // SecurityException is caught inside, so any other exception from getAllCellInfo reaches
        // the caller.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 已获得定位权限，可以读取基站信息
            try {
                // 获取所有的基站信息
                List<? extends CellInfo> cellInfos = telephonyManager.getAllCellInfo();

                // 遍历基站信息，取第一个已知类型的基站
                for (CellInfo ci : cellInfos) {
                    // Only GSM, CDMA, LTE and WCDMA cells qualify, so a list holding only other
                    // cell kinds (for example NR) yields null. Among qualifying cells, the first
                    // in the platform's list order wins.
                    if (ci instanceof CellInfoGsm || ci instanceof CellInfoCdma || ci instanceof CellInfoLte || ci instanceof CellInfoWcdma) {
                        cellInfo = ci;
                        break;
                    }
                }
            } catch (SecurityException e) {
                // 权限不足时返回 null
            }
        }
        return cellInfo;
    }

    /**
     * 获取手机电量
     */
    public static int getChargeLevel(Context context) {
        int level = 0;
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager != null) {
            // CAPACITY is the remaining charge as a percentage; level stays 0 when the battery
            // service is missing, which cannot be told apart from an empty battery.
            level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }
        return level;
    }

    public static String getPhoneLanguage() {
        String language = "";
        Locale locale;
        // From API 24 the first entry of the user's preferred-locale list is used; earlier
        // releases use the process default. Only the language code is returned, e.g. "en" for
        // en-US, without the region.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
            language = locale.getLanguage();
        } else {
            locale = Locale.getDefault();
            language = locale.getLanguage();
        }
        return language;
    }

    /**
     * 获取当前时区
     */
    public static String systemDefault() {
        try {
            // 获取当前时区
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // java.time.ZoneId needs API 26, so older releases skip this and return an empty
                // string; the id is a region name such as "Europe/Paris".
                return ZoneId.systemDefault().getId();
            }
        } catch (Exception e) {

        }

        return "";
    }

    /**
     * 获取VPN接口（tun/ppp）的IP地址
     */
    public static String getVpnIpAddress(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                // Interfaces that are down are skipped so a configured but inactive tunnel does
                // not produce an address.
                if (!networkInterface.isUp()) {
                    continue;
                }
                String name = networkInterface.getName();
                // Any interface whose name contains "tun" or "ppp" is treated as a VPN. The first
                // address that is neither loopback nor link-local is returned, and it may be IPv4
                // or IPv6 depending on enumeration order.
                if (name.contains("tun") || name.contains("ppp")) {
                    Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                    while (addresses.hasMoreElements()) {
                        InetAddress address = addresses.nextElement();
                        if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                            return address.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return "";
    }

    /**
     * @return 获取当前移动网络类型。
     */
    public static String getMobileNetworkType(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only the listed constants get names; every other type, such as HSUPA, EVDO or NR,
            // maps to "Other". A SecurityException from getNetworkType lands in the catch and
            // returns an empty string.
            switch (tm.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    return "Unknown";
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return "GPRS"; // 2G
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return "EDGE"; // 2.5G
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return "UMTS"; // 3G
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return "CDMA";
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return "HSDPA";
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return "HSPA";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "LTE"; // 4G
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "HSPA+";
                default:
                    return "Other";
            }

        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 获取手机所在国家
     */
    public static String getNetworkCountryIso(Context mContext) {
        try {
            // Without the runtime READ_PHONE_STATE grant the service is never queried and the
            // final fall-through returns an empty string. When granted, the result is a lowercase
            // two-letter country code.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，可以获取网络国家码
                TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    return telephonyManager.getNetworkCountryIso();
                } else {
                    return "";
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";

    }

    /**
     * 获取设备上SIM卡的序列号
     */
    public static String getSimSerialNumber(Context mContext) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // Only an absent SIM is filtered out; every other state, including locked or unknown,
            // goes on to getSimSerialNumber. A SecurityException there, which newer releases raise
            // for ordinary apps, is caught and turned into an empty string.
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                LogUtils.error("DeviceManager:mDeviceInfoAllEntity===" + "没有SIM卡");
            } else {
                LogUtils.error("DeviceManager:mDeviceInfoAllEntity===" + "有SIM卡");
                return telephonyManager.getSimSerialNumber();
            }
        } catch (Exception e) {
            return "";
        }


        return "";
    }

    /**
     * 获取设备的电话号码
     */
    public static String getLine1Number(Context mContext) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // Same SIM-state gate as getSimSerialNumber; a null or empty number from
            // getLine1Number is returned unchanged.
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                LogUtils.error("DeviceManager:mDeviceInfoAllEntity===" + "没有SIM卡");
            } else {
                LogUtils.error("DeviceManager:mDeviceInfoAllEntity===" + "有SIM卡");
                return telephonyManager.getLine1Number();
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }


    /**
     * 判断设备是否连接到VPN网络，以找到的第一个VPN网络的连接状态为准。
     */
    public static boolean isSpecificVpnEnabled(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo networkInfo = cm.getNetworkInfo(network);
                // The first network of type VPN decides the result, so a second VPN network is
                // never examined. A null NetworkInfo causes a NullPointerException, which the
                // catch reports as false.
                if (networkInfo.getType() == ConnectivityManager.TYPE_VPN) {
                    return networkInfo.isConnected();
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * 获取可用运行内存
     */
    public static String getAvailableMemory(Context c) {
        try {
            ActivityManager mAm = (ActivityManager) c
                    .getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
            mAm.getMemoryInfo(outInfo);
            // availMem is a byte count of memory currently available to the system, despite the
            // local variable's name.
            long totalMemKb = outInfo.availMem;
            return UdeskUtil.formetFileSize(totalMemKb);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取当前网络的DNS服务器地址（返回列表中最后一个）
     */
    public static String printDnsServers(Context c) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // getLinkProperties can return null for the active network, and that
                // NullPointerException is caught; every server is logged, and with two servers
                // only the second is returned.
                List<InetAddress> dnsServers = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork()).getDnsServers();
                for (InetAddress dnsServer : dnsServers) {
                    LogUtils.error("DeviceManager" + dnsServer.getHostAddress());
                }
                // An empty server list makes size() - 1 equal to -1, and the resulting
                // IndexOutOfBoundsException is caught, so the method then returns an empty string.
                return ""+dnsServers.get(dnsServers.size() - 1).getHostAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 判断设备是否刷了机
     */
    public static boolean isRooted() {
        Process process = null;
        BufferedReader in = null;
        boolean isRoot = false;

        try {
            // Runs a shell that echoes the marker text and scans its output line by line; isRoot
            // becomes true on the first line containing "Rooted". An IOException from starting the
            // process leaves it false, and the finally block destroys the process on every path.
            process = Runtime.getRuntime().exec(new String[]{"sh", "-c", "echo \"Rooted\""});
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                if (line.contains("Rooted")) {
                    isRoot = true;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }

        return isRoot;
    }

    /**
     * 打印所有手机信息
     */
    public static String printTelephoneInfo(Context c) {
        Date d = new Date(System.currentTimeMillis());

        // The header is stamped with the current local time in the default time zone, formatted
        // "yyyy-MM-dd HH:mm:ss".
        SimpleDateFormat ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String date = ss.format(d);

        StringBuilder sb = new StringBuilder();
        sb.append("_______ 手机信息  " + date + " ______________");
        TelephonyManager mTelephonyMgr = (TelephonyManager) c
                .getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = mTelephonyMgr.getSubscriberId();
        String imsiStr = null;
        // Only the listed prefixes map to a label; any other IMSI, or a null one, leaves imsiStr
        // null, and the concatenation below then prints the text "null".
        if (imsi != null) {
            //中国移动
            if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
                imsiStr = "中国移动";
                //中国联通
            } else if (imsi.startsWith("46001")) {
                imsiStr = "中国联通";
                //中国电信
            } else if (imsi.startsWith("46003")) {
                imsiStr = "中国电信";

            }
        }
        sb
                .append(imsiStr + "  手机号："
                        + mTelephonyMgr.getLine1Number() + " IMSI是："
                        + imsi);
        // None of these TelephonyManager getters is guarded, so a SecurityException from any one
        // of them aborts the whole report and nothing is returned.
        sb.append("\nDeviceID(IMEI)       :"
                + mTelephonyMgr.getDeviceId());
        sb.append("\nDeviceSoftwareVersion:"
                + mTelephonyMgr.getDeviceSoftwareVersion());
        sb.append("\ngetLine1Number       :"
                + mTelephonyMgr.getLine1Number());
        sb.append("\nNetworkCountryIso    :"
                + mTelephonyMgr.getNetworkCountryIso());
        sb.append("\nNetworkOperator      :"
                + mTelephonyMgr.getNetworkOperator());
        sb.append("\nNetworkOperatorName  :"
                + mTelephonyMgr.getNetworkOperatorName());
        sb.append("\nNetworkType          :"
                + mTelephonyMgr.getNetworkType());
        sb.append("\nPhoneType            :"
                + mTelephonyMgr.getPhoneType());
        sb.append("\nSimCountryIso        :"
                + mTelephonyMgr.getSimCountryIso());
        sb
                .append("\nSimOperator          :"
                        + mTelephonyMgr.getSimOperator());
        sb.append("\nSimOperatorName      :"
                + mTelephonyMgr.getSimOperatorName());
        sb.append("\nSimSerialNumber      :"
                + mTelephonyMgr.getSimSerialNumber());
        sb.append("\ngetSimState          :"
                + mTelephonyMgr.getSimState());
        sb.append("\nSubscriberId         :"
                + mTelephonyMgr.getSubscriberId());
        sb
                .append("\nVoiceMailNumber      :"
                        + mTelephonyMgr.getVoiceMailNumber());
        return sb.toString();
    }

    /**
     * Plain holder for per-slot values filled by the getXxxTeleInfo methods; fields not reached
     * before an exception keep their defaults, null for strings and 0 for ints, so a partial fill
     * is normal.
     */
    public static class TeleInfo {
        public String imsi_1;
        public String imsi_2;
        public String imei_1;
        public String imei_2;
        public int phoneType_1;
        public int phoneType_2;

        @Override
        public String toString() {
            return "TeleInfo{" +
                    "imsi_1='" + imsi_1 + '\'' +
                    ", imsi_2='" + imsi_2 + '\'' +
                    ", imei_1='" + imei_1 + '\'' +
                    ", imei_2='" + imei_2 + '\'' +
                    ", phoneType_1=" + phoneType_1 +
                    ", phoneType_2=" + phoneType_2 +
                    '}';
        }
    }

    /**
     * Reads the slot constants GEMINI_SIM_1 and GEMINI_SIM_2 from an internal class by reflection,
     * then calls hidden per-slot TelephonyManager methods. The single catch covers every step, so
     * if getDeviceIdGemini is missing the IMSIs are already stored, while the IMEIs stay null and
     * both phone types stay 0.
     */
    public static TeleInfo getMtkTeleInfo(Context c) {
        // MTK
        TeleInfo info = new TeleInfo();
        try {
            // 取得相关系统服务
            String serviceName = Context.TELEPHONY_SERVICE;
            // 方法1：
            Class<?> phoneClassOne = Class
                    .forName("com.android.internal.telephony.Phone");
            Field fields1 = phoneClassOne.getField("GEMINI_SIM_1");
            fields1.setAccessible(true);
            int simId_1 = (Integer) fields1.get(null);
            Field fields2 = phoneClassOne.getField("GEMINI_SIM_2");
            fields2.setAccessible(true);
            int simId_2 = (Integer) fields2.get(null);
            TelephonyManager tm = (TelephonyManager) c
                    .getSystemService(serviceName);
            Method m1 = TelephonyManager.class.getDeclaredMethod(
                    "getSubscriberIdGemini", int.class);
            String imsi_1 = (String) (m1.invoke(tm, simId_1));
            String imsi_2 = (String) (m1.invoke(tm, simId_2));
            info.imsi_1 = imsi_1;
            info.imsi_2 = imsi_2;

            Method m2 = TelephonyManager.class.getDeclaredMethod(
                    "getDeviceIdGemini", int.class);
            String imei_1 = (String) (m2.invoke(tm, simId_1));
            String imei_2 = (String) (m2.invoke(tm, simId_2));
            info.imei_1 = imei_1;
            info.imei_2 = imei_2;

            Method m3 = TelephonyManager.class.getDeclaredMethod(
                    "getPhoneTypeGemini", int.class);
            int simState_1 = (Integer) (m3.invoke(tm, simId_1));
            int simState_2 = (Integer) (m3.invoke(tm, simId_2));
            info.phoneType_1 = simState_1;
            info.phoneType_2 = simState_2;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return info;
    }

    /**
     * Uses the same slot constants but calls the static getDefault(int) by reflection to get one
     * TelephonyManager per slot. The tm receiver passed to invoke is ignored for a static method;
     * after that, ordinary getters fill the holder in the same order as getMtkTeleInfo.
     */
    public static TeleInfo getMtkTeleInfo2(Context c) {
        // MTK
        TeleInfo info = new TeleInfo();
        try {
            // 取得相关系统服务
            String serviceName = Context.TELEPHONY_SERVICE;
            TelephonyManager tm = (TelephonyManager) c
                    .getSystemService(serviceName);
            // 方法2：
            Class<?> phoneClassTwo = Class
                    .forName("com.android.internal.telephony.Phone");
            Field fields1 = phoneClassTwo.getField("GEMINI_SIM_1");
            fields1.setAccessible(true);
            int simId_1 = (Integer) fields1.get(null);
            Field fields2 = phoneClassTwo.getField("GEMINI_SIM_2");
            fields2.setAccessible(true);
            int simId_2 = (Integer) fields2.get(null);

            Method getDefault = TelephonyManager.class.getMethod("getDefault",
                    int.class);
            TelephonyManager tm1 = (TelephonyManager) getDefault.invoke(tm,
                    simId_1);
            TelephonyManager tm2 = (TelephonyManager) getDefault.invoke(tm,
                    simId_2);

            String imsi_1 = tm1.getSubscriberId();
            String imsi_2 = tm2.getSubscriberId();
            info.imsi_1 = imsi_1;
            info.imsi_2 = imsi_2;

            String imei_1 = tm1.getDeviceId();
            String imei_2 = tm2.getDeviceId();
            info.imei_1 = imei_1;
            info.imei_2 = imei_2;

            int simSate_1 = tm1.getPhoneType();
            int simState_2 = tm2.getPhoneType();
            info.phoneType_1 = simSate_1;
            info.phoneType_2 = simState_2;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return info;
    }

    public static TeleInfo getQualcommTeleInfo(Context c) {
        // 高通
        TeleInfo info = new TeleInfo();
        try {
            String serviceName = Context.TELEPHONY_SERVICE;
            TelephonyManager tm = (TelephonyManager) c
                    .getSystemService(serviceName);

            // Loads MSimTelephonyManager by name and fetches the "phone_msim" service. If that
            // service is null, invoking an instance method on it throws NullPointerException,
            // which the catch absorbs, and the holder is returned empty.
            Class<?> MSimTelephonyManagerClass = Class
                    .forName("android.telephony.MSimTelephonyManager");
            Object miuiDuoSim = c.getSystemService("phone_msim");

            Method getSubscriberId = MSimTelephonyManagerClass.getMethod(
                    "getSubscriberId", int.class);
            String imsi_1 = (String) getSubscriberId.invoke(miuiDuoSim, 0);
            String imsi_2 = (String) getSubscriberId.invoke(miuiDuoSim, 1);
            info.imsi_1 = imsi_1;
            info.imsi_2 = imsi_2;

            Method getDeviceId = MSimTelephonyManagerClass.getMethod(
                    "getDeviceId", int.class);
            String imei_1 = (String) getDeviceId.invoke(miuiDuoSim, 0);
            String imei_2 = (String) getDeviceId.invoke(miuiDuoSim, 1);
            info.imei_1 = imei_1;
            info.imei_2 = imei_2;

            Method getDataState = MSimTelephonyManagerClass
                    .getMethod("getDataState");

            // Both phoneType fields are filled from getDataState calls, the first from the default
            // manager and the second from the reflective no-argument method, not from a per-slot
            // phone type.
            int simState_1 = tm.getDataState();
            int simState_2 = (Integer) getDataState.invoke(miuiDuoSim);
            info.phoneType_1 = simState_1;
            info.phoneType_2 = simState_2;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return info;
    }

    public static TeleInfo getSpreadtrumTeleInfo(Context c) {
        // 展讯双卡
        TeleInfo info = new TeleInfo();
        try {
            String serviceName = Context.TELEPHONY_SERVICE;
            TelephonyManager tm = (TelephonyManager) c
                    .getSystemService(serviceName);

            // Slot 1 is read through the ordinary manager before any reflection, so those three
            // fields survive even when the reflective lookup for slot 2 fails.
            String imsi_1 = tm.getSubscriberId();
            String simImei1 = tm.getDeviceId();
            int phone1State = tm.getPhoneType();
            info.imsi_1 = imsi_1;
            info.imei_1 = simImei1;
            info.phoneType_1 = phone1State;

            // 使用java反射机制调取系统隐藏方法
            Class<?> phoneFactoryClass = Class
                    .forName("com.android.internal.telephony.PhoneFactory");
            // getServiceName is static, so the class object passed as receiver is ignored; it
            // returns the system-service name for slot index 1. If getSystemService gives null for
            // that name, the next calls throw NullPointerException and the slot 2 fields stay at
            // their defaults.
            Method getServiceNameMethod = phoneFactoryClass.getMethod(
                    "getServiceName", String.class, int.class);
            getServiceNameMethod.setAccessible(true);
            Object mMainPhoneName = getServiceNameMethod.invoke(
                    phoneFactoryClass, Context.TELEPHONY_SERVICE, 1);
            TelephonyManager tm2 = (TelephonyManager) c
                    .getSystemService((String) mMainPhoneName);

            String imsi_2 = tm2.getSubscriberId();
            String simImei2 = tm2.getDeviceId();
            int phone2State = tm2.getPhoneType();
            info.imsi_2 = imsi_2;
            info.imei_2 = simImei2;
            info.phoneType_2 = phone2State;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return info;
    }


    private static String getPesudoUniqueID() {
        // The id is "35" followed by thirteen digits, each the length of one Build string modulo
        // 10, e.g. a BOARD of length 7 contributes 7 and a BRAND of length 12 contributes 2,
        // giving 15 characters in all.
        String devIDShort = "35" +
                (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10);
        return devIDShort;
    }

    public static String getUID() {
        // The value depends only on Build fields, so it is stable for one device build but
        // identical on devices that share those fields.
        if (!TextUtils.isEmpty(getPesudoUniqueID())) {
            return getPesudoUniqueID();
        } else {
            return "";
        }
    }

    public static String getCPUSerial() {
        // cpuAddress starts as sixteen zeros and is returned unchanged when no line contains
        // "Serial", when output ends early, or when any exception occurs.
        String str = "", strCPU = "", cpuAddress = "0000000000000000";
        try {
            //读取CPU信息
            Process pp = Runtime.getRuntime().exec("cat/proc/cpuinfo");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            //查找CPU序列号
            for (int i = 1; i < 100; i++) {
                // At most 99 lines are read, since i runs from 1 to 99; a null line means end of
                // output and stops the loop.
                str = input.readLine();
                if (str != null) {
                    //查找到序列号所在行
                    if (str.indexOf("Serial") > -1) {
                        //提取序列号
                        strCPU = str.substring(str.indexOf(":") + 1, str.length());
                        //去空格
                        cpuAddress = strCPU.trim();
                        // The serial is whatever follows the first colon on the matching line,
                        // trimmed, e.g. "Serial\t\t: X" gives "X".
                        break;
                    }
                } else {
                    //文件结尾
                    break;
                }
            }
            return cpuAddress;
        } catch (Exception ex) {
            ex.printStackTrace();
            return cpuAddress;
        }
    }

}
