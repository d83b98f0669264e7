/*
 * Links one source object id and association type id to its list of associated ids.
 */
package com.hubspot.android.crm.network.dto

data class AssociationsBatchResponse(
    val associationTypeId: Long,
    val fromObjectId: Long,
    val results: AssociationsResults
)
