/*
 * Holds one property change; source defaults to the name of PropertyUpdate's MOBILE_ANDROID
 * constant.
 */
package com.hubspot.android.crm.network.properties

import com.hubspot.android.crm.network.search.PropertyUpdate

data class CrmObjectPropertyUpdate(
        val name: String,
        val value: String,
        val source: String = PropertyUpdate.Source.MOBILE_ANDROID.name,
        val sourceId: String
)
