/*
 * Shows the activities for one origin in a list, after the session has loaded, using launch
 * arguments packed into one ActivityDetailsParams extra. The view model's view-state stream
 * decides which of three areas is visible (status panel, loading panel or list), whether the
 * header shows, and whether the adapter shows its loading row. Taps on items and on the header are
 * reported to the view model before navigating. A refresh swaps in a new adapter and asks the view
 * model to reload. The single subscription is held in a CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.hubspot.android.sales.activity.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.activity.ActivityStreamNavigator
import com.hubspot.android.sales.activity.R
import com.hubspot.android.sales.activity.databinding.FragmentActivityDetailsBinding
import com.hubspot.android.sales.activity.network.model.ActivityOriginType
import com.hubspot.android.sales.activity.ui.ActivityFeedDeepLinkNavigator
import com.hubspot.android.sales.activity.ui.model.FeedFilter
import com.hubspot.android.sales.activity.ui.model.origin.Origin
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.string.ViewString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ActivityDetailsActivity : HsActivity<ActivityDetailsViewModel>() {

    @Inject lateinit var deepLinkNavigator: ActivityFeedDeepLinkNavigator
    @Inject lateinit var navigator: ActivityStreamNavigator

    private lateinit var binding: FragmentActivityDetailsBinding

    private val disposable = CompositeDisposable()

    companion object {
        // Key for the single extra that getIntent writes; anything reading the arguments back must
        // use this same key.
        const val ACTIVITY_DETAIL_PARAM_EXTRA = "com.hubspot.android.sales.activity.ui.activity.ActivityDetailsActivity.ACTIVITY_ORIGIN_TYPE_EXTRA"

        // All four arguments travel as one Parcelable, so they cross the intent through
        // ActivityDetailsParams.writeToParcel and createFromParcel.
        fun getIntent(
            context: Context,
            activityOriginType: ActivityOriginType,
            activityOriginId: String,
            createdBefore: Long,
            filter: FeedFilter
        ): Intent {
            val intent = Intent(context, ActivityDetailsActivity::class.java)
            intent.putExtra(
                ACTIVITY_DETAIL_PARAM_EXTRA,
                ActivityDetailsParams(activityOriginType, activityOriginId, createdBefore, filter)
            )
            return intent
        }
    }

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)

        binding = FragmentActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before the toolbar title is set below, because that title is read from the
        // view model's activityDetailsParams.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ActivityDetailsViewModel::class.java)
        binding.activityList.adapter = createActivityStreamAdapter()

        // refresh() clears the swipe spinner itself, so loading progress then shows only through
        // the view states.
        binding.activityStreamSwipeRefreshLayout.setOnRefreshListener { this.refresh() }

        val toolbar = binding.toolbar
        toolbar.setTitle(viewModel.activityDetailsParams.feedFilter.titleRes)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Views are touched in every branch, so events are observed on the main thread. An error
        // in the stream itself is only logged; the subscription then ends and the screen stays in
        // its last state.
        disposable += viewModel.getViewState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState ->
                val activityDetailsAdapter = (binding.activityList.adapter as ActivityStreamDetailsAdapter)
                when (viewState) {
                    // First or full load: the header is hidden and only the loading panel is
                    // visible.
                    ViewState.Loading -> {
                        hideHeader()
                        setVisibility(loadingVisibility = true)
                    }
                    // Loading a further page keeps the current list visible and adds the adapter's
                    // loading row instead of the full-screen panel.
                    ViewState.LoadingPagination -> {
                        setVisibility(dataVisibility = true)
                        activityDetailsAdapter.setLoading(true)
                    }
                    is ViewState.Error -> {
                        // The retry button on this panel calls refresh().
                        hideHeader()
                        showPanel(
                            R.drawable.illustration_error,
                            R.string.common_ui_errors_generic1,
                            R.string.sales_activityFeed_feedError_body,
                            R.string.sales_activityFeed_feedError_retry
                        )
                    }
                    is ViewState.ActivityList -> {
                        // The header comes from the first activity's origin. On an empty list it
                        // keeps its previous visibility, e.g. hidden after Loading.
                        viewState.activities.firstOrNull()?.let { showHeader(it.origin) }
                        setVisibility(dataVisibility = true)
                        activityDetailsAdapter.submitList(viewState.activities)
                        // Clears the loading row that LoadingPagination turned on.
                        activityDetailsAdapter.setLoading(false)
                    }
                }
            }, { error ->
                Logger.logException(error, From.SALES, "Error on getting activity details")
            })
    }

    /**
     * Each item tap is reported to the view model first, then opens that activity's deep link.
     */
    private fun createActivityStreamAdapter(): ActivityStreamDetailsAdapter =
        ActivityStreamDetailsAdapter { activity ->
            viewModel.activityClicked(activity)
            deepLinkNavigator.openDeepLink(activity)
        }

    private fun showPanel(
        @DrawableRes iconResourceId: Int,
        @StringRes header: Int,
        @StringRes body: Int,
        @StringRes button: Int
    ) {
        binding.activityListStatusPanel.setup(StatusPanelView.StatusPanelConfig(
            iconResourceId,
            ViewString.ResourceString(header),
            ViewString.ResourceString(body),
            ViewString.ResourceString(button)
        ))
        // The lambda returns refresh()'s Unit result.
        binding.activityListStatusPanel.setButtonClickListener { return@setButtonClickListener refresh() }
        setVisibility(panelVisibility = true)
    }

    private fun hideHeader() {
        binding.header.visibility = View.GONE
    }

    private fun showHeader(origin: Origin) {
        binding.header.apply {
            visibility = View.VISIBLE

            // headerClicked is passed as the callback, so header taps come back with the same
            // Origin.
            loadHeader(origin, this@ActivityDetailsActivity::headerClicked, ImageLoadContext.ImageLoadActivityContext(this@ActivityDetailsActivity))
        }
    }

    private fun headerClicked(origin: Origin) {
        // The tap is always reported. Only ShowContact and ShowCompany tap actions navigate, and
        // at most one of them runs, since an action can match only one of the two types.
        viewModel.headerClicked(origin)
        (origin.tapAction as? Origin.OriginAction.ShowContact)?.let {
            navigator.navigateToContact(this, it.vid)
        } ?: (origin.tapAction as? Origin.OriginAction.ShowCompany)?.let {
            navigator.navigateToCompany(this, it.companyId)
        }
    }

    private fun refresh() {
        // A new adapter drops the old list and any loading row before the view model reloads.
        binding.activityList.adapter = createActivityStreamAdapter()
        viewModel.refresh()

        binding.activityStreamSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * Each argument defaults to false, so each call hides every area it doesn't name. The Error
     * branch, for example, leaves only the status panel showing.
     */
    private fun setVisibility(
        panelVisibility: Boolean = false,
        dataVisibility: Boolean = false,
        loadingVisibility: Boolean = false
    ) {
        binding.activityListStatusPanel.visibility = if (panelVisibility) View.VISIBLE else View.GONE
        binding.activityListLoadingPanel.visibility = if (loadingVisibility) View.VISIBLE else View.GONE
        binding.activityList.visibility = if (dataVisibility) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the view-state subscription so it no longer updates this activity's views.
        disposable.clear()
    }
}
