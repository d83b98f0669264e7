/*
 * Shows one meeting's details and keeps its attendee lists current after a contact is created from
 * it. The meeting comes from the fragment params, and `parseEvent` maps the current `event` into
 * `eventLD`, or posts the failure to `errorLD`. Attendee clicks go one of two ways: an attendee
 * already in the CRM opens that contact, and any other attendee opens contact creation. When
 * creation reports a contact id, the contact is fetched and that attendee moves from the non-CRM
 * list to the CRM list. The event is then mapped again and a refresh of the meetings list is
 * requested.
 */
package com.hubspot.android.sales.meetings.ui.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.meetings.MeetingsMonitor
import com.hubspot.android.sales.meetings.data.repository.ContactResult
import com.hubspot.android.sales.meetings.data.repository.MeetingContactsRepository
import com.hubspot.android.sales.meetings.mapper.MeetingsMapper
import com.hubspot.android.sales.meetings.ui.model.AttendeeUiModel
import com.hubspot.android.sales.meetings.ui.model.EventUiModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class MeetingDetailsViewModel @Inject constructor(
    private val mapper: MeetingsMapper,
    private val meetingsMonitor: MeetingsMonitor,
    private val externalRepository: MeetingContactsRepository,
    params: MeetingDetailsFragment.MeetingDetailsFragmentParams
) : ViewModel() {

    /**
     * Holds the contact lookup started by `onContactCreatedResult`, so that `onCleared` can drop
     * it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Used only as the source value in attendee-click tracking.
     */
    private var source = params.source
    /**
     * The working copy of the meeting; `updateAttendeeList` swaps it for a new copy, and every
     * `parseEvent` call maps whatever value it holds at that moment.
     */
    private var event = params.event.copy()
    val eventLD: MutableLiveData<EventUiModel> = MutableLiveData()
    val errorLD: MutableLiveData<Throwable> = MutableLiveData()
    val openContactLD: LiveEvent<Long> = LiveEvent()
    val openCreateContactLD: LiveEvent<CreateContactData> = LiveEvent()
    val sendMeetingsRefreshMessageLD = LiveEvent<Unit>()

    /**
     * The email is required and the name may be null; both come straight from a non-CRM attendee.
     */
    data class CreateContactData(val name: String?, val email: String)

    fun onSessionLoaded() {
        parseEvent()
    }

    fun onRetryClicked() {
        parseEvent()
    }

    /**
     * Called on session load, on retry and after a contact is added. Any exception thrown by the
     * mapper is logged, tracked as a failure and posted to `errorLD`, so the same call can simply
     * run again on retry.
     */
    private fun parseEvent() {
        meetingsMonitor.trackShowMeetingStarted()
        try {
            eventLD.postValue(mapper.toUi(event))
            meetingsMonitor.trackShowMeetingCompleted()
        } catch (ex: Exception) {
            Logger.logException(ex, From.SALES, "Could not show meeting")
            meetingsMonitor.trackShowMeetingFailed(ex, ex.message.orEmpty())
            errorLD.postValue(ex)
        }
    }

    /**
     * Clearing the disposables stops a pending contact lookup from updating state once the
     * ViewModel is gone. Abandonment is tracked on every clear, even after the meeting was shown.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        meetingsMonitor.trackShowMeetingAbandoned()
    }

    /**
     * `inCRM` picks the path: CRM attendees send their `vid`, and all others send their name and
     * email to contact creation.
     */
    fun onAttendeeClicked(attendee: AttendeeUiModel) {
        if (attendee.inCRM) {
            meetingsMonitor.trackAttendeeClicked(source, TrackingEvents.MeetingAttendeeClicked.TypeEnum.CRM_ATTENDEE)
            openContactLD.postValue(attendee.vid)
        } else {
            meetingsMonitor.trackAttendeeClicked(source, TrackingEvents.MeetingAttendeeClicked.TypeEnum.NON_CRM_ATTENDEE)
            openCreateContactLD.postValue(CreateContactData(attendee.name, attendee.email))
        }
    }

    /**
     * `observeOn(Schedulers.io())` delivers the result on a background thread, which is why every
     * update that follows uses `postValue`. Errors are only logged, and `event` stays as it was.
     */
    fun onContactCreatedResult(contactId: Long) {
        val observable = externalRepository.getContactFromId(contactId)
            .observeOn(Schedulers.io())

        observable.subscribeBy(
            onError = { ex ->
                meetingsMonitor.logException(ex, From.SALES, "Could not update attendees list in meeting bottom-sheet")
            },
            onSuccess = { onAttendeeAddedToCrm(it) }
        ).addTo(disposables)
    }

    /**
     * The list is updated before mapping so that the UI sees the attendee already moved.
     */
    private fun onAttendeeAddedToCrm(newContact: ContactResult) {
        updateAttendeeList(newContact)
        parseEvent()
        sendMeetingsRefreshMessageLD.postValue(Unit)
    }

    /**
     * The match is made on email, and the first match wins. With no match, the method returns and
     * `event` is left as is, but the caller still maps again and requests a refresh. For example,
     * non-CRM [a@x, b@x] with contact b@x and id 7 gives CRM [b@x with vid 7, then the earlier CRM
     * attendees] and non-CRM [a@x].
     */
    private fun updateAttendeeList(newContact: ContactResult) {
        val nonCrmAttendee = event.nonCrmAttendees.find {
            it.email == newContact.email
        } ?: return //no matching nonCrmAttendee found;
        val idx = event.nonCrmAttendees.indexOf(nonCrmAttendee)

        val newCrmAttendee = nonCrmAttendee.copy(
            name = newContact.name,
            vid = newContact.id
        )

        val newCrmList = event.crmAttendees.toMutableList()
        newCrmList.add(0, newCrmAttendee)
        val newNonCrmList = event.nonCrmAttendees.toMutableList()
        newNonCrmList.removeAt(idx)

        event = event.copy(
            crmAttendees = newCrmList,
            nonCrmAttendees = newNonCrmList
        )
    }
}
