/*
 * Registers a Dagger Android injector for the submit forecast fragment, so it gets its own
 * fragment-scoped subcomponent.
 */
package com.hubspot.android.marketing.forecasting.ui.submit

import com.hubspot.android.architecture.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface SubmitForecastFragmentModule {

    /**
     * That subcomponent also installs the view model module's bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SubmitForecastViewModelModule::class
        ]
    )
    fun contributeFragment(): SubmitForecastDialog.SubmitForecastFragment

}
