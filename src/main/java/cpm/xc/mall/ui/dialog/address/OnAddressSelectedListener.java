/*
 * Receives picks from AddressSelector: the three level callbacks carry the single entity just
 * picked, onAddressSelected carries all four levels, and close comes from the close icon.
 */
package cpm.xc.mall.ui.dialog.address;

import cpm.xc.mall.bean.ShengShiQuEntity;

/**
 * 省市区街道逐级选择；选了一级后由调用方给出下一级列表
 */
public interface OnAddressSelectedListener {

    /**
     * 四级都选完
     */
    void onAddressSelected(ShengShiQuEntity province, ShengShiQuEntity city, ShengShiQuEntity county, ShengShiQuEntity town);

    void onProvinceSelected(ShengShiQuEntity province);

    void onCitySelected(ShengShiQuEntity city);

    void onCountySelected(ShengShiQuEntity county);

    void close();
}
