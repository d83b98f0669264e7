/*
 * Registers a Dagger Android injector for PipelinesSelectionFragment in FragmentScope, with no
 * extra modules added to its subcomponent.
 */
package com.hubspot.android.marketing.forecasting.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.marketing.forecasting.ui.pipelines.PipelinesSelectionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ForecastingPipelinesSelectionFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFragment(): PipelinesSelectionFragment
}
