/*
 * Creates a CRM object of the given type from its properties and associations by delegating to the
 * builder repository, and suspends the caller until the created object is returned.
 */
package com.hubspot.android.crm.objectcreate

import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.repositories.CrmObjectBuilderRepository
import com.hubspot.util.coroutines.CoroutineSchedulers

import javax.inject.Inject

import kotlinx.coroutines.withContext

class CreateCrmObjectUseCase @Inject constructor(private val crmObjectBuilderRepository: CrmObjectBuilderRepository,
                                                 private val schedulers: CoroutineSchedulers) {

    suspend fun execute(crmObjectTypeId: String, createProperties: Map<String, String>, associations: Map<String, List<Long>>): CrmObject {
        // Switches to the context from schedulers.io for the repository call, then returns to the
        // caller's context with the result.
        return withContext(schedulers.io) {
            crmObjectBuilderRepository.createCrmObject(crmObjectTypeId, createProperties, associations)
        }
    }
}
