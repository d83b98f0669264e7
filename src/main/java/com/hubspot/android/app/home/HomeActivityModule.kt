/*
 * Registers HomeActivity for member injection in the session graph. Anvil merges this module into
 * the SessionScope component, and Dagger generates an ActivityScope subcomponent for HomeActivity
 * from the injector method below.
 */
package com.hubspot.android.app.home

import com.hubspot.android.app.deeplinks.DeepLinkModule
import com.hubspot.android.app.home.more.MoreTabFragmentModule
import com.hubspot.android.app.settings.home.SettingsFragmentModule
import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.auth.SessionScope
import com.hubspot.android.common.feedback.di.FeedbackActivityModule
import com.hubspot.android.crm.contacts.di.ContactsFragmentModule
import com.hubspot.android.sales.activity.di.ActivityStreamModule
import com.hubspot.android.sales.meetings.di.MeetingsHomeFragmentPublicModule
import com.hubspot.android.sales.tasks.di.modules.TasksHomeFragmentPublicModule
import com.hubspot.android.sales.today.di.TodayViewPublicFragmentModule
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.android.ContributesAndroidInjector

@ContributesTo(SessionScope::class)
@Module
interface HomeActivityModule {

    /**
     * The listed modules are installed only in that generated subcomponent. Their bindings,
     * including the HomeActivity-specific ones in HomeActivitySupplementaryModule, are visible to
     * HomeActivity's injection and its child components but not to the wider session graph.
     * ActivityScope instances are created once per subcomponent, which means once per injected
     * activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(
            modules = [
                ContactsFragmentModule::class,
                SettingsFragmentModule::class,
                MoreTabFragmentModule::class,
                HomeActivitySupplementaryModule::class,
                ActivityStreamModule::class,
                TodayViewPublicFragmentModule::class,
                TasksHomeFragmentPublicModule::class,
                DeepLinkModule::class,
                FeedbackActivityModule::class,
                MeetingsHomeFragmentPublicModule::class
            ]
    )
    fun contributeHomeActivity(): HomeActivity

}
