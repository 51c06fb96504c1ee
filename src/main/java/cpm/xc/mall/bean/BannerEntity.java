/*
 * Describes one carousel item with an image url, a view type, and a jump path and type.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;

/**
 * 轮播项：viewType 1 图片，2 视频
 */
public class BannerEntity implements Serializable {

    private String img;
    private int viewType;
    private String jumpPath;
    private String jumpType;

    /**
     * Sets only img and viewType, so jumpPath and jumpType stay null for items built here.
     */
    public BannerEntity(String img, int viewType) {
        this.img = img;
        this.viewType = viewType;
    }

    public String getImg() {
        return img;
    }

    public int getViewType() {
        return viewType;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public String getJumpType() {
        return jumpType;
    }
}
