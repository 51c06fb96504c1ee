/*
 * Tab entry for the Flyco tab layout's CustomTabEntity interface. It holds a title, local icon
 * resource ids for the selected and unselected states, optional icon URL strings and a tag, and
 * returns them through the interface getters.
 */
package com.xc.base.view.tab;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.xc.base.entity.BaseConfigsEntity;

public class TabEntity extends BaseConfigsEntity implements CustomTabEntity {
     public String name, tab;
     public int selectedIcon, unSelectedIcon;
     /**
      * The constructor leaves these null, so getTabSelectUrl and getTabUnSelectUrl return null
      * until the public fields are set directly.
      */
     public String selectIcon, unselectIcon;
     public String tag;
     public boolean openNewPage;

    /**
     *
     * @param name 按钮名
     * @param selectedIcon 按钮图标 (选中)
     * @param unSelectedIcon 按钮图标 (未选中)
     */
    public TabEntity (String name,  int selectedIcon,int unSelectedIcon,String tag) {
        this.name = name;
        this.tag=tag;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return name;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public String getTabSelectUrl() {
        return selectIcon;
    }

    @Override
    public String getTabUnSelectUrl() {
        return unselectIcon;
    }

}
