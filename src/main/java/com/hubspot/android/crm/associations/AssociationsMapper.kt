/*
 * Turns an AssociationsViewState into a flat list of AssociationPresentation rows: for each
 * associated object type, a header, an add button, one content row per associated object and, in
 * the sectioned layout, an optional load-more row. mapToSingleSectionItem emits a header with
 * view-all, the add button and every content row for each type. mapToSectionItem sorts the types,
 * emits a header only when a type has associations, keeps at most five content rows, then adds the
 * add button and a load-more row. Both read the two flexible-associations gates once per call and
 * pass them, with per-type labels, definitions and primary ids, through
 * ContentPresentationDataHolder into mapToContentPresentation. That method picks the row layout
 * from the concrete cached object type.
 */
package com.hubspot.android.crm.associations

import android.content.Context
import com.hubspot.android.auth.integration.model.Scope
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.associations.common.model.ContentPresentationDataHolder
import com.hubspot.android.crm.associations.mapper.ShowOverflowPropertyMapper
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableCrmObject
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.ticket.formattedOpenDuration
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.contacts.CachedContactDao
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.crm.repositories.currency.CurrencyFormatter
import com.hubspot.android.logger.From
import com.hubspot.crm.associations.models.AssociationDefinition
import com.hubspot.crm.associations.models.AssociationLabel
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.extensions.toLocalizedDateUTC
import com.hubspot.util.string.ViewString
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.withContext

/**
 * Holds only injected dependencies and an immutable ordering list, so each call builds a fresh
 * result from its arguments.
 */
class AssociationsMapper @Inject constructor(
    private val coroutineSchedulers: CoroutineSchedulers,
    private val context: Context,
    private val crmGatesRepository: CrmGatesRepository,
    private val monitor: AssociationsMonitor,
    private val sessionRepository: SessionRepository,
    private val showOverflowPropertyMapper: ShowOverflowPropertyMapper,
) {

    /**
     * Default section order used by sortByAssociationType when no previous list is given: company
     * gets index 0, contact 1, deal 2, ticket 3. Types not listed here fall back to a hash-based
     * position.
     */
    private val associationOrdering = listOf(
        CrmItemType.COMPANY.crmObjectTypeId,
        CrmItemType.CONTACT.crmObjectTypeId,
        CrmItemType.DEAL.crmObjectTypeId,
        CrmItemType.TICKET.crmObjectTypeId,
    )

    /**
     * Every type in displayableItems gets a header and an add button even with zero associations;
     * content rows are added only when the type's total count is above zero, with no row limit.
     * Types come out in the iteration order of displayableItems.
     */
    suspend fun mapToSingleSectionItem(
        fromCrmObjectTypeId: String,
        items: AssociationsViewState
    ): List<AssociationPresentation> = withContext(coroutineSchedulers.default) {
        val itemPresentation = mutableListOf<AssociationPresentation>()
        // The gates are read once here, so every content row built in this call sees the same gate
        // values.
        val useFlexibleAssociations = crmGatesRepository.isUngatedForFlexibleAssociations()
        val useUpdatedFlexibleAssociations = crmGatesRepository.isUngatedForFlexibleAssociationsV1520()

        items.displayableItems.forEach { (crmObjectTypeId, associatedObjects) ->
            val crmObjectTypeDefinition = items.crmObjectTypeDefinitions[crmObjectTypeId]
            itemPresentation += AssociationPresentation.HeaderViewAllPresentation(
                crmObjectTypeId,
                crmObjectTypeDefinition,
                items.hubSpotCrmObject.displayName
            )

            // The button is enabled only when shouldEnableAddButton allows the type pair and the
            // state also grants association edit rights.
            itemPresentation += AssociationPresentation.AddButtonPresentation(
                crmObjectTypeId = crmObjectTypeId,
                objectTypeDefinition = crmObjectTypeDefinition,
                isEnabled = shouldEnableAddButton(
                    fromCrmObjectTypeId = fromCrmObjectTypeId,
                    toCrmObjectTypeId = crmObjectTypeId,
                    associatedObjects = associatedObjects
                ) && items.canEditAssociations,
                isMultiSelect = getIsMultiSelect(crmObjectTypeId, fromCrmObjectTypeId)
            )

            // Checks the total count from getTotalItemCount, not the size of the loaded list, so a
            // type with a positive total but an empty loaded list still passes and yields no
            // content rows.
            if (hasAssociations(items, crmObjectTypeId)) {
                // Takes the first element of the pair stored for this type; only the CachedCompany
                // branch of mapToContentPresentation reads it, to mark and guard the primary row.
                val primaryAssociatedCompanyId = items.primaryAssociationsIds[crmObjectTypeId]?.first

                itemPresentation += mapToContentPresentation(
                    ContentPresentationDataHolder(
                        fromCrmObjectTypeId = fromCrmObjectTypeId,
                        toCrmObjectTypeId = crmObjectTypeId,
                        associatedObjects = associatedObjects,
                        canEditAssociations = items.canEditAssociations,
                        homeCurrencyCode = items.homeCurrencyCode,
                        primaryAssociationId = primaryAssociatedCompanyId,
                        isUngatedToFlexible = useFlexibleAssociations,
                        isUngatedToFlexible15 = useUpdatedFlexibleAssociations,
                        labels = items.labels[crmObjectTypeId],
                        hasUniqueAssociations = hasUniqueAssociations(items, crmObjectTypeId),
                        associationDefinitions = items.associationDefinitions[crmObjectTypeId]
                    )
                )
            }
        }


        itemPresentation
    }

    /**
     * Per type, the output order is header (only when associations exist), up to five content
     * rows, add button, then a load-more row when more than five exist. Passing the previously
     * emitted list keeps sections where they were between emissions.
     */
    suspend fun mapToSectionItem(
        fromCrmObjectTypeId: String,
        items: AssociationsViewState,
        // Previously emitted list, used to keep the section order stable
        latestValue: List<AssociationPresentation>? = null
    ): List<AssociationPresentation> = withContext(coroutineSchedulers.default) {
        val itemPresentation = mutableListOf<AssociationPresentation>()

        val useFlexibleAssociations = crmGatesRepository.isUngatedForFlexibleAssociations()
        val useUpdatedFlexibleAssociations = crmGatesRepository.isUngatedForFlexibleAssociationsV1520()

        // Sorting by sortByAssociationType decides the order in which whole sections are appended.
        items.displayableItems
            .toSortedMap(comparator = sortByAssociationType(items, latestValue))
            .forEach { (crmObjectTypeId, associatedObjects) ->
                val crmObjectTypeDefinition = items.crmObjectTypeDefinitions[crmObjectTypeId]
                // A type missing from the total counts is treated as having zero items, which
                // suppresses the load-more row.
                val totalItemCount = items.getTotalItemCount()[crmObjectTypeId] ?: 0

                if (hasAssociations(items, crmObjectTypeId)) {
                    val primaryAssociatedCompanyId = items.primaryAssociationsIds[crmObjectTypeId]?.first

                    itemPresentation += AssociationPresentation.HeaderPresentation(crmObjectTypeId, crmObjectTypeDefinition)

                    // Only the first five content rows are kept; the rest are reached through the
                    // load-more row added below.
                    itemPresentation += mapToContentPresentation(
                        ContentPresentationDataHolder(
                            fromCrmObjectTypeId = fromCrmObjectTypeId,
                            toCrmObjectTypeId = crmObjectTypeId,
                            associatedObjects = associatedObjects,
                            canEditAssociations = items.canEditAssociations,
                            homeCurrencyCode = items.homeCurrencyCode,
                            primaryAssociationId = primaryAssociatedCompanyId,
                            isUngatedToFlexible = useFlexibleAssociations,
                            isUngatedToFlexible15 = useUpdatedFlexibleAssociations,
                            labels = items.labels[crmObjectTypeId],
                            hasUniqueAssociations = hasUniqueAssociations(items, crmObjectTypeId),
                            associationDefinitions = items.associationDefinitions[crmObjectTypeId],
                        )
                    ).take(5)
                }

                itemPresentation += AssociationPresentation.AddButtonPresentation(
                    crmObjectTypeId = crmObjectTypeId,
                    objectTypeDefinition = crmObjectTypeDefinition,
                    isEnabled = shouldEnableAddButton(
                        fromCrmObjectTypeId = fromCrmObjectTypeId,
                        toCrmObjectTypeId = crmObjectTypeId,
                        associatedObjects = associatedObjects
                    ) && items.canEditAssociations,
                    isMultiSelect = getIsMultiSelect(crmObjectTypeId, fromCrmObjectTypeId)
                )

                // For example, a total of 8 keeps five rows and adds
                // LoadMorePresentation(definition entry, 5, 8). The row is added only when a
                // definition entry exists for the type.
                if (totalItemCount > 5) {
                    items.crmObjectTypeDefinitions.entries.firstOrNull { it.key == crmObjectTypeId }?.let {
                        itemPresentation += AssociationPresentation.LoadMorePresentation(it, 5, totalItemCount)
                    }
                }
            }


        itemPresentation
    }

    /**
     * The first key sorts false before true, so with no previous list, types whose loaded list is
     * empty go last; with a previous list this key is false for all and sections keep their old
     * places. The second key reads section order from the add-button rows of the previous list,
     * since each section emits exactly one. For example, with no previous list, company [] and
     * contact [a] give keys (true, 0) and (false, 1), so contact comes first. With a previous
     * list, a type absent from it gets -1 from indexOf, not null, so it skips associationOrdering
     * and takes the hash path.
     */
    private fun sortByAssociationType(
        items: AssociationsViewState,
        currentSortedList: List<AssociationPresentation>?,
    ): Comparator<String> =
        compareBy<String> { crmObjectTypeId: String ->
            // Without a previous list, empty sections go last
            currentSortedList == null && items.displayableItems[crmObjectTypeId]?.isEmpty() == true
        }.thenBy { crmObjectTypeId ->
            // Keep the previous order, else the default ordering, else a stable hash-based one
            val orderingIndex = currentSortedList
                ?.filterIsInstance<AssociationPresentation.AddButtonPresentation>()
                ?.map { listItem -> listItem.crmObjectTypeId }
                ?.indexOf(crmObjectTypeId)
                ?: associationOrdering.indexOf(crmObjectTypeId)

            // -1 means the type was not found in whichever list was consulted; the hash of the id
            // gives such types a position that repeats on every call with the same ids.
            if (orderingIndex == -1) crmObjectTypeId.hashCode().absoluteValue else orderingIndex
        }

    /**
     * Builds one row per associated object, looking up labels and association definitions by the
     * object's id. The when takes the first matching branch, so the specific cached types are
     * tested before the general DisplayableCrmObject branch.
     */
    private fun mapToContentPresentation(holder: ContentPresentationDataHolder): List<AssociationPresentation.ContentPresentation> =
        with(holder) {
            associatedObjects.map { displayableObject ->
                val labels = holder.labels?.get(displayableObject.id)
                val associationDefinitions = holder.associationDefinitions?.get(displayableObject.id)
                // The overflow-menu flag depends only on the from/to type pair, so every row in
                // one section gets the same value.
                val showOverflowMenu = showOverflowPropertyMapper.map(
                    holder.fromCrmObjectTypeId,
                    holder.toCrmObjectTypeId
                )

                when (displayableObject) {
                    is CachedContactDao.CachedContactWithCompany -> {
                        // A contact's subtitle is the name of its first company, or an empty
                        // string when it has none.
                        val nullableCachedCompany = displayableObject.companies.firstOrNull()

                        AssociationPresentation.ContentPresentation(
                            crmObjectId = displayableObject.id,
                            crmObjectTypeId = holder.toCrmObjectTypeId,
                            displayName = displayableObject.displayName,
                            subtitle = ViewString.RawString(nullableCachedCompany?.displayName ?: ""),
                            canEditAssociation = holder.canEditAssociations,
                            showOverflowMenu = showOverflowMenu,
                            labels = labels,
                            hasLabelsEditPermission = hasLabelEditPermission(),
                            associationDefinitions = associationDefinitions,
                            requireAlertForInversePrimary = holder.isUngatedToFlexible
                        )
                    }
                    is CachedCompany -> {
                        // A company row is marked primary only when its id equals the primary id
                        // and the flexible gate is on; a null primary id gives false. Companies
                        // always show the primary label, unlike the other branches.
                        AssociationPresentation.ContentPresentation(
                            crmObjectId = displayableObject.id,
                            crmObjectTypeId = holder.toCrmObjectTypeId,
                            displayName = displayableObject.displayName,
                            subtitle = ViewString.RawString(displayableObject.domain ?: ""),
                            canEditAssociation = holder.canEditAssociations,
                            isPrimary = holder.primaryAssociationId?.let {
                                displayableObject.id == it && holder.isUngatedToFlexible
                            } ?: false,
                            showsPrimaryLabel = true,
                            editPrimaryIsEnabled = getEditPrimaryIsEnabled(
                                displayableObject = displayableObject,
                                primaryAssociationId = holder.primaryAssociationId ?: 0L,
                                isUngatedToFlexible = holder.isUngatedToFlexible,
                                hasUniqueAssociations = holder.hasUniqueAssociations,
                            ),
                            showOverflowMenu = showOverflowMenu,
                            labels = labels,
                            hasLabelsEditPermission = hasLabelEditPermission()
                        )
                    }
                    is CachedDeal -> {
                        // Deal and ticket rows take the inverse-primary alert flag from the V1520
                        // gate, while contact rows take it from the base flexible gate.
                        mapToDealPresentation(
                            cachedDeal = displayableObject,
                            canEditAssociations = holder.canEditAssociations,
                            homeCurrencyCode = holder.homeCurrencyCode,
                            labels = labels,
                            showOverflowMenu = showOverflowMenu,
                            requireAlertForInversePrimary = holder.isUngatedToFlexible15,
                            associationDefinitions = associationDefinitions,
                        )
                    }
                    is CachedTicket -> {
                        mapToTicketPresentation(
                            cachedTicket = displayableObject,
                            canEditAssociations = holder.canEditAssociations,
                            labels = labels,
                            showOverflowMenu = showOverflowMenu,
                            requireAlertForInversePrimary = holder.isUngatedToFlexible15,
                            associationDefinitions = associationDefinitions,
                        )
                    }
                    is DisplayableCrmObject -> mapToContentPresentationDefault(
                        displayableObject = displayableObject,
                        toCrmObjectTypeId = holder.toCrmObjectTypeId,
                        canEditAssociations = holder.canEditAssociations
                    )
                    else -> {
                        // Unknown object type: log it and fall back to the default mapping
                        monitor.logWarning(
                            IllegalStateException(),
                            From.CRM,
                            "Invalid mapping in AssociationsMapper"
                        )
                        // The fallback row carries only id, type, display name and the edit flag,
                        // with no subtitle, labels or overflow menu set here.
                        mapToContentPresentationDefault(
                            displayableObject = displayableObject,
                            toCrmObjectTypeId = holder.toCrmObjectTypeId,
                            canEditAssociations = holder.canEditAssociations
                        )
                    }
                }
            }
        }

    /**
     * Editing the primary is disabled only when all three hold: this object is the primary, the
     * flexible gate is on, and it is the sole association. For example, with primary 42 and object
     * 42 under the gate, a total of 1 gives false and a total of 2 gives true. A null primary
     * arrives as 0L, so the check passes for any object whose id is not 0.
     */
    private fun getEditPrimaryIsEnabled(
        displayableObject: DisplayableObject,
        primaryAssociationId: Long,
        isUngatedToFlexible: Boolean,
        hasUniqueAssociations: Boolean
    ) = displayableObject.id != primaryAssociationId || !isUngatedToFlexible || !hasUniqueAssociations

    /**
     * The subtitle joins the formatted open duration and a localized priority with " | ". A
     * priority such as "HIGH" becomes "High" before localizing; a null or blank priority is
     * dropped, leaving the duration alone.
     */
    private fun mapToTicketPresentation(
        cachedTicket: CachedTicket,
        canEditAssociations: Boolean,
        labels: List<AssociationLabel>?,
        showOverflowMenu: Boolean,
        requireAlertForInversePrimary: Boolean,
        associationDefinitions: List<AssociationDefinition>?,
    ) = AssociationPresentation.ContentPresentation(
        crmObjectId = cachedTicket.id,
        crmObjectTypeId = CrmItemType.TICKET.crmObjectTypeId,
        displayName = cachedTicket.displayName,
        subtitle = ViewString.RawString(
            listOfNotNull(
                cachedTicket.formattedOpenDuration.toString(context),
                cachedTicket.priority
                    ?.takeIf { !it.isNullOrBlank() }
                    ?.let {
                        LocalizedStrings.Crm.Associations.Ticket.priority(it.lowercase().capitalize())
                    }
            ).joinToString(" | ")
        ),
        canEditAssociation = canEditAssociations,
        labels = labels,
        showOverflowMenu = showOverflowMenu,
        hasLabelsEditPermission = hasLabelEditPermission(),
        associationDefinitions = associationDefinitions,
        requireAlertForInversePrimary = requireAlertForInversePrimary,
    )

    /**
     * The amount is formatted in the deal's own currency, or in the home currency when the deal's
     * code is null or blank. The close date is formatted as a UTC date. listOfNotNull drops
     * whichever part is missing, and with both missing the subtitle is an empty string.
     */
    private fun mapToDealPresentation(
        cachedDeal: CachedDeal,
        canEditAssociations: Boolean,
        homeCurrencyCode: String,
        labels: List<AssociationLabel>?,
        showOverflowMenu: Boolean,
        requireAlertForInversePrimary: Boolean,
        associationDefinitions: List<AssociationDefinition>?,
    ) = AssociationPresentation.ContentPresentation(
        crmObjectId = cachedDeal.id,
        crmObjectTypeId = CrmItemType.DEAL.crmObjectTypeId,
        displayName = cachedDeal.displayName,
        subtitle = ViewString.RawString(
            listOfNotNull(
                cachedDeal.amount?.let { amount ->
                    val currencyCode = if (cachedDeal.currencyCode.isNullOrBlank()) {
                        homeCurrencyCode
                    } else {
                        cachedDeal.currencyCode
                    }

                    CurrencyFormatter(currencyCode).formatCurrency(amount)
                },
                cachedDeal.closeDate
                    ?.let { LocalizedStrings.Crm.Associations.Deal.closeDate(it.toLocalizedDateUTC()) }
            ).joinToString(" | ")
        ),
        canEditAssociation = canEditAssociations,
        labels = labels,
        showOverflowMenu = showOverflowMenu,
        hasLabelsEditPermission = hasLabelEditPermission(),
        associationDefinitions = associationDefinitions,
        requireAlertForInversePrimary = requireAlertForInversePrimary,
    )

    /**
     * Any non-company target returns true. For a company target it returns true when the source
     * type supports company multi-select and the flexible gate is on; otherwise only when no
     * company is in the loaded list. For example, a contact record with the gate off and one
     * company gives false.
     */
    private fun shouldEnableAddButton(
        fromCrmObjectTypeId: String,
        toCrmObjectTypeId: String,
        associatedObjects: List<DisplayableObject>
    ) =
        (toCrmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId &&
                supportsCompaniesMultiselect(fromCrmObjectTypeId) &&
                crmGatesRepository.isUngatedForFlexibleAssociations()
                ||
                toCrmObjectTypeId != CrmItemType.COMPANY.crmObjectTypeId || associatedObjects.isEmpty())

    private fun mapToContentPresentationDefault(
        displayableObject: DisplayableObject,
        toCrmObjectTypeId: String,
        canEditAssociations: Boolean
    ) = AssociationPresentation.ContentPresentation(
        crmObjectId = displayableObject.id,
        crmObjectTypeId = toCrmObjectTypeId,
        displayName = displayableObject.displayName,
        canEditAssociation = canEditAssociations,
    )

    /**
     * Uses the total count rather than the loaded list, so paging does not hide a section's
     * associations.
     */
    private fun hasAssociations(state: AssociationsViewState, crmObjectTypeId: String): Boolean =
        (state.getTotalItemCount()[crmObjectTypeId] ?: 0) > 0

    /**
     * Exactly one association in total counts as unique; this feeds the edit-primary guard for
     * companies.
     */
    private fun hasUniqueAssociations(state: AssociationsViewState, crmObjectTypeId: String): Boolean =
        (state.getTotalItemCount()[crmObjectTypeId] ?: 0) == 1

    /**
     * && binds tighter than ||, so any non-company item is multi-select, and companies are only
     * when the flexible gate is on and the record type supports it.
     */
    private fun getIsMultiSelect(itemCrmObjectTypeId: String, recordCrmObjectTypeId: String): Boolean =
        itemCrmObjectTypeId != CrmItemType.COMPANY.crmObjectTypeId ||
                crmGatesRepository.isUngatedForFlexibleAssociations() &&
                supportsCompaniesMultiselect(recordCrmObjectTypeId)

    /**
     * Contacts always support company multi-select; deals and tickets join only under the V1520
     * gate. The set is rebuilt on each call, so gate changes take effect on the next call.
     */
    private fun supportsCompaniesMultiselect(recordCrmObjectTypeId: String): Boolean {
        val crmObjectTypeIds = mutableSetOf(CrmItemType.CONTACT.crmObjectTypeId)

        if (crmGatesRepository.isUngatedForFlexibleAssociationsV1520()) {
            crmObjectTypeIds.add(CrmItemType.DEAL.crmObjectTypeId)
            crmObjectTypeIds.add(CrmItemType.TICKET.crmObjectTypeId)
        }

        return crmObjectTypeIds.contains(recordCrmObjectTypeId)
    }

    /**
     * Label editing depends on the session holding the custom association labels scope; it is
     * queried once for each row that sets the flag.
     */
    private fun hasLabelEditPermission(): Boolean =
        sessionRepository.hasScope(Scope.CUSTOM_ASSOCIATION_LABELS)
}
