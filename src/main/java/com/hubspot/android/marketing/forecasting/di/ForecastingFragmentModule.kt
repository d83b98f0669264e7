/*
 * Registers a Dagger Android injector for ForecastingFragment in FragmentScope. Its subcomponent
 * gets no extra modules.
 */
package com.hubspot.android.marketing.forecasting.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.marketing.forecasting.ui.list.ForecastingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ForecastingFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFragment(): ForecastingFragment
}
