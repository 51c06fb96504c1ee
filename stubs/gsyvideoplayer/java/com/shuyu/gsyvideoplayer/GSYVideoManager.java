// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (not served). This player
// plays nothing, so there is no playback to mute, pause, resume or release.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
    }
}
