/*
 * Shows one meeting's details: its title, time, HTML description with a "Read more" collapse,
 * location or conference link, and attendee chips split into contacts in the CRM and those not
 * saved. After the session loads, the view model is created, the chip views are wired, and the
 * view model's LiveData is observed. Event data renders the details, and an error swaps them for a
 * retry panel that calls back into the view model. Attendee clicks go to the view model, which
 * asks for either a contact screen or a create-contact screen. The create-contact result returns
 * through onActivityResult, and the new contact id goes back to the view model.
 */
package com.hubspot.android.sales.meetings.ui.details

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.core.FOUND_CONTACT_RESULT_CODE
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.meetings.MeetingsNavigator
import com.hubspot.android.sales.meetings.R
import com.hubspot.android.sales.meetings.databinding.FragmentMeetingDetailsBinding
import com.hubspot.android.sales.meetings.domain.model.Event
import com.hubspot.android.sales.meetings.ui.model.AttendeeUiModel
import com.hubspot.android.sales.meetings.ui.model.EventUiModel
import com.hubspot.android.sales.meetings.utils.MeetingsRefreshBroadcastManager
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment
import com.hubspot.uicomponents.chip.ChipData
import com.hubspot.uicomponents.chip.ChipsView
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import com.hubspot.util.putParams
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class MeetingDetailsFragment :
    HsFragment<MeetingDetailsViewModel>(R.layout.fragment_meeting_details),
    FullscreenSnapBottomSheetDialogFragment.FullScreenBottomSheetHeaderAction {
    @Inject
    lateinit var meetingsNavigator: MeetingsNavigator

    @Inject
    lateinit var meetingsRefresh: MeetingsRefreshBroadcastManager

    @Inject
    lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    /**
     * Bound lazily from requireView(), so it may only be read once the fragment has a view;
     * autoCleared ties its lifetime to that view.
     */
    private val binding: FragmentMeetingDetailsBinding by autoCleared { FragmentMeetingDetailsBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // The view model is assigned before initViews and observeLiveData, because the chip
        // listeners and the observers both use it.
        viewModel = ViewModelProvider(this, viewModelFactory)[MeetingDetailsViewModel::class.java]
        viewModel.onSessionLoaded()

        initViews()
        observeLiveData()
    }

    private fun initViews() {
        binding.attendeesInCrm.title = getString(R.string.sales_meetings_details_attendees)
        binding.attendeesNonCrm.title = getString(R.string.sales_meetings_details_attendeesNotSaved)

        listOf(
            binding.attendeesInCrm,
            binding.attendeesNonCrm,
        ).forEach {
            it.enableClose = false
            it.maxDisplayCount = 4
            // One listener object is built for each of the two chip views, but it behaves the same
            // in both.
            it.chipListener = object : ChipsView.ChipListener {
                override fun onChipClicked(chipData: ChipData) {
                    // The cast depends on makeChipsFromAttendees storing the AttendeeUiModel as
                    // the chip's data.
                    viewModel.onAttendeeClicked(chipData.data as AttendeeUiModel)
                }

                // Expanding either list expands both, so the two sections stay in the same state.
                override fun onExpanded() {
                    with(binding) {
                        attendeesInCrm.expandView()
                        attendeesNonCrm.expandView()
                    }
                }
            }
        }
    }

    private fun observeLiveData() {
        viewModel.eventLD.observe(viewLifecycleOwner) { showEvent(it) }
        viewModel.errorLD.observe(viewLifecycleOwner) { showErrorPanel() }
        viewModel.openContactLD.observe(viewLifecycleOwner) { openContactScreen(it) }
        viewModel.openCreateContactLD.observe(viewLifecycleOwner) { openCreateContactScreen(it) }
        // The emitted value is ignored; each emission only triggers one refresh broadcast.
        viewModel.sendMeetingsRefreshMessageLD.observe(viewLifecycleOwner) {
            meetingsRefresh.sendBroadcast(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // A pending snackbar action is shown only when the interactor returns a non-null one,
        // using that action's config.
        val toastAction = toastSnackbarInteractor.getSnackbarAction()
        toastAction?.run {
            ToastSnackBar.make(binding.snackbarContainer, config) {
                // Tapping the snackbar starts the action's intent and records the tracking event,
                // each only if it is present.
                toastAction.intent?.let { startActivity(it) }
                toastAction.trackingEnum?.let { TrackingEvents.SnackbarActionClicked(it).enqueue() }
            }.show()
        }
    }

    private fun openContactScreen(contactId: Long) {
        meetingsNavigator.navigateToContact(this, contactId)
    }

    private fun openCreateContactScreen(contactData: MeetingDetailsViewModel.CreateContactData) {
        // The request code lets onActivityResult recognise the result coming back from this
        // screen.
        meetingsNavigator.navigateToCreateContact(
            this,
            CONTACT_CREATE_REQUEST_CODE,
            contactData.name,
            contactData.email,
        )
    }

    private fun showEvent(event: EventUiModel) = with(binding) {
        // The event views are shown and the error panel is hidden, the reverse of showErrorPanel.
        setVisible(true, false)

        eventTitle.text = event.title
        chipTime.text = event.eventTimeExtended
        showDescription(
            eventDescription = HtmlCompat.fromHtml(
                event.description,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
            ),
            maxLines = 4,
        )
        // Visibility follows the raw HTML string, so a blank description hides the view even
        // though text was set.
        description.isVisible = event.description.isNotBlank()
        meetingLocation.setLink(event.webConferenceLink)
        meetingLocation.setLocation(event.location)
        // The location block stays visible if either a physical location or a conference link is
        // present.
        meetingLocation.isVisible = event.location.isNotBlank() || event.webConferenceLink.isNotBlank()

        handleAttendees(event)
    }

    private fun handleAttendees(event: EventUiModel) {
        binding.attendeesInCrm.setChips(makeChipsFromAttendees(event.crmAttendees))
        binding.attendeesInCrm.isVisible = event.crmAttendees.isNotEmpty()

        binding.attendeesNonCrm.setChips(makeChipsFromAttendees(event.nonCrmAttendees))
        binding.attendeesNonCrm.isVisible = event.nonCrmAttendees.isNotEmpty()
    }

    private fun makeChipsFromAttendees(attendees: List<AttendeeUiModel>): List<ChipData> {
        return attendees.map {
            // The chip id is the vid, else the name's hash, else 0, so two attendees with neither
            // a vid nor a name both get id 0.
            ChipData(
                it.vid ?: it.name?.hashCode()?.toLong() ?: 0,
                it.formattedName(),
                it,
                if (it.inCRM) R.drawable.ic_chip_contact else R.drawable.ic_chip_add,
            )
        }
    }

    /**
     * Limit description to [maxLines] lines and then add "Read more" link allowing user to expand it.
     */
    private fun showDescription(eventDescription: Spanned, maxLines: Int) {
        // The full text is set first so the layout can count lines, and post defers the check
        // until that layout exists.
        binding.description.text = eventDescription
        binding.description.post {
            if (binding.description.lineCount > maxLines) {
                // A ClickableSpan only receives taps when the TextView has LinkMovementMethod.
                binding.description.movementMethod = LinkMovementMethod.getInstance()
                // This is the character offset where the last allowed line ends, since line
                // indices start at 0.
                val visibleEnd = binding.description.layout.getLineVisibleEnd(maxLines - 1)
                binding.description.maxLines = maxLines

                val readMore = getString(R.string.sales_meetings_details_readMore)
                val text = "  $readMore"
                // Room is cut for "..." and the two-space-prefixed label. For example, with
                // visibleEnd 200 and a label of 9 characters, 186 characters are kept, and 186 + 3
                // + 11 = 200. toString() drops the HTML styling of the part that is kept.
                val newText = eventDescription.subSequence(0, (visibleEnd - text.length - 3).coerceAtLeast(0)).toString() + "..." + text
                val sb = SpannableString(newText)
                val startPos = newText.indexOf(readMore)
                sb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Tapping restores the full styled description and removes the line cap.
                        binding.description.text = eventDescription
                        binding.description.maxLines = Integer.MAX_VALUE
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Because super is not called, the link only takes this color and is not
                        // underlined.
                        ds.color = ContextCompat.getColor(requireContext(), R.color.text_link)
                    }
                }, startPos, startPos + readMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.description.text = sb
            }
        }
    }

    private fun showErrorPanel() {
        with(binding.statusPanel) {
            setup(ErrorStatusPanelConfig)
            // Retry is handed to the view model, which decides whether to emit the event again.
            setButtonClickListener { viewModel.onRetryClicked() }
            show()
        }
        setVisible(false, true)
    }

    private fun setVisible(eventVisible: Boolean, statusPanelVisible: Boolean) {
        // map is used only for its side effect of toggling each view.
        listOf(
            binding.eventTitle,
            binding.chipTime,
            binding.description,
            binding.meetingLocation,
            binding.attendeesInCrm,
            binding.attendeesNonCrm,
        ).map { it.isVisible = eventVisible }
        // The error panel's visibility is set separately from the event views.
        binding.statusPanel.isVisible = statusPanelVisible
    }

    override fun onActionButtonClicked() {
        //NOOP
    }

    override fun attemptCloseFullScreen() {
        (parentFragment as? MeetingDetailsBottomSheet)?.dismissAllowingStateLoss()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a create-contact request that ended with a found contact is handled; any other
        // result is ignored.
        if (requestCode == CONTACT_CREATE_REQUEST_CODE &&
            resultCode == FOUND_CONTACT_RESULT_CODE
        ) {
            // If the extra is missing, the value is -1. If data is null, the value is null, which
            // passes the check and is then skipped by let.
            val contactId = data?.getLongExtra("CreateContactFragment.CONTACT_ID_EXTRA", -1)
            if (contactId != -1L) {
                contactId?.let { viewModel.onContactCreatedResult(it) }
            }
        }
    }

    @Parcelize
    data class MeetingDetailsFragmentParams(val event: Event, val source: MeetingOverlaySource) : FragmentParams

    companion object {
        private const val CONTACT_CREATE_REQUEST_CODE = 2359

        /**
         * This is the entry point that attaches the event and its source, so the view model can
         * read them.
         */
        fun newInstance(event: Event, source: MeetingOverlaySource) = MeetingDetailsFragment().putParams(
            MeetingDetailsFragmentParams(
                event = event,
                source = source,
            ),
        )
    }
}
