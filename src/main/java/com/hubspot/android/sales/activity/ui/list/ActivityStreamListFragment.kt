/*
 * Shows one filter's activity feed and switches among a list, a loading panel and a status panel
 * as the view model emits view states. Once the session loads, it gets the view model and wires
 * the views to an adapter whose clicks go to view model callbacks. It then observes navigation
 * events as LiveData tied to the view lifecycle, and view states through an Rx subscription. That
 * subscription sits in a composite disposable that is cleared when the view is destroyed.
 */
package com.hubspot.android.sales.activity.ui.list

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.activity.ActivityStreamNavigator
import com.hubspot.android.sales.activity.R
import com.hubspot.android.sales.activity.databinding.ActivityListFragmentBinding
import com.hubspot.android.sales.activity.ui.activity.ActivityDetailsActivity
import com.hubspot.android.sales.activity.ui.list.adapter.ActivityStreamListAdapter
import com.hubspot.android.sales.activity.ui.list.interf.ScrollToTopFragment
import com.hubspot.android.sales.activity.ui.list.params.ActivityStreamListParams
import com.hubspot.android.sales.activity.ui.list.viewstate.ViewState
import com.hubspot.android.sales.activity.ui.model.FeedFilter
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.putParams
import com.hubspot.util.string.ViewString

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

/**
 * Activity Stream Feed Fragment
 *
 * Displays the activity stream for a feed filter
 */
class ActivityStreamListFragment : HsFragment<ActivityStreamListViewModel>(
    R.layout.activity_list_fragment
),
    ScrollToTopFragment {

    /**
     * Injected; used only by the contact and company navigation observers.
     */
    @Inject
    lateinit var navigator: ActivityStreamNavigator

    /**
     * The binding is built from requireView(), which throws when no view exists, so it is only
     * usable while the fragment has a view.
     */
    private val binding by autoCleared { ActivityListFragmentBinding.bind(requireView()) }

    /**
     * Holds the view state subscription. It is cleared rather than disposed in onDestroyView, so
     * the same container still accepts a new subscription when the view is recreated.
     */
    private val disposable = CompositeDisposable()

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // The view model must be assigned before initViews and initObserver, because both read it.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[ActivityStreamListViewModel::class.java]
        initViews()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        disposable.clear()
    }

    private fun initViews() {
        // Tags the refresh layout with this page's filter title, so each page's layout carries a
        // distinct tag.
        binding.activityStreamSwipeRefreshLayout.tag = getString(viewModel.filter.titleRes)
        binding.activityStreamSwipeRefreshLayout.setOnRefreshListener { this.refreshList() }
        binding.activityListStatusPanel.setButtonClickListener { refreshList() }
        // The adapter's click callbacks are view model method references.
        binding.activityStreamList.adapter = createAdapter()
    }

    private fun createAdapter(): ActivityStreamListAdapter {
        return ActivityStreamListAdapter(
            ImageLoadContext.ImageLoadFragmentContext(this),
            viewModel::onHeaderClicked,
            viewModel::onActivityClicked,
            viewModel::onAllActivitiesClicked
        )
    }

    private fun initObserver() {
        // Opens the details screen for the bundle's origin type and id, and passes the view
        // model's current time value and this page's filter.
        viewModel.observeNavigateToAllActivities().observe(viewLifecycleOwner) { activityBundle ->
            val context = requireContext()
            startActivity(
                ActivityDetailsActivity.getIntent(
                    context,
                    activityBundle.originType,
                    activityBundle.originId,
                    viewModel.currentTime.time,
                    viewModel.filter
                )
            )
        }

        viewModel.observeNavigateToContact().observe(viewLifecycleOwner) { contactId: Long ->
            navigator.navigateToContact(requireContext(), contactId)
        }

        viewModel.observeNavigateToCompany().observe(viewLifecycleOwner) { companyId: Long ->
            navigator.navigateToCompany(requireContext(), companyId)
        }

        // States are delivered on the main thread because the handler touches views. An error is
        // only logged, and in Rx an error ends the subscription, so no further states arrive on
        // it.
        disposable +=
            viewModel.viewStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state: ViewState -> onListStateChange(state) }
                ) { throwable: Throwable?
                    ->
                    Logger.logException(
                        throwable!!,
                        From.SALES,
                        "Error on Activity stream"
                    )
                }
    }

    private fun onListStateChange(state: ViewState) {
        // Reads the adapter back from the list, so it is whichever adapter initViews or
        // refreshList last installed.
        val adapter = binding.activityStreamList.adapter as ActivityStreamListAdapter
        when (state) {
            is ViewState.LoadingPagination -> {
                adapter.setLoading(true)
                // Pagination keeps the list visible and shows the adapter's own loading indicator
                // instead of the full-screen loading panel.
                setVisibility(dataVisibility = true)
            }
            is ViewState.Loading -> {
                setVisibility(loadingVisibility = true)
            }
            is ViewState.Error -> {
                // The panel's button was wired to refreshList in initViews, so the retry label
                // reloads the feed.
                binding.activityListStatusPanel.setup(
                    StatusPanelView.StatusPanelConfig(
                        R.drawable.illustration_error,
                        ViewString.ResourceString(R.string.common_ui_errors_generic1),
                        ViewString.ResourceString(R.string.sales_activityFeed_feedError_body),
                        ViewString.ResourceString(
                            R.string.sales_activityFeed_feedError_retry
                        )
                    )
                )
                setVisibility(panelVisibility = true)
            }
            is ViewState.EmptyState -> {
                // Uses the same panel as the error case with empty-feed art and text; its button
                // also runs refreshList.
                binding.activityListStatusPanel.setup(
                    StatusPanelView.StatusPanelConfig(
                        R.drawable.illustration_no_result,
                        ViewString.ResourceString(R.string.sales_activityFeed_emptyFeed_title),
                        ViewString.ResourceString(R.string.sales_activityFeed_emptyFeed_message),
                        ViewString.ResourceString(
                            R.string.sales_activityFeed_emptyFeed_refresh
                        )
                    )
                )
                setVisibility(panelVisibility = true)
            }
            is ViewState.ActivityList -> {
                // The callback runs after the new list is committed, and notifyDataSetChanged then
                // rebinds every row.
                adapter.submitList(state.activities) {
                    adapter.notifyDataSetChanged()
                }
                // Turns off the pagination indicator that LoadingPagination turned on.
                adapter.setLoading(false)
                setVisibility(dataVisibility = true)
            }
        }
    }

    private fun refreshList() {
        // A fresh adapter replaces the old one, so stale items and its loading flag are dropped
        // before the view model reloads.
        binding.activityStreamList.adapter = createAdapter()
        viewModel.refresh()
        // The swipe spinner is hidden immediately instead of waiting for data.
        binding.activityStreamSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * Every flag defaults to false, so a call shows only the areas it names and hides the rest.
     * For example, setVisibility(loadingVisibility = true) hides both the list and the status
     * panel.
     */
    private fun setVisibility(
        panelVisibility: Boolean = false,
        dataVisibility: Boolean = false,
        loadingVisibility: Boolean = false
    ) {
        binding.activityListStatusPanel.visibility = if (panelVisibility) View.VISIBLE else View.GONE
        binding.activityListLoadingPanel.visibility = if (loadingVisibility) View.VISIBLE else View.GONE
        binding.activityStreamList.visibility = if (dataVisibility) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Attaches the filter as ActivityStreamListParams through putParams; the pager adapter
         * builds each page this way.
         */
        fun newInstance(feedFilter: FeedFilter): ActivityStreamListFragment =
            ActivityStreamListFragment().putParams(ActivityStreamListParams(feedFilter))
    }

    /**
     * Goes through the binding, so it needs the fragment's view to exist.
     */
    override fun scrollListToTop() {
        binding.activityStreamList.smoothScrollToPosition(0)
    }
}
