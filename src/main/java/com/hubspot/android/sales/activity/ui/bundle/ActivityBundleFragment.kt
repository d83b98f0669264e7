/*
 * Hosts a tabbed pager with one page per FeedFilter value and reports tab changes and
 * compose-email taps to an ActivityStreamViewModel shared across the hosting activity. Setup runs
 * in onSessionLoaded: the view model is assigned first, then the pager, toolbar and click
 * listener, because those listeners call the view model. On each resume it asks the snackbar
 * interactor for a pending action and shows it. Scroll-to-top requests are passed to the visible
 * page only when that page implements ScrollToTopFragment.
 */
package com.hubspot.android.sales.activity.ui.bundle

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.navigation.BottomNavigationFragment
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.email.integration.EmailFeature
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.R
import com.hubspot.android.sales.activity.databinding.FragmentActivityStreamBinding
import com.hubspot.android.sales.activity.ui.bundle.adapter.ActivityTypesPagerAdapter
import com.hubspot.android.sales.activity.ui.bundle.params.ActivityBundleParams
import com.hubspot.android.sales.activity.ui.list.interf.ScrollToTopFragment
import com.hubspot.android.sales.activity.ui.model.FeedFilter
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.SimplePageChangeListener
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import javax.inject.Inject

class ActivityBundleFragment : HsFragment<ActivityStreamViewModel>(R.layout.fragment_activity_stream), BottomNavigationFragment {

    @Inject
    lateinit var emailFeature: EmailFeature

    @Inject
    lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    /**
     * Read once, lazily, from the ActivityBundleParams that newInstance attaches to the fragment.
     */
    private val showBackButton: Boolean by lazy { getParams<ActivityBundleParams>().showBackButton }

    /**
     * Bound from the existing view on first use, so it must not be touched before the view is
     * created.
     */
    private val binding by autoCleared { FragmentActivityStreamBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        // Scoped to requireActivity(), so other fragments in the same activity using this factory
        // get the same instance.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ActivityStreamViewModel::class.java)
        this.viewModel = viewModel
        // The view model must already be assigned here, since the pager and click listeners set up
        // next call into it.
        setupViewPager()
        setupToolbar()
        setClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume rather than once, so a pending action is picked up whenever the
        // screen comes back into view.
        handleSnackbarActions()
    }

    private fun setupViewPager() {
        // Tab order follows enum declaration order, and the same list maps a selected page index
        // back to its filter, e.g. position 0 gives FeedFilter.values()[0].
        val filterList = FeedFilter.values().toList()
        binding.viewPager.adapter =
            ActivityTypesPagerAdapter(childFragmentManager, filterList, ::getString)

        binding.viewPager.addOnPageChangeListener(object : SimplePageChangeListener {
            override fun onPageSelected(position: Int) {
                viewModel.selectTab(filterList[position])
            }
        })

        // Links the tab strip to the pager so tab taps and swipes stay in step.
        binding.activityTypesTab.setupWithViewPager(binding.viewPager)
    }

    private fun setClickListener() {
        binding.sendEmail.setOnClickListener {
            viewModel.openComposeEmail()
            startActivity(emailFeature.getEmailActivityIntent(it.context))
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        if (showBackButton) {
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        } else {
            // Clearing the icon removes navigation entirely when no back button was requested.
            toolbar.navigationIcon = null
        }
    }

    private fun handleSnackbarActions() {
        val snackbarAction = toastSnackbarInteractor.getSnackbarAction()
        if (snackbarAction != null) {
            ToastSnackBar.make(binding.snackbarContainer, snackbarAction.config) {
                // Both parts are optional: a tap may start an intent, send a tracking event, both,
                // or neither.
                snackbarAction.intent?.let { startActivity(it) }
                snackbarAction.trackingEnum?.let { TrackingEvents.SnackbarActionClicked(it).enqueue() }
            }.show()
        }
    }

    override fun scrollToTop() {
        val currentViewPagerFragment = getCurrentViewPagerFragment()
        if (currentViewPagerFragment is ScrollToTopFragment) {
            currentViewPagerFragment.scrollListToTop()
        }
    }

    /**
     * Matches the tag format FragmentPagerAdapter gives its pages, "android:switcher:<pager
     * id>:<position>"; yields null when no fragment with that tag exists yet.
     */
    private fun getCurrentViewPagerFragment() =
        childFragmentManager.findFragmentByTag(
            "android:switcher:${R.id.viewPager}:${binding.viewPager.currentItem}"
        )

    companion object {
        // Packs the flag into ActivityBundleParams for showBackButton to read later.
        fun newInstance(showBackButton: Boolean): ActivityBundleFragment {
            return ActivityBundleFragment().putParams(ActivityBundleParams(showBackButton))
        }
    }
}
