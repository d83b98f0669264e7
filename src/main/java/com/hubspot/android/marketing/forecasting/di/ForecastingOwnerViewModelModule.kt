/*
 * Provides the ForecastingOwnerBundle that getParams reads from the fragment's params, so classes
 * in the owner fragment's subcomponent can receive it by injection.
 */
package com.hubspot.android.marketing.forecasting.di

import com.hubspot.android.marketing.forecasting.ui.owner.ForecastingOwnerFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class ForecastingOwnerViewModelModule {
    @Provides
    fun provideBundle(fragment: ForecastingOwnerFragment) =
        fragment.getParams<ForecastingOwnerFragment.ForecastingOwnerBundle>()
}
