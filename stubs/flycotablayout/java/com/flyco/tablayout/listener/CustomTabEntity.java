// Stand-in for FlycoTabLayout (the URL-icon variant the app was written for; not served):
// com.flyco.tablayout.listener.CustomTabEntity, a tab's title and its icons as resources or URLs.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    String getTabSelectUrl();

    String getTabUnSelectUrl();
}
