/*
 * Unpacks native libraries shipped as a zip in the app assets into a private files directory and
 * loads them by ABI. init must run first: it sets the context and target directory. It recopies
 * and unzips the archive only when the version text in assets differs from the copy stored beside
 * the libraries. loadSo then searches that directory once per supported ABI. One shared instance
 * is exposed through a lazily initialised holder class.
 */
package cn.beltadex.soManger;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.beltadex.utils.FileUtils;
import cn.beltadex.utils.ZipUtils;

import java.io.File;
import java.io.InputStream;

public class SNOCRSoManager {
    private static final String ABI_V7A = "armeabi-v7a";
    private static final String ABI_V8A = "arm64-v8a"; // 64
    private static final String ABI_X86 = "x86";//模拟器
    private final static String SN_SO_ZIP_FILE = "sn_so.zip";
    private final static String SN_SO_PATH = "sn_so";
    private final static String SN_VERSION_FILE = "sn_so_version.txt";
    private File mSNSoFile;
    private Context context;


    private String[] black_list_x64;
    private SNOCRSoManager() {
    }

    /**
     * The JVM initialises this nested class on the first call to getInstance, which creates the
     * single instance lazily without explicit locking.
     */
    private static class InstanceHolder {
        private final static SNOCRSoManager instance = new SNOCRSoManager();
    }


    /**
     * A failure to open or copy the asset is printed and swallowed, so init still goes on to write
     * the version file and attempt the unzip.
     */
    private void copyAssertZip() {
        try {
            File targetFile = new File(mSNSoFile, SN_SO_ZIP_FILE);

            InputStream is = context.getAssets().open(SN_SO_ZIP_FILE);
            FileUtils.copyInputStreamToFile(is, targetFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SNOCRSoManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns true, meaning recopy, when the local version file is missing, empty, unreadable or
     * different from the assets version; a null assets version also compares unequal.
     */
    private boolean needCopy(String versionAssets) {
        try {
            File versionLocalfile = new File(mSNSoFile, SN_VERSION_FILE);

            if (!versionLocalfile.exists()) {
                return true;
            }
            String versionLocal = FileUtils.readContentFromFile(versionLocalfile);
            if (TextUtils.isEmpty(versionLocal)) {
                return true;
            }

            return !versionLocal.equals(versionAssets);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void init(Context context) {
        this.context = context;
        File file = context.getFilesDir();
        mSNSoFile = new File(file.getPath() + File.separator + SN_SO_PATH);

        if (!mSNSoFile.exists()) {
            mSNSoFile.mkdirs();
        }

        String versionAssets = FileUtils.readFileFromAssets(context, SN_VERSION_FILE);

        if (needCopy(versionAssets)) {
            try {
                // Emptying the directory first removes the old zip and the libraries from a
                // previous version before the new archive is copied in.
                FileUtils.cleanDirectory(mSNSoFile);
                copyAssertZip();
                File versionLocalfile = new File(mSNSoFile, SN_VERSION_FILE);

                if (!versionLocalfile.exists()) {
                    versionLocalfile.createNewFile();
                }

                FileUtils.writeContentToFile(versionLocalfile.toString(), versionAssets, false);
                // Extracts into the same directory, where loadSo expects each library at an
                // ABI-named subfolder followed by lib<name>.so.
                ZipUtils.unZipFolder(mSNSoFile.getPath() + File.separator + SN_SO_ZIP_FILE, mSNSoFile.getPath(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds lib<name>.so and tries each entry of Build.SUPPORTED_ABIS in the device's preference
     * order; a load Error is printed and the next ABI is tried, and if none loads a
     * RuntimeException is thrown. Calling this before init leaves mSNSoFile null, so it fails with
     * a NullPointerException.
     */
    public void loadSo(String libName) {
        String soName = "lib" + libName + ".so";
        boolean isSoOK = false;

        for (String ABI : Build.SUPPORTED_ABIS) {
            File soFile = new File(mSNSoFile.getPath() + File.separator + ABI + File.separator +
                    soName);
            if (soFile.exists()) {
                try {
                    System.load(soFile.getPath()); // 按设备支持的ABI顺序加载第一个可用的
                    isSoOK = true;
                    break;
                } catch (Error e) {
                    e.printStackTrace();
                }
            }
        }
        if (!isSoOK) {
            throw new RuntimeException("加载" + libName + ".so失败，请检查assets文件夹是否包含"+SN_SO_ZIP_FILE+"文件");
        }
    }
}
