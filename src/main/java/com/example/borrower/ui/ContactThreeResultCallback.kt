/*
 * Handles the contact picker result for the second contact slot. On success it copies the returned
 * phone and name into mContactInfoTwoEntity and the two visible fields, then calls change().
 */
package com.example.borrower.ui

import android.app.Activity
import androidx.activity.result.ActivityResult

class ContactThreeResultCallback(
    private val activity: AttestationPersonalDetailsActivity
) : Function1<ActivityResult, Unit> {
    override fun invoke(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            val phone = it.data?.getStringExtra("phone")
            val name = it.data?.getStringExtra("name")
            // Spaces are stripped only from the stored mobile, and the text view shows the phone
            // as returned. If the entity is null, nothing is stored, but the fields are still
            // filled.
            activity.mContactInfoTwoEntity?.mobile = phone?.replace(" ", "")
            activity.mContactInfoTwoEntity?.name = name
            activity.vb.tvPhoneTwo.setText(phone)
            activity.vb.etNameTwo.setText(name)
            activity.change()
        }
    }

}
