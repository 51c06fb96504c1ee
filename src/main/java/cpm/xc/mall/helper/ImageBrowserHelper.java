/*
 * Opens the full-screen photo viewer on a list of urls at a given index, with a zoom-in transition
 * from a tapped view.
 */
package cpm.xc.mall.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import cpm.xc.mall.ui.common.MMPhotoViewActivity;

import java.util.ArrayList;

/**
 * 大图浏览
 */
public class ImageBrowserHelper {

    /**
     * 从 anchor 放大打开全屏图片，定位到 position
     */
    public static void showImageBrowser(Activity activity, View anchor, int position, ArrayList<String> urls) {
        Intent intent = new Intent(activity, MMPhotoViewActivity.class);
        intent.putExtra(MMPhotoViewActivity.EXTR_URLS, urls);
        intent.putExtra(MMPhotoViewActivity.EXTR_POS, position);
        // The start rectangle is the anchor's whole bounds, from its own 0,0 to its width and
        // height, so the new screen grows out of the tapped view.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(anchor, 0, 0, anchor.getWidth(), anchor.getHeight());
        activity.startActivity(intent, options.toBundle());
    }
}
