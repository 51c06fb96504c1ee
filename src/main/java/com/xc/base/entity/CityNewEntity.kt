/*
 * A named, coded region whose children list holds its nested sub-regions for a picker.
 */
package com.xc.base.entity

import com.contrarywind.interfaces.IPickerViewData

data class CityNewEntity(
    var name: String,
    var code: String,
    var children: MutableList<CityNewEntity> = mutableListOf()
):IPickerViewData {
    /**
     * The picker label is the name alone.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
