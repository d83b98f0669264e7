/*
 * Stores and reads one filter and sort preference per portal and object type through the cache
 * DAO. The write path builds a UserPreferenceResource and inserts it. Three read paths expose the
 * same row: an RxJava Flowable of OptionalRecord, a one-shot suspend lookup that returns null when
 * nothing is stored, or a coroutine Flow of nullable values.
 */
package com.hubspot.android.crm.repositories.userpreference

import com.hubspot.android.crm.persistence.CacheInfoDao
import com.hubspot.android.crm.persistence.UserPreferenceResource
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class UserPreferenceRepository @Inject constructor(private val dao: CacheInfoDao) {

    fun saveUserPreference(portalId: Int, objectTypeId: String, filterId: Int, sort: Int) {
        val userPreference = UserPreferenceResource(
            portalId,
            objectTypeId,
            filterId,
            sort
        )

        dao.insertPreference(userPreference)
    }

    /**
     * A Flowable cannot emit null, so mapOptionalValue expresses a missing preference through
     * OptionalRecord instead.
     */
    fun getUserPreferenceRx(portalId: Int, objectTypeId: String): Flowable<OptionalRecord<UserPreferenceResource>> =
        dao.observePreference(portalId, objectTypeId).mapOptionalValue()

    suspend fun getUserPreference(portalId: Int, objectTypeId: String): UserPreferenceResource? {
        return dao.getUserPreference(portalId, objectTypeId)
    }
    fun getUserPreferenceFlow(portalId: Int, objectTypeId: String): Flow<UserPreferenceResource?> =
        dao.getUserPreferenceFlow(portalId, objectTypeId)
}
