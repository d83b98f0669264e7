/*
 * Routes CRM record lookups to a per-type repository, chosen by matching the object type id
 * against the contact, company, deal and ticket ids. Cached reads return a stream of
 * OptionalRecord values, and network reads return a Single. getRecordData takes a different path.
 * It fetches one GraphQL payload and builds a domain object from it, plus an associated company
 * when one is present. It writes both into the local cache, then packs them with permissions,
 * avatar and pipeline data into a CrmRecordData. Type ids that match none of the four built-in
 * types are read through crmObjectsRepository or modelled as DisplayableCrmObject.
 */
package com.hubspot.android.crm.repositories.records

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.BaseCrmObject.PropertyValue
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableCrmObject
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.company.Company
import com.hubspot.android.crm.models.contact.Contact
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.models.ticket.Ticket
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.contacts.CachedContactDao.CachedContactWithCompany
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.android.crm.repositories.companies.CompaniesRepository
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.pipelines.StageWrapperToStageMapper
import com.hubspot.android.crm.repositories.tickets.TicketsRepository
import com.hubspot.common.graphql.CrmRecordGraphQlClient
import com.hubspot.common.graphql.CrmRecordGraphQlClient.CrmRecordRawData
import com.hubspot.util.optional.OptionalRecord

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CrmRecordRepository @Inject constructor(
    private val contactsRepository: ContactsRepository,
    private val companiesRepository: CompaniesRepository,
    private val dealsRepository: DealsRepository,
    private val ticketsRepository: TicketsRepository,
    private val crmObjectsRepository: CrmObjectsRepository,
    private val crmRecordGraphQlClient: CrmRecordGraphQlClient,
    private val sessionRepository: SessionRepository,
    private val mapper: StageWrapperToStageMapper,
) {
    /**
     * Each branch is mapped through an identity map so its stream can be returned under the shared
     * OptionalRecord<DisplayableObject> type. Unknown type ids emit a single NotFound and never
     * touch a cache.
     */
    fun getCachedRecord(
        id: Long,
        crmObjectTypeId: String,
    ): Flowable<OptionalRecord<DisplayableObject>> {
        return when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> contactsRepository.getCachedRx(id).map { it }
            CrmItemType.COMPANY.crmObjectTypeId -> companiesRepository.getCachedRx(id).map { it }
            CrmItemType.DEAL.crmObjectTypeId -> dealsRepository.getCached(id).map { it }
            CrmItemType.TICKET.crmObjectTypeId -> ticketsRepository.getCached(id).map { it }
            else -> Flowable.just(OptionalRecord.NotFound)
        }
    }

    /**
     * Coroutine counterpart of getCachedContactAndCompanyRx; the flow emits null where the Rx
     * stream emits an OptionalRecord.
     */
    suspend fun getCachedContactAndCompany(id: Long): Flow<CachedContactWithCompany?> {
        return contactsRepository.getCachedWithCompany(id)
    }

    fun getCachedContactAndCompanyRx(id: Long): Flowable<OptionalRecord<CachedContactWithCompany>> {
        return contactsRepository.getCachedWithCompanyRx(id)
    }

    /**
     * Built-in types return each repository's own OptionalRecord. Any other type id is fetched as
     * a custom object and wrapped in Found, so that branch itself never yields NotFound.
     */
    fun getRecord(
        id: Long,
        crmObjectTypeId: String,
    ): Single<OptionalRecord<DisplayableObject>> {
        return when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> contactsRepository.get(id)
            CrmItemType.COMPANY.crmObjectTypeId -> companiesRepository.getRx(id)
            CrmItemType.DEAL.crmObjectTypeId -> dealsRepository.get(id)
            CrmItemType.TICKET.crmObjectTypeId -> ticketsRepository.get(id)
            else -> crmObjectsRepository.getDisplayableCrmObject(crmObjectTypeId, id).map {
                OptionalRecord.Found<DisplayableObject>(it)
            }
        }.map { it as OptionalRecord<DisplayableObject> }
    }

    fun searchContactsByEmail(email: String): Single<List<Contact>> = contactsRepository.searchByEmail(email)

    /**
     * The steps run in order: fetch, build, cache, return. If the GraphQL call throws, the
     * exception propagates and nothing is written to the cache.
     */
    suspend fun getRecordData(id: Long, crmObjectTypeId: String): CrmRecordData {
        val rawData = crmRecordGraphQlClient.getCrmRecordData(crmObjectTypeId, id)
        val displayableObject = getDisplayableObject(rawData, id, crmObjectTypeId)
        val associateObject = getAssociatedCompany(rawData)

        // update cache
        updateCache(displayableObject)
        // The associated company is cached only when the payload carried company properties.
        associateObject?.let { updateCache(it) }

        return CrmRecordData(
            crmObjectTypeId,
            displayableObject,
            associateObject,
            getAvatarUrl(rawData, crmObjectTypeId),
            rawData.avatar?.fromDefault,
            rawData.canView,
            rawData.canEdit,
            rawData.canDelete,
            rawData.stageCanEdit,
            rawData.phoneCanEdit,
            rawData.emailCanEdit,
            rawData.homeCurrencyCode,
            rawData.pipelineId,
            getPipelineStages(rawData),
            getCurrentStage(rawData),
            rawData.stagesWithRequirements,
            rawData.associations,
        )
    }

    /**
     * Without a current portal id the cache is left untouched. Objects that are not Contact,
     * Company, Deal or Ticket, such as DisplayableCrmObject, match no branch and are never cached.
     */
    private suspend fun updateCache(displayableObject: DisplayableObject) {
        val portalId = sessionRepository.getCurrentPortalId() ?: return

        when (displayableObject) {
            is Contact -> contactsRepository.updateCache(listOf(CachedContact(displayableObject, portalId)))
            is Company -> companiesRepository.updateCache(listOf(CachedCompany(displayableObject, portalId)))
            is Deal -> dealsRepository.updateCache(listOf(CachedDeal(displayableObject, portalId)))
            is Ticket -> ticketsRepository.updateCache(listOf(CachedTicket(displayableObject, portalId)))
        }
    }

    /**
     * Every type copies all properties into PropertyValue wrappers. Only the fallback
     * custom-object case also keeps the primary label and secondary display property names.
     */
    private fun getDisplayableObject(
        rawData: CrmRecordRawData,
        id: Long,
        crmObjectTypeId: String,
    ): DisplayableObject = when (crmObjectTypeId) {
        CrmItemType.CONTACT.crmObjectTypeId -> Contact(
            id,
            rawData.allProperties.mapValues { PropertyValue(it.value) },
        )
        CrmItemType.COMPANY.crmObjectTypeId -> Company(
            id,
            rawData.allProperties.mapValues { PropertyValue(it.value) },
        )
        CrmItemType.DEAL.crmObjectTypeId -> Deal(
            id,
            rawData.allProperties.mapValues { PropertyValue(it.value) },
        )
        CrmItemType.TICKET.crmObjectTypeId -> Ticket(
            id,
            rawData.allProperties.mapValues { PropertyValue(it.value) },
        )
        else -> DisplayableCrmObject(
            id,
            rawData.allProperties.mapValues { PropertyValue(it.value) },
            rawData.primaryDisplayLabelPropertyName,
            rawData.secondaryDisplayPropertyNames,
        )
    }

    /**
     * Returns null when the payload has no associated company properties; an empty map still
     * produces a Company.
     */
    private fun getAssociatedCompany(rawData: CrmRecordRawData): DisplayableObject? {
        val companyProperties = rawData.associatedCompanyProperties ?: return null
        // A missing or non-numeric hs_object_id becomes -1: "123" gives 123, while "abc" or an
        // absent key gives -1. getRecordData still caches that company.
        val id = companyProperties["hs_object_id"]?.toLongOrNull() ?: -1L

        return Company(
            id,
            companyProperties.mapValues { PropertyValue(it.value) },
        )
    }

    /**
     * Only companies and contacts get an avatar URL. Deals, tickets and custom objects return null
     * even if the payload includes avatar data.
     */
    private fun getAvatarUrl(rawData: CrmRecordRawData, crmObjectTypeId: String): String? {
        return when (crmObjectTypeId) {
            CrmItemType.COMPANY.crmObjectTypeId -> rawData.avatar?.companyAvatar
            CrmItemType.CONTACT.crmObjectTypeId -> rawData.avatar?.contactAvatar
            else -> null
        }
    }

    /**
     * Absent stages stay null rather than becoming an empty list, so callers can tell "no
     * pipeline" from "no stages".
     */
    private fun getPipelineStages(rawData: CrmRecordRawData): List<PipelineStage>? {
        return rawData.stages?.map { mapper.transform(it) }
    }

    private fun getCurrentStage(rawData: CrmRecordRawData): PipelineStage? {
        return rawData.currentStage?.let { mapper.transform(it) }
    }

    /**
     * Delegates to crmObjectsRepository, which supplies the type definition for any type id.
     */
    suspend fun getObjectDefinition(crmObjectTypeId: String): CrmObjectTypeDefinition {
        return crmObjectsRepository.getObjectDefinition(crmObjectTypeId)
    }
}
