/*
 * Dagger module, used by the details fragment's injector, that supplies the params object read
 * from that fragment.
 */
package com.hubspot.android.sales.meetings.di

import com.hubspot.android.sales.meetings.ui.details.MeetingDetailsFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class MeetingDetailsFragmentModule {

    @Provides
    fun provideFragmentParams(fragment: MeetingDetailsFragment):
            MeetingDetailsFragment.MeetingDetailsFragmentParams =
        fragment.getParams()
}
