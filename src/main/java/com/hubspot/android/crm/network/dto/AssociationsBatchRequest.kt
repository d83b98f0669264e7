/*
 * Request body that groups association type ids by category string and object ids by type string.
 */
package com.hubspot.android.crm.network.dto

data class AssociationsBatchRequest(
    val associationTypeIdsByCategory: Map<String, List<Long>>,
    val objectIdsByType: Map<String, List<Long>>
)
