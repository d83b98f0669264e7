/*
 * Dagger module providing one application-wide NotificationStatusJobDispatcher, built from the
 * injected Context.
 */
package com.hubspot.android.app.push.job

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NotificationStatusDispatcherModule {

    @Singleton
    @Provides
    fun providesNotificationStatusJobDispatcher(context: Context) = NotificationStatusJobDispatcher(context)
}
