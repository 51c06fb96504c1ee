// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.VideoAllCallBack (not served).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onClickStartIcon(String url, Object... objects);
}
