/*
 * Bundles three fragment-level Dagger modules under one include list, which ApplicationComponent
 * installs as FragmentsModule; the interface itself adds no bindings.
 */
package com.hubspot.android.app

import com.hubspot.android.app.settings.development.DevelopmentFragmentModule
import com.hubspot.android.app.settings.development.impersonation.ImpersonationFragmentModule
import com.hubspot.android.zorse.ZorseFragmentModule
import dagger.Module

@Module(
    includes = [
        ZorseFragmentModule::class,
        DevelopmentFragmentModule::class,
        ImpersonationFragmentModule::class,
    ],
)
interface FragmentsModule
