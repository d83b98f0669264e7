/*
 * Registers NotificationPreferencesFragment with Dagger's Android injector in fragment scope, so
 * its @Inject fields get filled.
 */
package com.hubspot.android.app.settings.notifications

import com.hubspot.android.architecture.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface NotificationPreferencesFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFragment(): NotificationPreferencesFragment
}
