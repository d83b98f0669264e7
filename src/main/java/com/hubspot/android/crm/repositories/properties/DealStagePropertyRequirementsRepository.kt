/*
 * Streams the current portal's deal stage property requirements from the local database, grouped
 * by stage, and refreshes them from the network when the cache marks them stale. Subscribing to
 * getPropertyRequirements reads the DAO and, as a side effect, starts fetchPropertyRequirements.
 * That method checks the update history, downloads and flattens the response into rows, and
 * replaces the portal's rows. It then records the update time, and the DAO stream re-emits the new
 * rows, which are regrouped per stage. Refresh errors are logged and never reach the returned
 * stream.
 */
package com.hubspot.android.crm.repositories.properties

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.network.properties.PropertyRequirement
import com.hubspot.android.crm.network.properties.PropertyRequirementsClient
import com.hubspot.android.crm.persistence.UpdateType.DEAL_STAGE_PROPERTY_REQUIREMENTS
import com.hubspot.android.crm.persistence.properties.DealStagePropertyRequirement
import com.hubspot.android.crm.persistence.properties.DealStagePropertyRequirementDao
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
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxCompletable

@Singleton
class DealStagePropertyRequirementsRepository @Inject constructor(
  private val propertyRequirementsClient: PropertyRequirementsClient,
  private val propertyRequirementsDao: DealStagePropertyRequirementDao,
  private val sessionRepository: SessionRepository,
  private val cacheInfoRepository: CacheInfoRepository,
  private val schedulers: CoroutineSchedulers
) {

  companion object {
    /**
     * Passed to getUpdateRequiredRx, so a refresh is requested only when the last recorded update
     * is older than two hours.
     */
    private val refreshFrequency = ExpiryDuration(2L, TimeUnit.HOURS)
    private val OBJECT_ID = CrmItemType.DEAL.crmObjectTypeId
  }

  /**
   * Holds every refresh subscription started by fetchPropertyRequirements.
   */
  private val disposables = CompositeDisposable()

  fun getPropertyRequirements(): Flowable<Map<String, List<PropertyRequirement>>> {
    // Without a current portal this reads portal id -1, while the refresh is skipped entirely.
    return propertyRequirementsDao
      .readDealStagePropertyRequirements(sessionRepository.currentPortalId ?: -1)
      .map { dbProperties -> mapPropertiesToStages(dbProperties) }
      .distinctUntilChanged()
      .doOnSubscribe { fetchPropertyRequirements() }
  }

  internal fun fetchPropertyRequirements() {
    // Returns before subscribing when no portal is set, so no network call or history write
    // happens.
    val portalId = sessionRepository.currentPortalId ?: return

    disposables += cacheInfoRepository.getUpdateRequiredRx(OBJECT_ID, DEAL_STAGE_PROPERTY_REQUIREMENTS, refreshFrequency)
      .flatMap { updateRequired ->
        if (updateRequired) {
          // Flattens the stage-to-properties response into one row per stage and property, so
          // stage A with properties x and y becomes two rows.
          propertyRequirementsClient
            .getDealStagePropertyRequirements()
            .map { response ->
              response
                .flatMap { (stage, properties) ->
                  properties.map { property ->
                    DealStagePropertyRequirement(
                      portalId = portalId,
                      stage = stage,
                      propertyName = property.property,
                      required = property.required
                    )
                  }
                }
            }
        } else {
          Single.just(emptyList())
        }
      }
      .flatMapCompletable {
        // A server response with no entries also gives an empty list, so old rows stay and no
        // update history is written.
        if (it.isNotEmpty()) {
          rxCompletable(schedulers.io) {
            propertyRequirementsDao.updateAllDealStagePropertyRequirements(portalId, it)
            // History is written only after the DAO update succeeds, so a failed write leaves the
            // data marked stale.
            cacheInfoRepository.insertUpdateHistory(System.currentTimeMillis(), OBJECT_ID, DEAL_STAGE_PROPERTY_REQUIREMENTS)
          }
        } else {
          Completable.complete()
        }
      }
      .subscribeOn(Schedulers.io())
      .subscribeBy(onError = {
        Logger.logException(it, From.CRM, "Error fetching deal stage properties")
      })
  }

  private fun mapPropertiesToStages(properties: List<DealStagePropertyRequirement>): Map<String, List<PropertyRequirement>> {
    val keyedProps = HashMap<String, List<PropertyRequirement>>()
    properties.forEach { requirement ->
      keyedProps[requirement.stage] = (keyedProps[requirement.stage]?.toMutableList() ?: mutableListOf())
        .apply { add(PropertyRequirement(requirement.propertyName, requirement.required)) }
    }

    return keyedProps
  }

}
