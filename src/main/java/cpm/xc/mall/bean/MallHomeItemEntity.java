/*
 * One row of a multi-type list: getItemType picks the row kind, and getData returns an untyped
 * payload that the caller casts to match it.
 */
package cpm.xc.mall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 商城首页一行：144 专区（ZoneEntity），145 商品 tab（List&lt;FeedTabEntity&gt;），146 间隔
 */
public class MallHomeItemEntity implements MultiItemEntity {

    private int itemType;
    private Object data;

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }
}
