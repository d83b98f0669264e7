/*
 * Serves the favorite property names for one CRM object type in the current portal, reading them
 * from the local DAO and refreshing them from the network when needed. getFavoriteProperties
 * streams the stored favorites as names and falls back to a fixed default list for the type when
 * none are stored. Each subscription also starts fetchFavoriteProperties. That method asks
 * CacheInfoRepository whether a refresh is due, downloads the favorites for the type's collection
 * type, and saves them with an update-history timestamp. The DAO stream then emits the new list.
 */
package com.hubspot.android.crm.repositories.properties

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.network.properties.FavoritePropertiesClient
import com.hubspot.android.crm.persistence.UpdateType
import com.hubspot.android.crm.persistence.properties.FavoriteProperty
import com.hubspot.android.crm.persistence.properties.FavoritePropertyDao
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

import kotlinx.coroutines.rx2.rxCompletable

class FavoritePropertiesRepository @Inject constructor(
        private val sessionRepository: SessionRepository,
        private val favoritePropertiesDao: FavoritePropertyDao,
        private val favoritePropertiesClient: FavoritePropertiesClient,
        private val cacheInfoRepository: CacheInfoRepository,
        private val schedulers: CoroutineSchedulers
) {
    /**
     * Fallback lists, one per supported object type, used only when the DAO holds no favorites for
     * that type.
     */
    companion object {
        val contactDefaults = listOf("firstname", "lastname", "email", "hs_legal_basis", "phone", "hubspot_owner_id", "lifecyclestage", "notes_last_contacted", "hs_lead_status")
        val companyDefaults = listOf("name", "domain", "industry", "phone", "city", "state", "zip", "numberofemployees", "annualrevenue", "facebookfans", "twitterhandle", "twitterfollowers", "linkedin_company_page", "timezone", "description", "hubspot_owner_id")
        val dealDefaults = listOf("amount", "dealstage", "closedate", "hubspot_owner_id")
        val ticketDefaults = listOf("subject", "content", "hubspot_owner_id", "createdate", "last_reply_date", "hs_ticket_priority")
    }

    /**
     * Collects each fetch subscription so the fetch runs on its own, apart from whoever subscribed
     * to getFavoriteProperties.
     */
    private val disposables = CompositeDisposable()
    /**
     * Expiry window passed to getUpdateRequiredRx; the network is queried only when the cache
     * repository reports this window as exceeded.
     */
    private val refreshFrequency = ExpiryDuration(2, TimeUnit.HOURS)

    /**
     * Without a current portal the read uses portal id -1. distinctUntilChanged drops a list equal
     * to the previous one, for example when a refresh stores the same names again.
     */
    fun getFavoriteProperties(crmObjectTypeId: String): Flowable<List<String>> =
            favoritePropertiesDao.readFavoriteProperties(sessionRepository.currentPortalId ?: -1, crmObjectTypeId)
                    .map { favoritePropertyList ->
                        favoritePropertyList.map { it.propertyName }
                    }
                    .map { propertyNames ->
                        // Without stored favorites, fall back to the defaults of the object type
                        if (propertyNames.isEmpty()) {
                            // Any other object type id throws IllegalStateException, which ends
                            // the returned Flowable with an error.
                            when (crmObjectTypeId) {
                                CrmItemType.CONTACT.crmObjectTypeId -> contactDefaults
                                CrmItemType.COMPANY.crmObjectTypeId -> companyDefaults
                                CrmItemType.DEAL.crmObjectTypeId -> dealDefaults
                                CrmItemType.TICKET.crmObjectTypeId -> ticketDefaults
                                else -> throw IllegalStateException()
                            }
                        } else {
                            // Stored names keep the order in which the DAO returns them.
                            propertyNames
                        }
                    }
                    .distinctUntilChanged()
                    .doOnSubscribe { fetchFavoriteProperties(crmObjectTypeId) }

    /**
     * Returns at once without a portal id; otherwise it only starts the work, and failures are
     * logged rather than reported to the caller.
     */
    fun fetchFavoriteProperties(crmObjectTypeId: String) {
        val currentPortalId = sessionRepository.currentPortalId ?: return
        disposables += cacheInfoRepository.getUpdateRequiredRx(crmObjectTypeId, UpdateType.FAVORITE_PROPERTIES, refreshFrequency)
                .flatMap {
                    // True means the cache repository considers the stored favorites for this type
                    // out of date.
                    if (it) {
                        // A type that find cannot resolve, or that has no collectionType, yields
                        // an empty list, so nothing is written below.
                        CrmItemType.find(crmObjectTypeId)?.collectionType?.let { collectionType ->
                            favoritePropertiesClient.getFavoriteProperties(collectionType = collectionType)
                                    .map { favoriteList ->
                                        favoriteList.map {
                                            // Every row is tagged with the portal id captured at
                                            // the start, even if the session changes before the
                                            // response arrives.
                                            FavoriteProperty(
                                                    propertyName = it.property,
                                                    displayOrder = it.displayOrder,
                                                    portalId = currentPortalId,
                                                    objectTypeId = crmObjectTypeId
                                            )
                                        }
                                    }
                        } ?: Single.just(emptyList())
                    } else {
                        Single.just(emptyList())
                    }
                }
                .flatMapCompletable {
                    // An empty list, whether no refresh was due, the type was unresolved or the
                    // server returned none, skips both the write and the history entry, so the
                    // next call checks again.
                    if (it.isNotEmpty()) {
                        rxCompletable(schedulers.io) {
                            // The DAO write comes before the history insert; if the write throws,
                            // no timestamp is recorded and the error reaches the logger.
                            favoritePropertiesDao.updateAllFavoriteProperties(currentPortalId, crmObjectTypeId, it)
                            cacheInfoRepository.insertUpdateHistory(System.currentTimeMillis(), crmObjectTypeId, UpdateType.FAVORITE_PROPERTIES)
                        }
                    } else {
                        Completable.complete()
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = { Logger.logException(it, From.CRM, "Error fetching favorite properties") })
    }
}
