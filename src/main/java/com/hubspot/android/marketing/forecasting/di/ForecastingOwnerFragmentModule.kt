/*
 * Registers a Dagger Android injector for ForecastingOwnerFragment in FragmentScope. Its
 * subcomponent includes ForecastingOwnerViewModelModule, so the owner bundle can be injected
 * there.
 */
package com.hubspot.android.marketing.forecasting.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.marketing.forecasting.ui.owner.ForecastingOwnerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ForecastingOwnerFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [ForecastingOwnerViewModelModule::class])
    fun contributeFragment(): ForecastingOwnerFragment
}
