// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (not served).
// This view PLAYS NOTHING: it shows the thumbnail view it is given, and its back button stays hidden.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView mBackButton;
    private final FrameLayout mThumbContainer;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBackButton = new ImageView(context);
        mBackButton.setVisibility(GONE);
        addView(mBackButton);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return true;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }
}
