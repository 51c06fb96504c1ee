/*
 * Handles a click for a function-config item: it logs the item title as a menu click, then routes
 * with the item's right-side route, type and model through RouterManager.
 */
package com.xc.xcstore

import android.widget.LinearLayout
import com.xc.base.entity.BaseConfigsEntity
import com.xc.base.entity.FunctionConfigsEntity
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager

internal class MineTowFragmentInitRecycler1Convert6(
    private val item: FunctionConfigsEntity,
    private val fragment: MineTowFragment
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {

        val item = item
        val fragment = fragment


        GrowingTrackCustomManager.getInstance().setAppMenuClickCustom(item.title)
        val itemTemp = BaseConfigsEntity()
        itemTemp.route = item.rightRoute
        itemTemp.routeType = item.rightRouteType
        itemTemp.modelType = item.rightModelType
        // Unlike the left-side handler, this one never diverts to the borrower-chat dialog.
        RouterManager.getInstance().goPageOrH5Router(fragment.baseActivity,itemTemp,{},{})
    }
}
