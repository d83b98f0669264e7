/*
 * Dagger module that generates an activity-scoped injector for NotificationPreferencesActivity and
 * installs NotificationPreferencesFragmentModule within it.
 */
package com.hubspot.android.app.settings.notifications

import com.hubspot.android.architecture.di.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface NotificationPreferencesActivityModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [NotificationPreferencesFragmentModule::class]
    )
    fun contributesActivity(): NotificationPreferencesActivity
}
