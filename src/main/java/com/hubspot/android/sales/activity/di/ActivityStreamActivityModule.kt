/*
 * Generates Android injectors for two activities, each in its own ActivityScope subcomponent with
 * its own params modules. It also includes the network module, so the client is available.
 */
package com.hubspot.android.sales.activity.di

import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.sales.activity.ui.activity.ActivityDetailsActivity
import com.hubspot.android.sales.activity.ui.webview.ActivityFeedWebViewActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ActivityStreamNetworkModule::class])
abstract class ActivityStreamActivityModule {

    /**
     * The details screen gets both the params provider and the Activity binding.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ActivityDetailsViewModelModule::class,
        ActivityDetailsSupplementaryModule::class])
    abstract fun contributeActivityDetailsActivity(): ActivityDetailsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ActivityFeedWebViewViewModelModule::class])
    abstract fun contributeWebviewActivity(): ActivityFeedWebViewActivity
}
