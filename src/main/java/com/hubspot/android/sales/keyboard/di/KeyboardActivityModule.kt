/*
 * Registers the shepherd activity for injection under activity scope, with
 * KeyboardShepherdParamsModule installed in its generated subcomponent so that the activity's
 * params can be injected.
 */
package com.hubspot.android.sales.keyboard.di

import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.sales.keyboard.shepherd.KeyboardShepherdActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface KeyboardActivityModule {

    @ContributesAndroidInjector(modules = [KeyboardShepherdParamsModule::class])
    @ActivityScope
    fun contributesKeyboardShepherdActivity(): KeyboardShepherdActivity
}
