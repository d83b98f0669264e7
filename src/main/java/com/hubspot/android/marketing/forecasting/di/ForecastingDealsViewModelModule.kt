/*
 * Provides the ForecastingDealsBundle that getParams reads from the fragment's params, so classes
 * built in the deals fragment's subcomponent can receive it by injection.
 */
package com.hubspot.android.marketing.forecasting.di

import com.hubspot.android.marketing.forecasting.ui.deals.ForecastingDealsFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class ForecastingDealsViewModelModule {
    @Provides
    fun provideBundle(fragment: ForecastingDealsFragment) =
        fragment.getParams<ForecastingDealsFragment.ForecastingDealsBundle>()
}
