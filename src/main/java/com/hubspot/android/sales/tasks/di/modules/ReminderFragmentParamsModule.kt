/*
 * Makes the reminder fragment's params injectable as ReminderFragmentParams by casting them;
 * params of any other type fail the cast when injected.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.ReminderFragment
import com.hubspot.util.params
import dagger.Module
import dagger.Provides

@Module
class ReminderFragmentParamsModule {
    @Provides
    fun provideFragmentParams(
        fragment: ReminderFragment
    ): ReminderFragment.ReminderFragmentParams = fragment.params as ReminderFragment.ReminderFragmentParams
}
