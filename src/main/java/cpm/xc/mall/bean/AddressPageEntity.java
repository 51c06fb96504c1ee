/*
 * Wraps one page of shipping addresses in rows, returned without copying.
 */
package cpm.xc.mall.bean;

import java.util.List;

/**
 * 收货地址分页
 */
public class AddressPageEntity {

    private List<AddressEntity> rows;

    public List<AddressEntity> getRows() {
        return rows;
    }
}
