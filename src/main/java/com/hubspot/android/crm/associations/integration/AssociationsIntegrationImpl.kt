/*
 * Implements AssociationsIntegration by forwarding each call to the repository or to one of three
 * use cases, adding no logic beyond building the fragment. Suspend members simply await their
 * delegate, and Single-returning members hand back the repository's Single as is. The chip-data
 * call is the only one whose results are reshaped, by GetAssociationsChipDataUseCase. The class
 * keeps no mutable state of its own, so its members can be called in any order.
 */
package com.hubspot.android.crm.associations.integration

import androidx.fragment.app.Fragment
import com.hubspot.android.crm.associations.AssociationsFragment
import com.hubspot.android.crm.associations.domain.GetAssociationGeneralUseCase
import com.hubspot.android.crm.associations.domain.GetAssociationPrimaryUseCase
import com.hubspot.android.crm.associations.domain.GetAssociationsChipDataUseCase
import com.hubspot.android.crm.associations.repository.AssociationsRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.crm.associations.integration.AssociationsIntegration
import com.hubspot.crm.associations.models.AssociationChipData
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.crm.associations.models.AssociationsResultWrapper
import com.hubspot.util.putParams
import io.reactivex.Single
import javax.inject.Inject

class AssociationsIntegrationImpl @Inject constructor(
    private val associationsRepository: AssociationsRepository,
    private val getAssociationGeneralUseCase: GetAssociationGeneralUseCase,
    private val getAssociationsChipDataUseCase: GetAssociationsChipDataUseCase,
    private val getAssociationPrimaryUseCase: GetAssociationPrimaryUseCase
) : AssociationsIntegration {

    /**
     * Each call builds a new AssociationsFragment with the object id and type id attached as
     * params; the caller is responsible for adding it to a container.
     */
    override fun getAssociationsFragment(crmObjectId: Long, crmObjectTypeId: String): Fragment {
        return AssociationsFragment().putParams(
            AssociationsFragment.AssociationsParams(
                crmObjectId = crmObjectId,
                crmObjectTypeId = crmObjectTypeId
            )
        )
    }

    override suspend fun getAssociationDefinitions(crmObjectTypeId: String): List<AssociationDefinition> {
        return associationsRepository.getAssociationDefinitions(crmObjectTypeId)
    }

    override suspend fun getUnlabelledAssociationDefinition(
        fromObjectTypeId: String,
        toObjectTypeId: String
    ): AssociationDefinition? {
        // A null from the use case, meaning no unlabelled definition for this pair, is passed
        // straight through.
        return getAssociationGeneralUseCase.execute(fromObjectTypeId, toObjectTypeId)
    }

    override suspend fun getAllUnlabelledAssociationDefinitions(
        fromObjectTypeId: String,
        toObjectTypeId: String
    ): List<AssociationDefinition> {
        // List form of the call above, using the use case's getAll rather than execute.
        return getAssociationGeneralUseCase.getAll(fromObjectTypeId, toObjectTypeId)
    }

    override suspend fun getPrimaryAssociationDefinition(
        fromObjectTypeId: String,
        toObjectTypeId: String
    ): AssociationDefinition? {
        // Nullable like the unlabelled lookup; a null result is returned unchanged.
        return getAssociationPrimaryUseCase.execute(fromObjectTypeId, toObjectTypeId)
    }

    override fun batchGetAssociationsForType(
        fromCrmObjectTypeId: String,
        objectFromTypeName: String,
        objectIds: List<Long>
    ): Single<AssociationsResultWrapper> {
        // Arguments are forwarded in the same order, with the type name travelling alongside the
        // type id.
        return associationsRepository.batchGetAssociationsForType(
            fromCrmObjectTypeId,
            objectFromTypeName,
            objectIds
        )
    }

    override fun loadAssociatedObjectsByObjectTypeId(
        items: Map<String, List<Long>>
    ): Single<Map<String, List<DisplayableObject>>> {
        // This is the same repository call that the chip use case awaits, returned here as a raw
        // Single keyed by type id strings with no placeholder names or icons.
        return associationsRepository.loadAssociatedObjectsByObjectTypeId(items)
    }

    override fun loadAssociatedCrmObjects(
        type: CrmItemType?,
        items: Map<CrmItemType, List<Long>>
    ): Single<Map<CrmItemType, List<DisplayableObject>>> {
        // Keyed by CrmItemType instead of type id strings; the nullable type is passed to the
        // repository as is.
        return associationsRepository.loadAssociatedCrmObjects(type, items)
    }

    override suspend fun getDefaultAssociations(
        crmObjectId: Long,
        crmObjectTypeId: String
    ): Map<CrmItemType, List<Long>> {
        // Suspends on the repository and returns its map keyed by CrmItemType.
        return associationsRepository.getDefaultAssociations(crmObjectId, crmObjectTypeId)
    }

    override suspend fun getAssociationsChipData(associations: Map<String, List<Long>>): List<AssociationChipData> {
        // Blank names become "--" and icons are chosen inside the use case, so results differ from
        // loadAssociatedObjectsByObjectTypeId for the same input.
        return getAssociationsChipDataUseCase.execute(associations)
    }
}
