/*
 * Looks up the primary association definition between two object types, loading definitions from
 * AssociationsRepository on the IO dispatcher.
 */
package com.hubspot.android.crm.associations.domain

import com.hubspot.android.crm.associations.repository.AssociationsRepository
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetAssociationPrimaryUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val associationsRepository: AssociationsRepository
) {
    suspend fun execute(fromObjectTypeId: String, toObjectTypeId: String): AssociationDefinition? {
        return withContext(schedulers.io) {
            val associationDefinitions =
                associationsRepository.getAssociationDefinitions(fromObjectTypeId)

            // Takes the first match in repository order, so if several definitions for the pair
            // are flagged isPrimary, only the earliest is returned. Returns null when there is
            // none.
            associationDefinitions.firstOrNull { associationDefinition ->
                associationDefinition.fromObjectTypeId == fromObjectTypeId &&
                    associationDefinition.toObjectTypeId == toObjectTypeId && associationDefinition.isPrimary
            }
        }
    }
}
