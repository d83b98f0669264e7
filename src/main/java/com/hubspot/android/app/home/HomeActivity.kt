/*
 * Hosts the main bottom-navigation screen. The view model's tab list becomes navigation items, and
 * each item id maps to a root fragment and to a tracking value; the same ids route deep links to a
 * tab. Incoming intents arrive through processDeepLinks and onNewIntent. Share intents open a
 * bottom sheet, and the chosen option plus the shared text or files becomes a CRM
 * engagement-create intent, while URIs and the shortcut extra go through processDeepLink. That
 * method consumes the data and extra it handles, so re-reading the same intent does nothing
 * further.
 */
package com.hubspot.android.app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.R
import com.hubspot.android.app.deeplinks.DeepLinkNavigator
import com.hubspot.android.app.deeplinks.DeepLinkScreen
import com.hubspot.android.app.home.more.MoreTabFragment
import com.hubspot.android.app.push.DeviceRegistrationManager
import com.hubspot.android.app.settings.development.DevelopmentFragment
import com.hubspot.android.app.settings.home.SettingsFragment
import com.hubspot.android.app.settings.home.SettingsNavigator
import com.hubspot.android.app.settings.notifications.NotificationPreferencesActivity
import com.hubspot.android.app.share.ShareResolver
import com.hubspot.android.app.share.ShareSheetBottomSheetFragment
import com.hubspot.android.app.share.ShareSheetOption
import com.hubspot.android.app.share.ShareType
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.auth.integration.AuthIntegration
import com.hubspot.android.bizcard.integration.BusinessCardScannerNavigator
import com.hubspot.android.common.home.BottomNavigationItem
import com.hubspot.android.common.home.HomeActivityBase
import com.hubspot.android.crm.contacts.ContactsFragment
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.crm.repositories.connection.GlobalConnectionBar
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.activity.integration.ActivityStreamFeature
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.today.integration.TodayViewIntegration
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.android.zorse.ZorseFragment
import com.hubspot.crm.lists.integration.ViewType
import com.hubspot.util.extensions.isShareIntent
import com.hubspot.util.extensions.takeIfShareIntent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class HomeActivity : HomeActivityBase<HomeActivityViewModel>(), SettingsNavigator, BusinessCardScannerNavigator {

    companion object {
        /**
         * Builds a plain explicit intent for this activity with no extras or flags.
         */
        fun getIntent(context: Context) = Intent(context, HomeActivity::class.java)
    }

    @Inject lateinit var activityStreamFeature: ActivityStreamFeature
    @Inject lateinit var authIntegration: AuthIntegration
    @Inject lateinit var crmGatesRepository: CrmGatesRepository
    @Inject lateinit var crmNavigator: CrmNavigator
    @Inject lateinit var deepLinkNavigator: DeepLinkNavigator
    @Inject lateinit var deviceRegistrationManager: DeviceRegistrationManager
    @Inject lateinit var globalConnectionBar: GlobalConnectionBar
    /**
     * Every observer in this injected set is attached to the activity lifecycle in
     * onSessionLoaded, after the base session handling has run.
     */
    @Inject lateinit var lifecycleObservers: Set<@JvmSuppressWildcards LifecycleObserver>
    @Inject lateinit var tasksFeature: TasksFeature
    @Inject lateinit var todayViewIntegration: TodayViewIntegration

    private val disposables = CompositeDisposable()

    /**
     * Recomputed on every read from viewModel.tabs, keeping its order. Each tab becomes an item
     * whose id is the key that onTabSelected, rootTabFragment and processDeepLink switch on, so a
     * new tab needs a branch in all of them. The Deals item is labelled with the sales string, not
     * a deals string.
     */
    override val tabItems: List<BottomNavigationItem> get() {
        return viewModel.tabs.map { tab ->
            when (tab) {
                HomeActivityViewModel.Tab.Today -> {
                    BottomNavigationItem(R.id.navigation_today, R.string.navigation_today, R.drawable.ic_bottom_nav_today)
                }

                HomeActivityViewModel.Tab.Contacts -> {
                    BottomNavigationItem(R.id.navigation_contacts, R.string.navigation_contacts, R.drawable.ic_bottom_nav_contacts)
                }

                HomeActivityViewModel.Tab.Deals -> {
                    BottomNavigationItem(R.id.navigation_deals, R.string.navigation_sales, R.drawable.ic_bottom_nav_deals)
                }

                HomeActivityViewModel.Tab.Tasks -> {
                    BottomNavigationItem(R.id.navigation_tasks, R.string.navigation_tasks, R.drawable.ic_bottom_nav_tasks)
                }

                HomeActivityViewModel.Tab.Tickets -> {
                    BottomNavigationItem(R.id.navigation_tickets, R.string.crm_tickets_title, R.drawable.ic_ticket)
                }

                HomeActivityViewModel.Tab.ActivityFeed -> {
                    BottomNavigationItem(R.id.navigation_activity, R.string.navigation_activity, R.drawable.ic_bottom_nav_activity)
                }

                is HomeActivityViewModel.Tab.More -> {
                    BottomNavigationItem(R.id.navigation_more, R.string.navigation_more, R.drawable.ic_bottom_nav_more)
                }

                HomeActivityViewModel.Tab.Settings -> {
                    BottomNavigationItem(R.id.navigation_settings, R.string.navigation_settings, R.drawable.ic_bottom_nav_settings)
                }
            }
        }
    }

    /**
     * Only records tab navigation for tracking. It translates the item id into the tracking enum,
     * for example navigation_deals to DEALS, and enqueues a TabNavigation event from MAIN. An id
     * outside these eight throws IllegalArgumentException.
     */
    override fun onTabSelected(tabId: Int) {
        val toTab = when (tabId) {
            R.id.navigation_activity -> TrackingEvents.TabNavigation.TabEnum.ACTIVITY
            R.id.navigation_contacts -> TrackingEvents.TabNavigation.TabEnum.CONTACTS
            R.id.navigation_deals -> TrackingEvents.TabNavigation.TabEnum.DEALS
            R.id.navigation_more -> TrackingEvents.TabNavigation.TabEnum.MORE
            R.id.navigation_settings -> TrackingEvents.TabNavigation.TabEnum.SETTINGS
            R.id.navigation_tasks -> TrackingEvents.TabNavigation.TabEnum.TASKS
            R.id.navigation_tickets -> TrackingEvents.TabNavigation.TabEnum.TICKETS
            R.id.navigation_today -> TrackingEvents.TabNavigation.TabEnum.TODAY
            else -> throw IllegalArgumentException("Invalid tab id")
        }
        TrackingEvents.TabNavigation(TrackingEvents.TabNavigation.FromEnum.MAIN, toTab).enqueue()
    }

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        // tabItems and rootTabFragment both read viewModel, so it is assigned here, before
        // super.onSessionLoaded runs and before anything else in this method uses it.
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeActivityViewModel::class.java]
        // The registration result is not acted on here, because both callbacks are empty.
        deviceRegistrationManager.register(
            successCallback = { },
            errorCallback = { }
        )
        super.onSessionLoaded(savedInstanceState)

        lifecycleObservers.forEach { lifecycle.addObserver(it) }
    }

    override fun processDeepLinks() {
        // A share intent shows the share sheet. The same intent is then still checked for data or
        // the shortcut extra, so one intent can trigger both paths.
        intent.takeIfShareIntent()?.let {
            displayShareSheet(intent)
        }

        intent.takeIf {
            it.data != null || it.hasExtra(getString(R.string.shortcut_extra))
        }?.let { processDeepLink(it) }
    }

    /**
     * Builds a new root fragment for the tab id on each call. processDeepLink also calls it to get
     * the fragment for a deep-linked tab. An unknown id throws IllegalArgumentException.
     */
    override fun rootTabFragment(tabId: Int): Fragment {
        return when (tabId) {
            R.id.navigation_activity -> activityStreamFeature.getActivityStreamFragment(false)
            R.id.navigation_contacts -> ContactsFragment.newInstance()
            R.id.navigation_deals -> {
                // The gate picks between a generic CRM board list for deals and the dedicated
                // deals board. The board has no view switcher and offers global search.
                if (crmGatesRepository.isUngatedDealBoardProxy()) {
                    crmNavigator.getCrmListFragment(
                        objectName = getString(R.string.common_ui_common_deals),
                        crmObjectTypeId = CrmItemType.DEAL.crmObjectTypeId,
                        viewType = ViewType.BOARD,
                        enableViewSwitcher = false,
                        enableGlobalSearch = true
                    )
                } else {
                    crmNavigator.getDealsBoardFragment()
                }
            }
            // The More tab receives the view model's item list at the moment the fragment is
            // created.
            R.id.navigation_more -> MoreTabFragment.newInstance(viewModel.moreItems)
            R.id.navigation_tasks -> tasksFeature.getTaskListFragment()
            R.id.navigation_tickets -> crmNavigator.getTicketListWrapperFragment()
            R.id.navigation_today -> todayViewIntegration.getTodayViewFragment()
            R.id.navigation_settings -> SettingsFragment.newInstance(false)
            else -> throw IllegalArgumentException("Invalid tab id")
        }
    }

    override fun navigateToAccountSelection() {
        startActivity(authIntegration.getAccountSelectionActivityIntent(this))
    }

    override fun navigateToNotificationSettings() {
        startActivity(NotificationPreferencesActivity.getIntent(this))
    }

    override fun navigateToZorse() {
        startActivity(
            Intent(this, SimpleFragmentActivity::class.java).apply {
                // SimpleFragmentActivity receives the fragment to attach as a class name under
                // this extra key.
                putExtra("fragment_class_name_to_attach", ZorseFragment::class.java.name)
            }
        )
    }

    override fun navigateToDevelopmentSettings() {
        startActivity(DevelopmentFragment.getIntent(this))
    }

    override fun startCardScanner() {
        // Also started by the BIZCARD shortcut in processDeepLink, with showRecordOnComplete set
        // to true.
        startActivity(crmNavigator.getCrmBusinessCardScanner(showRecordOnComplete = true))
    }

    /**
     * The listener keeps the original intent, so the shared content is resolved only once the user
     * picks an option, not when the sheet opens.
     */
    private fun displayShareSheet(intent: Intent) {
        val shareSheetFragment = ShareSheetBottomSheetFragment()
        shareSheetFragment.setListener { option ->
            handleShareSheetOption(intent, option)
        }
        shareSheetFragment.show(supportFragmentManager, "ShareSheetBottomSheetFragment")
    }

    private fun handleShareSheetOption(
        intent: Intent,
        shareSheetOption: ShareSheetOption
    ) {
        // NotFound logs a warning and starts nothing. A file share passes its URIs with no text,
        // and a text share passes its text with an empty URI list.
        when (val shareType = ShareResolver.convertToShareType(intent)) {
            is ShareType.NotFound -> {
                Logger.logWarning(IllegalStateException("Shared content unreadable"), From.INFRASTRUCTURE, "Share intent error")
            }

            is ShareType.FileShare -> {
                val intentToStart = getIntentForOption(shareSheetOption, fileUris = shareType.uris)
                startActivity(intentToStart)
            }

            is ShareType.TextShare -> {
                val intentToStart = getIntentForOption(shareSheetOption, textToShareOrCopy = shareType.text)
                startActivity(intentToStart)
            }
        }
    }

    /**
     * Each of the four options maps to one engagement type, with the same body and URI arguments.
     * The defaults let callers give only text or only files.
     */
    private fun getIntentForOption(
        shareSheetOption: ShareSheetOption,
        textToShareOrCopy: String? = null,
        fileUris: List<Uri> = emptyList()
    ): Intent = when (shareSheetOption) {
        ShareSheetOption.CreateNote ->
            crmNavigator.getEngagementCreateIntent(
                engagementType = EngagementType.NOTE,
                body = textToShareOrCopy,
                uris = fileUris
            )

        ShareSheetOption.LogCall ->
            crmNavigator.getEngagementCreateIntent(
                engagementType = EngagementType.CALL,
                body = textToShareOrCopy,
                uris = fileUris
            )

        ShareSheetOption.LogMeeting ->
            crmNavigator.getEngagementCreateIntent(
                engagementType = EngagementType.MEETING,
                body = textToShareOrCopy,
                uris = fileUris
            )

        ShareSheetOption.LogEmail ->
            crmNavigator.getEngagementCreateIntent(
                engagementType = EngagementType.EMAIL,
                body = textToShareOrCopy,
                uris = fileUris
            )
    }

    private fun processDeepLink(intent: Intent?) {
        // Runs any queued fragment transactions first, so the navigation below acts on the current
        // fragment state.
        supportFragmentManager.executePendingTransactions()
        intent?.data?.let {
            val screen = deepLinkNavigator.navigateWithUri(this, it)
            val navPair = when (screen) {
                is DeepLinkScreen.Activity -> {
                    R.id.navigation_activity to rootTabFragment(R.id.navigation_activity)
                }

                is DeepLinkScreen.Contacts -> {
                    R.id.navigation_contacts to rootTabFragment(R.id.navigation_contacts)
                }

                is DeepLinkScreen.Companies -> {
                    // Company links land on the contacts tab and use its root fragment.
                    R.id.navigation_contacts to rootTabFragment(R.id.navigation_contacts)
                }

                DeepLinkScreen.Deals -> {
                    R.id.navigation_deals to rootTabFragment(R.id.navigation_deals)
                }

                is DeepLinkScreen.Tasks -> {
                    // Tasks may not be a bottom tab. In that case the task list opens under More,
                    // with a back button.
                    val navigateFromMoreTab = !viewModel.tabs.contains(HomeActivityViewModel.Tab.Tasks)
                    // For example, if the tabs lack Tasks, this gives navigation_more and a task
                    // list with a back button. With Tasks as a tab, it gives navigation_tasks and
                    // no back button.
                    val navigationId = if (navigateFromMoreTab) R.id.navigation_more else R.id.navigation_tasks
                    navigationId to tasksFeature.getTaskListFragment(
                        taskId = screen.taskId,
                        queueId = screen.taskQueue,
                        showBackButton = navigateFromMoreTab
                    )
                }

                else -> null
            }
            // Any other screen leaves the tabs as they are. The listener is detached while
            // selectedItemId is set, so selecting the item from code does not run
            // tabNavigationListener; it is reattached afterwards.
            navPair?.let { (navigationId, screenFragment) ->
                binding.bottomNavigationBar.setOnNavigationItemSelectedListener(null)
                // For More, the More root is shown and its item is selected before the task list
                // is navigated to, so the task list is the last fragment shown. Other tabs show
                // the fragment first and then select their item.
                if (navigationId == R.id.navigation_more) {
                    navigateTo(rootTabFragment(R.id.navigation_more))
                    binding.bottomNavigationBar.selectedItemId = navigationId
                    navigateTo(screenFragment)
                } else {
                    navigateTo(screenFragment)
                    binding.bottomNavigationBar.selectedItemId = navigationId
                }
                binding.bottomNavigationBar.setOnNavigationItemSelectedListener(tabNavigationListener)
            }

            // clear the data so this deep link is not handled again
            intent.data = null
        }

        // The extra is removed before acting, so the same intent does not start the scanner twice.
        // Only BIZCARD is handled, and any other id is dropped without effect.
        intent?.extras?.getString(getString(R.string.shortcut_extra))?.let { shortcutId ->
            intent.removeExtra(getString(R.string.shortcut_extra))

            when (shortcutId) {
                "BIZCARD" -> {
                    TrackingEvents.UsedShortcut().enqueue()
                    startCardScanner()
                }
            }
        }
    }

    /**
     * The new intent is handled directly rather than through processDeepLinks. A share intent only
     * shows the sheet and is not also deep-linked; anything else goes to processDeepLink, which
     * does nothing for a null intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.isShareIntent()) {
            displayShareSheet(intent)
        } else {
            processDeepLink(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposes the composite's current subscriptions on each pause. clear keeps the composite
        // usable, so later additions still work after resume.
        disposables.clear()
    }
}
