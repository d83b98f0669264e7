/*
 * Has Dagger generate an ActivityScope subcomponent that injects LogoutActivity, adding
 * LogoutActivitySupplementaryModule.
 */
package com.hubspot.android.auth.ui.logout

import com.hubspot.android.architecture.di.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LogoutActivityModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [LogoutActivitySupplementaryModule::class])
    abstract fun contributeActivity(): LogoutActivity
}
