/*
 * Keyboard panel that lists meeting links and inserts a tapped link into the field being edited.
 * On attach it binds the adapter to the RecyclerView and subscribes to the view model's view
 * states and to the URLs it emits from observeOpenKBArticle. Each view state shows one of three
 * views (the list, a status panel or a loading spinner) and hides the others, then fills the one
 * shown. A row tap first notifies the view model and then commits the link text through the input
 * connection. Subscriptions are gathered in one CompositeDisposable that is cleared on detach.
 */
package com.hubspot.android.sales.keyboard.meetinglinks

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration

import com.hubspot.android.email.integration.model.MeetingLink
import com.hubspot.android.sales.keyboard.HsKeyboardView
import com.hubspot.android.sales.keyboard.R
import com.hubspot.android.sales.keyboard.databinding.ViewKeyboardListBinding
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.PermissionViewErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.string.toViewString

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class MeetingLinksView : HsKeyboardView<MeetingLinksViewModel>() {
    private lateinit var binding: ViewKeyboardListBinding
    /**
     * It is cleared rather than disposed in onViewDetached, so it can still accept subscriptions
     * when the view is attached again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts empty; rows arrive only through a MeetingLinks view state.
     */
    private val meetingLinksAdapter = MeetingLinksAdapter(emptyList()) { onMeetingLinkClicked(it) }

    override fun onCreateView(parent: ViewGroup, layoutInflater: LayoutInflater): View {
        binding = ViewKeyboardListBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun onResume() {
        viewModel.onResume()
    }

    /**
     * The subscriptions made here are dropped in onViewDetached, so each attach is paired with one
     * detach.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        initView()
        initObservables()
    }

    private fun initView() {
        binding.recyclerView.run {
            adapter = meetingLinksAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun initObservables() {
        compositeDisposable += viewModel.observeViewState().subscribeBy(
            onNext = { showViewState(it) }
        )

        // FLAG_ACTIVITY_NEW_TASK lets the browser activity start when this context is not an
        // Activity.
        compositeDisposable += viewModel.observeOpenKBArticle().subscribeBy(
            onNext = { view.context.openBrowserWithURL(it, Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    private fun showViewState(viewState: ViewState) {
        // The Loading state shows only the spinner; every other state hides it.
        when (viewState) {
            is ViewState.Loading -> setVisible(loadingVisible = true)
            is ViewState.Error -> showErrorState()
            is ViewState.MeetingLinks -> showMeetingLinks(viewState.meetingLinks)
            is ViewState.Empty -> showEmptyState()
            is ViewState.NoPermission -> showNoPermissionState()
        }
    }

    private fun showMeetingLinks(meetingLinks: List<MeetingLink>) {
        setVisible(meetingsVisibility = true)
        meetingLinksAdapter.updateMeetingLinks(meetingLinks)
    }

    private fun showEmptyState() {
        setVisible(panelVisible = true)
        binding.panel.run {
            setup(
                StatusPanelView.StatusPanelConfig(
                    iconResourceId = R.drawable.illustration_calendar,
                    title = R.string.sales_keyboard_meetings_empty_title.toViewString(),
                    body = R.string.sales_keyboard_meetings_empty_message.toViewString(),
                    button = R.string.sales_keyboard_meetings_empty_button.toViewString()
                )
            )
            // Only the empty state wires the panel button to learn more. The error state wires it
            // to retry, and the no-permission state sets no listener here.
            setButtonClickListener { viewModel.onLearnMoreClicked() }
        }
    }

    private fun showNoPermissionState() {
        setVisible(panelVisible = true)
        binding.panel.setup(PermissionViewErrorStatusPanelConfig)
    }

    private fun showErrorState() {
        setVisible(panelVisible = true)
        binding.panel.run {
            setup(ErrorStatusPanelConfig)
            setButtonClickListener { viewModel.onRetryClicked() }
        }
    }

    private fun onMeetingLinkClicked(meetingLink: MeetingLink) {
        viewModel.onMeetingLinkInserted()
        // A newCursorPosition of 1 places the cursor right after the inserted link.
        hsInputMethod.currentInputConnection.commitText(meetingLink.link, 1)
    }

    /**
     * Every flag defaults to false, so naming one flag shows that view and hides the other two.
     * For example, setVisible(panelVisible = true) leaves the list GONE, the panel VISIBLE and the
     * loading spinner GONE.
     */
    private fun setVisible(panelVisible: Boolean = false, meetingsVisibility: Boolean = false, loadingVisible: Boolean = false) {
        binding.recyclerView.visibility = if (meetingsVisibility) View.VISIBLE else View.GONE
        binding.panel.visibility = if (panelVisible) View.VISIBLE else View.GONE
        binding.loading.visibility = if (loadingVisible) View.VISIBLE else View.GONE
    }

    override fun onViewDetached() {
        super.onViewDetached()
        compositeDisposable.clear()
    }
}
