/*
 * Registers a Dagger Android injector for ForecastingDealsFragment in FragmentScope. Its
 * subcomponent includes ForecastingDealsViewModelModule, so the fragment's bundle can be injected
 * there.
 */
package com.hubspot.android.marketing.forecasting.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.marketing.forecasting.ui.deals.ForecastingDealsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ForecastingDealsFragmentModule {
    
    @FragmentScope
    @ContributesAndroidInjector(modules = [ForecastingDealsViewModelModule::class])
    fun contributeFragment(): ForecastingDealsFragment
}
