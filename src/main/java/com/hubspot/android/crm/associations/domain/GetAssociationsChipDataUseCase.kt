/*
 * Turns a map of object type ids to object ids into display data for association chips. It loads
 * the associated objects through the repository's Rx Single and awaits the result on the io
 * dispatcher. It then flattens each type's objects into one list of AssociationChipData, each
 * entry holding the object's id, its display name, an icon picked from its type id, and that type
 * id.
 */
package com.hubspot.android.crm.associations.domain

import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.associations.repository.AssociationsRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.crm.associations.models.AssociationChipData
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class GetAssociationsChipDataUseCase @Inject constructor(
    private val associationsRepository: AssociationsRepository,
    private val schedulers: CoroutineSchedulers
) {

    suspend fun execute(associations: Map<String, List<Long>>): List<AssociationChipData> = withContext(schedulers.io) {
        // await suspends until the Single emits, and an error from the Single is thrown out of
        // execute.
        val objectsByTypeId = associationsRepository.loadAssociatedObjectsByObjectTypeId(associations).await()

        // Result order follows the returned map's iteration order and then each list's order; a
        // type with an empty list adds nothing.
        objectsByTypeId.flatMap { (objectTypeId, objects) ->
            objects.map { crmObject ->
                AssociationChipData(
                    crmObjectId = crmObject.id,
                    // Blank display names are shown as a placeholder
                    displayName = crmObject.displayName.takeIf { it.isNotBlank() } ?: "--",
                    icon = asAssociationChipIcon(objectTypeId),
                    crmObjectTypeId = objectTypeId
                )
            }
        }
    }

    /**
     * Only the four listed CrmItemType ids get their own drawable; any other type id, including an
     * unknown one, falls back to ic_cobject.
     */
    private fun asAssociationChipIcon(objectTypeId: String): Int = when (objectTypeId) {
        CrmItemType.CONTACT.crmObjectTypeId -> R.drawable.ic_chip_contact
        CrmItemType.COMPANY.crmObjectTypeId -> R.drawable.ic_chip_company
        CrmItemType.DEAL.crmObjectTypeId -> R.drawable.ic_chip_deal
        CrmItemType.TICKET.crmObjectTypeId -> R.drawable.ic_chip_ticket
        else -> R.drawable.ic_cobject
    }
}
