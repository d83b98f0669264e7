/*
 * Shows a deals board: a pager of pipeline stages with pull-to-refresh, a panel for cache loading
 * and cache errors, a filter bar, a pipeline selector, a create button and a no-deals panel.
 * onSessionLoaded fetches the view model and sends view clicks into it. onActivityCreated
 * registers observers that push the view model's state back into the views, so they rely on the
 * view model that onSessionLoaded assigned. The offline and pending snackbars are handled per
 * resume. A stage index saved in the bundle is held in selectedStage until the next stage list
 * arrives.
 */
package com.hubspot.android.crm.deals.board

import android.os.Bundle
import android.view.View
import com.hubspot.android.crm.deals.R
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.core.snackbar.OfflineSnackbarActions
import com.hubspot.android.crm.deals.DealsMonitor
import com.hubspot.android.crm.deals.databinding.FragmentDealsBoardBinding
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.pipelines.PipelineRestrictedPanelConfig
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.repositories.CacheStatus
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.logger.From
import com.hubspot.android.network.detector.OfflineMessageSession
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.crm.views.cacheloading.CachedContentLoadingView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.addOnPageScrollStateChanged
import com.hubspot.util.extensions.throttleClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class DealsBoardFragment :
    HsFragment<DealsBoardViewModel>(R.layout.fragment_deals_board) {

  override fun onSessionLoaded(view: View, savedInstance: Bundle?) {
    super.onSessionLoaded(view, savedInstance)

    // ViewModelProvider scoped to this fragment returns the same view model across configuration
    // changes, so the board state is kept across a rotation.
    viewModel = ViewModelProvider(this, viewModelFactory).get(DealsBoardViewModel::class.java)

    binding.toolbar.inflateMenu(R.menu.search_menu_no_title)
    val menuItem = binding.toolbar.menu.findItem(R.id.searchButton)
    // The view model records the search focus before the search screen starts.
    disposables += menuItem.throttleClicks().subscribeBy(onNext = {
      viewModel.onSearchFocused()
      startActivity(crmNavigator.getCrmSearchIntent())
    })

    // A tap only tells the view model. The picker itself opens when observeShowPipelineSelector
    // receives an emission.
    disposables += binding.dealPipelineSelector.pipelineSelector.throttleClicks()
        .subscribe {
          viewModel.onPipelineClicked()
        }

    // Retry rebuilds the cache, and its progress comes back through observeCacheStatus.
    binding.dealsCachedContentLoadingView.retryButtonClickListener = {
      viewModel.buildCache()
    }
    // The spinner this starts is stopped by observeRefreshing or by a Complete cache status.
    binding.swiperefresh.setOnRefreshListener { viewModel.onRefresh() }

    binding.viewPager.adapter = pagerAdapter
    // Pull-to-refresh only while the pager is idle
    binding.viewPager.addOnPageScrollStateChanged { binding.swiperefresh.isEnabled = it == 0 }

    binding.dealsBoardFilterView.filterListener = {
      startActivity(crmNavigator.getDealFilterIntent())
    }

    // Opens deal creation in the same way as the floating button.
    binding.noDealsFoundStatePanel.setButtonClickListener {
      requireContext().startActivity(crmNavigator.getDealCreateIntent())
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Each observer is bound to viewLifecycleOwner and stops when the view is destroyed. The
    // create-button subscription goes into disposables instead.
    observeCanCreateDeals()
    observePipelineTitle()
    observeShowPipelineSelector()
    observeEnablePipelineSelector()
    observeSelectedFilter()
    observeStages()
    observeCreateButtonClicks()
    observeCacheStatus()
    observeRefreshing()
    observeCanView()
    observeNoDealsFoundView()
  }

  override fun onResume() {
    super.onResume()
    // Only SHOW_ONLINE produces a snackbar, and other actions are ignored. The subscription lasts
    // only until onPause clears onResumeDisposables.
    onResumeDisposables += offlineMessageSession
        .observeOfflineMessageAction(true)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ action ->
          if (action === OfflineMessageSession.OfflineMessageAction.SHOW_ONLINE) {
            val config = OfflineSnackbarActions.getConfigForOfflineAction(requireContext(), action)
            config?.let {
              ToastSnackBar
                  .make(
                      binding.dealsBoardSnackbarContainer,
                      config
                  )
                  .show()
            }
            // The feedback is tracked even when no snackbar config exists and nothing was shown.
            viewModel.trackConnectionRegainedFeedbackShown()
          }
        }, { error ->
          monitor.logException(error, From.CRM, "Error listened to offline message session in deals board")
        })

    // A pending snackbar action, if any, is shown on every resume. Tapping it starts its intent
    // and tracks the click when those values are present.
    toastSnackbarInteractor
        .getSnackbarAction()
        ?.let { action ->
          ToastSnackBar
              .make(binding.dealsBoardSnackbarContainer, action.config) {
                action.intent?.let { intent -> startActivity(intent) }
                action.trackingEnum?.let { trackingEnum ->
                  TrackingEvents.SnackbarActionClicked(trackingEnum).enqueue()
                }
              }
              .show()
        }
  }

  override fun onPause() {
    super.onPause()
    // Only the resume-scoped subscriptions end here. The click subscriptions in disposables last
    // until onDestroyView.
    onResumeDisposables.clear()
  }

  override fun onDestroyView() {
    disposables.clear()
    super.onDestroyView()
  }

  override fun onDestroy() {
    disposables.clear()
    super.onDestroy()
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    // Bundle.getInt returns 0 for a missing key. So a restored bundle without the key still
    // selects the first stage, and only a null bundle leaves selectedStage null.
    this.selectedStage = savedInstanceState?.getInt(SELECTED_STAGE)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Reading binding requires a view. Without one, the index that setupStages has not consumed
    // yet is saved instead, and nothing is saved if it is null.
    if (view != null) {
      outState.putInt(SELECTED_STAGE, binding.viewPager.currentItem)
    } else {
      selectedStage?.let { outState.putInt(SELECTED_STAGE, it) }
    }
  }

  private fun observeCanCreateDeals() {
    viewModel.observeCanCreateDeal()
        .observe(
            viewLifecycleOwner
        ) { canCreate ->
          binding.createDealFab.visibility = if (canCreate) View.VISIBLE else View.GONE
        }
  }

  private fun observePipelineTitle() {
    viewModel.observePipelineTitle()
        .observe(
            viewLifecycleOwner
        ) { title ->
          if (title.isNullOrEmpty()) {
            // A non-empty title only sets the text. Making the selector visible again is left to
            // observeEnablePipelineSelector.
            binding.dealPipelineSelector.pipelineSelector.visibility = View.GONE
          } else {
            binding.dealPipelineSelector.pipelineSelector.text = title
          }
        }
  }

  private fun observeShowPipelineSelector() {
    viewModel.observeShowPipelineSelector().observe(viewLifecycleOwner) {
      // Each emission opens the picker for deal pipelines.
      startActivity(crmNavigator.getPipelinePicker(CrmItemType.DEAL.crmObjectTypeId))
    }
  }

  private fun observeEnablePipelineSelector() {
    viewModel.observeEnablePipelineSelector().observe(viewLifecycleOwner) {
      binding.dealPipelineSelector.pipelineSelector?.visibility = if (it) View.VISIBLE else View.GONE
    }
  }

  private fun observeSelectedFilter() {
    viewModel.observeDealFilterConfig().observe(viewLifecycleOwner) { config ->
      binding.noDealsFoundStatePanel.visibility = if (config.count == 0) {
        View.VISIBLE
      } else {
        View.GONE
      }

      binding.dealsBoardFilterView.setupFilter(config)
    }
  }

  private fun observeStages() {
    viewModel.observeStages().observe(viewLifecycleOwner, ::setupStages)
  }

  private fun observeCreateButtonClicks() {
    // This subscription is cleared with disposables in onDestroyView.
    disposables += binding.createDealFab.throttleClicks().subscribe {
      requireContext().startActivity(crmNavigator.getDealCreateIntent())
    }
  }

  private fun observeCacheStatus() {
    viewModel.observeCacheStatus().observe(viewLifecycleOwner) { status ->
      if (status == CacheStatus.Building) {
        binding.dealsCachedContentLoadingView
            .show(
                CachedContentLoadingView.Config.CacheLoading(
                    loadingTitle = getString(R.string.crm_core_deals_cache_settingUp),
                    loadingSubtitle = getString(R.string.crm_core_cacheSubtitle)
                )
            )
      } else if (status == CacheStatus.Complete) {
        binding.swiperefresh.isRefreshing = false
        binding.dealsCachedContentLoadingView.hide()
      } else if (status is CacheStatus.Error) {
        binding.dealsCachedContentLoadingView
            .show(
                CachedContentLoadingView.Config.CacheError(
                    errorTitle = getString(R.string.crm_core_deals_cache_error),
                    errorSubtitle = getString(R.string.crm_core_tryAgain)
                )
            )
      } else if (status == CacheStatus.Refreshing) {
        binding.swiperefresh.isRefreshing = true
      }
    }
  }

  private fun observeRefreshing() {
    viewModel.observeIsRefreshing().observe(viewLifecycleOwner) { isRefreshing ->
      binding.swiperefresh.isRefreshing = isRefreshing
    }
  }

  private fun observeCanView() {
    viewModel.observeCanView().observe(viewLifecycleOwner) { canView ->
      binding.viewPager.visibility = if (canView) View.VISIBLE else View.GONE

      // Without view access the pager is hidden and the restricted-pipeline panel takes its place.
      if (!canView) {
        binding.statusPanel.show(PipelineRestrictedPanelConfig)
      } else {
        binding.statusPanel.hide()
      }
    }
  }

  private fun setupStages(stages: List<PipelineStage>) {
    // Stages go into the adapter before currentItem is set, so a restored index points at the new
    // pages.
    pagerAdapter.setDealStages(stages)

    // For example, a saved 2 moves the pager to the third stage once. The reset to null keeps
    // later stage updates from jumping back to it.
    selectedStage?.let {
      binding.viewPager.currentItem = it
      selectedStage = null
    }
  }

  private fun observeNoDealsFoundView() {
    viewModel.observeNoDealsFoundView().observe(viewLifecycleOwner) { view ->
      // Texts only: observeSelectedFilter shows the panel while the view counts no deals, so an
      // answer computed before the cache filled does not cover a board that has deals.
      binding.noDealsFoundStatePanel.setup(view)
    }
  }

  @Inject lateinit var monitor: DealsMonitor
  @Inject lateinit var crmGatesRepository: CrmGatesRepository
  @Inject lateinit var toastSnackbarInteractor: ToastSnackbarInteractor
  @Inject lateinit var offlineMessageSession: OfflineMessageSession
  /**
   * Holds subscriptions made in onResume, cleared in onPause.
   */
  private val onResumeDisposables = CompositeDisposable()
  /**
   * Holds click subscriptions that live as long as the view.
   */
  private val disposables = CompositeDisposable()
  /**
   * A restored pager index waiting for the next stage list, or null once setupStages has applied
   * it.
   */
  private var selectedStage: Int? = null
  /**
   * Bound from requireView on first use and cleared with the view, so it may be read only while a
   * view exists.
   */
  private val binding by autoCleared { FragmentDealsBoardBinding.bind(requireView()) }
  private val pagerAdapter by lazy {
    // Created lazily on first use and built with childFragmentManager, so its pages are child
    // fragments of this board.
    DealsBoardPagerAdapter(
        childFragmentManager,
        crmNavigator
    )
  }

  @Inject lateinit var crmNavigator: CrmNavigator

  companion object {
    /**
     * Bundle key for the selected pager index.
     */
    const val SELECTED_STAGE = "SELECTED_STAGE"
  }
}
