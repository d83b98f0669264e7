/*
 * Serves the properties needed to create contacts, companies, deals and tickets as a stream read
 * from the local DAO, and starts a background refresh each time that stream is subscribed. When no
 * rows are stored, the stream falls back to a hardcoded default list for the four known object
 * types. The refresh asks the cache info repository whether the two-hour window has passed,
 * fetches from the API through makeRequest and replaces the stored rows, saving each item's list
 * position as its display order. Fetched data never returns to the caller directly; it reaches
 * callers only through the DAO read in getPropertyRequirements.
 */
package com.hubspot.android.crm.repositories.properties

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.network.properties.PropertyRequirement
import com.hubspot.android.crm.network.properties.PropertyRequirementsClient
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.properties.CrmObjectCreationPropertyRequirement
import com.hubspot.android.crm.persistence.properties.CrmObjectCreationPropertyRequirementDao
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.time.ExpiryDuration
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxCompletable

/**
 * This repository is used to determine which properties are needed to create
 * contacts, companies, etc. The requirements are persisted locally and refreshed from the API.
 */
@Singleton
class CrmObjectCreationPropertyRequirementsRepository @Inject constructor(
    private val propertyRequirementsClient: PropertyRequirementsClient,
    private val propertyRequirementsDao: CrmObjectCreationPropertyRequirementDao,
    private val favoritePropertiesRepository: FavoritePropertiesRepository,
    private val sessionRepository: SessionRepository,
    private val cacheInfoRepository: CacheInfoRepository,
    private val schedulers: CoroutineSchedulers
) {
    /**
     * Holds every refresh subscription started by fetchPropertyRequirements, so the
     * fire-and-forget work stays referenced by this singleton.
     */
    private val disposables = CompositeDisposable()

    /**
     * Sorting by displayOrder restores the API order, because fetch stores each row's list index
     * in that field. When there is no current portal, rows are read for portal -1 while the fetch
     * returns early, so such a caller only ever gets the defaults.
     */
    fun getPropertyRequirements(crmObjectTypeId: String): Flowable<List<PropertyRequirement>> {
        return propertyRequirementsDao
            .readCreationPropertyRequirements(sessionRepository.currentPortalId ?: -1, crmObjectTypeId)
                .map { list ->
                    list.sortedBy { it.displayOrder }
                        .map { dbProperty ->
                        PropertyRequirement(dbProperty.propertyName, dbProperty.required)
                    }
                }
            .map { list ->
                list.ifEmpty {
                    // Applies only when the DAO emits no rows. An unrecognised type id keeps the
                    // empty list, so callers get an empty result rather than an error.
                    when (crmObjectTypeId) {
                        CrmItemType.CONTACT.crmObjectTypeId -> defaultContactCreateProperties
                        CrmItemType.COMPANY.crmObjectTypeId -> defaultCompanyCreationProperties
                        CrmItemType.DEAL.crmObjectTypeId -> defaultDealCreationProperties
                        CrmItemType.TICKET.crmObjectTypeId -> defaultTicketCreationProperties
                        else -> list
                    }
                }
            }
            .distinctUntilChanged()
            .doOnSubscribe {
                // Runs on every subscription, so each new observer may trigger a network refresh.
                // Whether it actually fetches depends on the cache check inside
                // fetchPropertyRequirements.
                fetchPropertyRequirements(crmObjectTypeId)
            }
    }

    /**
     * Fetches property requirements from the API. Update is dependent on refreshFrequency
     */
    internal fun fetchPropertyRequirements(crmObjectTypeId: String) {
        // Without a portal there is nowhere to store the rows, so nothing is requested or logged.
        val portalId = sessionRepository.currentPortalId ?: return
        disposables += cacheInfoRepository
            .getUpdateRequiredRx(crmObjectTypeId, UpdateType.OBJECT_CREATION_PROPERTY_REQUIREMENTS, refreshFrequency)
            .flatMap { required ->
                if (required) {
                    // The list index becomes displayOrder; for example, an API answer of [email,
                    // firstname] is stored with orders 0 and 1.
                    makeRequest(crmObjectTypeId).map { list ->
                        list.mapIndexed { index, propertyRequirement ->
                            CrmObjectCreationPropertyRequirement(
                                portalId, crmObjectTypeId, propertyRequirement.property, propertyRequirement.required, index
                            )
                        }
                    }
                } else Single.just(emptyList())
            }
            .flatMapCompletable {
                // An empty list means either that no update was due or that the request and its
                // fallback produced nothing; in both cases the stored rows and the update history
                // are left untouched.
                if (it.isNotEmpty()) {
                    // Records the refresh time so the next getUpdateRequiredRx call can measure
                    // refreshFrequency from it.
                    cacheInfoRepository.insertUpdateHistory(
                        System.currentTimeMillis(),
                        crmObjectTypeId,
                        UpdateType.OBJECT_CREATION_PROPERTY_REQUIREMENTS
                    )
                    // Wraps the suspending DAO replace as a Completable running on the injected io
                    // dispatcher, so it joins the Rx chain.
                    rxCompletable(schedulers.io) {
                        propertyRequirementsDao.updateAllCreationPropertyRequirements(
                            portalId, crmObjectTypeId, it
                        )
                    }
                } else {
                    // Finishes the chain without writing, which leaves the existing rows and the
                    // defaults logic in effect.
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { Logger.logException(it, From.CRM, "Error fetching crm object creation properties") }
            )
    }

    /**
     * Picks the client endpoint for the object type and then fills in an empty response. An
     * unknown type throws inside fetch's flatMap, and RxJava turns that throw into the error
     * logged by onError.
     */
    private fun makeRequest(crmObjectTypeId: String): Single<List<PropertyRequirement>> {
        return when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> propertyRequirementsClient.getCreateContactPropertyRequirements()
            CrmItemType.COMPANY.crmObjectTypeId -> propertyRequirementsClient.getCreateCompanyPropertyRequirements()
            CrmItemType.DEAL.crmObjectTypeId -> propertyRequirementsClient.getCreateDealPropertyRequirements()
            CrmItemType.TICKET.crmObjectTypeId -> propertyRequirementsClient.getCreateTicketPropertyRequirements()
            else -> throw IllegalStateException()
        }.flatMap { propertyRequirements ->
            if (propertyRequirements.isEmpty()) {
                // Takes only the first emission of favorites. A favorites stream that completes
                // without emitting makes firstOrError fail, and that error ends up in the same
                // log.
                favoritePropertiesRepository.getFavoriteProperties(crmObjectTypeId)
                    .firstOrError()
                    .map { favoriteProperties ->
                        (if (crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId) {
                                requiredContactProperties + favoriteProperties
                            } else if (crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId) {
                                requiredCompanyProperties + favoriteProperties
                            } else if (crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId) {
                                requiredDealProperties + favoriteProperties
                            } else if (crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId) {
                                requiredTicketProperties + favoriteProperties
                            } else { favoriteProperties }
                            ).distinct().map {
                                // Marks a property required only for deals and tickets, and only
                                // when it is in their required list; contact and company names are
                                // always sent as optional. For example, a deal with favorites
                                // [amount, dealname] yields dealname, pipeline and dealstage as
                                // required, followed by amount as optional.
                                PropertyRequirement(it, (crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId && requiredDealProperties.contains(it)) || (crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId && requiredTicketProperties.contains(it)))
                        }
                    }
            } else {
                Single.just(propertyRequirements)
            }
        }
    }

    companion object {
        /**
         * Passed to the cache check, so stored requirements are refreshed at most once per two
         * hours for each object type.
         */
        private val refreshFrequency = ExpiryDuration(2L, TimeUnit.HOURS)

        /**
         * Used only in makeRequest's fallback, where they are placed ahead of the favorites before
         * duplicates are removed.
         */
        val requiredContactProperties = listOf(
            "email", "firstname", "lastname"
        )
        val requiredCompanyProperties = listOf(
            "domain", "name"
        )
        val requiredDealProperties = listOf(
            "dealname", "pipeline", "dealstage"
        )
        val requiredTicketProperties = listOf(
            "subject", "hs_pipeline", "hs_pipeline_stage"
        )
        /**
         * Returned only when the DAO has no rows for the type; these defaults are never written to
         * the database.
         */
        val defaultContactCreateProperties = listOf(
            PropertyRequirement("firstname", false),
            PropertyRequirement("lastname", false),
            PropertyRequirement("email", false),
            PropertyRequirement("hubspot_owner_id", true),
            PropertyRequirement("jobtitle", false),
            PropertyRequirement("hs_legal_basis", true)
        )
        val defaultCompanyCreationProperties = listOf(
            PropertyRequirement("domain", false),
            PropertyRequirement("name", false),
            PropertyRequirement("hubspot_owner_id", false),
            PropertyRequirement("industry", false),
            PropertyRequirement("phone", false),
            PropertyRequirement("type", false),
            PropertyRequirement("city", false),
            PropertyRequirement("state", false),
            PropertyRequirement("zip", false),
            PropertyRequirement("numberofemployees", false),
            PropertyRequirement("annualrevenue", false),
            PropertyRequirement("timezone", false),
            PropertyRequirement("description", false),
            PropertyRequirement("linkedin_company_page", false)
        )
        val defaultDealCreationProperties = listOf(
            PropertyRequirement("dealname", true),
            PropertyRequirement("pipeline", true),
            PropertyRequirement("dealstage", true),
            PropertyRequirement("amount", false),
            PropertyRequirement("closedate", false),
            PropertyRequirement("hubspot_owner_id", false)
        )
        /**
         * The same fallback for tickets, whose first three entries match requiredTicketProperties
         * and are flagged required.
         */
        val defaultTicketCreationProperties = listOf(
            PropertyRequirement("subject", true),
            PropertyRequirement("hs_pipeline", true),
            PropertyRequirement("hs_pipeline_stage", true),
            PropertyRequirement("content", false),
            PropertyRequirement("hubspot_owner_id", false),
            PropertyRequirement("hs_ticket_priority", false),
            PropertyRequirement("createdate", false)
        )
    }
}
