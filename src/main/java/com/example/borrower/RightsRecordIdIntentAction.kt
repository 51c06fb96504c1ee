/*
 * An Intent callback that copies the entity's rightsRecordId into the intent as the
 * "rightsRecordId" extra.
 */
package com.example.borrower

import android.content.Intent
import com.example.borrower.entity.RightsCheckEntity

class RightsRecordIdIntentAction(private val entity: RightsCheckEntity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("rightsRecordId", entity.rightsRecordId)
    }
}
