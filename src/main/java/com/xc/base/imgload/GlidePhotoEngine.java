/*
 * Serves the picture selector's ImageEngine callbacks through Glide. Full images load unchanged or
 * capped to a given size, album covers and grid cells load as small centre-cropped thumbnails with
 * a default placeholder, and Glide requests for a context can be paused and resumed. One instance
 * is created on first request and reused.
 */
package com.xc.base.imgload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.xc.base.R;

/**
 * PictureSelector 的 Glide 图片加载
 */
public class GlidePhotoEngine implements ImageEngine {
    private static GlidePhotoEngine instance;

    /**
     * Created on the first call and returned on every later call; the private constructor leaves
     * this as the only way to get an instance.
     */
    public static GlidePhotoEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlidePhotoEngine();
        }
        return instance;
    }

    private GlidePhotoEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // The 180x180 target is scaled by sizeMultiplier 0.5, so the bitmap is loaded at about
        // 90x90, then centre-cropped and given 8px rounded corners, in that order.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.base_def_pic_big).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are requested at 200x200 and centre-cropped, so every cell shows a square
        // image whatever the source shape.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.base_def_pic_big).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pausing acts on the whole request manager for this context, so every pending Glide load
        // for it waits until resumeRequests is called with the same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
