/*
 * Does the same per-type grouping as the object-type mapper, but first splits the batch by
 * fromObjectId, so each source object gets its own map of type name to distinct target ids.
 */
package com.hubspot.android.crm.associations.repository.mapper

import com.hubspot.android.crm.network.dto.AssociationsBatchResponse
import com.hubspot.crm.associations.models.AssociationsObjectTypeIdToObjectId
import javax.inject.Inject

class AssociationsByTypeMapper @Inject constructor() {
    fun transform(
        response: List<AssociationsBatchResponse>,
        associationTypeMapper: Map<Int, String>
    ): Map<Long, AssociationsObjectTypeIdToObjectId> {
        return response.groupBy { it.fromObjectId }.map { (fromObjectId, results) ->
            val objectTypeIdToObjectId = results
                .filter {
                    // Unmapped or empty-named type ids are skipped, yet a source whose responses
                    // are all skipped still appears, with an empty map.
                    !associationTypeMapper[it.associationTypeId.toInt()].isNullOrEmpty()
                }.groupBy { associationTypeMapper[it.associationTypeId.toInt()] ?: "" }
                .mapValues { (_, associations) ->
                    associations.flatMap { it.results?.results ?: emptyList() }.distinct()
                }
            // Null results count as no ids, and groupBy has already made each fromObjectId unique,
            // so toMap loses nothing.
            fromObjectId to AssociationsObjectTypeIdToObjectId(objectTypeIdToObjectId)
        }.toMap()
    }
}
