/*
 * Forwards a finish click to PickerConfirmCallback. It passes along the captured title, activity,
 * entities, binding, options and dialog, so the effect on the selection depends entirely on that
 * callback.
 */
package com.example.borrower.ui

import android.app.Dialog
import android.widget.TextView
import com.example.borrower.databinding.BDialogPickviewBinding
import com.xc.base.entity.DictionaryEntity

internal class AttestationDialogFinishClick(
    private val title: String,
    private val activity: AttestationPersonalDetailsActivity,
    private val entities: List<DictionaryEntity>,
    private val binding: BDialogPickviewBinding,
    private val options: List<String>,
    private val dialog: Dialog
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        // A new callback is built on every click and invoked with the clicked view.
        PickerConfirmCallback(title, activity, entities, binding, options, dialog).invoke(view)
    }
}
