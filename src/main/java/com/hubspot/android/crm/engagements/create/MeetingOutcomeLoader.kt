/*
 * Sets the view model's meetingOutcome to the first outcome whose name equals the given string,
 * matching by name rather than uid; no match changes nothing, and failures are logged, not thrown.
 */
package com.hubspot.android.crm.engagements.create

import com.hubspot.android.logger.From

internal suspend fun loadMeetingOutcome(
    viewModel: EngagementCreateViewModel,
    name: String
) {
    try {
        viewModel.engagementsInteractor.getMeetingOutcomes().firstOrNull { it.name == name }
            ?.let {
                viewModel.meetingOutcome.value = it
            }
    } catch (t: Throwable) {
        viewModel.monitor.logException(
            t,
            From.CRM,
            "Error loading meeting outcomes in ${EngagementCreateViewModel::class.java.simpleName}"
        )

    }
}
