package com.example.borrower.ui

import kotlin.jvm.functions.Function1

internal class DismissDialogHandler(private val activity: IdentityCardAttestationKsActivity) :
    Function1<String, Unit> {
    /**
     * Whatever the message, the only effect is closing the activity's dialog.
     */
    override fun invoke(message: String) {
        activity.dismissDialog()
    }
}
