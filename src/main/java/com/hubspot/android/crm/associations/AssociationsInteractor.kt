/*
 * Builds the associations screen for one CRM record and turns the user's edits into repository
 * calls. Loading resolves the record cache-first, fetches its associations once and reshapes them
 * into maps keyed by associated object type id. It then loads the associated objects, the edit
 * permission and the home currency in child coroutines. Create, delete, primary and label methods
 * look up association definitions from the general or primary use case and pass them to the
 * repository. Every suspend method runs on the io or default dispatcher, and Rx streams are either
 * read with blockingFirst or awaited.
 */
package com.hubspot.android.crm.associations

import android.content.Context

import com.hubspot.android.crm.associations.domain.GetAssociationGeneralUseCase
import com.hubspot.android.crm.associations.domain.GetAssociationPrimaryUseCase
import com.hubspot.android.crm.associations.network.AssociationCreateResult
import com.hubspot.android.crm.associations.network.AssociationUpdateResult
import com.hubspot.android.crm.associations.repository.AssociationsRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.PermissionsObject
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.crm.repositories.currency.MultiCurrencyRepository
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.crm.repositories.records.CrmRecordRepository
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.optional.OptionalRecord

import io.reactivex.Flowable

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.await

/**
 * The class holds no mutable fields. Every call works only on its arguments and the injected
 * repositories and use cases.
 */
class AssociationsInteractor @Inject constructor(
    private val context: Context,
    private val coroutineSchedulers: CoroutineSchedulers,
    private val crmRecordRepository: CrmRecordRepository,
    private val associationsRepository: AssociationsRepository,
    private val crmPermissionsRepository: CrmPermissionsRepository,
    private val multiCurrencyRepository: MultiCurrencyRepository,
    private val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val gatesRepository: CrmGatesRepository,
    private val getAssociationGeneralUseCase: GetAssociationGeneralUseCase,
    private val getAssociationPrimaryUseCase: GetAssociationPrimaryUseCase
) {

    /**
     * The type ids are CRM object type ids. associatedItemTypeId only controls trimming: when it
     * is null or empty, each associated type is cut to its first five objects, and any other value
     * loads every object.
     */
    suspend fun loadAssociationsViewState(
        crmObjectId: Long,
        crmObjectTypeId: String,
        associatedItemTypeId: String? = null
    ): AssociationsViewState = withContext(coroutineSchedulers.io) {
        // This is a plain call inside the io context, made before any child coroutine starts.
        val crmObjectDefinitions = crmObjectTypeDefinitionsRepository.getObjectDefinitions()

        // blockingFirst blocks the io thread until the first value arrives. If the cache emits
        // anything other than Found, switchMap falls back to a network getRecord. requireNotNull
        // then fails the whole load with IllegalArgumentException when that also yields no record.
        val displayableObject =
            crmRecordRepository.getCachedRecord(crmObjectId, crmObjectTypeId)
                .switchMap { nullableObject ->
                    if (nullableObject is OptionalRecord.Found) {
                        Flowable.just(nullableObject)
                    } else {
                        crmRecordRepository.getRecord(
                            crmObjectId,
                            crmObjectTypeId
                        ).toFlowable()
                    }
                }.map { record -> requireNotNull(record.orNull()) }
                .blockingFirst()

        val crmObjectAssociations =
            associationsRepository.getAssociations(crmObjectTypeId, crmObjectId)
        // An entry is non-null only when both the primary id and the display name are present. For
        // example, id 42 with a null name maps to null. With associate, a repeated type id keeps
        // its last entry.
        val primaryAssociations: Map<String, Pair<Long, String>?> = crmObjectAssociations.associate {
            it.associatedCrmObjectTypeId to if (it.primaryAssociationId != null && it.primaryAssociationDisplayName != null) Pair(
                it.primaryAssociationId!!,
                it.primaryAssociationDisplayName!!
            ) else null
        }
        // The ids keep the order the repository returned. loadAssociatedCrmObjects later restores
        // objects to this order.
        val associationIds = crmObjectAssociations.associate {
            it.associatedCrmObjectTypeId to it.associatedObjects.map { associatedObject -> associatedObject.crmObjectId }
        }
        // These maps are keyed by type id, then by associated object id, and hold the labels of
        // each association.
        val associationLabels = crmObjectAssociations.associate {
            it.associatedCrmObjectTypeId to it.associatedObjects.associate { associatedObject -> associatedObject.crmObjectId to associatedObject.labels }
        }
        val associationDefinitions = crmObjectAssociations.associate {
            it.associatedCrmObjectTypeId to it.associatedObjects.associate { associatedObject -> associatedObject.crmObjectId to associatedObject.associationDefinitions }
        }
        // This starts before the permission check, so loading the associated objects overlaps with
        // it.
        val associatedObjectsDeferred = async { loadAssociatedCrmObjects(associationIds, associatedItemTypeId.isNullOrEmpty()) }
        val canEditDeferred =
            fetchEditPermissionAsync(displayableObject, crmObjectId, crmObjectTypeId)
        // Awaiting here means the currency fetch below starts only after the permission result,
        // not in parallel with it.
        val canEdit = canEditDeferred.await()

        val homeCurrencyCodeDeferred = fetchHomeCurrencyCodeAsync()

        // If any child coroutine fails, the failure cancels this withContext scope and is rethrown
        // to the caller.
        AssociationsViewState(
            hubSpotCrmObject = displayableObject,
            canEditAssociations = canEdit,
            displayableItems = associatedObjectsDeferred.await(),
            homeCurrencyCode = homeCurrencyCodeDeferred.await(),
            crmObjectTypeDefinitions = crmObjectDefinitions,
            allAssociatedIds = associationIds,
            primaryAssociationsIds = primaryAssociations,
            labels = associationLabels,
            associationDefinitions = associationDefinitions
        )
    }

    /**
     * Uses the same cache-then-network lookup and blocks an io thread for the first record.
     */
    suspend fun getObject(crmObjectId: Long, crmObjectTypeId: String): DisplayableObject =
        withContext(coroutineSchedulers.io) {
            getObjectRx(crmObjectId, crmObjectTypeId).blockingFirst()
        }

    suspend fun createAssociations(
        crmObjectId: Long,
        fromObjectTypeId: String,
        itemsToAssociate: List<Long>,
        toObjectTypeId: String
    ): AssociationCreateResult =
        withContext(coroutineSchedulers.io) {
            // Throws IllegalArgumentException when no general definition exists for this pair of
            // types, before any repository write.
            val associationDefinition = requireNotNull(
                getAssociationGeneralUseCase.execute(
                    fromObjectTypeId,
                    toObjectTypeId
                )
            )
            // The definition is passed as a pair of its category, converted to a string, and its
            // id.
            associationsRepository.associateMultipleObjects(
                crmObjectId,
                fromObjectTypeId,
                itemsToAssociate,
                toObjectTypeId,
                associationDefinition.category.toString() to associationDefinition.id
            )
        }

    suspend fun deleteAssociation(
        fromObjectId: Long,
        fromObjectTypeId: String,
        toObjectId: Long,
        toObjectTypeId: String,
        removesOnlyAsPrimary: Boolean = false
    ) = withContext(coroutineSchedulers.io) {
        // The primary definition goes first when the use case returns one, and the general
        // definitions are appended after it.
        val associationDefinitions = mutableListOf<AssociationDefinition>()
        getAssociationPrimaryUseCase.execute(
            fromObjectTypeId,
            toObjectTypeId
        )?.let { associationDefinitions.add(it) }

        // With removesOnlyAsPrimary set, only the primary definition is sent. If that lookup
        // returns null, dissociateObject receives an empty list.
        if (!removesOnlyAsPrimary) {
            associationDefinitions.addAll(
                getAssociationGeneralUseCase.getAll(
                    fromObjectTypeId,
                    toObjectTypeId
                )
            )
        }

        associationsRepository.dissociateObject(
            fromObjectId,
            fromObjectTypeId,
            toObjectId,
            toObjectTypeId,
            associationDefinitions
        )
    }

    suspend fun updateObjectAssociations(
        fromObjectId: Long,
        fromObjectTypeId: String,
        toObjectTypeId: String,
        originalAssociationsIds: List<Long>,
        updatedIds: List<Long>
    ): AssociationUpdateResult {
        // Only new ids are created. For example, original [1, 2] and updated [2, 3] give intersect
        // {2}, so the filtered list is [3]. Ids missing from updated are not dissociated here.
        val filteredUpdatedIds = updatedIds.minus(originalAssociationsIds.intersect(updatedIds))
        // This method has no withContext of its own; createAssociations switches to io.
        return AssociationUpdateResult(createAssociations(fromObjectId, fromObjectTypeId, filteredUpdatedIds, toObjectTypeId))
    }

    suspend fun associatePrimary(
        fromObjectId: Long,
        fromObjectTypeId: String,
        toObjectId: Long,
        toObjectTypeId: String
    ) = withContext(coroutineSchedulers.io) {
        // Throws when no primary definition exists for the pair of types.
        val associationDefinition = requireNotNull(
            getAssociationPrimaryUseCase.execute(
                fromObjectTypeId,
                toObjectTypeId
            )
        )
        associationsRepository.associatePrimary(
            fromObjectId,
            fromObjectTypeId,
            toObjectId,
            toObjectTypeId,
            associationDefinition.category.toString() to associationDefinition.id
        )
    }

    /**
     * The returned id map holds at most one entry, for itemTypeToAssociate. When that type has no
     * associations, both maps are empty.
     */
    suspend fun updateAssociationsList(
        crmObjectId: Long,
        crmObjectTypeId: String,
        itemTypeToAssociate: String,
        limitForDisplay: Boolean = true
    ): Pair<Map<String, List<Long>>, Map<String, List<DisplayableObject>>> =
        withContext(coroutineSchedulers.io) {
            val crmObjectAssociations =
                associationsRepository.getAssociations(crmObjectTypeId, crmObjectId)

            val associationIds = crmObjectAssociations.filter {
                it.associatedCrmObjectTypeId == itemTypeToAssociate
            }.associate {
                it.associatedCrmObjectTypeId to it.associatedObjects.map { associatedObject -> associatedObject.crmObjectId }
            }

            associationIds to loadAssociatedCrmObjects(associationIds, limitForDisplay)
        }

    /**
     * Content items with no subtitle are matched on name and labels only. All other presentation
     * kinds are dropped.
     */
    suspend fun filterAssociations(
        associationsList: List<AssociationPresentation>,
        text: String
    ): List<AssociationPresentation.ContentPresentation> =
        withContext(coroutineSchedulers.default) {
            associationsList.filterIsInstance<AssociationPresentation.ContentPresentation>()
                .filter {
                    // The match is a case-insensitive substring test. An empty text matches every
                    // content item, because contains of an empty string is true.
                    it.displayName.contains(text, true) ||
                            it.subtitle?.toString(context)?.contains(text, true) == true ||
                            it.labelsDisplay.contains(text, true)
                }.map {
                    it.copy(query = text)
                }
        }

    /**
     * Item types other than company always allow multiselect. Companies need a supported record
     * type and the flexible-associations gate. For example, a contact record with the gate on
     * returns true.
     */
    fun allowsMultiSelect(crmObjectTypeId: String, itemTypeId: String) =
        (itemTypeId == CrmItemType.COMPANY.crmObjectTypeId
                && supportsCompaniesMultiselect(crmObjectTypeId)
                && gatesRepository.isUngatedForFlexibleAssociations())
                || itemTypeId != CrmItemType.COMPANY.crmObjectTypeId

    /**
     * Contact is always in the set. Deal and ticket are added only when the V1520 gate is on;
     * otherwise an empty list adds nothing.
     */
    private fun supportsCompaniesMultiselect(recordCrmObjectTypeId: String) =
        (mutableSetOf(CrmItemType.CONTACT.crmObjectTypeId) +
                if (gatesRepository.isUngatedForFlexibleAssociationsV1520()) {
                    setOf(CrmItemType.DEAL.crmObjectTypeId, CrmItemType.TICKET.crmObjectTypeId)
                } else emptyList()).contains(recordCrmObjectTypeId)

    private suspend fun loadAssociatedCrmObjects(
        items: Map<String, List<Long>>,
        limitForDisplay: Boolean = true
    ): Map<String, List<DisplayableObject>> {
        // For example, a type with 8 ids requests only the first 5 when limiting.
        val associationsToLoad = if (limitForDisplay) items.mapValues { it.value.take(5) } else items
        // Position of each id in the requested list, used to restore that order after loading
        val sortIndices = items.mapValues { it.value.withIndex().associate { v -> v.value to v.index } }

        return associationsRepository.loadAssociatedObjectsByObjectTypeId(associationsToLoad)
            .await()
            .mapValues {
                // An object whose id is not in the index map gets a null sort key, and sortedBy
                // places null keys first.
                it.value.sortedBy { obj -> sortIndices[it.key]?.get(obj.id) }
            }
    }

    /**
     * Runs as a child of the caller's scope, so a failure here also fails the parent withContext.
     */
    private fun CoroutineScope.fetchEditPermissionAsync(
        displayableObject: DisplayableObject,
        crmObjectId: Long,
        crmObjectTypeId: String
    ): Deferred<Boolean> {
        return async {
            val crmItemType = displayableObject.toCrmItemType()

            // Uses the loaded object's own permissions when its type resolves and it implements
            // PermissionsObject. Otherwise it queries permissions by id and type.
            if (crmItemType != null && displayableObject is PermissionsObject) {
                crmPermissionsRepository.canEdit(displayableObject).await()
            } else crmPermissionsRepository.getPermissions(crmObjectId, crmObjectTypeId).canEdit
        }
    }

    private fun CoroutineScope.fetchHomeCurrencyCodeAsync(): Deferred<String> {
        // Only the first currency emission is used. firstOrError fails if the stream completes
        // without emitting.
        return async {
            multiCurrencyRepository
                .get()
                .map { it.homeCurrency.currencyCode }
                .firstOrError()
                .await()
        }
    }

    /**
     * This repeats the cache-first lookup from loadAssociationsViewState, but returns the stream
     * instead of blocking on it.
     */
    private fun getObjectRx(crmObjectId: Long, crmObjectTypeId: String): Flowable<DisplayableObject> =
        crmRecordRepository.getCachedRecord(
            crmObjectId,
            crmObjectTypeId
        ).switchMap { nullableObject ->
            if (nullableObject is OptionalRecord.Found) {
                Flowable.just(nullableObject)
            } else {
                crmRecordRepository.getRecord(
                    crmObjectId,
                    crmObjectTypeId
                ).toFlowable()
            }
        }.map { record -> requireNotNull(record.orNull()) }

    suspend fun updateLabels(
        fromObjectId: Long,
        fromObjectTypeId: String,
        toObjectId: Long,
        toObjectTypeId: String,
        updatedIds: List<Pair<String, Int>>,
        originalAssociationsIds: List<Pair<String, Int>>
    ) = withContext(coroutineSchedulers.io) {
        // The ids are compared as (String, Int) pairs. For example, original [(A,1),(A,2)] and
        // updated [(A,2),(A,3)] leave existing {(A,2)}, create [(A,3)] and delete [(A,1)].
        val existingLabels = originalAssociationsIds.intersect(updatedIds)
        val labelsToCreate = updatedIds.minus(existingLabels)
        val labelsToDelete = originalAssociationsIds.minus(existingLabels)

        // Creation runs before deletion. Both calls are made even when their lists are empty.
        associationsRepository.createCrmObjectAssociationBySpec(
            fromObjectId,
            fromObjectTypeId,
            toObjectId,
            toObjectTypeId,
            labelsToCreate
        )

        associationsRepository.deleteCrmObjectAssociationBySpec(
            fromObjectId,
            fromObjectTypeId,
            toObjectId,
            toObjectTypeId,
            labelsToDelete
        )
    }

    /**
     * This checks the same set as supportsCompaniesMultiselect: contact always, plus deal and
     * ticket when the V1520 gate is on.
     */
    fun verifyAutoPrimaryFromCrmObjectTypeId(crmObjectTypeId: String): Boolean =
        (mutableSetOf(CrmItemType.CONTACT.crmObjectTypeId) +
                if (gatesRepository.isUngatedForFlexibleAssociationsV1520()) {
                    setOf(CrmItemType.DEAL.crmObjectTypeId, CrmItemType.TICKET.crmObjectTypeId)
                } else emptyList()).contains(crmObjectTypeId)
}
