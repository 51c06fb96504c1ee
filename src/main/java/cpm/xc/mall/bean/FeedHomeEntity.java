/*
 * Holds a list of FeedTabEntity tabs that is stored and returned by reference, never copied.
 */
package cpm.xc.mall.bean;

import java.io.Serializable;
import java.util.List;

public class FeedHomeEntity implements Serializable {

    private List<FeedTabEntity> tabs;

    public List<FeedTabEntity> getTabs() {
        return tabs;
    }

    public void setTabs(List<FeedTabEntity> tabs) {
        this.tabs = tabs;
    }
}
