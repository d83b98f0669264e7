/*
 * Forwards a transcript item click to TranscriptViewModel.onItemClicked, which requests a player
 * seek.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import com.hubspot.android.sales.ci.ui.model.TranscriptUiModel

internal class TranscriptItemClickFunction(private val model: TranscriptViewModel) :
    (TranscriptUiModel) -> Unit {
    override fun invoke(item: TranscriptUiModel) = model.onItemClicked(item)
}
