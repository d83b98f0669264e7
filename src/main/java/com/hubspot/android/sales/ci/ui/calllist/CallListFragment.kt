/*
 * Shows a paged list of calls and connects its RecyclerView, toolbar and status panels to
 * CallListViewModel. Once the session loads, the view model is created, then the views are built
 * with listeners that call into it, then its LiveData streams are observed. Those streams fill the
 * adapter, switch the status panels, open a browser, start the call details screen or finish the
 * activity. Scrolling near the end asks for another page, and swipe-to-refresh empties the list
 * before asking for a reload.
 */
package com.hubspot.android.sales.ci.ui.calllist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragmentAssisted
import com.hubspot.android.sales.ci.R
import com.hubspot.android.sales.ci.databinding.FragmentCallListBinding
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsFragment
import com.hubspot.android.sales.ci.ui.calllist.adapter.CallListAdapter
import com.hubspot.android.sales.ci.ui.calllist.viewstate.CallListViewState
import com.hubspot.android.sales.ci.ui.model.CallUiModel
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.extensions.setGone
import com.hubspot.util.extensions.setVisible
import com.hubspot.util.scrolling.EndlessRecyclerViewScrollListener
import com.hubspot.util.string.ViewString

class CallListFragment :
    HsFragmentAssisted<CallListViewModel>(R.layout.fragment_call_list),
    SimpleFragmentActivity.BackKeyListener {

    /**
     * The binding is built from requireView(), so it must only be read while the fragment's view
     * exists. Every use below runs from onSessionLoaded or from callbacks tied to the view.
     */
    private val binding by autoCleared { FragmentCallListBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        // This must run before setupViews, because the adapter takes viewModel::onItemClicked, a
        // bound reference to whichever instance is assigned at that moment.
        viewModel = ViewModelProvider(this, assistedFactory)[CallListViewModel::class.java]
        setupViews()
        setupObservables()
    }

    private fun setupViews() {
        setupRecycleView()
        setupToolbar()
        setupErrorPanel()
        setupEmptyPanel()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    private fun setupRecycleView() {
        binding.callList.apply {
            adapter = CallListAdapter(viewModel::onItemClicked)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            val lm = LinearLayoutManager(requireContext())
            layoutManager = lm
            // The page and item count passed to onLoadMore are ignored, so deciding what to fetch
            // next is left entirely to the view model.
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(lm, 10) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.onLoadMore()
                }
            })
        }
        binding.swipeToRefresh.setOnRefreshListener(::refresh)
    }

    private fun setupErrorPanel() {
        binding.errorPanel.also {
            it.setup(
                StatusPanelView.StatusPanelConfig(
                    R.drawable.illustration_error,
                    ViewString.ResourceString(R.string.common_ui_statusPanel_generalError),
                    ViewString.ResourceString(R.string.common_ui_noConnection_checkConnectionRetry),
                    ViewString.ResourceString(R.string.common_ui_common_retry),
                )
            )
            it.setButtonClickListener { viewModel.onErrorRetryClicked() }
        }
    }

    private fun setupEmptyPanel() {
        binding.emptyPanel.also {
            it.setup(
                StatusPanelView.StatusPanelConfig(
                    R.drawable.illustration_calling,
                    ViewString.ResourceString(R.string.sales_conversationIntelligence_callList_emptyPanel_title),
                    ViewString.ResourceString(R.string.sales_conversationIntelligence_callList_emptyPanel_body),
                    ViewString.ResourceString(R.string.sales_conversationIntelligence_callList_emptyPanel_button),
                )
            )
            it.setButtonClickListener { viewModel.onCallRecordingLearnMoreClicked() }
        }
    }

    private fun setupObservables() {
        viewModel.callListLD.observe(viewLifecycleOwner, ::updateList)
        viewModel.viewStateLD.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.openCallRecordingKBArticleLD.observe(
            viewLifecycleOwner,
            ::openKBArticle
        )
        viewModel.navigateUpLD.observe(viewLifecycleOwner) { navigateUp() }
        viewModel.navigateToCallLD.observe(viewLifecycleOwner, ::navigateToCall)
    }

    /**
     * Only the call id is handed to the details screen.
     */
    private fun navigateToCall(callUiModel: CallUiModel) {
        startActivity(
            CallDetailsFragment.getIntent(
                requireContext(),
                callUiModel.id,
            )
        )
    }

    /**
     * The nullable context means a detached fragment skips opening the browser instead of
     * throwing.
     */
    private fun openKBArticle(url: String) {
        context?.openBrowserWithURL(url, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * A first page replaces the list and any other page is appended. For example, a first page of
     * 20 calls shows 20 rows, and a following page of 20 brings it to 40.
     */
    private fun updateList(listViewData: CallListViewModel.ListViewData) {
        with(binding.callList.adapter as CallListAdapter) {
            if (listViewData.firstPage) {
                this.clear()
            }
            this.addItems(listViewData.calls)
        }
    }

    /**
     * Every panel is hidden first so that at most one stays visible. States not named in the when
     * leave all three hidden, so only the list shows.
     */
    private fun handleViewState(viewState: CallListViewState) {
        // Hide all views
        binding.loadingPanel.setGone()
        binding.errorPanel.setGone()
        binding.emptyPanel.setGone()

        // Show view based on CallListViewState
        when (viewState) {
            CallListViewState.LOADING -> binding.loadingPanel.setVisible()
            CallListViewState.ERROR -> binding.errorPanel.setVisible()
            CallListViewState.LOADED_EMPTY -> binding.emptyPanel.setVisible()
            else -> {} // Don't show any status panel
        }
    }

    /**
     * The adapter is cleared at once so old rows don't linger during the reload. The swipe spinner
     * is stopped right away instead of waiting for new data.
     */
    private fun refresh() {
        val adapter = binding.callList.adapter as CallListAdapter
        adapter.clear()
        viewModel.onSwipeToRefresh()
        binding.swipeToRefresh.isRefreshing = false
    }

    private fun navigateUp() {
        activity?.finish()
    }

    /**
     * Returning true consumes the back press. The view model decides what happens next, and if it
     * emits on navigateUpLD, navigateUp finishes the activity.
     */
    override fun onBackKeyPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }
}
