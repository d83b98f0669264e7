package com.hubspot.android.sales.ci.ui.calldetails.transcript

/**
 * Forwards every reported media position to the model, with no filtering.
 */
internal class CurrentMediaPositionListener(
    private val model: TranscriptViewModel
) : Function1<Long, Unit> {
    // The returned Job is not needed here
    override fun invoke(position: Long) {
        model.onCurrentMediaPositionChanged(position)
    }
}
