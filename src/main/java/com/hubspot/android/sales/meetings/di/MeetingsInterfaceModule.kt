/*
 * Gives other features a handle on meetings: a today-view fragment provider gated on the user's
 * integrations scope, and a hook that empties the meetings cache.
 */
package com.hubspot.android.sales.meetings.di

import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.sales.meetings.data.database.MeetingsCache
import com.hubspot.android.sales.meetings.integration.MeetingsFeature
import com.hubspot.android.sales.meetings.ui.today.MeetingsTodayFragment
import com.hubspot.android.sales.today.integration.TodayViewFragmentProvider
import dagger.Module
import dagger.Provides

/**
 * Provides a reference to the Meetings feature for other features to reference
 */
@Module
class MeetingsInterfaceModule {

    @Provides
    fun provideMeetingsInterfaceModule(
        sessionRepository: SessionRepository,
        meetingsCache: MeetingsCache
    ): MeetingsFeature {
        return object : MeetingsFeature {
            /**
             * The getter builds a new provider object on each access, and getFragment returns a
             * new fragment on each call.
             */
            override val todayViewFragmentProvider get() =
                object : TodayViewFragmentProvider {
                    override fun getFragment() =
                        MeetingsTodayFragment()

                    // The session is checked on every call, so the result follows the current
                    // user's scopes.
                    override fun isEnabled() =
                        sessionRepository.hasScope(User.Scope.INTEGRATIONS_ACCESS)
                }

            /**
             * Lets callers outside this feature discard all stored events.
             */
            override fun clearCache() {
                meetingsCache.clear()
            }
        }
    }
}
