/*
 * Keeps an application context, a debug flag and a list of licence managers;
 * registerLicenseManager appends each manager that is non-null and not yet present.
 */
package com.renlarel.licensemanager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记各 SDK 的授权实现。
 */
public class Manager {
    private final Context context;
    private final boolean isDebug;
    private final List<ILicenseManager> licenseManagers = new ArrayList<>();

    public Manager(Context context, boolean isDebug) {
        // Keeping the application context avoids holding on to an activity that is passed in.
        this.context = context.getApplicationContext();
        this.isDebug = isDebug;
    }

    public void registerLicenseManager(ILicenseManager licenseManager) {
        // contains compares with equals, so a manager equal to one already registered is skipped;
        // registration order is kept.
        if (licenseManager != null && !licenseManagers.contains(licenseManager)) {
            licenseManagers.add(licenseManager);
        }
    }
}
