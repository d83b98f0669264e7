/*
 * Stores and reads the user's chosen pipeline for each CRM object type, scoped to the session's
 * current portal. Writes go straight to the DAO as one preference record, and reads come either as
 * a Flowable that maps each DAO emission or as a one-shot suspend lookup.
 */
package com.hubspot.android.crm.repositories.pipelines

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.persistence.deals.pipeline.PipelinePreferenceDao
import com.hubspot.android.crm.persistence.deals.pipeline.PipelinePreferenceResource
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Flowable
import javax.inject.Inject

class PipelinePreferenceCacheDataSource @Inject constructor(
    private val pipelinePreferenceDao: PipelinePreferenceDao,
    private val sessionRepository: SessionRepository
) {
    fun setUserPipeline(crmObjectTypeId: String, pipelineId: String) {
        // The current portal must be set: here and in both readers, the !! throws if the session
        // holds no portal id.
        val dealPreference =
            PipelinePreferenceResource(
                sessionRepository.currentPortalId!!,
                crmObjectTypeId,
                pipelineId
            )

        pipelinePreferenceDao.insertPreference(dealPreference)
    }

    /**
     * An empty DAO result maps to NotFound, and if several rows match, only the first row's
     * pipeline id is used.
     */
    fun getUserPipelineRx(crmObjectTypeId: String): Flowable<OptionalRecord<String>> {
        return pipelinePreferenceDao.getPreferenceRx(
            sessionRepository.currentPortalId!!,
            crmObjectTypeId
        )
            .map { preferences ->
                if (preferences.isEmpty()) OptionalRecord.NotFound else OptionalRecord.Found(preferences.first().currentPipelineId)
            }
    }

    /**
     * Returns null when no preference is stored for this portal and object type.
     */
    suspend fun getUserPipeline(crmObjectTypeId: String): String? {
        return pipelinePreferenceDao.getPreference(
            sessionRepository.currentPortalId!!,
            crmObjectTypeId
        )
            .firstOrNull()?.currentPipelineId
    }
}
