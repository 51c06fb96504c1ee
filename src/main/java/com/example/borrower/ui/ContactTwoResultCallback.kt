/*
 * Handles the contact picker result for the first contact slot. On success it copies the returned
 * phone and name into mContactInfoEntity and its fields, then calls change().
 */
package com.example.borrower.ui

import android.app.Activity
import androidx.activity.result.ActivityResult

class ContactTwoResultCallback(
    private val activity: AttestationPersonalDetailsActivity
) : Function1<ActivityResult, Unit> {
    override fun invoke(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            val phone = it.data?.getStringExtra("phone")
            val name = it.data?.getStringExtra("name")
            // Only the stored mobile loses its spaces. When the entity is null, only the fields
            // below are updated.
            activity.mContactInfoEntity?.mobile = phone?.replace(" ", "")
            activity.mContactInfoEntity?.name = name
            activity.vb.tvPhone.setText(phone)
            activity.vb.etName.setText(name)
            activity.change()
        }
    }

}
