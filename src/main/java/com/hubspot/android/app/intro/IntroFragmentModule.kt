/*
 * Generates the fragment-scoped injector for IntroFragment and supplies its IntroNavigator as the
 * hosting IntroActivity, which the parent activity injector provides.
 */
package com.hubspot.android.app.intro

import com.hubspot.android.architecture.di.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface IntroFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeIntroFragmentt(): IntroFragment

    @Binds
    fun bindIntroNavigator(activity: IntroActivity): IntroNavigator
}
