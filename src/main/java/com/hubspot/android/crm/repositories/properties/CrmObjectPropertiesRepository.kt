/*
 * Serves CRM property definitions for one object type from the local database, and refreshes them
 * from the network in the background when the cache is more than an hour old or a fetch is forced.
 * Every public stream is built on getCrmObjectProperties. It observes the DAO and starts
 * fetchCrmObjectProperties on each subscription. That fetch hydrates the definitions, stores them,
 * records an update time, and the DAO observation then emits the new rows. The other methods join
 * that stream with groups, creation requirements, favorites or GraphQL left-card data.
 */
package com.hubspot.android.crm.repositories.properties

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.properties.FieldLevelPermissionAccessLevel
import com.hubspot.android.crm.network.properties.PropertiesClient
import com.hubspot.android.crm.network.properties.PropertyRequirement
import com.hubspot.android.crm.persistence.CacheInfoDao
import com.hubspot.android.crm.persistence.UpdateHistory
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyDao
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroup
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.common.graphql.CrmRecordGraphQlClient
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.time.ExpiryDuration
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Only one instance is injected, so every caller shares the CompositeDisposable of running
 * fetches.
 */
@Singleton
class CrmObjectPropertiesRepository @Inject constructor(
    private val propertiesClient: PropertiesClient,
    internal val propertyDao: CrmObjectPropertyDao,
    private val sessionRepository: SessionRepository,
    private val crmObjectPropertyGroupRepository: CrmObjectPropertyGroupRepository,
    private val crmObjectCreationPropertyRequirementsRepository: CrmObjectCreationPropertyRequirementsRepository,
    private val favoritePropertiesRepository: FavoritePropertiesRepository,
    private val cacheInfoDao: CacheInfoDao,
    private val cacheInfoRepository: CacheInfoRepository,
    private val crmObjectPropertiesHydrater: CrmObjectPropertiesHydrator,
    private val crmRecordGraphQlClient: CrmRecordGraphQlClient,
    private val schedulers: CoroutineSchedulers
) {

    /**
     * The requirements list is passed through unfiltered, so it can name properties that are
     * missing from properties.
     */
    data class CrmObjectPropertiesWithRequirements(
        val properties: List<CrmObjectProperty> = emptyList(),
        val requirements: List<PropertyRequirement> = emptyList()
    )

    /**
     * Each pair holds a property definition and the record's value for it, with a null value
     * turned into an empty string.
     */
    data class PropertiesCardData(
        val cardId: String,
        val label: String,
        val properties: List<Pair<CrmObjectProperty, String>>
    )

    /**
     * Holds every running background fetch. Each fetch removes itself in doFinally.
     */
    private val disposables = CompositeDisposable()

    /**
     * The age of the last recorded fetch after which getUpdateRequiredRx reports the definitions
     * as stale.
     */
    private val refreshFrequency: ExpiryDuration = ExpiryDuration(1, TimeUnit.HOURS)

    /**
     * Reads one stored definition on the IO dispatcher without starting a network fetch. Without a
     * current portal it queries portal -1.
     */
    suspend fun getCrmObjectProperty(objectTypeId: String, name: String) = withContext(schedulers.io) {
        propertyDao.get(
            sessionRepository.currentPortalId ?: -1,
            objectTypeId,
            name
        )
    }

    fun getCrmObjectProperties(
        crmObjectTypeId: String,
        forceFetch: Boolean = false,
        excludeHidden: Boolean = false,
        excludeReadOnly: Boolean = false
    ): Flowable<List<CrmObjectProperty>> {
        // Empty lists are dropped, so subscribers see nothing until stored rows exist. The filters
        // run before distinctUntilChanged, so a DAO change that touches only excluded properties
        // emits nothing new.
        return propertyDao.observeProperties(
            sessionRepository.currentPortalId ?: -1,
            crmObjectTypeId
        )
            .filter { it.isNotEmpty() }
            .map {
                if (excludeHidden) {
                    it.filterNot { property ->
                        property.isHiddenFromUser()
                    }
                } else {
                    it
                }
            }
            .map {
                if (excludeReadOnly) {
                    it.filterNot { property ->
                        property.isReadOnlyToUser()
                    }
                } else {
                    it
                }
            }
            .distinctUntilChanged()
            .doOnSubscribe {
                // Runs on every subscription, and combineLatest callers subscribe too. The fetch
                // is fire-and-forget, and its result reaches this stream only through the DAO
                // observation above.
                fetchCrmObjectProperties(crmObjectTypeId, forceFetch)
            }
    }

    /**
     * Keys are property names. If two properties share a name, toMap keeps the later one.
     */
    fun getCrmObjectPropertiesMap(
        crmObjectTypeId: String,
        forceFetch: Boolean = false,
        excludeHidden: Boolean = false,
        excludeReadOnly: Boolean = false
    ): Flowable<Map<String, CrmObjectProperty>> =
        getCrmObjectProperties(crmObjectTypeId, forceFetch, excludeHidden, excludeReadOnly).map { it.map { prop -> prop.name to prop }.toMap() }

    /**
     * combineLatest emits only after both sources have emitted, and then again on each change of
     * either source.
     */
    fun getCrmObjectPropertiesGrouped(
        crmObjectTypeId: String,
        forceFetch: Boolean = false,
        excludeHidden: Boolean = false,
        excludeReadOnly: Boolean = false
    ): Flowable<Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>> =
        Flowables.combineLatest(
            this.getCrmObjectProperties(
                crmObjectTypeId = crmObjectTypeId,
                forceFetch = forceFetch,
                excludeHidden = excludeHidden,
                excludeReadOnly = excludeReadOnly
            ),
            crmObjectPropertyGroupRepository.getCrmObjectPropertyGroups(crmObjectTypeId, forceFetch)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (properties, propertyGroups) ->
                val propertyGroupNames = propertyGroups.map { group -> group.name }
                // Properties whose groupName matches no known group are dropped. For example,
                // properties in groups a, a and b with only group a known give one key, group a,
                // holding two properties.
                properties
                    .groupBy { property -> property.groupName }
                    .filter { (groupName, _) -> propertyGroupNames.contains(groupName) }
                    .mapKeys { (groupName, _) -> propertyGroups.first { group -> group.name == groupName } }
            }

    suspend fun getLeftCardPropertiesGrouped(
        crmObjectId: Long,
        crmObjectTypeId: String,
        forceFetch: Boolean = false,
        excludeHidden: Boolean = false
    ): List<PropertiesCardData> {
        // awaitFirst suspends until the first non-empty, filtered list is stored, so on a cold
        // cache this waits for the background fetch.
        val properties = this.getCrmObjectProperties(
            crmObjectTypeId = crmObjectTypeId,
            forceFetch = forceFetch,
            excludeHidden = excludeHidden
        ).awaitFirst()

        // Cards without a properties view are skipped. So are entries whose property is absent
        // from the definitions, for example when it was excluded as hidden.
        return crmRecordGraphQlClient.getCrmRecordLeftCard(
            objectId = crmObjectId,
            objectTypeId = crmObjectTypeId
        ).mapNotNull { card ->
            val propertyCard = card.asPropertiesCard ?: return@mapNotNull null

            return@mapNotNull PropertiesCardData(
                propertyCard.cardId,
                propertyCard.label,
                propertyCard.propertyCardEntries.mapNotNull { propertyCardEntry ->
                    return@mapNotNull (properties.find { it.name == propertyCardEntry.propertyValue.name } ?: return@mapNotNull null) to (propertyCardEntry.propertyValue.value
                        ?: "")
                }
            )
        }
    }

    private fun fetchCrmObjectProperties(
        crmObjectTypeId: String,
        forceFetch: Boolean
    ) {
        // Without a session portal nothing is fetched, and observers keep only what is already
        // stored.
        val portalId = sessionRepository.currentPortalId ?: return

        // forceFetch is ORed in after the cache check, so the cache lookup still runs when a fetch
        // is forced.
        val properties = cacheInfoRepository.getUpdateRequiredRx(crmObjectTypeId, UpdateType.PROPERTY_DEFINITIONS, refreshFrequency)
            .map { it || forceFetch }
            .flatMap { updateRequired ->
                if (updateRequired) {
                    propertiesClient.getCrmObjectProperties(crmObjectTypeId).map { list ->
                        list.map {
                            // A definition without a permission entry is stored with the
                            // NOT_SPECIFIED access level.
                            val level = it.permission?.accessLevel ?: FieldLevelPermissionAccessLevel.NOT_SPECIFIED
                            it.property.toCrmObjectProperty(portalId, it.objectTypeId, level)
                        }
                    }
                } else {
                    // An empty list means there is nothing to store. A server response that is
                    // really empty is therefore never stored or recorded either, so the next
                    // subscription fetches again.
                    Single.just(emptyList())
                }
            }
            .flatMap {
                if (it.isNotEmpty()) {
                    // Only the hydrator's first emission is used. If it completes without
                    // emitting, firstOrError turns that into an error, which is then logged below.
                    crmObjectPropertiesHydrater.hydrateProperties(crmObjectTypeId, it).firstOrError()
                } else {
                    Single.just(it)
                }
            }
            .flatMapCompletable {
                if (it.isNotEmpty()) {
                    // The DAO write and the history insert run one after the other inside one
                    // coroutine on the IO dispatcher.
                    rxCompletable(schedulers.io) {
                        propertyDao.updateAllProperties(portalId, crmObjectTypeId, it)
                        // Recording the fetch time restarts the one-hour window checked by
                        // getUpdateRequiredRx, so it is written only once the properties are stored.
                        cacheInfoDao.insertUpdateHistory(
                            UpdateHistory(portalId, crmObjectTypeId, UpdateType.PROPERTY_DEFINITIONS, System.currentTimeMillis())
                        )
                    }
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())

        // The disposable is captured in doOnSubscribe so that doFinally removes exactly this fetch
        // from the shared composite, whether it completes, fails or is disposed.
        var subscription: Disposable? = null
        // Errors are only logged. Subscribers of getCrmObjectProperties get no error and keep the
        // stored list.
        properties
            .doOnSubscribe { subscription = it; disposables += it }
            .doFinally { subscription?.let { disposables.delete(it) } }
            .subscribeBy(
                onError = {
                    Logger.logException(it, From.CRM, "Error fetching property definitions")
                }
            )
    }

    fun getCreationPropertiesWithRequirements(crmObjectTypeId: String): Flowable<CrmObjectPropertiesWithRequirements> {
        return Flowables.combineLatest(
            getCrmObjectProperties(crmObjectTypeId),
            crmObjectCreationPropertyRequirementsRepository.getPropertyRequirements(crmObjectTypeId)
        ) { properties, requirements ->
            val requiredProperties = requirements.map { it.property }
            // For contacts, hs_legal_basis is kept whenever at least one requirement exists,
            // because any over an empty list is false. Read-only properties are then dropped, and
            // the rest follow the requirement order. For example, requirements email and firstname
            // with stored firstname, email and hs_legal_basis give email, firstname,
            // hs_legal_basis.
            properties.filter { property ->
                requiredProperties.any { requiredProperty ->
                    if (crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId && property.name == "hs_legal_basis") {
                        true
                    } else {
                        requiredProperty == property.name
                    }
                }
            }.filter {
                !it.readOnlyValue
            }.sortedBy {
                if (it.name == "hs_legal_basis") {
                    // Sorting hs_legal_basis at Int.MAX_VALUE places it after every required
                    // property.
                    Int.MAX_VALUE
                } else {
                    requiredProperties.indexOf(it.name)
                }
            }.let {
                CrmObjectPropertiesWithRequirements(it, requirements)
            }
        }
    }

    /**
     * The favorites list becomes an ordered set, so duplicates collapse and indexOf follows the
     * favorites order. For example, favorites c, a, c with stored a, b and c give c, a. Properties
     * removed by the exclude flags are left out even if they are favorites.
     */
    fun getFavoriteProperties(
        crmObjectTypeId: String,
        excludeReadOnly: Boolean = false,
        excludeHidden: Boolean = false
    ): Observable<List<CrmObjectProperty>> =
        Observables.combineLatest(
            favoritePropertiesRepository.getFavoriteProperties(crmObjectTypeId).map { it.toSet() }.toObservable(),
            getCrmObjectProperties(crmObjectTypeId, excludeHidden = excludeHidden, excludeReadOnly = excludeReadOnly).toObservable()
        ).map { (favorites, all) ->
            all.filter { favorites.contains(it.name) }
                .sortedBy { favorites.indexOf(it.name) }
        }
}
