/*
 * Makes the follow-up row fragment's params injectable as TaskFollowUpRowFragmentParams by casting
 * them; params of any other type fail the cast when injected.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.sales.tasks.ui.screens.followup.row.TaskFollowUpRowFragment
import com.hubspot.util.params
import dagger.Module
import dagger.Provides

@Module
class TaskFollowUpRowFragmentParamsModule {
    @Provides
    fun provideFragmentParams(
        fragment: TaskFollowUpRowFragment
    ): TaskFollowUpRowFragment.TaskFollowUpRowFragmentParams = fragment.params as TaskFollowUpRowFragment.TaskFollowUpRowFragmentParams
}
