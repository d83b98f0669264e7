/*
 * Deletes the engagement being edited, then signals the screen to finish. With no engagement id it
 * returns quietly, and a failed delete is only logged, so no finish signal is sent.
 */
package com.hubspot.android.crm.engagements.create

import com.hubspot.android.logger.From

internal suspend fun EngagementCreateViewModel.deleteClickedCoroutine() {
    try {
        val engagementId = bundle.engagementId ?: return

        engagementsInteractor.deleteEngagement(engagementId)

        // Unit carries no data; observers react only to the emission itself.
        finishOnDelete.value = Unit
    } catch (crmServiceException: Throwable) {
        monitor.logException(
            crmServiceException,
            From.CRM,
            "Error deleting engagement in ${EngagementCreateViewModel::class.java}"
        )
    }
}
