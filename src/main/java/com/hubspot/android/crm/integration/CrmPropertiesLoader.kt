/*
 * Declares a loader that streams, for one CRM object type, a map from string keys to that type's
 * properties.
 */
package com.hubspot.android.crm.integration

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import io.reactivex.Flowable

interface CrmPropertiesLoader {
    fun getPropertiesForCrmObjectType(type: CrmItemType): Flowable<Map<String, CrmObjectProperty>>
}
