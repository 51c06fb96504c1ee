/*
 * Static helpers that read resources, colours and asset contents through the application context
 * returned by Utils.getAppContext(), so most callers need no Context of their own. Only the
 * getColor overloads taking a Context or View resolve against the caller's context instead. The
 * asset readers swallow IOException after printing the stack trace and return whatever was read:
 * an empty or partial string, or a null bitmap.
 */
package com.xc.base.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 资源工具类
 */
public class ResUtils {

    /**
     * 获取到Resource
     *
     * @return Resources
     */
    public static Resources getResources() {
        // Every helper here without a Context parameter goes through the application context, so
        // it must be available before any of them is called.
        return Utils.getAppContext().getResources();
    }

    /**
     * 根据id获取drawable
     *
     * @param id 资源id
     * @return Drawable
     */
    public static Drawable getDrawable(@DrawableRes int id) {
        // ContextCompat resolves the drawable with the application context's theme, not with an
        // activity's theme.
        return ContextCompat.getDrawable(Utils.getAppContext(), id);
    }

    /**
     * 根据id获取字符串
     *
     * @param id 资源id
     * @return String
     */
    public static String getString(@StringRes int id) {
        return getResources().getString(id);
    }

    /**
     * 根据id获取color
     */
    @Deprecated
    public static @ColorInt
    int getColor(@ColorRes int id) {
        // ContextCompat.getColor applies the application context's theme on newer platform levels.
        return ContextCompat.getColor(Utils.getAppContext(), id);
    }

    public static @ColorInt
    int getColor(@NonNull String colorString) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for an unknown string; "#FF0000" yields 0xFFFF0000.
        return Color.parseColor(colorString);
    }

    /**
     * activity 也是 Context
     */
    public static @ColorInt
    int getColor(@NonNull Context context, @ColorRes int id) {
        // Resources.getColor(int) resolves without any theme, so theme-dependent colour attributes
        // are not applied.
        return context.getResources().getColor(id);
    }

    public static @ColorInt
    int getColor(@NonNull View view, @ColorRes int id) {
        return view.getContext().getResources().getColor(id);
    }

    /**
     * 获取距离
     *
     * @param id 资源id
     * @return 尺寸px
     */
    public static float getDimens(@DimenRes int id) {
        // getDimension scales the resource to pixels as a float; 16dp on a density of 2.0 returns
        // 32.0.
        return getResources().getDimension(id);
    }

    /**
     * 获取资源id对应的字符串数组
     *
     * @param id 资源id
     * @return String[]
     */
    public static String[] getStringArray(@ArrayRes int id) {
        return getResources().getStringArray(id);
    }

    /**
     * 获取int数组
     *
     * @param id 资源id
     * @return int[]
     */
    public static int[] getIntArray(@ArrayRes int id) {
        return getResources().getIntArray(id);
    }

    /**
     * 获取boolean值
     *
     * @param id 资源id
     * @return boolean
     */
    public static boolean getBoolean(int id) {
        // Unlike its siblings, the id carries no resource-type annotation, so lint does not check
        // it.
        return getResources().getBoolean(id);
    }

    /**
     * 获取int值
     *
     * @param id 资源id
     * @return int
     */
    public static int getInteger(@IntegerRes int id) {
        return getResources().getInteger(id);
    }

    /**
     * 获取assets 文件中字符串
     *
     * @param fileName 文件名
     * @return String
     */
    public static String getAssets(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = Utils.getAppContext().getAssets();
        // Lines are joined with no separator, so a file holding "a" and "b" on two lines yields
        // "ab"; try-with-resources closes the reader even on failure.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On a missing file or a read error this returns what was collected so far, which may be
        // an empty string.
        return stringBuilder.toString();
    }

    /**
     * 获取assets 文件夹下的图片
     *
     * @param fileName 文件名
     * @return Bitmap
     */
    public static Bitmap getAssetImage(String fileName) {
        AssetManager assetManager = Utils.getAppContext().getAssets();
        Bitmap image = null;
        try (InputStream is = assetManager.open(fileName)) {
            // decodeStream returns null when the bytes are not a decodable image, so callers must
            // handle null in both that case and the IOException case.
            image = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }
}
