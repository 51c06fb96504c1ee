/*
 * Builds the payloads a face liveness SDK hands to native code: an encoded session request, a
 * white-balance report, a delta report and an upload-log report. buildRequestData takes its
 * settings either from the public config plus risk checks or, in private mode, from the private
 * config. It adds a persistent device id and a SHA-256 hash of the app's signing certificate, lets
 * native code assemble the request, encodes it with FaceDelta and returns Base64 text. The report
 * builders share getPhoneInfo, BatteryMonitor readings and the screen and video sizes kept in
 * static PrefsStore fields, and mostly read the context held by the LivenessSdk singleton.
 * getNetworkType supplies the network code to two of them.
 */
package com.evvemex.lv5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.evvemex.lv5.lib.jni.FaceDelta;
import com.evvemex.lv5.sdk.manager.config.BaseFaceLivenessConfig;
import com.evvemex.lv5.sdk.manager.config.FaceLivenessPrivateConfig;
import com.evvemex.lv5.sdk.safe.SafeConfigBean;
import com.evvemex.lv5.sdk.utils.BatteryInfo;
import com.evvemex.lv5.sdk.utils.NDKUtils;
import com.evvemex.lv5.sdk.utils.PhoneInfo;
import com.evvemex.lv5.sdk.utils.ScreenVideoInfo;
import com.evvemex.lv5.sdk.utils.WhiteBalanceDeltaParams;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.List;
import java.util.UUID;

/**
 * 活体检测请求构建器
 */
public class LivenessRequestBuilder {

    /**
     * 构建请求数据
     */
    public static String buildRequestData(Context context, BaseFaceLivenessConfig baseConfig, FaceLivenessPrivateConfig privateConfig, String address, int port, String scene) {
        // A null or empty biz token from the public config is replaced by a fixed placeholder, so
        // native code always receives a non-empty token.
        String bizToken = TextUtils.isEmpty(baseConfig.getBizToken()) ? "default-token" : baseConfig.getBizToken();
        String package_name = context.getPackageName();
        String model = android.os.Build.MODEL;
        String os_version = android.os.Build.VERSION.RELEASE;
        // The static private-mode flag picks where every setting below comes from: false reads the
        // public config and runs the risk checks, true reads the private config. Each branch
        // assigns every local declared next, which Java requires before they reach the native
        // call.
        boolean privateMode = SdkConstants.privateMode;
        boolean vdSet;
        boolean vAutoSet;
        boolean vLowSet;
        boolean muSet;
        boolean logoSet;
        int verticalDetection;
        int suggestVolume;
        boolean autoAdjustVolume;
        boolean mute;
        boolean showLogo;
        String language;
        boolean isRisk;
        String appInfo;
        boolean isSetLandscape;
        int liveness_type;
        int liveness_timeout;
        int motion_count_max;
        boolean is_flash_light;
        boolean screen_record_disable;
        boolean SDK_LOG_ENCODE;
        int[] imageIndex;
        int[] interactiveTypeList;
        int flashTimeout;
        int flashColorCount;
        int initiativeTimeout;
        int initiativeActionCount;
        int initiativeFlashTimeout;
        int initiativeFlashColorCount;
        int distanceStepTimeout;
        int distanceFlashStepTimeout;
        int distanceFlashColorCount;

        if (!privateMode) {
            vdSet = baseConfig.isVDSet();
            vAutoSet = baseConfig.isVAutoSet();
            vLowSet = baseConfig.isVLowSet();
            muSet = baseConfig.isMuSet();
            logoSet = baseConfig.isLogoSet();
            language = baseConfig.getLanguage();
            // The stored risk config defaults to an empty string when the preference is absent.
            // Whether it is empty decides, together with the embedded config, whether the
            // battery-based check runs below.
            String riskConfig = (String) PrefsStore.get(context, "face_risk_config_v5", "");
            int base64Flags = Base64Helper.DEFAULT_FLAGS;
            byte[] encoded = "Cz6Q+VKmVu9eLSNoiRb+J6gBTzEG9XSsjlrYaexySVd1kC39QtPPTKLagRCvOySrmwvaPW5UAkfq\nT7fJoehzKQEMPOjGbZDkUBLflL0sEw9qiE/ekE/2C/s9RLeJHCDuLKwsRYQYCNDRT7WRk5V51O93\nYwu/k7YzQnv3DxH3h6gHTU8Crxw6h6e6WcPxeCOk8Zz8K7n4rJcVZ2b9I6ldkes+jjwn8f8REzvR\nmfAMpLx0t2iQqOrpktQk5j3Nn9cAhuEWvFJq1A8uApICCblvUNv8Ri46kgeN1VaWAQYTAvIlUVYP\nOJXDQOuqmbQj68WgdiiEznMDVNrM68H+0VjR98tUUiqO42b7TTAep6VoAb0wTRNG87TAqVp2xODZ\nWPKlhyc0ngh2230ACPkUIhzLRHLcJMo67TVDjb/YJ+lsUZ8p4pSNhEXYiO7Z3hEro3x5YCWn0dR0\nkg699+3b9CzAHj1y4gRwOjeggNSrSNCrpNKvmZAEa1erMkwuLk0esxupA1O8gVDrWNRvPh873mEY\n0xAI8eXyINd5/ZGzcqZqmvVQIPHx3MwsdCW8nUPrQiOFHmpUYdW8UeCGoq2+KmbvaANP+CkxUvvi\nyQ+VpZ4JjkTK89X/L39SRkoVdYHFJkO7NxwIxy/+vAnzPe3gYoEwFplA+y0Rx4xAxWtm8yVKv6Je\nNLtUxFk5Om1PvFNK+B1+uRyqLpxHLLqWsegknbs2XKrjpb4725PpV7F7lrfzOUXShpw30ThLPIgH\nu9gNo9vWb3TRuDcauej7/gIYLX0dxQaRPH+lCXJ15fOsvFfL9gVp21soLIZ2Uxz+I1PBFQns4SBH\nu0/hXvG/+o8dc4tqfqqkpMFGaj8ldeTw88vpv22uREmNhq5IQwSU3T+X/oqKs/ZaxuuyqVLhiDf3\nrXvSWp+aMygscH3LsjcXgdtJpookUciEtMDAF4NSXNsHhz+vC/QpYwNCP2qHWyhhIiRRCw9hxwo3\nhnTCvocZJMdcnpqVbyrDev8bDaQVNGNGggB01tgIk+HV5zmnMqZ8xhqDzs8zmnqFWE3af51wwabH\ngVUX/E4e91yuHDs1L952aNcXzz6XZXiPEcwmwXfk3p0xziXHjgQ1rQzmLzNmr1b0rYPHW1+lik4Q\nBIr07o7LhAmdxoSlgB74NY+YyDaCyIwkgCvz0aSrlz674lSZMNdyxmb9c3rdDGnCmdFwXzK9JgyN\nW4gpiWtz500fpF0f1eVxSVBLTVKl2qDU9TjsQ3lk5W/M6asloY8EulJfGi3LNgCFVh8RpQgOydHj\nspdPKnIVZqRMLz9Z0omvNnP4eDMK+MEUoLuoU8Zq0eMWwA+Dm0rQlAdNhLoZ4nI+6zc3l5Azru0f\nWjSUQJAywrVFTjFoX1QXd2EUBwYtWbMS+/ZAEIrWkcmkJO3BzNf9qvzYvLstRTxtZAKrN/+YpUmP\n8w4rkVHaJAKW+XlypX+iyN3mt25d8gWSTJkoQN/78laJqjZeZfeWUiSbc1NltJfitdifl0+sAz3z\n7MZXwJazJ6H+eQJmCCryZ4x3G965jVLvVW0qQ1lpZvEs/U+04IEH/o+sCZEn1uE1xM6cJg5lDH/a\nUOlj39Z2pUopQ37M4jheypoLtwQ4QQF0Dv+MvFH4a5LUGZVzD7K573rhzGm+pM1VWg49cEbhGlVN\neUi3dcTAtYLvaNf5Y7MxCge5Bz6BSpCqE8LCWKSaYcpr7GTstk9G1tFJoyyQrp1zz6CV9/MO9Ppq\nOxReHIr3pCKO4K9rQCA2p4s8Rcg5sy4IH5et2fXKfAlr7y1kqng4Y86d6ZtI74GOz72yV9c9OwOL\nf1tCbivbCjJ5Am2QqXidGi2X+l51LOGtsUM0YrE8Dy9JxxvIHH5AUXWUVDpjYiEq6MzmglCY5dXz\nOX3q7DpH/TwPl5AtQVsefcmt0fF8/6okDbQQV65aj0/lZAKD1wIPm81vBtlnekmW9dW90bsVdnn3\nzwywyWq2iwVNGBVzxkpDhJaGSolg/7i6T8FFsn1V+7FcZ32cZ3UPVAentwehH0LeHuPjHrnKfCwl\nIVf3mMt8JKrlhZUY6HyNyULam4RFzZmQZA9sxQHAi+maRzGXSfSi29sfRp5D0unir3mfGTPTAGsM\ndDJP9FADG711VHMyEGCt9JiYqcj2ZMxQA1FwOK0BdNJgSszvkIPbTac4NgVJilVtIsplSd68PMsX\nyaJmenkCS1YVigUjvfvQ1nVMoIXlQ7mBgvpCLh9Ht1bfrKeXriauqcNNFMNoN/Ury5PA7W+11+qp\n9nhc0uh3piHbO4hLl4GKZfGLVBUpuLU2FBzd8dB1RZWyo+9zzJ/02BNzKwpp8EnlB1xkZz+9yw6r\n+ra32dwrW2Eg91544HBmOo26VU8ROyBQbxolBKOitf0IU5SmXRAiR8a7cwW9ERb6pHQ+h4Z4ve6Y\nJUbqg+xVzDondDfunqmb27s0nUBaREIH3+UAZsecIixZ23UJ1TRAwfwCjiGae+USEWFd+Lyq/CGH\nyL4ph/cljdOTDU+NX9g0OPO1ODZdcSn++YAutD/2/QlAcE2sYWDCtKtOTVFLMmPNENgM1RXLJQsq\nDzRZ9PVqSmrFxocDrFgb9CBODmn9bbivQKpsPOFnJbc4NJZG6F5zX8279WoTKXIbLwuXKh4fQdhS\nv3q+yy/VTl/53cT7JzhERRgy0JQbS72OMAoFp60Be6cdiEaIKQyrIJX6VZHDL4MENjROWmsFIGQF\nlagjU9AV3sng6V68A+Z/dcpzxNUPpKdNVoG5GIMIOX2KSX7LNoe7rGt5o8CtG4PFLq9lN/NCWrgB\nXqphoLwqDj6nSXa2Qh8+hmK1qPBFZHaXaZmsKOCu9HjH61Ass9PJqp6ySkyg6CbG8dHLvUAXpouW\nExSkD4CbzlXuKzwA1KaYUcrKkuv/3kQmLL5oDUZCo3E00ruzx1aTN0Y7i1HLpSBo2dZkioOKg/ei\nzNWeB3vdcV/259qbYgnrdY/vuZEFJTUYcoikdE9o+Ne5r7NKiOGxP9XEw31PCKZQdVY3YTV2RtlC\n9qzy3f2zm1AbGV7n/Imbc3WqSMox6htXBILUBwjux1RHy7NtaVy4dCrvH2qXUUs+/7rqtPivCXj/\nXKgEvV07xUPZ8VJFUhTteEEUmjUqAV36uFdkBWxk4rCbOXkyh1UFQVl9m4CXG+5JyycjlxLxoHpT\nV9HAGrTOuzUN3nIVaZvFSvFJrxYMWEuNQddI4rRVGHkRat3Is7bL/ADAI7pSheF2DoOBooAg4R3S\n3DKNH20Ds+T1hHjmBQC+x/CJMHckDJaSi1IGD4RwP5XUiSGHxQypnE0eWJovRIsWj/ZfTB+x/n3B\nCg6YJ8WSyzzNxHGKYWEPHk4/a+54GSeZnQvpRtqNzgrgw+727Xx0JfseUwTTE0YUCAvWW+x5Jebk\n162KS0iMjpj1JypgtAQti8E6F8Sbcl3VnJgi0jQ7e0QBol4pk6Gjg7IlJrXTB4lrRXtIt2oHng+3\nGtp3Uyh1MXrRuKRO/Xi46Ou6dCYH/LHSt+Q0a6PIBlymZQeqJH6SVSJc5sjIl8jGjSVtHAj89dUt\n4aNpX/zM9sIlaiv9Dsb7Wl3JGxu6H5yXs1VVGeg30lNm+uryt6VqBleU+c2v6UH81nDTj3S3RtWN\n8MrgZ3jV7M/pZm5W8TD/Zz4WdIEGVz/bQbD7/b5kt/dtjuDghqgHQp6YvD+e94QjWMsoTjIi0q8b\nPsfu3j179YAXeUhgoCSDVM1yHs/QfGoK/TUrrcMZVusk08FjOqA2f02LRsslbO3IZLjXvJsLy5Yw\n4spUj1veJLWV+JO4AkucXRqDyQIZTp8pKuKyYS5zeb29YJKG2qpp+6JVPXmJESUPMb27E7QHH15C\nKep4/Gf8Hp+9Eda272OqX+aZdINxWVxh/zlD7u4WQDzohbNxziFWRZoEK5om+u9kvueHmXhZ+2wz\n2qszql95e+hOoB21Vu4XIQEuN3VYdYUqFpAUbANYwk674AdBBdriDuxlbDK3zQimdI3vjo83Kpl8\ngYhbXE8hXQwd0jVmScl4gr1gjVPXaedNHnq4H7Vzr4nP/6STes9eh6DGxk3t4877DR0W7ywI2OoW\n821mnbv67sZfsCEIPr2Qdet1WKnVv9mhJ+FuSF2CEl9CHS3Jh/toRaKAQjLurIJArm8zrKsmTcjZ\naA84KVL+0ZhVj1+9HdzoIoz4doome/zinDiaeKo6OsFLDrQLaCiiFAekYSiDp7MhXGxvbsCl7Eyl\nWwDFapGk1an0QhAjo7WKcPYDeYRgNcg+wgVCcaaQdRVlIuTNZ54Edw==\n"
                    .getBytes();
            // 解码内置的风险配置，-1 表示跳过的字符，-2 表示填充符
            int length = encoded.length;
            // Every four input characters yield at most three bytes, so this bound is never
            // exceeded. The line breaks in the embedded text also count toward length, so the real
            // output is shorter and gets trimmed afterwards. Example: 8 characters give a 6-byte
            // buffer.
            int maxLength = length * 3 / 4;
            byte[] decoded = new byte[maxLength];
            int[] decodeTable = Base64Helper.Decoder.DECODE;
            // position indexes the input and outLength counts the bytes written. state counts the
            // 6-bit digits gathered in value for the current group (0 to 3). State 4 means one pad
            // was seen and a second is still expected, and state 5 means padding is complete.
            int position = 0;
            int state = 0;
            int value = 0;
            int outLength = 0;
            boolean valid = true;
            // The loop stops at end of input or at the first character the current state does not
            // allow, leaving valid false for the error check below.
            while (valid && position < length) {
                if (state == 0) {
                    // This fast path runs only at a group boundary. Four table lookups are
                    // combined into one 24-bit value and split into three bytes. Example: digits
                    // 19, 22, 5 and 46 give 5071214, whose bytes from high to low are 77, 97 and
                    // 110.
                    while (position + 4 <= length) {
                        value = decodeTable[encoded[position] & 0xff] << 18 | decodeTable[encoded[position + 1] & 0xff] << 12
                                | decodeTable[encoded[position + 2] & 0xff] << 6 | decodeTable[encoded[position + 3] & 0xff];
                        // Skip and pad entries are negative, and a negative int shifted left stays
                        // negative, so any such character makes the whole OR negative. The fast
                        // path then stops and the per-character code below handles that group.
                        if (value < 0) {
                            break;
                        }
                        // The casts keep only the low 8 bits of each shift, so the three bytes are
                        // stored high to low.
                        decoded[outLength + 2] = (byte) value;
                        decoded[outLength + 1] = (byte) (value >> 8);
                        decoded[outLength] = (byte) (value >> 16);
                        outLength += 3;
                        position += 4;
                    }
                    // Input ending exactly on a group boundary finishes here without reading past
                    // the end.
                    if (position >= length) {
                        break;
                    }
                }
                // This slow path reads one character at a time, so skip characters can appear
                // anywhere inside a group.
                int digit = decodeTable[encoded[position++] & 0xff];
                switch (state) {
                    // With no digit gathered yet, a skip character is ignored. Any other negative
                    // entry, such as a pad, is an error because padding cannot start a group.
                    case 0:
                        if (digit >= 0) {
                            value = digit;
                            state++;
                        } else if (digit != -1) {
                            valid = false;
                        }
                        break;
                    // A pad after a single digit would leave only 6 bits, too few for a byte, so
                    // only a digit or a skip character is accepted here.
                    case 1:
                        if (digit >= 0) {
                            value = value << 6 | digit;
                            state++;
                        } else if (digit != -1) {
                            valid = false;
                        }
                        break;
                    case 2:
                        if (digit >= 0) {
                            value = value << 6 | digit;
                            state++;
                        } else if (digit == -2) {
                            decoded[outLength++] = (byte) (value >> 4);
                            state = 4;
                        } else if (digit != -1) {
                            valid = false;
                        }
                        break;
                    case 3:
                        // The fourth digit completes a full 24-bit group, written the same way as
                        // in the fast path. state returns to 0 so the fast path can resume.
                        if (digit >= 0) {
                            value = digit | value << 6;
                            decoded[outLength + 2] = (byte) value;
                            decoded[outLength + 1] = (byte) (value >> 8);
                            decoded[outLength] = (byte) (value >> 16);
                            outLength += 3;
                            state = 0;
                        } else if (digit == -2) {
                            decoded[outLength + 1] = (byte) (value >> 2);
                            decoded[outLength] = (byte) (value >> 10);
                            outLength += 2;
                            state = 5;
                        } else if (digit != -1) {
                            valid = false;
                        }
                        break;
                    // State 4 accepts only the second pad or skip characters.
                    case 4:
                        if (digit == -2) {
                            state++;
                        } else if (digit != -1) {
                            valid = false;
                        }
                        break;
                    // After complete padding only skip characters may follow; any digit or extra
                    // pad makes the input invalid.
                    case 5:
                        if (digit != -1) {
                            valid = false;
                        }
                        break;
                    default:
                        break;
                }
            }
            // At end of input, a lone leftover digit (state 1) or a single pad without its pair
            // (state 4) is an error. Two or three leftover digits are accepted without padding and
            // flushed the same way as the padded cases.
            if (valid) {
                switch (state) {
                    case 1:
                    case 4:
                        valid = false;
                        break;
                    case 2:
                        decoded[outLength++] = (byte) (value >> 4);
                        break;
                    case 3:
                        decoded[outLength++] = (byte) (value >> 10);
                        decoded[outLength++] = (byte) (value >> 2);
                        break;
                    default:
                        break;
                }
            }
            if (!valid) {
                throw new IllegalArgumentException("bad base-64");
            }
            // The buffer is copied down to the bytes actually written, because skip characters and
            // padding leave it shorter than maxLength.
            if (outLength != maxLength) {
                byte[] trimmed = new byte[outLength];
                System.arraycopy(decoded, 0, trimmed, 0, outLength);
                decoded = trimmed;
            }
            // The decoded bytes go through FaceDelta.decodeParameter, and the result becomes text
            // in the platform default charset. That text is only tested for emptiness and then
            // parsed as a risk config.
            byte[] parameter = FaceDelta.decodeParameter(false, "", decoded);
            String embeddedRiskConfig = new String(parameter);
            boolean configRisk;
            boolean embeddedRisk;
            // When neither the stored nor the embedded risk config has content, the battery
            // monitor's risk check decides alone and the embedded result is false.
            if (TextUtils.isEmpty(riskConfig) && TextUtils.isEmpty(embeddedRiskConfig)) {
                configRisk = BatteryMonitor.getInstance().detectRisk();
                embeddedRisk = false;
            } else {
                // Otherwise each non-empty config is matched separately and an empty one counts as
                // no risk. The embedded text is first parsed by PrefsStore.parseConfig, and the
                // string form of that result is what gets matched.
                configRisk = !TextUtils.isEmpty(riskConfig) ? PrefsStore.matchesRiskConfig(context, riskConfig) : false;
                if (!TextUtils.isEmpty(embeddedRiskConfig)) {
                    embeddedRisk = PrefsStore.matchesRiskConfig(context, PrefsStore.parseConfig(embeddedRiskConfig).toString());
                } else {
                    embeddedRisk = false;
                }
            }
            // Either source reporting risk is enough. Example: stored config false and embedded
            // config true give isRisk true.
            isRisk = configRisk || embeddedRisk;
            appInfo = AppInfoHelper.getAppInfo(context);
            verticalDetection = baseConfig.getVerticalDetection();
            autoAdjustVolume = baseConfig.isAutoAdjustVolume();
            suggestVolume = baseConfig.getSuggestVolume();
            mute = baseConfig.isMute();
            showLogo = baseConfig.isShowLogo();
            isSetLandscape = baseConfig.isLandscape();
            // In public mode no config supplies the liveness-type parameters, so each number is
            // -1, each flag false and each array null.
            liveness_timeout = -1;
            flashColorCount = -1;
            initiativeTimeout = -1;
            initiativeFlashTimeout = -1;
            distanceStepTimeout = -1;
            distanceFlashStepTimeout = -1;
            distanceFlashColorCount = -1;
            is_flash_light = false;
            screen_record_disable = false;
            SDK_LOG_ENCODE = false;
            imageIndex = null;
            interactiveTypeList = null;
            liveness_type = -1;
            motion_count_max = -1;
            flashTimeout = -1;
            initiativeActionCount = -1;
            initiativeFlashColorCount = -1;
        } else {
            // The request carries the liveness type's index, while the branching below uses its
            // enum ordinal.
            liveness_type = privateConfig.getLivenessType().getIndex();
            is_flash_light = privateConfig.getLivenessConfig().isFlashLight();
            screen_record_disable = privateConfig.isScreenCaptureDisable();
            SDK_LOG_ENCODE = privateConfig.isSDKlogUnEncryped();
            interactiveTypeList = privateConfig.getLivenessConfig().getLivenessActiveTypes();
            isSetLandscape = privateConfig.isLandscape();
            liveness_timeout = privateConfig.getLivenessConfig().getLivenessTimeout();
            int ordinal = privateConfig.getLivenessType().ordinal();
            // All type-specific values start at -1 or null, so only the branch for the chosen type
            // overrides them.
            imageIndex = null;
            motion_count_max = -1;
            flashTimeout = -1;
            flashColorCount = -1;
            initiativeTimeout = -1;
            initiativeActionCount = -1;
            initiativeFlashTimeout = -1;
            initiativeFlashColorCount = -1;
            distanceStepTimeout = -1;
            distanceFlashStepTimeout = -1;
            distanceFlashColorCount = -1;
            // Ordinal 0 sends the action count and action type list, and 1 the flash timeout and
            // color count. Ordinal 2 sends the initiative timeouts and counts plus the flash color
            // count, and 3 the distance step timeouts and color count. Example: ordinal 1 leaves
            // motion_count_max and every initiative and distance value at -1, and any other
            // ordinal leaves all of them at -1.
            if (ordinal == 0) {
                motion_count_max = privateConfig.getLivenessConfig().getLivenessActionCount();
                imageIndex = privateConfig.getLivenessConfig().getActionLiveTypeList();
            } else if (ordinal == 1) {
                flashTimeout = privateConfig.getLivenessConfig().getFlashLivenessTimeout();
                flashColorCount = privateConfig.getLivenessConfig().getFlashColorCount();
            } else if (ordinal == 2) {
                initiativeTimeout = privateConfig.getLivenessConfig().getInitiativeLivenessTimeout();
                initiativeActionCount = privateConfig.getLivenessConfig().getInitiativeLivenessActionCount();
                initiativeFlashTimeout = privateConfig.getLivenessConfig().getInitiativeLivenessFlashTimeout();
                initiativeFlashColorCount = privateConfig.getLivenessConfig().getInitiativeFlashColorCount();
                flashColorCount = privateConfig.getLivenessConfig().getFlashColorCount();
            } else if (ordinal == 3) {
                distanceStepTimeout = privateConfig.getLivenessConfig().getDistanceStepTimeout();
                distanceFlashStepTimeout = privateConfig.getLivenessConfig().getDistanceFlashStepTimeout();
                distanceFlashColorCount = privateConfig.getLivenessConfig().getDistanceFlashColorCount();
            }
            vdSet = privateConfig.isVDSet();
            vAutoSet = privateConfig.isVAutoSet();
            vLowSet = privateConfig.isVLowSet();
            muSet = privateConfig.isMuSet();
            logoSet = privateConfig.isLogoSet();
            verticalDetection = privateConfig.getVerticalDetection();
            suggestVolume = privateConfig.getSuggestVolume();
            autoAdjustVolume = privateConfig.isAutoAdjustVolume();
            mute = privateConfig.isMute();
            showLogo = privateConfig.isShowLogo();
            // Private mode skips the risk checks and app info and sends an empty language.
            isRisk = false;
            language = "";
            appInfo = "";
        }

        // The stored device id is reused. When none exists, a random UUID is generated and saved
        // for later calls.
        String macAddress = DeviceUtils.getDeviceId(context);

        if (TextUtils.isEmpty(macAddress)) {
            macAddress = UUID.randomUUID().toString();
            DeviceUtils.saveDeviceId(context, macAddress);
        }

        // The hash stays empty if the package lookup or the digest step fails, and the request is
        // still built with the empty value.
        String sign_hash = "";
        try {
            //signature
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(package_name, PackageManager.GET_SIGNATURES);
            // Only the first signing certificate is hashed.
            Signature signature = packageInfo.signatures[0];
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("SHA256");
                byte[] publicKey = digest.digest(signature.toByteArray());
                final StringBuffer hexString = new StringBuffer();
                for (int i = 0; i < publicKey.length; i++) {
                    String appendString = Integer.toHexString(0xFF & publicKey[i]);
                    // Bytes below 16 get a leading zero so each byte takes exactly two lowercase
                    // hex characters. Example: 0x0A becomes "0a", and a 32-byte SHA-256 digest
                    // gives 64 characters.
                    if ((0xFF & publicKey[i]) < 16)
                        hexString.append("0");
                    hexString.append(appendString);
                }
                sign_hash = hexString.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Every setting gathered above goes to native code in this fixed positional order, and the
        // returned string becomes bytes in the platform default charset.
        byte[] request_data = NDKUtils.generateRequestDataNative(bizToken, scene, "FaceLiveStill 5.8.5A", package_name, address, port,
                "android", model, os_version, privateMode, isSetLandscape, language, isRisk, appInfo, liveness_type, liveness_timeout,
                motion_count_max, is_flash_light, screen_record_disable, SDK_LOG_ENCODE, imageIndex, interactiveTypeList,
                flashTimeout, flashColorCount, initiativeTimeout, initiativeActionCount, initiativeFlashTimeout,
                initiativeFlashColorCount, distanceStepTimeout, distanceFlashStepTimeout, distanceFlashColorCount,
                vdSet, vAutoSet, vLowSet, muSet, logoSet, verticalDetection, suggestVolume, autoAdjustVolume, mute,
                showLogo, sign_hash, macAddress).getBytes();

        // The request bytes are encoded by FaceDelta with the same private-mode flag. Base64 with
        // NO_WRAP then makes the result a single line of text.
        byte[] e2e_requestdata_request_data = FaceDelta.encodeDelta(
                privateMode,
                request_data
        );
        return Base64.encodeToString(e2e_requestdata_request_data, Base64.NO_WRAP);
    }

    /**
     * The context comes from the LivenessSdk singleton. Wi-Fi is checked first, so a device with
     * both Wi-Fi and mobile data connected reports 2, not 3.
     */
    public static int getNetworkType() {
        boolean initialized = LivenessSdk.initialized;
        Context context = LivenessSdk.Holder.INSTANCE.context;
        int netType = 1;
        boolean networkWifiConnected = DeviceUtils.isWifiConnected(context);
        boolean netMobileConnected = DeviceUtils.isMobileConnected(context);
        // 2如果wifi连接返回2
        if (networkWifiConnected) {
            return 2;
        }
        // 3如果移动网络连接返回3
        if (netMobileConnected) {
            netType = 3;
        }
        // 1无网络
        return netType;
    }

    /**
     * Assembles the white-balance report in native code from phone, battery and screen info, the
     * safe config, SDK settings and stored liveness settings.
     */
    public static String getWhiteBalanceDeltaInfo() {
        PhoneInfo mPhoneInfo = getPhoneInfo();
        // Screen and video sizes are read from static PrefsStore fields, so they hold whatever was
        // last stored there.
        ScreenVideoInfo screenInfo = new ScreenVideoInfo(PrefsStore.screenWidth,
                PrefsStore.screenHeight, PrefsStore.screenDensity,
                PrefsStore.videoWidth, PrefsStore.videoHeight);
        Context context = LivenessSdk.Holder.INSTANCE.context;
        SafeConfigBean safeConfigBean = SafeConfigHolder.safeConfig;
        SdkSettings mSdkSettings = DeviceUtils.getSdkSettings(context);
        BatteryInfo mBatteryInfo = new BatteryInfo(
                BatteryMonitor.getInstance().getBatteryStatus(context),
                BatteryMonitor.getInstance().getBatteryTemperature(context),
                BatteryMonitor.getInstance().getBatteryLevel(context));

        // The stored config defaults to an empty string and the liveness level to 0 when absent.
        // The level is cast to Integer, so a stored value of another type throws
        // ClassCastException. The timestamp is in Unix seconds.
        WhiteBalanceDeltaParams whiteBalanceDeltaParams = new WhiteBalanceDeltaParams(
                DeviceUtils.getMacAddress(context),
                context.getPackageName(),
                mSdkSettings.serverType,
                (String) PrefsStore.get(context, "face_liveness_config", ""),
                (Integer) PrefsStore.get(context, "liveness_level", 0),
                System.currentTimeMillis() / 1000,
                "FaceLiveStill 5.8.5A",
                LivenessRequestBuilder.getNetworkType(),
                SdkConstants.privateMode
        );

        // The private-mode flag and the assembled parameter objects go to native code, and its
        // string is returned as is.
        String whiteBalanceDeltaInfo = NDKUtils.nativeAssembleWhiteBalanceDeltaInfo(
                SdkConstants.privateMode,
                whiteBalanceDeltaParams,
                mPhoneInfo,
                mBatteryInfo,
                screenInfo,
                safeConfigBean);

        return whiteBalanceDeltaInfo;
    }

    /**
     * timeouts only chooses the app code. errorTimes through photoCodes pass unchanged to native
     * code, together with device, settings and environment data.
     */
    public static String buildDeltaInfo(
            int timeouts,
            int errorTimes,
            int[] liveTypeList,
            List<Integer> liveTypeCountList,
            int progressCount,
            float maxVideoTime,
            String[] types,
            int isRetry,
            List<String> photoCodes) {
        boolean initialized = LivenessSdk.initialized;
        LivenessSdk mSdk = LivenessSdk.Holder.INSTANCE;
        Context context = mSdk.context;
        SdkSettings mSdkSettings = DeviceUtils.getSdkSettings(context);
        String mMac = DeviceUtils.getMacAddress(context);
        int serverType = mSdkSettings.serverType;
        String config = (String) PrefsStore.get(context, "face_liveness_config", "");
        int cAppId = 2000;
        // Any non-zero timeout count, negative ones included, selects 2001 and zero selects 2000,
        // so the initial value is always replaced.
        if (timeouts == 0) {
            cAppId = 2000;
        } else {
            cAppId = 2001;
        }
        // The cast unboxes the stored value, which must be an Integer; it is 0 when the key is
        // absent.
        int faceLivenessLevel = (int) PrefsStore.get(context, "liveness_level", 0);
        long timeStamp = System.currentTimeMillis() / 1000;
        PhoneInfo mPhoneInfo = getPhoneInfo();
        SafeConfigBean safeConfigBean = SafeConfigHolder.safeConfig;
        // The boolean extended-mode setting is sent as 1 or 0.
        int extendedMode = DeviceUtils.getSdkSettings(context).extendedMode ? 1 : 0;
        BatteryInfo mBatteryInfo = new BatteryInfo(
                BatteryMonitor.getInstance().getBatteryStatus(context),
                BatteryMonitor.getInstance().getBatteryTemperature(context),
                BatteryMonitor.getInstance().getBatteryLevel(context));
        ScreenVideoInfo screenInfo = new ScreenVideoInfo(
                PrefsStore.screenWidth,
                PrefsStore.screenHeight,
                PrefsStore.screenDensity,
                PrefsStore.videoWidth,
                PrefsStore.videoHeight
        );

        // The last argument is 1 in public mode unless the SDK status value is 3; otherwise it is
        // the real network type. Example: public mode with status 2 sends 1, and private mode
        // always calls getNetworkType.
        String deltaInfo = NDKUtils.nativeAssembleDeltaInfo(
                SdkConstants.privateMode, errorTimes, liveTypeList, liveTypeCountList,
                progressCount, maxVideoTime, types, isRetry, photoCodes,
                mMac, context.getPackageName(), serverType, config, cAppId, faceLivenessLevel, timeStamp,
                "FaceLiveStill 5.8.5A", mSdkSettings.appId,
                extendedMode, mPhoneInfo, mBatteryInfo,
                screenInfo, safeConfigBean,
                !SdkConstants.privateMode && mSdk.status.value != 3 ? 1 : getNetworkType());
        return deltaInfo;
    }

    /**
     * The given context supplies the package name and battery readings, but getPhoneInfo still
     * reads the singleton's context. The log text goes to native code with a Unix-seconds
     * timestamp.
     */
    public static String buildUploadLogInfo(Context context, String log) {

        String packageName = context.getPackageName();

        long timeStamp = System.currentTimeMillis() / 1000;

        PhoneInfo mPhoneInfo = getPhoneInfo();

        SafeConfigBean safeConfigBean = SafeConfigHolder.safeConfig;

        BatteryInfo mBatteryInfo = new BatteryInfo(BatteryMonitor.getInstance().getBatteryStatus(context),
                BatteryMonitor.getInstance().getBatteryTemperature(context),
                BatteryMonitor.getInstance().getBatteryLevel(context));

        ScreenVideoInfo screenInfo = new ScreenVideoInfo(PrefsStore.screenWidth,
                PrefsStore.screenHeight, PrefsStore.screenDensity,
                PrefsStore.videoWidth, PrefsStore.videoHeight);

        String deltaInfo = NDKUtils.nativeAssembleDeltaInfoForUploadLog(SdkConstants.privateMode, log, packageName, timeStamp,
                "FaceLiveStill 5.8.5A", mPhoneInfo, mBatteryInfo,
                screenInfo, safeConfigBean);

        return deltaInfo;
    }

    /**
     * Collects OS version, model, brand and API level, a coarse CPU ABI, stored exposure limits,
     * app info, battery level and the device id into a PhoneInfo.
     */
    public static PhoneInfo getPhoneInfo() {
        // This starting value is overwritten on every path below.
        String CPU_ABI = "armeabi-v7a";
        String osVersion = android.os.Build.VERSION.RELEASE;
        String deviceName = android.os.Build.MODEL;
        String vendor = android.os.Build.BRAND;
        String sdkVersion = "" + android.os.Build.VERSION.SDK_INT;
        Process process = null;
        try {
            // Runs getprop and reads only the first line of its output.
            process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String property = reader.readLine();
            reader.close();
            // Any ABI containing x86, x86_64 included, maps to x86, and both 32-bit and 64-bit ARM
            // map to armeabi-v7a; anything else becomes armeabi. A null line makes contains throw,
            // and the catch turns that into armeabi as well.
            if (property.contains("x86")) {
                CPU_ABI = "x86";
            } else if (property.contains("armeabi-v7a") || property.contains("arm64-v8a")) {
                CPU_ABI = "armeabi-v7a";
            } else {
                CPU_ABI = "armeabi";
            }
        } catch (Exception e) {
            CPU_ABI = "armeabi";
        } finally {
            // The child process is destroyed whether reading succeeded or failed.
            if (process != null) {
                process.destroy();
            }
        }
        boolean initialized = LivenessSdk.initialized;
        Context context = LivenessSdk.Holder.INSTANCE.context;

        // Exposure limits default to 12 and -12 and are sent as decimal strings. Example: absent
        // keys give "12" and "-12".
        String exposure_high = "" + ((Integer) PrefsStore.get(context, "exposure_high", 12)).intValue();
        String exposure_low = "" + ((Integer) PrefsStore.get(context, "exposure_low", -12)).intValue();

        String appInfo = AppInfoHelper.getAppInfo(context);
        int batteryPower = BatteryMonitor.getInstance().getBatteryLevel(context);
        // Uses the same create-and-save device id logic as buildRequestData, so both report the
        // same id once it is stored.
        String mac = DeviceUtils.getDeviceId(context);
        if (TextUtils.isEmpty(mac)) {
            mac = UUID.randomUUID().toString();
            DeviceUtils.saveDeviceId(context, mac);
        }
        PhoneInfo mPhoneInfo = new PhoneInfo(
                "Android", osVersion, deviceName, vendor, sdkVersion,
                CPU_ABI, exposure_high, exposure_low,
                appInfo, batteryPower, mac);
        return mPhoneInfo;
    }
}
