/*
 * Licensing contract implemented by each SDK; setLicense and checkCachedLicense report their
 * outcome as a long.
 */
package com.renlarel.licensemanager;

/**
 * 由各 SDK 实现的授权接口。
 */
public interface ILicenseManager {
    String getVersion();

    String getContext(String authMsg);

    long setLicense(String licenseData);

    long checkCachedLicense();
}
