/*
 * Makes the follow-up card fragment's params injectable as TaskFollowUpFragmentParams by casting
 * them; params of any other type fail the cast when injected.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.sales.tasks.ui.screens.followup.card.TaskFollowUpFragment
import com.hubspot.util.params
import dagger.Module
import dagger.Provides

@Module
class TaskFollowUpFragmentParamsModule {
    @Provides
    fun provideFragmentParams(
        fragment: TaskFollowUpFragment
    ): TaskFollowUpFragment.TaskFollowUpFragmentParams = fragment.params as TaskFollowUpFragment.TaskFollowUpFragmentParams
}
