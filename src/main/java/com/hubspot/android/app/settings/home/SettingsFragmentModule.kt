/*
 * A Dagger module in which dagger-android generates a FragmentScope subcomponent that injects
 * SettingsFragment.
 */
package com.hubspot.android.app.settings.home

import com.hubspot.android.architecture.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module for [SettingsFragment]
 */
@Module
interface SettingsFragmentModule {
  @ContributesAndroidInjector
  @FragmentScope
  fun contributeSettingsFragment(): SettingsFragment
}
