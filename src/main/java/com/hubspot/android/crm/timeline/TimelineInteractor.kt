/*
 * Wraps the timeline, filter, engagement and task repositories so callers can make their requests
 * from coroutines. Each suspend method runs its request inside withContext on schedulers.io and
 * returns the repository's result. The disabled-filter names stored per object type link the two
 * filter methods: setDisabledFilters saves them, and getFilters reads them to set each filter's
 * selected flag.
 */
package com.hubspot.android.crm.timeline

import com.hubspot.android.crm.models.timeline.TimelineFilter
import com.hubspot.android.crm.models.timeline.TimelineFilterGroup
import com.hubspot.android.crm.models.timeline.TimelineResponse
import com.hubspot.android.crm.repositories.engagement.EngagementRepository
import com.hubspot.android.crm.repositories.timeline.TimelineRepository
import com.hubspot.android.crm.timeline.filter.preferences.TimelineFilterSharedPreferences
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import retrofit2.Response

class TimelineInteractor @Inject constructor(
    private val timelineRepository: TimelineRepository,
    private val sharedPreferences: TimelineFilterSharedPreferences,
    private val engagementRepository: EngagementRepository,
    private val tasksFeature: TasksFeature,
    private val schedulers: CoroutineSchedulers,
) {
    suspend fun getTimeline(
        crmObjectId: Long,
        crmObjectTypeId: String,
        nextTimestamp: Long?,
        filters: List<TimelineFilter>
    ): TimelineResponse = withContext(schedulers.io) {
        // nextTimestamp is passed through unchanged, so a null value is handled however the
        // repository handles it.
        timelineRepository.getTimeline(crmObjectId, crmObjectTypeId, nextTimestamp, filters)
    }

    /**
     * This function will call the Filters API and map Filter.selected based on the filters stored in
     * the shared preferences.
     * @param crmObjectTypeId the type id of the object.
     * @return [List<TimelineFilterGroup>]
     */
    suspend fun getFilters(crmObjectTypeId: String): List<TimelineFilterGroup> = withContext(schedulers.io) {
        // This read happens before the filters request. An empty list leaves every returned filter
        // selected. For example, disabled ["Notes"] turns the "Notes" filter off and leaves the
        // rest on.
        val disabledFilters = sharedPreferences.getDisabledFilters(crmObjectTypeId)
        // Group names and order are kept. Each filter is rebuilt with copy, so only selected
        // differs from the response.
        timelineRepository.getFilters(crmObjectTypeId).map { filterGroup ->
            TimelineFilterGroup(filterGroup.filterGroupName, filterGroup.filterList.map { filter ->
                filter.copy(selected = !disabledFilters.contains(filter.filterName))
            })
        }
    }

    suspend fun deleteEngagement(id: Long): Response<Unit> = withContext(schedulers.io) {
        engagementRepository.deleteEngagement(id)
    }

    suspend fun updateTaskCompletionStatus(taskId: Long, isComplete: Boolean): Unit = withContext(schedulers.io) {
        // await suspends until the Rx source from updateTaskStatus finishes, and any error it
        // emits is thrown from this call.
        tasksFeature.updateTaskStatus(taskId, isComplete).await()
    }

    /**
     * This method is not suspend and does not switch to schedulers.io, so the write happens on the
     * caller's thread. The saved names are the ones getFilters later compares against filterName.
     */
    fun setDisabledFilters(crmObjectTypeId: String, filters: List<String>) {
        sharedPreferences.setDisabledFilters(crmObjectTypeId, filters)
    }
}
