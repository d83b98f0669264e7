/*
 * Saves a CRM record's edited property values by passing the object type id, object id and
 * property map unchanged to the repository's updateCrmObject. Being suspend, it must run inside a
 * coroutine.
 */
package com.hubspot.android.crm.properties.edit

import com.hubspot.android.crm.repositories.CrmObjectsRepository

import javax.inject.Inject

class SavePropertyChangesUseCase @Inject constructor(
        private val crmObjectsRepository: CrmObjectsRepository) {

    suspend fun savePropertyChanges(
            crmObjectTypeId: String,
            crmObjectId: Long,
            editedProperties: Map<String, String>) {

        crmObjectsRepository.updateCrmObject(
                objectTypeId = crmObjectTypeId,
                objectId = crmObjectId,
                editedProperties = editedProperties)
    }
}
