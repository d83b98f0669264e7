/*
 * Implements CrmPropertiesLoader by delegating to CrmObjectPropertiesRepository. The CrmItemType
 * is reduced to its crmObjectTypeId, and the repository's Flowable of a String-keyed property map
 * is returned as is, with no extra operators.
 */
package com.hubspot.android.crm.core.properties

import com.hubspot.android.crm.integration.CrmPropertiesLoader
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.repositories.properties.CrmObjectPropertiesRepository

import io.reactivex.Flowable

import javax.inject.Inject

class CrmPropertiesLoaderImpl @Inject constructor(
        private val crmObjectPropertiesRepository: CrmObjectPropertiesRepository
) : CrmPropertiesLoader {

    override fun getPropertiesForCrmObjectType(type: CrmItemType): Flowable<Map<String, CrmObjectProperty>> {
        return crmObjectPropertiesRepository.getCrmObjectPropertiesMap(type.crmObjectTypeId)
    }
}
