/*
 * Keeps the application Context in a static field and runs the registered OnInit callbacks
 * whenever init is called.
 */
package com.xc.base.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    private static Context context;
    private static List<OnInit> sOnInits;

    public interface OnInit {
        void onInit(Context context);
    }

    public static void init(Context context) {
        Utils.context = context;
        // Callbacks registered after init do not run until init is called again. Each call to init
        // runs every registered callback again.
        if (null != sOnInits) {
            for (OnInit onInit : sOnInits) {
                onInit.onInit(context);
            }
        }
    }

    public static Context getAppContext() {
        if (null != context) {
            return context;
        } else {
            throw new RuntimeException("Utils未在Application中初始化");
        }
    }

    public static void onInit(OnInit onInit) {
        if (null == sOnInits) {
            sOnInits = new ArrayList<>();
        }
        sOnInits.add(onInit);
    }

}
