/*
 * Supplies the meeting outcome that the outcome picker starts with, read from the fragment's
 * MeetingOutcomeBundle arguments; a null selectedOutcome is passed on unchanged as null.
 */
package com.hubspot.android.crm.engagements.di

import com.hubspot.android.crm.engagements.create.outcome.MeetingOutcomePickerFragment
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
internal class MeetingOutcomePickerViewModelModule {

    @Provides
    fun provideSelectedOutcome(fragment: MeetingOutcomePickerFragment): MeetingOutcome? {
        return fragment.getParams<MeetingOutcomePickerFragment.MeetingOutcomeBundle>().selectedOutcome
    }
}
