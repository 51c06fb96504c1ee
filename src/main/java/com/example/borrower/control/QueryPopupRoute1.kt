/*
 * Callback that asks RouterManager to open the page or H5 target described by the popup entity
 * from the control's context, passing two no-op callbacks.
 */
package com.example.borrower.control

import com.xc.base.entity.BaseConfigsEntity
import com.xc.base.entity.PopupInfoEntity
import com.xc.base.manager.RouterManager

class QueryPopupRoute1(
    private val control: BorrowerPopupControl,
    private var entity: PopupInfoEntity,
) : () -> Unit {
    override fun invoke() {
        RouterManager.getInstance()
            .goPageOrH5Router(
                control.mContext,
                entity as BaseConfigsEntity,
                QueryPopupRouteNoop1,
                QueryPopupRouteNoop2
            )
    }
}
