/*
 * Gathers the forecasting fragment injectors, the network client and the feature entry point into
 * one Dagger module. The module is attached to the session-scoped component instead of the
 * singleton graph.
 */
package com.hubspot.android.marketing.forecasting.di

import com.hubspot.android.auth.SessionScope
import com.hubspot.android.marketing.forecasting.ui.submit.SubmitForecastFragmentModule
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

@Module(
    includes = [
        ForecastingCategoriesSelectionFragmentModule::class,
        ForecastingDealsFragmentModule::class,
        ForecastingFragmentModule::class,
        ForecastingNetworkModule::class,
        ForecastingOwnerFragmentModule::class,
        ForecastingPipelinesSelectionFragmentModule::class,
        ForecastsInterfaceModule::class,
        SubmitForecastFragmentModule::class,
    ]
)
/**
 * Anvil merges this module into the SessionScope component, so no component declaration has to
 * list it by hand.
 */
@ContributesTo(SessionScope::class)
class ForecastingModule
