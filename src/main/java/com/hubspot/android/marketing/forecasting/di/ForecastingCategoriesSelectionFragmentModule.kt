/*
 * Registers a Dagger Android injector for CategoriesSelectionFragment, so the fragment gets its
 * dependencies from a subcomponent held in FragmentScope.
 */
package com.hubspot.android.marketing.forecasting.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.marketing.forecasting.ui.stages.CategoriesSelectionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ForecastingCategoriesSelectionFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFragment(): CategoriesSelectionFragment
}
