/*
 * Registers the tasks fragment provider and then the meetings fragment provider with the
 * today-view integration at startup; the Application argument is not used.
 */
package com.hubspot.android.app.appinitializers

import android.app.Application
import com.hubspot.android.sales.meetings.integration.MeetingsFeature
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.today.integration.TodayViewIntegration
import javax.inject.Inject

class TodayViewInitializer @Inject constructor(
    private val todayViewIntegration: TodayViewIntegration,
    private val meetingsFeature: MeetingsFeature,
    private val tasksFeature: TasksFeature,
) : AppInitializer {
    override fun init(application: Application) {
        with(todayViewIntegration) {
            // Tasks supplies its provider through a getter call, while meetings exposes it as a
            // property, and both go through the same registration method.
            registerTodayViewProvider(tasksFeature.getTodayViewFragmentProvider())
            registerTodayViewProvider(meetingsFeature.todayViewFragmentProvider)
        }
    }
}
