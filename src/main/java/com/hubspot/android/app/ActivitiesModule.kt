/*
 * Groups four activity-level Dagger modules into one module, so a component can install all of
 * them by listing ActivitiesModule; the interface adds no bindings of its own.
 */
package com.hubspot.android.app

import com.hubspot.android.app.acceptance.AcceptanceTestModule
import com.hubspot.android.app.intro.IntroActivityModule
import com.hubspot.android.app.settings.notifications.NotificationPreferencesActivityModule
import com.hubspot.android.app.splash.SplashActivityModule
import dagger.Module

@Module(
    includes = [
        SplashActivityModule::class,
        AcceptanceTestModule::class,
        IntroActivityModule::class,
        NotificationPreferencesActivityModule::class,
    ],
)
interface ActivitiesModule
