/*
 * Models the outcome of a follow-up step: nothing to do, a built TaskFollowUpRequest, or a caught
 * Throwable.
 */
package com.hubspot.android.crm.engagements

import com.hubspot.android.sales.tasks.integration.model.TaskFollowUpRequest

sealed class FollowUpResult {
    object None : FollowUpResult()

    data class Success(
        val request: TaskFollowUpRequest
    ) : FollowUpResult()

    data class Failure(
        val throwable: Throwable
    ) : FollowUpResult()
}
