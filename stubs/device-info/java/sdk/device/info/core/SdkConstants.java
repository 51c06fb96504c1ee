/*
 * Stand-in for sdk.device.info.core.SdkConstants (no public artifact): the shared maps the app
 * fills with device facts, and a root check that looks for an su binary on the PATH.
 */
package sdk.device.info.core;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SdkConstants {

    public static final Map<String, String> allInfo = new LinkedHashMap<>();
    public static final Map<String, String> mainInfo = new LinkedHashMap<>();

    private SdkConstants() {
    }

    public static boolean hasRootAccess() {
        String path = System.getenv("PATH");
        if (path == null) {
            return false;
        }
        for (String dir : path.split(":")) {
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
