/*
 * Shows a tabbed screen in which each tab holds a list fragment for one custom object type. The
 * view model loads a map from type id to name, and each value it emits is passed to the pager
 * adapter, which appends any tabs it does not already have. On session load the fragment gets its
 * view model, then wires the toolbar and the pager before it starts observing, because the
 * observer depends on the adapter the pager already holds. On every resume, a pending snackbar
 * action, if there is one, is shown.
 */
package com.hubspot.android.crm.customobjects.container

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.customobjects.R
import com.hubspot.android.crm.customobjects.databinding.FragmentCustomObjectContainerBinding
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.uicomponents.toast.ToastSnackBar
import javax.inject.Inject

class CustomObjectContainerFragment :
    HsFragment<CustomObjectContainerViewModel>(R.layout.fragment_custom_object_container) {
    @Inject
    lateinit var crmNavigator: CrmNavigator

    @Inject
    lateinit var toastSnackbarInteractor: ToastSnackbarInteractor
    private val binding by autoCleared<FragmentCustomObjectContainerBinding> {
        FragmentCustomObjectContainerBinding.bind(requireView())
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, not only the first, so an action that was queued while
        // another screen was in front shows on return.
        checkSnackbars()
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Scoping the provider to this fragment returns the same view model across configuration
        // changes, so the load started in its init runs once per screen.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[CustomObjectContainerViewModel::class.java]

        setupToolbar()
        // This must run before the cast on the next line, which reads the adapter set here.
        setupViewPager()

        val pageAdapter = binding.viewPager.adapter as CustomObjectContainerPagerAdapter

        // This is tied to viewLifecycleOwner, so a recreated view gets a fresh adapter that is
        // filled again from the latest value.
        viewModel.customObjects.observe(viewLifecycleOwner) {
            pageAdapter.addCustomObjectPages(it)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // The back arrow uses the activity's own back handling instead of navigating itself.
            requireActivity().onBackPressed()
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = CustomObjectContainerPagerAdapter(childFragmentManager, requireContext(), crmNavigator)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun checkSnackbars() {
        // If no action is pending, nothing is shown. On click, only the intent and the tracking
        // event that are non-null are used.
        toastSnackbarInteractor.getSnackbarAction()?.let { snackbarAction ->
            ToastSnackBar.make(
                parent = binding.snackbarContainer,
                config = snackbarAction.config,
                onActionClicked = {
                    snackbarAction.intent?.let { startActivity(it) }
                    snackbarAction.trackingEnum?.let { TrackingEvents.SnackbarActionClicked(it).enqueue() }
                }
            ).show()
        }
    }
}
