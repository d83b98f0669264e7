/*
 * Lets Dagger generate a fragment-scoped injector for DevelopmentFragment, which fills its
 * injected crmNavigator.
 */
package com.hubspot.android.app.settings.development

import com.hubspot.android.architecture.di.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface DevelopmentFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFragment(): DevelopmentFragment
}
