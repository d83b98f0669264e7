/*
 * Makes the due date fragment's params injectable as DueDateFragmentParams by casting them; params
 * of any other type fail the cast when injected.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.DueDateFragment
import com.hubspot.util.params
import dagger.Module
import dagger.Provides

@Module
class DueDateFragmentParamsModule {
    @Provides
    fun provideFragmentParams(
        fragment: DueDateFragment
    ): DueDateFragment.DueDateFragmentParams = fragment.params as DueDateFragment.DueDateFragmentParams
}
