/*
 * Shows a call transcript as a paged list and links it to the media player: the player's current
 * position goes to the view model, and seek requests from the view model go out as SeekTo
 * broadcasts. On session load the view model is created, the adapter is built, and then the
 * observers are wired. The adapter must exist before setupObservables and the load-state listener
 * run, because both use listAdapter. The loading and status panels are changed from two places,
 * the view model's view state and the adapter's refresh load state, and whichever updates last
 * decides what is shown.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.pagination.loadstateadapter.PaginationLoadStateAdapter
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.sales.ci.R
import com.hubspot.android.sales.ci.databinding.FragmentTranscriptBinding
import com.hubspot.android.sales.ci.ui.calldetails.common.PlayerStatusSharedViewModel
import com.hubspot.android.sales.ci.ui.calldetails.transcript.adapter.TranscriptAdapter
import com.hubspot.android.sales.ci.ui.calldetails.transcript.viewstate.TranscriptViewState
import com.hubspot.android.sales.ci.utils.PlayerRequest
import com.hubspot.android.sales.ci.utils.PlayerRequestBroadcastManager
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.setGone
import com.hubspot.util.extensions.setVisible
import com.hubspot.util.string.ViewString
import com.hubspot.util.string.toViewString
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class TranscriptFragment :
    HsFragment<TranscriptViewModel>(R.layout.fragment_transcript) {

    /**
     * Used only in requestPlayerSeekTo. It must be injected before the first seek request arrives,
     * or lateinit access throws.
     */
    @Inject
    lateinit var playerRequestBroadcastManager: PlayerRequestBroadcastManager
    /**
     * Scoped to the activity, so the media position it holds is shared with other fragments in
     * that activity.
     */
    private val playerStatusViewModel: PlayerStatusSharedViewModel by activityViewModels()

    /**
     * Bound from requireView(), so it can only be read while the fragment has a view.
     */
    private val binding: FragmentTranscriptBinding by autoCleared { FragmentTranscriptBinding.bind(requireView()) }

    /**
     * Assigned in setupRecycleViewViews. Any use before setupRecycleView runs throws.
     */
    lateinit var listAdapter: TranscriptAdapter
    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {

        // Must come before setupRecycleView, because the adapter and footer take bound references
        // to this view model's methods.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TranscriptViewModel::class.java)

        setupRecycleView()

        setupObservables()

        setupPlayerStatusObservables()

    }

    private fun setupRecycleView() {
        setupRecycleViewViews()
        setupRecycleViewStateListener()
    }

    private fun setupRecycleViewViews() {

        binding.list.apply {
            // Item taps go to the view model. The footer's retry also goes through the view model,
            // not straight to the adapter.
            listAdapter = TranscriptAdapter(viewModel::onItemClicked)
            adapter = listAdapter.withLoadStateFooter(PaginationLoadStateAdapter(viewModel::onRetryClicked))
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe indicator is cleared at once, so it never waits for the refresh to finish.
            binding.swipeToRefresh.isRefreshing = false
            viewModel.onRefreshRequested()
        }

    }

    /**
     * Runs two phases in order. First it suspends until the first refresh stops loading, then
     * hides both panels once. After that it collects load states for the rest of the view's
     * lifecycle. The error panel it shows retries the adapter directly, not through the view
     * model.
     */
    private fun setupRecycleViewStateListener(): Job =
        viewLifecycleOwner.lifecycleScope.launch {

            // Wait for the first load to settle before hiding the panels
            coroutineScope {
                listAdapter.loadStateFlow.first { it.refresh !is LoadState.Loading }
                binding.loadingPanel.setGone()
                binding.statusPanel.setGone()
            }

            coroutineScope {
                listAdapter.loadStateFlow.collectLatest { loadStates ->
                    if (loadStates.refresh is LoadState.Error) {
                        showErrorPanel(
                            iconResource = R.drawable.illustration_error,
                            title = R.string.common_ui_statusPanel_generalError,
                            body = R.string.common_ui_noConnection_checkConnectionRetry,
                            button = R.string.common_ui_common_retry,
                            buttonClickListener = {
                                listAdapter.retry()
                            }
                        )
                    }
                }
            }

        }

    /**
     * Body and button are converted only when given. For example, ERROR_PERMISSION passes neither,
     * so the panel has only an icon and a title, and the no-op default listener is set.
     */
    private fun showErrorPanel(
        iconResource: Int,
        title: Int,
        body: Int? = null,
        button: Int? = null,
        buttonClickListener: () -> Unit = {}
    ) = with(binding.statusPanel) {
        setup(
            StatusPanelView.StatusPanelConfig(
                iconResourceId = iconResource,
                title = ViewString.ResourceString(title),
                body = body?.toViewString(),
                button = button?.toViewString()
            )
        )
        setButtonClickListener(buttonClickListener)
        setVisible()
    }

    private fun setupObservables() {

        viewModel.viewStateLD.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.requestPlayerSeekToLD.observe(viewLifecycleOwner, ::requestPlayerSeekTo)
        viewModel.refreshListLD.observe(viewLifecycleOwner) { listAdapter.refresh() }
        viewModel.retryListLD.observe(viewLifecycleOwner) { listAdapter.retry() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listFlow.collectLatest(listAdapter::submitData)
        }

    }

    private fun setupPlayerStatusObservables() {
        playerStatusViewModel.currentMediaPosition.observe(viewLifecycleOwner) {
            viewModel.onCurrentMediaPositionChanged(it)
        }
    }

    /**
     * Both panels are hidden first, so every state starts with none shown. States not listed, such
     * as a loaded list, leave both hidden.
     */
    private fun handleViewState(viewState: TranscriptViewState) {
        binding.loadingPanel.setGone()
        binding.statusPanel.setGone()
        when (viewState) {
            TranscriptViewState.LOADING -> binding.loadingPanel.setVisible()
            // This retry goes through the view model, unlike the load-state panel, which calls
            // listAdapter.retry().
            TranscriptViewState.ERROR -> showErrorPanel(
                iconResource = R.drawable.illustration_error,
                title = R.string.common_ui_statusPanel_generalError,
                body = R.string.common_ui_noConnection_checkConnectionRetry,
                button = R.string.common_ui_common_retry,
                buttonClickListener = viewModel::onRetryClicked,
            )
            TranscriptViewState.ERROR_PERMISSION -> showErrorPanel(
                iconResource = R.drawable.illustration_keys,
                title = R.string.common_ui_statusPanel_noViewPermissionTitle,
                body = R.string.common_ui_statusPanel_noPermissionBody,
            )
            TranscriptViewState.LOADED_EMPTY -> showEmptyPanel()
            else -> {}
        }
    }

    /**
     * Shows only an icon and a title. Unlike showErrorPanel, it does not replace the button click
     * listener set before.
     */
    private fun showEmptyPanel() = with(binding.statusPanel) {
        setup(
            StatusPanelView.StatusPanelConfig(
                iconResourceId = R.drawable.illustration_pages,
                title = R.string.sales_conversationIntelligence_transcript_emptyPanel_title.toViewString()
            )
        )
        setVisible()
    }

    /**
     * Turns the time from the view model into a SeekTo request. requireContext throws if the
     * fragment is not attached.
     */
    private fun requestPlayerSeekTo(time: Long) {
        val requestTo = PlayerRequest.SeekTo(time)
        playerRequestBroadcastManager.sendBroadcast(requireContext(), requestTo)
    }

    companion object {
        /**
         * The engagement id travels in the fragment's parameters, not in a constructor, so a
         * fragment recreated from saved state keeps it.
         */
        fun newInstance(engagementId: Long) =
            TranscriptFragment().putParams(
                TranscriptParams(
                    engagementId
                )
            )
    }

    @Parcelize
    data class TranscriptParams(val engagementId: Long) : FragmentParams
}
