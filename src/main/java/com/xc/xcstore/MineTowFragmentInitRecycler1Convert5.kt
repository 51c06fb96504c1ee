/*
 * Handles a click for a function-config item: it logs the item title as a menu click, copies the
 * item's left-side route, type and model into a new BaseConfigsEntity, and then either opens the
 * fragment's borrower-chat dialog or passes that entity to RouterManager.
 */
package com.xc.xcstore

import android.view.View
import com.xc.base.entity.BaseConfigsEntity
import com.xc.base.entity.FunctionConfigsEntity
import com.xc.base.manager.GrowingTrackCustomManager
import com.xc.base.manager.RouterManager

internal class MineTowFragmentInitRecycler1Convert5(
    private val item: FunctionConfigsEntity,
    private val fragment: MineTowFragment
) : (View) -> Unit {
    override fun invoke(it: View) {

        val item = item
        val fragment = fragment


        GrowingTrackCustomManager.getInstance().setAppMenuClickCustom(item.title)
        val itemTemp = BaseConfigsEntity()
        itemTemp.route = item.leftRoute
        itemTemp.routeType = item.leftRouteType
        itemTemp.modelType = item.leftModelType
        // The dialog opens only when both values match exactly; any other pair, including another
        // NATIVE route, goes to the router.
        if (itemTemp.routeType == "NATIVE" && itemTemp.route == "CUSTOMER_SERVICE_PHONE"){
            fragment.showDialogBorrowerChat()
        } else {
            RouterManager.getInstance().goPageOrH5Router(fragment.baseActivity,itemTemp,{},{})
        }
    }
}
