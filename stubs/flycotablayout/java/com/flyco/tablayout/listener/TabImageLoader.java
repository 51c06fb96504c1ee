// Stand-in for the icon loader of the URL-icon FlycoTabLayout variant (not served): loads a tab's
// icon URL into its ImageView.
package com.flyco.tablayout.listener;

import android.widget.ImageView;

public interface TabImageLoader {
    void loadImage(ImageView imageView, String url);
}
