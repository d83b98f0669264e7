/*
 * Sets the view model's callOutcome to the outcome whose uid equals the given string; no match
 * leaves it unchanged, and any failure is logged instead of thrown.
 */
package com.hubspot.android.crm.engagements.create

import com.hubspot.android.logger.From

internal suspend fun loadCallOutcome(
    viewModel: EngagementCreateViewModel,
    outcome: String,
) {
    try {
        viewModel.engagementsInteractor.getCallOutcomes().firstOrNull { it.uid == outcome }?.let {
            viewModel.callOutcome.value = it
        }
    } catch (t: Throwable) {
        viewModel.monitor.logException(
            t,
            From.CRM,
            "Error loading meeting outcomes in ${EngagementCreateViewModel::class.java.simpleName}"
        )
    }
}
