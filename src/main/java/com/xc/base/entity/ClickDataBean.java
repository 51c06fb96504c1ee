/*
 * Serializable holder for a clickable item (image, title, jump path, jump type and view type).
 * Each constructor fills only its own fields and leaves the rest null or zero.
 */
package com.xc.base.entity;

import java.io.Serializable;

public class ClickDataBean implements Serializable {
    public String imageUrl;
    public String title;
    public String jumpPath;

    /**
     * No constructor sets login, so it keeps "1" unless assigned directly.
     */
    public String login = "1";

    public String jumpType;

    public ClickDataBean(String jumpPath, int viewType) {
        this.jumpPath = jumpPath;
        this.viewType = viewType;
    }

    public ClickDataBean(String jumpPath,String jumpType) {
        this.jumpPath = jumpPath;
        this.jumpType = jumpType;
    }
    public ClickDataBean(String imageUrl, String title, String jumpPath,int viewType,String jumpType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.jumpPath = jumpPath;
        this.jumpType = jumpType;
        this.viewType = viewType;
    }
    public int viewType;

}
