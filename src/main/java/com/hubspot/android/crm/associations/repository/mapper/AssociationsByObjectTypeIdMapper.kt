/*
 * Turns a batch association response into one map: each type name that associationTypeMapper gives
 * an associationTypeId points to the distinct object ids gathered from every response of that
 * type.
 */
package com.hubspot.android.crm.associations.repository.mapper

import com.hubspot.android.crm.network.dto.AssociationsBatchResponse
import com.hubspot.crm.associations.models.AssociationsObjectTypeIdToObjectId
import javax.inject.Inject

class AssociationsByObjectTypeIdMapper @Inject constructor() {

    fun transform(
        response: List<AssociationsBatchResponse>,
        associationTypeMapper: Map<Int, String>
    ): AssociationsObjectTypeIdToObjectId =
        AssociationsObjectTypeIdToObjectId(
            response
                .filter { !associationTypeMapper[it.associationTypeId.toInt()].isNullOrEmpty() }
                .groupBy { associationTypeMapper[it.associationTypeId.toInt()] ?: "" }
                .mapValues { (_, associations) ->
                    associations
                        .flatMap { it.results.results }
                        .distinct()
                }
        )
}
