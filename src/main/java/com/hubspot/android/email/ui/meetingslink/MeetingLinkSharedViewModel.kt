/*
 * Carries a chosen meeting link between screens of one activity: selectMeetingLink posts it
 * wrapped in a single-use MeetingLinkEvent, so an observer calling getContent consumes each
 * selection once.
 */
package com.hubspot.android.email.ui.meetingslink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hubspot.android.email.integration.model.MeetingLink

class MeetingLinkSharedViewModel: ViewModel() {

    private val meetingLinkLD = MutableLiveData<MeetingLinkEvent<MeetingLink>>()

    fun observeMeetingLinkSelected(): LiveData<MeetingLinkEvent<MeetingLink>> = meetingLinkLD

    fun selectMeetingLink(link: MeetingLink) = meetingLinkLD.postValue(MeetingLinkEvent(link))
}
