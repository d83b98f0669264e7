/*
 * Shows a searchable list of meeting links and hands the one the user picks back to the screen
 * that opened it. onSessionLoaded fetches this fragment's MeetingsLinkViewModel and an
 * activity-scoped MeetingLinkSharedViewModel, wires the search box and list, then observes the
 * view model's LiveData. Query text flows into the view model, which answers with view states,
 * clipboard text, toasts, links to open and navigation requests. A picked link is posted to the
 * shared view model before navigating up.
 */
package com.hubspot.android.email.ui.meetingslink

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.email.R
import com.hubspot.android.email.databinding.FragmentMeetingsLinkBinding
import com.hubspot.android.email.integration.model.MeetingLink
import com.hubspot.android.email.ui.meetingslink.adapter.MeetingLinkAdapter
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.OfflineStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.string.ViewString
import com.jakewharton.rxbinding3.appcompat.queryTextChangeEvents
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.parcel.Parcelize

class MeetingsLinkFragment: HsFragment<MeetingsLinkViewModel>(R.layout.fragment_meetings_link) {

    companion object {
        /**
         * The Boolean is wrapped in MeetingsLinkFragmentParams and attached with putParams.
         */
        fun newInstance(param: Boolean) = MeetingsLinkFragment().putParams(MeetingsLinkFragmentParams(param))
    }
    private lateinit var resultViewModel: MeetingLinkSharedViewModel
    private val disposable = CompositeDisposable()
    /**
     * Emits once per view teardown; the search stream given to the view model stops at that
     * emission.
     */
    private val viewDestroyed = PublishSubject.create<Unit>()
    /**
     * Bound from requireView(), so it may only be read while the fragment has a view.
     */
    private val binding: FragmentMeetingsLinkBinding by autoCleared { FragmentMeetingsLinkBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MeetingsLinkViewModel::class.java)
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and can observe the result.
        resultViewModel = ViewModelProviders.of(requireActivity()).get(MeetingLinkSharedViewModel::class.java)
        // viewModel must be assigned before these calls, and the adapter must exist before
        // observeLiveData, because updateList casts it.
        setupToolbar()
        setupRecycleView()
        observeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Signal before clearing, so the search stream ends together with the rest of this view's
        // work.
        viewDestroyed.onNext(Unit)
        disposable.clear()
    }

    private fun setupRecycleView() {
        // Row clicks and copy-link clicks go straight to the view model, which decides the result
        // through its LiveData.
        val adapter = MeetingLinkAdapter(
            onItemClick = viewModel::onItemClicked,
            onCopyLinkClick = viewModel::onItemCopyLinkClicked
        )
        binding.recycleView.adapter = adapter
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.sales_meetingsLink_title)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.toolbar.inflateMenu(R.menu.search_menu)
        val search = binding.toolbar.menu.findItem(R.id.search)
        // The menu item's action view must be the androidx SearchView, or this cast throws.
        val searchView = search.actionView as SearchView
        viewModel.setSearchQueryChangeListener(
            searchView.queryTextChangeEvents()
                .map { it.queryText.toString() }
                .takeUntil(viewDestroyed)
        )
    }

    private fun observeLiveData() {
        viewModel.observeViewState().observe(viewLifecycleOwner, this::updateViewState)
        // The emitted value is ignored; any emission navigates up.
        viewModel.observeNavigateUp().observe(viewLifecycleOwner, Observer { findNavController().navigateUp() })
        viewModel.observeCopyToClipboard().observe(viewLifecycleOwner, Observer { copyToClipboard(it) })
        viewModel.observeShowToast().observe(viewLifecycleOwner, Observer { showToast(it) })
        viewModel.observeOpenLink().observe(viewLifecycleOwner, Observer { context?.openBrowserWithURL(it) })
        viewModel.observeSetResultAndFinish().observe(viewLifecycleOwner, Observer { setResultAndFinish(it) })
    }

    private fun showToast(viewString: ViewString) {
        activity?.also { activity ->
            val toast = Toast.makeText(activity, viewString.toString(activity), Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    private fun copyToClipboard(text: String) {
        activity?.also { activity ->
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The same text serves as both the clip's label and its content.
            val clip = ClipData.newPlainText(text, text)
            clipboard.setPrimaryClip(clip)
        }
    }

    private fun setResultAndFinish(meetingLink: MeetingLink) {
        // postValue delivers on the main thread later, so the result arrives after navigating up;
        // the event wrapper keeps it from being consumed twice.
        resultViewModel.selectMeetingLink(meetingLink)
        findNavController().navigateUp()
    }

    private fun updateViewState(viewState: MeetingsLinkViewState) {
        // LoadingItems shows only the spinner; every empty or error state shows the status panel
        // instead of the list.
        when(viewState) {
            is MeetingsLinkViewState.LoadingItems -> setVisibility(loadingVisible = true)
            is MeetingsLinkViewState.NoItems -> showNoItemsPanel()
            is MeetingsLinkViewState.NoItemsSearch -> showNoItemsSearchPanel()
            is MeetingsLinkViewState.NoConnection -> showNoConnectionErrorPanel()
            is MeetingsLinkViewState.UnexpectedError -> showUnexpectedErrorPanel()
            is MeetingsLinkViewState.Success -> updateList(viewState.list)
        }
    }

    private fun updateList(list: List<MeetingLink>) {
        setVisibility(listVisible = true)
        // Relies on setupRecycleView having installed a MeetingLinkAdapter.
        val recycleViewAdapter = binding.recycleView.adapter as MeetingLinkAdapter
        recycleViewAdapter.submitList(list)
    }

    /**
     * All flags default to false, so each call shows only the views it names;
     * setVisibility(listVisible = true) makes the list VISIBLE and the spinner and panel GONE.
     */
    private fun setVisibility(listVisible: Boolean = false, loadingVisible: Boolean = false, panelVisibility: Boolean = false) {
        binding.recycleView.visibility = if (listVisible) View.VISIBLE else View.GONE
        binding.loadingPanel.visibility = if(loadingVisible) View.VISIBLE else View.GONE
        binding.statusPanel.visibility = if (panelVisibility) View.VISIBLE else View.GONE
    }

    private fun showUnexpectedErrorPanel() {
        // For both error panels, the panel's button leaves the screen.
        showPanel(ErrorStatusPanelConfig) {
            findNavController().navigateUp()
        }
    }

    private fun showNoConnectionErrorPanel() {
        showPanel(OfflineStatusPanelConfig) {
            findNavController().navigateUp()
        }
    }

    private fun showNoItemsPanel() {
        showPanel(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_calendar,
                ViewString.ResourceString(R.string.sales_meetingsLink_emptyMeetingLinks_title),
                ViewString.ResourceString(R.string.sales_meetingsLink_emptyMeetingLinks_message),
                ViewString.ResourceString(R.string.sales_meetingsLink_emptyMeetingLinks_button)
            )
        ) { viewModel.onFindOutMoreAboutMeetingLinksClicked() }
    }

    private fun showNoItemsSearchPanel() {
        // Only an image and a title are given, and the default no-op listener is used.
        showPanel(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_no_result,
                ViewString.ResourceString(R.string.sales_meetingsLink_noMeetingLinksFound)
            )
        )
    }

    /**
     * A listener is always passed, a no-op by default, so each setup hands the panel a fresh
     * handler.
     */
    private fun showPanel(config: StatusPanelView.StatusPanelConfig, buttonClickListener: () -> Unit = {}) {
        binding.statusPanel.setup(config)
        binding.statusPanel.setButtonClickListener(buttonClickListener)
        setVisibility(panelVisibility = true)
    }

    /**
     * Always reports false; it does no back handling of its own.
     */
    fun onBackPressed() = false

    /**
     * Parcelize generates the Parcelable code, so the params can be stored by putParams.
     */
    @Parcelize
    data class MeetingsLinkFragmentParams(val param: Boolean) : FragmentParams
}
