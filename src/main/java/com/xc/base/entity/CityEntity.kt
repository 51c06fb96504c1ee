/*
 * One region node, with child regions nested in list, for display in a picker wheel.
 */
package com.xc.base.entity

import com.contrarywind.interfaces.IPickerViewData

data class CityEntity(
    val name: String,
    val level: String,
    val pid: String,
    val areaCode: String,
    val id: String,
    val list: MutableList<CityEntity> = mutableListOf()
):IPickerViewData {
    /**
     * Each picker row shows only the name.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
