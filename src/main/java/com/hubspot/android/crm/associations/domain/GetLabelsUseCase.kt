/*
 * Returns the association definitions that run from one object type to another, passed through
 * toLabels and sorted by label, with the work done on the io dispatcher.
 */
package com.hubspot.android.crm.associations.domain

import com.hubspot.android.crm.associations.repository.AssociationsRepository
import com.hubspot.android.crm.repositories.util.toLabels
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetLabelsUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val associationsRepository: AssociationsRepository
) {

    suspend fun execute(fromObjectTypeId: String, toObjectTypeId: String): List<AssociationDefinition> =
        withContext(schedulers.io) {
            // Definitions are narrowed to the requested target type before toLabels runs, so the
            // conversion only sees that pair; sortedBy is stable, so entries with equal labels
            // keep their earlier relative order.
            associationsRepository.getAssociationDefinitions(fromObjectTypeId)
                .filter { it.toObjectTypeId == toObjectTypeId }
                .toLabels()
                .sortedBy { it.label }
        }
}
