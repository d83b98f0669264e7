/*
 * Shows the full list of meetings, switching one screen area between the list, a loading panel and
 * a status panel as the view model emits. onSessionLoaded builds the RecyclerView and its
 * listeners, then registers the view-model observers, then subscribes to refresh broadcasts that
 * ask the view model to reload. Tapping a meeting opens a details bottom sheet. The log action
 * launches an association picker, and onActivityResult turns the picked object into a
 * create-meeting request. The status panel is reused for the empty, calendar-not-connected and
 * generic error states, and its button is rebound for each state that has one.
 */
package com.hubspot.android.sales.meetings.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.core.picker.CrmObjectPickerResult
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.meetings.MeetingsNavigator
import com.hubspot.android.sales.meetings.R
import com.hubspot.android.sales.meetings.databinding.FragmentMeetingListBinding
import com.hubspot.android.sales.meetings.domain.model.Event
import com.hubspot.android.sales.meetings.mapper.MeetingsMapper
import com.hubspot.android.sales.meetings.ui.details.MeetingDetailsBottomSheet
import com.hubspot.android.sales.meetings.ui.details.MeetingOverlaySource
import com.hubspot.android.sales.meetings.ui.today.MeetingsAdapter
import com.hubspot.android.sales.meetings.ui.today.error.MeetingsError
import com.hubspot.android.sales.meetings.utils.MeetingsRefreshBroadcastManager
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.getParams
import com.hubspot.util.string.ViewString
import javax.inject.Inject

class MeetingsListFragment : HsFragment<MeetingListViewModel>(R.layout.fragment_meeting_list) {

    @Inject
    lateinit var mapper: MeetingsMapper

    @Inject
    lateinit var meetingsNavigator: MeetingsNavigator

    @Inject
    lateinit var meetingsRefresh: MeetingsRefreshBroadcastManager

    /**
     * Bound lazily through requireView(), so it may only be read while the fragment's view exists.
     */
    private val binding by autoCleared { FragmentMeetingListBinding.bind(requireView()) }

    override fun onSessionLoaded(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onSessionLoaded(view, savedInstanceState)
        // initView must run before initViewModel, because the list observer's setEvents casts the
        // adapter that initView installs.
        initView()
        initViewModel()
        val context = view.context
        initBroadcast(context)
    }

    private fun initBroadcast(context: Context) {
        // The subscription is tied to the fragment's lifecycle, and each broadcast it receives
        // asks the view model to reload.
        meetingsRefresh.observeBroadcast(context, lifecycle) {
            viewModel.onMeetingRefreshRequestReceived()
        }
    }

    private fun initView() {
        with(binding.meetingsList) {
            adapter = MeetingsAdapter(
                emptyList(),
                mapper,
                {
                    // The click is reported for the MEETINGS_LIST screen before the details sheet
                    // opens for the tapped item.
                    viewModel.onMeetingClicked(TrackingEvents.ClickedMeeting.ScreenEnum.MEETINGS_LIST)

                    val meetingDetails = MeetingDetailsBottomSheet.newInstance(it, MeetingOverlaySource.MEETING_LIST)
                    meetingDetails.show(childFragmentManager, "MeetingDetailsBottomSheet")
                },
                {
                    viewModel.onLogMeetingClicked()
                    // The call is qualified with the fragment because the receiver inside
                    // with(...) is the RecyclerView. The picker's result comes back to this
                    // fragment's onActivityResult under SELECT_ASSOCIATION_RC.
                    this@MeetingsListFragment.startActivityForResult(
                        meetingsNavigator.selectAssociation(),
                        SELECT_ASSOCIATION_RC
                    )
                }
            )
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.swipeToRefresh.setOnRefreshListener { refresh() }
    }

    private fun refresh() {
        viewModel.onRefresh()
        // The swipe spinner is cleared at once, and progress is shown instead by the loading panel
        // when the view model reports loading.
        binding.swipeToRefresh.isRefreshing = false
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[MeetingListViewModel::class.java]
        viewModel.apply {

            // false marks this screen as the full meetings list rather than the today view.
            setIsTodayView(false)

            observeMeetingsList().observe(viewLifecycleOwner) {
                // An empty list shows the empty-state panel instead of a blank RecyclerView.
                if (it.isEmpty()) {
                    showEmptyStatePanel()
                    setVisibility(statusPanelVisible = true)
                } else {
                    setEvents(it)
                    setVisibility(meetingsListVisible = true)
                }
            }

            observeLoading().observe(viewLifecycleOwner) {
                // Only true is handled here. The loading panel is hidden later, when a list or
                // error emission calls setVisibility.
                if (it) {
                    setVisibility(loadingPanelVisible = true)
                }
            }

            // CalendarNotConnected gets its own panel with a connect button, and every other error
            // shows the generic panel with a retry button.
            observeError().observe(viewLifecycleOwner) { error ->
                when (error) {
                    is MeetingsError.CalendarNotConnected -> showCalendarNotConnectedPanel()
                    else -> showErrorPanel()
                }
                setVisibility(statusPanelVisible = true)
            }

            observeOpenKBArticle().observe(viewLifecycleOwner) {
                context?.openBrowserWithURL(it)
            }

            // Called last, so all observers are registered before the view model is told the view
            // is ready.
            onViewReady()
        }
    }

    private fun setEvents(events: List<Event>) {
        (binding.meetingsList.adapter as MeetingsAdapter).apply {
            this.events = events
            // The whole list is rebound, since the adapter only receives the new list and is not
            // told which rows changed.
            notifyDataSetChanged()
        }
    }

    private fun showEmptyStatePanel() {
        binding.statusPanel.setup(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_relax,
                ViewString.ResourceString(R.string.sales_meetings_panelEmpty_title),
                ViewString.ResourceString(R.string.sales_meetings_panelEmpty_message)
            )
        )
    }

    private fun showCalendarNotConnectedPanel() {
        binding.statusPanel.setup(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_calendar,
                ViewString.ResourceString(R.string.sales_meetings_panelNoCalendar_title),
                ViewString.ResourceString(R.string.sales_meetings_panelNoCalendar_message),
                ViewString.ResourceString(R.string.sales_meetings_panelNoCalendar_button),
            )
        )
        // The status panel is shared between states, so this listener replaces whatever button
        // handler the previous state set.
        binding.statusPanel.setButtonClickListener {
            viewModel.onCalendarNotConnectedButtonClicked()
        }
    }

    private fun showErrorPanel() {
        binding.statusPanel.setup(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_error,
                ViewString.ResourceString(R.string.sales_meetings_error_title),
                ViewString.ResourceString(R.string.sales_meetings_error_body),
                ViewString.ResourceString(R.string.sales_meetings_error_button),
            )
        )
        binding.statusPanel.setButtonClickListener {
            viewModel.onRetryClicked()
        }
    }

    /**
     * Every flag defaults to false, so each call makes exactly the named view visible. For
     * example, setVisibility(statusPanelVisible = true) leaves the list and the loading panel
     * GONE.
     */
    private fun setVisibility(
        meetingsListVisible: Boolean = false,
        loadingPanelVisible: Boolean = false,
        statusPanelVisible: Boolean = false
    ) {
        binding.meetingsList.visibility = if (meetingsListVisible) VISIBLE else GONE
        binding.loadingPanel.visibility = if (loadingPanelVisible) VISIBLE else GONE
        binding.statusPanel.visibility = if (statusPanelVisible) VISIBLE else GONE
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's request code is handled, and a null Intent means no result data came
        // back.
        if (requestCode == SELECT_ASSOCIATION_RC && data != null) {
            val result = data.getParams<CrmObjectPickerResult>()
            // Only the first type key and its first id are used. A result whose one type maps to
            // ids "42" and "7" creates a meeting for object 42. first() throws if the map or that
            // id list is empty.
            val typeId = result.associatedItems.keys.first()
            val objectId = result.associatedItems.getValue(typeId).first().toLong()
            startActivityForResult(
                meetingsNavigator.createMeeting(objectId, typeId),
                CREATE_MEETING_RC
            )
        }

    }

    companion object {
        /**
         * These request codes tell the picker launch apart from the create-meeting launch.
         */
        private const val SELECT_ASSOCIATION_RC = 223
        private const val CREATE_MEETING_RC = 224

        fun newInstance() = MeetingsListFragment()
    }
}
