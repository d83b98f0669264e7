/*
 * Provides TimelineFilterSharedPreferences, built from the session repository and a SharedPrefs
 * store opened under a fixed name. The provider has no scope, so each injection builds a new
 * wrapper.
 */
package com.hubspot.android.crm.timeline.di

import android.content.Context

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.android.sharedprefs.SharedPrefs
import com.hubspot.android.crm.timeline.filter.preferences.TimelineFilterSharedPreferences

import dagger.Module
import dagger.Provides

@Module
class TimelineFilterPreferencesModule {

    companion object {
        /**
         * Every provided instance passes this same name to SharedPrefs.
         */
        private const val PREFERENCES_NAME =
            "com.hubspot.android.crm.timeline.TimelineFilterSharedPreferences"
    }

    @Provides
    fun provideTimelineFilterPreferences(
        context: Context,
        sessionRepository: SessionRepository
    ): TimelineFilterSharedPreferences = TimelineFilterSharedPreferences(
        sessionRepository,
        SharedPrefs(context, PREFERENCES_NAME)
    )
}
