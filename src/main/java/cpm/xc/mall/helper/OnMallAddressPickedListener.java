/*
 * Callback that receives the three picked region entities, from province down to county.
 */
package cpm.xc.mall.helper;

import cpm.xc.mall.bean.ShengShiQuEntity;

public interface OnMallAddressPickedListener {

    void onAddressPicked(ShengShiQuEntity province, ShengShiQuEntity city, ShengShiQuEntity county);
}
