/*
 * Shows up to three unfinished meetings with a count, or a status panel when there are no
 * meetings, the calendar is not connected, or an error occurs. Once the session loads, the
 * fragment builds the list and buttons, attaches LiveData observers on MeetingListViewModel, then
 * listens for refresh broadcasts. Each observer calls one show method, and every show method ends
 * in setVisibility, which decides what is on screen. Clicks and refresh requests go to the view
 * model, and a tapped meeting opens MeetingDetailsBottomSheet.
 */
package com.hubspot.android.sales.meetings.ui.today

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.FragmentNavigator
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.meetings.LocalizedStrings
import com.hubspot.android.sales.meetings.R
import com.hubspot.android.sales.meetings.databinding.FragmentTodayViewBinding
import com.hubspot.android.sales.meetings.domain.model.Event
import com.hubspot.android.sales.meetings.mapper.MeetingsMapper
import com.hubspot.android.sales.meetings.ui.details.MeetingDetailsBottomSheet
import com.hubspot.android.sales.meetings.ui.details.MeetingOverlaySource
import com.hubspot.android.sales.meetings.ui.list.MeetingListViewModel
import com.hubspot.android.sales.meetings.ui.list.MeetingsListFragment
import com.hubspot.android.sales.meetings.ui.today.error.MeetingsError
import com.hubspot.android.sales.meetings.utils.MeetingsRefreshBroadcastManager
import com.hubspot.android.sales.today.integration.OnTodayRefreshListener
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.string.ViewString
import javax.inject.Inject

class MeetingsTodayFragment : HsFragment<MeetingListViewModel>(R.layout.fragment_today_view), OnTodayRefreshListener {

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var mapper: MeetingsMapper

    @Inject
    lateinit var meetingsRefresh: MeetingsRefreshBroadcastManager

    /**
     * Built from requireView(), so it can only be read once the view exists; every show method and
     * setVisibility depend on it.
     */
    private val binding by autoCleared { FragmentTodayViewBinding.bind(requireView()) }

    companion object {

        /**
         * Caps the rows in the list; the count text still uses the full number of unfinished
         * meetings.
         */
        private const val MEETINGS_LIST_MAX_SIZE = 3
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // initView must run before initViewModel, because showEvents casts the list's adapter to
        // MeetingsAdapter, and that adapter only exists after initView.
        initView()
        initViewModel()
        initBroadcast(view.context)
    }

    private fun initBroadcast(context: Context) {
        meetingsRefresh.observeBroadcast(context, lifecycle) { viewModel.onMeetingRefreshRequestReceived() }
    }

    private fun initView() {
        binding.meetingsList.apply {
            isNestedScrollingEnabled = false
            // Starts empty until showEvents fills it. The click lambdas read viewModel only when
            // tapped, so its later assignment in initViewModel does not matter here. No
            // log-meeting callback is passed, so it stays null.
            adapter = MeetingsAdapter(
                emptyList(),
                mapper,
                onEventClicked = { event ->
                    viewModel.onMeetingClicked(TrackingEvents.ClickedMeeting.ScreenEnum.TODAY_VIEW)
                    MeetingDetailsBottomSheet.newInstance(event, MeetingOverlaySource.TODAY_VIEW)
                        .show(childFragmentManager, "MeetingDetailsBottomSheet")
                }
            )
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        binding.goToMeetingsButton.setOnClickListener {
            viewModel.onViewAllMeetingsClicked()
            fragmentNavigator.navigateTo(MeetingsListFragment.newInstance())
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(MeetingListViewModel::class.java)
        viewModel.also {
            it.setIsTodayView(true)

            it.observeMeetingsList().observe(viewLifecycleOwner, { meetings ->
                val filteredMeetings = meetings.filter { !it.hasFinished }
                if (filteredMeetings.isEmpty()) {
                    showNoMeetingsPanel()
                } else {
                    showMeetings(filteredMeetings)
                }
            })

            it.observeError().observe(viewLifecycleOwner) {
                // Only CalendarNotConnected gets its own panel, whose button goes to the view
                // model; any other error shows the generic retry panel.
                if (it is MeetingsError.CalendarNotConnected) {
                    showCalendarNotConnectedPanel()
                } else {
                    showErrorPanel()
                }
            }

            it.observeLoading().observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    setVisibility(loadingPanelVisible = true)
                }
            }

            it.observeOpenKBArticle().observe(viewLifecycleOwner) { kbUrl -> context?.openBrowserWithURL(kbUrl) }

            it.onViewReady()
        }
    }

    private fun showMeetings(it: List<Event>) {
        // With 5 unfinished meetings, the adapter gets the first 3 and the count text is built
        // from 5.
        showEvents(it.take(MEETINGS_LIST_MAX_SIZE))
        showCount(it.count())
        setVisibility(countVisible = true, meetingListVisible = true, goToMeetingsVisible = true)
    }

    private fun showNoMeetingsPanel() {
        binding.calendarCount.text = getString(R.string.sales_meetings_today_titleNoMeetings)

        binding.todayViewStatusPanel.setup(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_relax,
                ViewString.ResourceString(R.string.sales_meetings_panelEmpty_title),
                ViewString.ResourceString(R.string.sales_meetings_panelEmpty_message)
            )
        )

        setVisibility(countVisible = true, goToMeetingsVisible = true, panelVisible = true)
    }

    private fun showCalendarNotConnectedPanel() {
        binding.calendarCount.text = getString(R.string.sales_meetings_today_titleNoMeetings)

        binding.todayViewStatusPanel.setup(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_calendar,
                ViewString.ResourceString(R.string.sales_meetings_panelNoCalendar_title),
                ViewString.ResourceString(R.string.sales_meetings_panelNoCalendar_message),
                ViewString.ResourceString(R.string.sales_meetings_panelNoCalendar_button)
            )
        )

        // The same panel button is pointed at retry by showErrorPanel, so it is rebound each time
        // this panel is shown.
        binding.todayViewStatusPanel.setButtonClickListener { viewModel.onCalendarNotConnectedButtonClicked() }

        setVisibility(countVisible = true, panelVisible = true)
    }

    private fun showErrorPanel() {
        binding.todayViewStatusPanel.setup(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_error,
                ViewString.ResourceString(R.string.sales_meetings_error_title),
                ViewString.ResourceString(R.string.sales_meetings_error_body),
                ViewString.ResourceString(R.string.sales_meetings_error_button)
            )
        )

        binding.todayViewStatusPanel.setButtonClickListener { viewModel.onRetryClicked() }

        // Also hides the count and the go-to-meetings button; calendarCount text is left
        // unchanged.
        setVisibility(panelVisible = true)
    }

    /**
     * Every flag defaults to false, so each call hides whatever it does not name.
     */
    private fun setVisibility(
        countVisible: Boolean = false,
        meetingListVisible: Boolean = false,
        goToMeetingsVisible: Boolean = false,
        panelVisible: Boolean = false,
        loadingPanelVisible: Boolean = false
    ) {
        binding.calendarCount.isVisible = countVisible
        binding.meetingsList.isVisible = meetingListVisible
        binding.goToMeetingsButton.isVisible = goToMeetingsVisible
        // Only the no-meetings panel turns the divider on; showMeetings and the calendar panel
        // leave it off.
        binding.goToMeetingsDivider.isVisible = goToMeetingsVisible && panelVisible
        binding.todayViewStatusPanel.isVisible = panelVisible
        binding.loadingPanel.isVisible = loadingPanelVisible
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    private fun showCount(dueCount: Int) {
        binding.calendarCount.text = LocalizedStrings.Sales.Meetings.Today.count(dueCount.toString())
    }

    private fun showEvents(events: List<Event>) {
        (binding.meetingsList.adapter as MeetingsAdapter).let {
            it.events = events
            // Redraws every row, since the list is replaced outright with no per-item diff.
            it.notifyDataSetChanged()
        }
    }
}
