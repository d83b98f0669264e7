/*
 * Dagger module that generates an Android injector for TodayHostFragment, so its @Inject fields
 * are filled.
 */
package com.hubspot.android.sales.today.di

import com.hubspot.android.sales.today.view.TodayHostFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TodayViewFragmentModule {

    @ContributesAndroidInjector
    fun contributesTodayHostFragment(): TodayHostFragment
}
