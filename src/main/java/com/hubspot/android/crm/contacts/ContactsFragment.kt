/*
 * Hosts a two-page pager with tabs, a toolbar search button and two create buttons, and on each
 * resume shows connection and pending snackbars plus at most one onboarding prompt. Setup runs in
 * onSessionLoaded, which must assign viewModel first because the toolbar, pager and view-state
 * observer all call it. Page changes go to the view model, and its view state comes back through
 * renderMenus to decide which create button is visible. Subscriptions made during view setup live
 * in disposables until onDestroyView; those made in onResume live in onResumeDisposables and are
 * cleared in onPause.
 */
package com.hubspot.android.crm.contacts

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.feedback.integration.FeedbackIntegration
import com.hubspot.android.crm.contacts.databinding.FragmentContactsBinding
import com.hubspot.android.crm.core.CREATE_COMPANY_REQUEST_CODE
import com.hubspot.android.crm.core.snackbar.OfflineSnackbarActions
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.repositories.connection.GlobalConnectionBar
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.network.detector.OfflineMessageSession
import com.hubspot.android.sales.callerid.integration.CallerIdIntegration
import com.hubspot.android.sales.keyboard.integration.KeyboardIntegration
import com.hubspot.android.sales.keyboard.integration.ShepherdPosition
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.SimplePageChangeListener
import com.hubspot.util.extensions.ViewRectangleExtensions
import com.hubspot.util.extensions.throttleClicks
import com.hubspot.util.test.TestSupport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ContactsFragment : HsFragment<ContactsViewModel>(R.layout.fragment_contacts) {

    @Inject
    lateinit var crmNavigator: CrmNavigator

    @Inject
    lateinit var callerIdIntegration: CallerIdIntegration

    @Inject
    lateinit var keyboardIntegration: KeyboardIntegration

    @Inject
    lateinit var feedbackIntegration: FeedbackIntegration

    @Inject
    lateinit var offlineMessageSession: OfflineMessageSession

    @Inject
    lateinit var globalConnectionBar: GlobalConnectionBar

    @Inject
    lateinit var monitor: ContactsMonitor

    @Inject
    lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    /**
     * Holds click subscriptions tied to the view, so they are cleared in onDestroyView rather than
     * on pause.
     */
    private val disposables = CompositeDisposable()
    /**
     * Cleared in onPause, so each onResume starts with no earlier offline-message subscription
     * still attached.
     */
    private val onResumeDisposables = CompositeDisposable()
    /**
     * Bound lazily from requireView(), so the first access must come after the view exists, as it
     * does in onSessionLoaded.
     */
    val binding by autoCleared { FragmentContactsBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Assigned before the setup calls below, because their listeners and the observer call
        // viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContactsViewModel::class.java)

        setupToolbar()
        setupViewPager()
        observeViewState()
    }

    private fun observeViewState() {
        // Observed with the view's lifecycle, so no rendering happens after the view is destroyed;
        // nothing is rendered until userOwnerId is known.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState.userOwnerId != null) {
                renderMenus(viewState.selectedTab, viewState.canCreateContactAndCompany)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.search_menu_no_title)
        val searchItem: MenuItem = binding.toolbar.menu.findItem(R.id.searchButton)

        disposables += searchItem.throttleClicks().subscribeBy(
            onNext = {
                viewModel.searchFocused()
                startActivity(crmNavigator.getCrmSearchIntent())
        })
    }

    private fun setupViewPager() {
        binding.contactsCompaniesViewPager.adapter = ContactsPagerAdapter(
            childFragmentManager,
            requireContext(),
            crmNavigator
        )
        // Each swipe or tab tap sends the new index to the view model, which comes back as
        // selectedTab and switches the visible create button.
        binding.contactsCompaniesViewPager.addOnPageChangeListener(object : SimplePageChangeListener {
            override fun onPageSelected(position: Int) {
                viewModel.selectTab(position)
            }
        })
        // Links the tab strip to the pager, so tab selection and page swipes stay in sync.
        binding.contactsTab.setupWithViewPager(binding.contactsCompaniesViewPager)
    }

    override fun onResume() {
        super.onResume()
        // Only SHOW_ONLINE actions are handled; other actions are ignored. If no snackbar config
        // exists for the action, nothing is shown and nothing is tracked.
        onResumeDisposables += offlineMessageSession.observeOfflineMessageAction(true).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            { action ->
                if (action == OfflineMessageSession.OfflineMessageAction.SHOW_ONLINE) {
                    val offlineSnackbarConfig =
                        OfflineSnackbarActions.getConfigForOfflineAction(requireContext(), action)
                    if (offlineSnackbarConfig != null) {
                        ToastSnackBar.make(binding.contactsSnackbarContainer, offlineSnackbarConfig).show()
                        viewModel.trackConnectionRegainedFeedbackShown()
                    }
                }
            },
            {
                // An error is logged and ends this subscription; it is not created again until the
                // next onResume.
                monitor.logException(it, From.CRM, "Error listened to offline message session in contacts home")
            })

        // Runs on every resume; a null action shows nothing. On tap, the intent is launched and
        // the tracking event is queued, each only when present.
        toastSnackbarInteractor.getSnackbarAction()?.let { snackbarAction ->
            ToastSnackBar.make(binding.contactsSnackbarContainer, snackbarAction.config) {
                snackbarAction.intent?.let {
                    startActivity(it)
                }
                snackbarAction.trackingEnum?.let { TrackingEvents.SnackbarActionClicked(it).enqueue() }
            }.show()
        }

        parseOnboardingShepherd()
    }

    private fun parseOnboardingShepherd() {
        // The first matching branch wins: the caller ID prompt takes priority and is skipped
        // during UI tests, and the keyboard prompt is shown only when the caller ID one is not.
        when {
            (!TestSupport.isRunningUITests() && callerIdIntegration.getCallerIdOnboarding().shouldShowShepherd()) -> {
                showCallerIdShepherd()
            }
            keyboardIntegration.shouldShowShepherd() -> {
                with(ViewRectangleExtensions) {
                    // The prompt is placed at the bottom of the root view's rectangle, which is
                    // delivered through a callback; through activity?. nothing starts once the
                    // fragment is detached.
                    binding.root.getRect { rect ->
                        activity?.startActivity(keyboardIntegration.getKeyboardShepherdIntent(
                            requireActivity(),
                            ShepherdPosition(rect, ShepherdPosition.Position.BOTTOM),
                            TrackingEvents.KeyboardShepherdDisplayed.ScreenEnum.CONTACT))
                    }
                }
            }
        }
    }

    private fun showCallerIdShepherd() {
        // Inside with, the track and set calls go to the onboarding object. Tapping and dismissing
        // both hide the view and mark it as interacted with; only a tap also tracks the tap and
        // opens settings.
        with(callerIdIntegration.getCallerIdOnboarding()) {
            trackViewedOnboarding()
            binding.callerIdShepherdView.show()
            binding.callerIdShepherdView.setOnClickListener  {
                trackTappedOnboarding()
                binding.callerIdShepherdView.hide()
                setHasInteractedWithShepherd(true)
                startActivity(callerIdIntegration.getSettingsScreenIntent(requireContext()))
            }
            binding.callerIdShepherdView.setOnDismissListener {
                binding.callerIdShepherdView.hide()
                setHasInteractedWithShepherd(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops offline updates while the fragment is paused; onResume subscribes again.
        onResumeDisposables.clear()
    }

    override fun onDestroyView() {
        // Cleared before super so the click subscriptions stop before the view is torn down.
        disposables.clear()
        super.onDestroyView()
    }

    private fun setupContactsFloatingActionButton() {
        // throttleClicks spaces out rapid taps so repeated taps do not each start another create
        // screen.
        disposables += binding.createContactFab.throttleClicks().subscribeBy(
            onNext = {
                requireActivity().startActivity(
                    crmNavigator.getContactCreateIntent(
                        showRecordOnComplete = true
                    )
                )
        })
    }

    private fun setupCompanyFloatingActionButton() {
        disposables += binding.createCompanyFab.throttleClicks().subscribeBy(
            onNext = {
                startActivityForResult(crmNavigator.getCompanyCreateIntent(), CREATE_COMPANY_REQUEST_CODE)
        })
    }

    private fun renderMenus(currentTab: Int, canCreate: Boolean) {
        // Without create permission both buttons are hidden, whatever tab is selected.
        if (canCreate.not()) {
            binding.createCompanyFab.visibility = View.GONE
            binding.createContactFab.visibility = View.GONE
            return
        }

        setupContactsFloatingActionButton()

        setupCompanyFloatingActionButton()

        // if current tab is Contacts, show contact create menu; else show company create menu
        binding.createContactFab.visibility = if (currentTab == 0) View.VISIBLE else View.GONE

        // Index 1 is the companies page. For example, selectedTab 0 shows only the contact button,
        // 1 shows only the company button, and any other index hides both.
        binding.createCompanyFab.visibility = if (currentTab == 1) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Builds the fragment with no arguments; all state comes from injection and the view
         * model.
         */
        fun newInstance(): ContactsFragment =
            ContactsFragment()
    }
}
