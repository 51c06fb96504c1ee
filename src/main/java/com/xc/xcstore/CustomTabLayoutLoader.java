package com.xc.xcstore;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.TabImageLoader;

/**
 * Loads a tab's icon from its URL (getTabSelectUrl / getTabUnSelectUrl) into the tab bar.
 */
public class CustomTabLayoutLoader implements TabImageLoader {
    @Override
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
