/*
 * Loads displayable forms of the given CRM objects from the repository by their ids and type id.
 * The lookup runs on the io dispatcher, so callers can invoke it from any coroutine context.
 */
package com.hubspot.android.crm.associations.primary.domain

import com.hubspot.android.crm.models.DisplayableCrmObject
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetDisplayableCrmObjectsUseCase @Inject constructor(
    private val coroutineSchedulers: CoroutineSchedulers,
    private val crmObjectsRepository: CrmObjectsRepository
) {

    suspend fun execute(
        crmObjectIds: List<Long>,
        crmObjectTypeId: String
    ): List<DisplayableCrmObject> { 
        return withContext(coroutineSchedulers.io) {
            // The repository takes the type id first and the ids second, the reverse of this
            // method's parameter order.
            crmObjectsRepository.getDisplayableCrmObjects(crmObjectTypeId, crmObjectIds)
        }
    }

}
