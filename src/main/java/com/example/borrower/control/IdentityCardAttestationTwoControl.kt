/*
 * Holds a nullable context and the screen binding; calling init runs no code.
 */
package com.example.borrower.control

import android.content.Context

import com.example.borrower.databinding.BActivityIdentityCardAttestationTwoBinding

class IdentityCardAttestationTwoControl(val context: Context?, val vb: BActivityIdentityCardAttestationTwoBinding) {

    fun init() {

    }

}
