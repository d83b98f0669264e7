/*
 * Forwards a retry click to TranscriptViewModel.onRetryClicked.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

internal class TranscriptRetryFunction(private val model: TranscriptViewModel) : () -> Unit {
    override fun invoke() = model.onRetryClicked()
}
