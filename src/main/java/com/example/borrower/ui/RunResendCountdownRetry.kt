/*
 * Runs the same 60-second countdown on tvGetCode, disabling clicks until it ends. run() forwards
 * to the private function, so the countdown lives as long as the caller's coroutine.
 */
package com.example.borrower.ui

import com.example.borrower.databinding.BDialogNotarizeBorrowMoneyBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

private suspend fun runResendCountdownRetry(binding: BDialogNotarizeBorrowMoneyBinding) {
    // onStart shows 60 before the first value, then 59 to 0 follow one second apart. That takes
    // about 60 seconds, with the delays on the IO dispatcher.
    List(60) { 59 - it }
        .asFlow()
        .onEach { delay(1_000) }
        .flowOn(Dispatchers.IO)
        .onStart {
            binding.tvGetCode.text = "重新发送(60s)"
            binding.tvGetCode.isClickable = false
        }
        .onCompletion {
            // This block also runs if the collecting coroutine is cancelled or fails, so tvGetCode
            // is re-enabled in those cases too.
            binding.tvGetCode.text = "重新发送"
            binding.tvGetCode.isClickable = true
        }
        .collect {
            binding.tvGetCode.text = "重新发送(${it}s)"
            binding.tvGetCode.isClickable = false
        }
}

/** 60 s resend countdown on tvGetCode. */
internal class SendVerificationCodeCoroutine(private val binding: BDialogNotarizeBorrowMoneyBinding) {
    suspend fun run() = runResendCountdownRetry(binding)
}
