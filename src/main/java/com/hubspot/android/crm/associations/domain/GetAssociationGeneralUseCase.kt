/*
 * Chooses association definitions that link one object type to another, loading them from
 * AssociationsRepository on the IO dispatcher. getAll narrows the source type's definitions to the
 * requested pair and prefers those flagged hasAllAssociatedObjects. If there are none, it falls
 * back to ONE_TO_MANY definitions and then to any definition for the pair. execute reduces that
 * list to one definition, the one with the lowest id.
 */
package com.hubspot.android.crm.associations.domain

import com.hubspot.android.crm.associations.repository.AssociationsRepository
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.crm.associations.models.Cardinality
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetAssociationGeneralUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val associationsRepository: AssociationsRepository
) {
    suspend fun execute(fromObjectTypeId: String, toObjectTypeId: String): AssociationDefinition? {
        return withContext(schedulers.io) {
            // Returns null when getAll finds nothing. For example, candidates with ids 7 and 3
            // yield the one with id 3.
            getAll(fromObjectTypeId, toObjectTypeId).minByOrNull { definition -> definition.id }
        }
    }

    suspend fun getAll(
        fromObjectTypeId: String,
        toObjectTypeId: String
    ): List<AssociationDefinition> {
        return withContext(schedulers.io) {
            val associationDefinitions =
                associationsRepository.getAssociationDefinitions(fromObjectTypeId)

            // The repository is queried by source type only, so both ends of the pair are checked
            // again here.
            val foundAssociationDefinitions = associationDefinitions.filter { associationDefinition ->
                associationDefinition.fromObjectTypeId == fromObjectTypeId &&
                    associationDefinition.toObjectTypeId == toObjectTypeId && associationDefinition.hasAllAssociatedObjects
            }

            when {
                foundAssociationDefinitions.isEmpty() -> getFallbackBaseAssociationDefinition(
                    associationDefinitions,
                    fromObjectTypeId,
                    toObjectTypeId
                )
                else -> foundAssociationDefinitions
            }
        }
    }

    private fun getFallbackBaseAssociationDefinition(
        associationDefinitions: List<AssociationDefinition>,
        fromObjectTypeId: String,
        toObjectTypeId: String
    ): List<AssociationDefinition> {
        // Example: if the pair has a ONE_TO_ONE and a ONE_TO_MANY definition and neither is
        // flagged hasAllAssociatedObjects, only the ONE_TO_MANY one is returned. Without a
        // ONE_TO_MANY definition, every match for the pair is returned, and the result is empty if
        // the pair has none.
        return associationDefinitions.filter {
            it.fromObjectTypeId == fromObjectTypeId &&
                it.toObjectTypeId == toObjectTypeId && it.cardinality == Cardinality.ONE_TO_MANY
        }.ifEmpty {
            associationDefinitions.filter {
                it.fromObjectTypeId == fromObjectTypeId &&
                    it.toObjectTypeId == toObjectTypeId
            }
        }
    }
}
