/*
 * Answers whether the smart task type gate is ungated by making a synchronous call to the gates
 * repository.
 */
package com.hubspot.android.sales.tasks.data.repository

import com.hubspot.android.auth.integration.model.Gate
import com.hubspot.android.auth.repositories.GatesRepository

import javax.inject.Inject

class TaskGatesRepository @Inject constructor(
    private val gateRepository: GatesRepository
) {
    fun isUngatedForSmartTaskType(): Boolean = gateRepository.syncUngatedFor(Gate.SMART_TASK_TYPE)
}
