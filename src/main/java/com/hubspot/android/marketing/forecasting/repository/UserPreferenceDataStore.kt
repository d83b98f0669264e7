/*
 * Persists the user's chosen pipeline and category IDs through DataStore as string sets, each
 * under a key suffixed with the current portal ID so that each portal keeps its own selections.
 * Getters return a Flow that maps each stored set to a list. Setters turn the list into a set
 * first, so duplicate IDs are dropped.
 */
package com.hubspot.android.marketing.forecasting.repository

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.android.datastore.DataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Stores and retrieves user selection state for forecasting preferences.
 */
@Singleton
class UserPreferenceDataStore @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val dataStore: DataStore
) {
    fun getSelectedPipelines(): Flow<List<String>> {
        // The portal ID is read when this method is called. A Flow returned before a portal switch
        // keeps reading the old portal's key.
        val key = getPortalLockedKey(PIPELINE_IDS_KEY)
        return dataStore.getStringSet(key).map { it.toList() }
    }

    suspend fun setSelectedPipelines(pipelineIds: List<String>) {
        val key = getPortalLockedKey(PIPELINE_IDS_KEY)
        dataStore.putStringSet(key, pipelineIds.toSet())
    }

    suspend fun setSelectedCategories(ids: List<String>) {
        val key = getPortalLockedKey(CATEGORY_IDS_KEY)
        dataStore.putStringSet(key, ids.toSet())
    }

    fun getSelectedCategories(): Flow<List<String>> {
        val key = getPortalLockedKey(CATEGORY_IDS_KEY)
        return dataStore.getStringSet(key).map { it.toList() }
    }

    // Scopes the stored value to the current portal.
    private fun getPortalLockedKey(dataKey: String) = dataKey + "-" + sessionRepository.getCurrentPortalId()

    companion object {
        // With portal ID 123, the stored key becomes "pipelineIdsKey-123".
        private const val PIPELINE_IDS_KEY = "pipelineIdsKey"
        private const val CATEGORY_IDS_KEY = "categoryIdsKey"
    }
}
