/*
 * Builds and shows the settings screen as a list of tappable rows. On each resume the fragment
 * first shows any pending snackbar action. It then reads the troubleshooting notification state,
 * turns it together with session and device data into Setting rows, and pushes them into one
 * Groupie Section on the main thread, with a version row always last. The toolbar, adapter, layout
 * manager and smooth scroller are set up in onSessionLoaded, and scrollToTop relies on them. Load
 * progress goes to the settings monitor, and every Rx subscription made here is collected in one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.hubspot.android.app.settings.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.auth.api.credentials.Credentials
import com.hubspot.android.LocalizedStrings
import com.hubspot.android.R
import com.hubspot.android.app.monitoring.SettingsMonitor
import com.hubspot.android.app.push.DeviceRegistrationManager
import com.hubspot.android.app.push.NotificationsChannelManager
import com.hubspot.android.app.settings.notifications.TroubleshootingNotificationRepository
import com.hubspot.android.app.settings.notifications.TroubleshootingNotificationRepository.NotificationState
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.navigation.BottomNavigationFragment
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.integration.model.Scope
import com.hubspot.android.auth.integration.model.User
import com.hubspot.android.auth.models.SimpleAccount
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.conversations.integration.inter.ConversationsIntegration
import com.hubspot.android.databinding.FragmentSettingsBinding
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.environment.ChangeEnvironment
import com.hubspot.android.network.environment.EnvironmentRepository
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.sales.callerid.domain.interactor.CallerIdInteractor
import com.hubspot.android.sales.callerid.integration.CallerIdIntegration
import com.hubspot.android.sales.keyboard.KeyboardInterface
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.suggestimprovement.integration.SuggestImprovementFeature
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.string.ViewString
import com.hubspot.util.test.TestSupport
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class SettingsFragment : HsFragment<SettingsViewModel>(), BottomNavigationFragment {

  @Inject lateinit var callerIdInteractor: CallerIdInteractor
  @Inject lateinit var callerIdIntegration: CallerIdIntegration
  @Inject lateinit var conversationsIntegration: ConversationsIntegration
  @Inject lateinit var deviceRegistrationManager: DeviceRegistrationManager
  @Inject lateinit var environmentRepository: EnvironmentRepository
  @Inject lateinit var keyboardInterface: KeyboardInterface
  @Inject lateinit var settingsNavigator: SettingsNavigator
  @Inject lateinit var sessionManager: SessionManager
  @Inject lateinit var sessionRepository: SessionRepository
  @Inject lateinit var gatesRepository: GatesRepository
  @Inject lateinit var settingsMonitor: SettingsMonitor
  @Inject lateinit var suggestImprovementFeature: SuggestImprovementFeature
  @Inject lateinit var toastSnackbarInteractor: ToastSnackbarInteractor
  @Inject lateinit var troubleshootingNotificationRepository: TroubleshootingNotificationRepository

  /**
   * Appended as the final item of the list on every rebuild, after all Setting rows.
   */
  @Inject lateinit var versionItem: VersionItemViewHolder
  /**
   * Both this and layoutManager are only assigned in onSessionLoaded, so calling scrollToTop
   * before that throws UninitializedPropertyAccessException.
   */
  private lateinit var smoothScroller: RecyclerView.SmoothScroller
  private lateinit var layoutManager: RecyclerView.LayoutManager
  /**
   * Shared by list rebuilds and troubleshooting sends. It is cleared only in onDestroy, so each
   * onResume adds another subscription to it.
   */
  private val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Read once, on first use, from the params that newInstance stores on the fragment.
   */
  private val showBackButton by lazy { getParams<SettingsFragmentParams>().showBackButton }

  /**
   * Holds every row of the list; buildSettingsList replaces its whole contents on each rebuild.
   */
  private val section = Section()

  /**
   * Binds to requireView() on first access, so it must not be touched before onCreateView has
   * returned a view.
   */
  private val binding by autoCleared { FragmentSettingsBinding.bind(requireView()) }

  /**
   * The snackbar is shown before the rebuild starts, and the list is rebuilt on every resume. This
   * way rows such as the keyboard badge or the notification error reflect changes the user made on
   * screens opened from here.
   */
  override fun onResume() {
    super.onResume()
    showPendingSnackbarActions()
    buildSettingsList()
  }

  /**
   * When the interactor has no pending action, nothing is shown. On click the action's intent is
   * started only if it has one, and the tracking event is sent only if trackingEnum is set.
   */
  private fun showPendingSnackbarActions() {
    toastSnackbarInteractor.getSnackbarAction()?.let { action ->
      ToastSnackBar.make(
        binding.settingsRoot,
        action.config
      ) {
        action.intent?.let { startActivity(it) }
        action.trackingEnum?.let { TrackingEvents.SnackbarActionClicked(it).enqueue() }
      }.show()
    }
  }

  /**
   * Because subscribeOn(io) comes before observeOn, the map steps run on the IO scheduler. That
   * covers buildSettings and hasNotificationError, including their getString and requireContext
   * calls. Only the section update and the monitor calls run on the main thread.
   */
  private fun buildSettingsList() {
    troubleshootingNotificationRepository.get().map { notificationState ->
      buildSettings(
        notificationState,
        hasNotificationError()
      )
    }.map { it.map(::SettingItem) + versionItem }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          section.update(it)
          settingsMonitor.trackSettingsScreenLoadFinished()
        },
        {
          // On failure the section keeps its previous rows, and a throwable without a message is
          // reported with an empty string.
          settingsMonitor.trackSettingsScreenLoadFailed(it, it.message.orEmpty())
          Logger.logException(it, From.INFRASTRUCTURE, "error oncreate setting")
        }
      ).also { disposables += it }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Marks the start of a load that a later rebuild reports as finished or failed, or that
    // onDestroyView marks as abandoned.
    settingsMonitor.trackSettingsScreenLoadStarted()
    return inflater.inflate(R.layout.fragment_settings, container, false)
  }

  override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
    super.onSessionLoaded(view, savedInstanceState)

    viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)

    layoutManager = LinearLayoutManager(requireContext())

    // SNAP_TO_START aligns the target row with the top edge of the list instead of scrolling only
    // until it becomes visible.
    smoothScroller = object : LinearSmoothScroller(requireContext()) {
      override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
      }
    }
    binding.settingsToolbar.apply {
      setTitle(R.string.navigation_settings)
      setNavigationOnClickListener { requireActivity().onBackPressed() }
      // The click listener is still attached, but without an icon there is nothing to tap.
      if (!showBackButton) {
        navigationIcon = null
      }
    }
    binding.settingsList.also {
      // With no item animator, replacing the section's rows on every resume does not animate them.
      it.itemAnimator = null
      it.adapter = GroupAdapter<GroupieViewHolder>().apply { add(section) }
      it.layoutManager = layoutManager
    }
  }

  /**
   * The trailing .not() applies only to isNotificationEnabled. The result is true when
   * registration is still needed or notifications are off. For example, registered but disabled
   * gives false || true = true.
   */
  private fun hasNotificationError(): Boolean = deviceRegistrationManager.needToRegister() || NotificationsChannelManager.isNotificationEnabled(requireContext())
      .not()

  /**
   * Rows appear in this fixed order. listOfNotNull drops builders that return null, which happens
   * here only for the report, environment and development rows. Both portal and user come from
   * getUser().
   */
  private fun buildSettings(
    troubleshootNotification: NotificationState,
    notificationError: Boolean
  ): List<Setting> {
    val portal = sessionRepository.getUser()
    val currentAccount = sessionRepository.currentAccount()
    val accounts = sessionRepository.getAccounts()
    val user = sessionRepository.getUser()
    // Internal accounts get the environment and development entries
    val isDeveloper = user?.email.orEmpty().endsWith("@vendor.example")

    return listOfNotNull(
      getReportSetting(portal),
      getSuggestImprovementSetting(),
      getAccountSetting(currentAccount, accounts),
      getKeyboardTopLevelSetting(),
      getCallTopLevelSetting(),
      getNotificationSetting(notificationError),
      getTroubleShootingNotificationSetting(troubleshootNotification),
      getEnvironmentSwitchSetting(isDeveloper),
      getDevelopmentSetting(isDeveloper),
      getLogoutSetting(portal)
    )
  }

  /**
   * A null user or null scopes turn the comparison into false, so the row is left out. It is also
   * left out whenever UI tests are running.
   */
  private fun getReportSetting(portal: User?): Setting? = if (portal?.scopes?.contains(Scope.ZORRSE_WEB_TICKET) == true && !TestSupport.isRunningUITests()) {
    Setting.SimpleSetting(
      R.drawable.ic_settings_help,
      getString(R.string.settings_getHelp),
      action = {
        settingsNavigator.navigateToZorse()
      }
    )
  } else {
    null
  }

  private fun getSuggestImprovementSetting(): Setting? =
    Setting.SimpleSetting(
      R.drawable.ic_settings_suggest_improvement,
      getString(R.string.settings_suggestImprovement),
      action = {
        startActivity(suggestImprovementFeature.getSuggestImprovementIntent(requireContext()))
      }
    )

  /**
   * The subtitle is the current account name, or empty when there is none. Tapping navigates only
   * when there are at least two accounts; with one account or a null list, the tap does nothing.
   */
  private fun getAccountSetting(
    portal: SimpleAccount?,
    accounts: List<SimpleAccount>?
  ): Setting? =
    Setting.SimpleSetting(
      R.drawable.ic_settings_account,
      getString(R.string.settings_account),
      portal?.name.orEmpty(),
      action = {
        if (accounts.orEmpty().size > 1) {
          settingsNavigator.navigateToAccountSelection()
        }
      }
    )

  /**
   * When the keyboard is enabled, the badge uses the enabled text and the "new" background.
   * Otherwise it uses the beta text and background, aligned to the end of the row.
   */
  private fun getKeyboardTopLevelSetting(): Setting {
    val badgeText =
      if (keyboardInterface.isEnable()) R.string.sales_keyboard_settings_enabledBadge else R.string.common_ui_badge_beta
    val backgroundId =
      if (keyboardInterface.isEnable()) R.drawable.background_badge_new else R.drawable.background_badge_beta

    return Setting.SimpleSetting(
      R.drawable.ic_settings_keyboard,
      getString(R.string.sales_keyboard_settings_title),
      getString(R.string.sales_keyboard_settings_subTitle),
      action = {
        startActivity(keyboardInterface.getSettingsIntent(requireContext()))
      },
      badge = BadgeConfiguration(
        text = ViewString.ResourceString(badgeText),
        background = backgroundId,
        alignment = BadgeConfiguration.BadgeAlignment.ALIGN_END_OF_ROW
      )
    )
  }

  private fun getCallTopLevelSetting(): Setting? =
    Setting.SimpleSetting(
      R.drawable.ic_settings_call,
      getString(R.string.sales_callerId_settings_name),
      action = {
        startActivity(callerIdIntegration.getSettingsScreenIntent(requireContext()))
      }
    )

  /**
   * hasError comes from hasNotificationError, so the row is flagged when registration is pending
   * or notifications are off.
   */
  private fun getNotificationSetting(hasError: Boolean): Setting? =
    Setting.SimpleSetting(
      R.drawable.ic_settings_notification,
      getString(R.string.settings_notifications_title),
      action = {
        settingsNavigator.navigateToNotificationSettings()
      },
      hasError = hasError
    )

  /**
   * A tap does nothing once the fragment is detached. If notifications are off, a dialog offers
   * the system app-details screen. Otherwise a test notification is sent, with
   * onVerificationFailed as the failure callback and the returned disposable kept in disposables.
   */
  private fun getTroubleShootingNotificationSetting(troubleshootNotification: NotificationState): Setting? =
    Setting.SimpleSetting(
      R.drawable.ic_settings_notification,
      getString(R.string.settings_notifications_troubleshoot),
      subtitle = getTroubleshootingStatus(troubleshootNotification),
      action = {
        if (context != null) {
          if (NotificationsChannelManager.isNotificationEnabled(requireContext())
              .not()
          ) {
            createTroubleshootingDialog(
              title = getString(R.string.settings_notifications_troubleshoot),
              message = LocalizedStrings.Settings.Notifications.configureDeviceSettings("help.vendor.example"),
              actionButton = ActionButton(title = "Settings") {
                val intent = Intent().apply {
                  action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                  // ACTION_APPLICATION_DETAILS_SETTINGS identifies the app through a
                  // "package:<name>" URI built from the context's package name.
                  data = Uri.parse("package:${context?.packageName}")
                }
                startActivity(intent)
              }
            )
          } else {
            troubleshootingNotificationRepository.sendTroubleshootNotification(::onVerificationFailed)
              .also { disposables += it }
          }
        }
      }
    )

  /**
   * Every state other than NOTIFICATION_SENT yields null, so the row then has no subtitle.
   */
  private fun getTroubleshootingStatus(troubleshootNotification: NotificationState) =
    when (troubleshootNotification) {
      NotificationState.NOTIFICATION_SENT -> getString(R.string.settings_notifications_troubleshootRunning)
      else -> null
    }

  /**
   * The subtitle shows the environment currently held by environmentRepository.
   */
  private fun getEnvironmentSwitchSetting(environmentSwitchEnabled: Boolean) =
    if (environmentSwitchEnabled) {
      Setting.SimpleSetting(
        R.drawable.ic_settings_logout,
        "Change environment",
        "Current environment: ${environmentRepository.environment}",
        action = { toggleEnvironment() }
      )
    } else {
      null
    }

  private fun getDevelopmentSetting(developmentEnabled: Boolean) =
    if (developmentEnabled) {
      Setting.SimpleSetting(
        R.drawable.ic_settings_logout,
        "Development",
        action = { settingsNavigator.navigateToDevelopmentSettings() }
      )
    } else {
      null
    }

  /**
   * Tapping asks for confirmation first. On OK it reports the event, logs out the session, and
   * disables Credentials auto sign-in for this context.
   */
  private fun getLogoutSetting(portal: User?): Setting? {
    return Setting.SimpleSetting(
      R.drawable.ic_settings_logout,
      getString(R.string.settings_logout_title),
      portal?.email.orEmpty(),
      action = {
        AlertDialogBuilder
          .builder(requireContext())
          .setTitle(R.string.settings_logout_title)
          .setMessage(R.string.settings_logout_confirmation)
          .setNegativeButton(R.string.common_ui_common_cancel, null)
          .setPositiveButton(R.string.common_ui_common_ok) { _, _ ->
            Logger.report("MobileAuthEvent", mapOf("action" to "user pressed logout"))

            sessionManager.logout()
            Credentials.getClient(requireContext())
              .disableAutoSignIn()
          }
          .create()
          .show()
      }
    )
  }

  /**
   * The target is the other of PROD and QA, computed by the same when for both the message and the
   * switch. Switching from PROD therefore always offers QA, and switching from QA offers PROD.
   */
  private fun toggleEnvironment() {
    AlertDialogBuilder
      .builder(requireContext())
      .setTitle("Change environment")
      .setMessage(
        "Do you want to change your environment to: ${
          when (environmentRepository.environment) {
            Environment.PROD -> Environment.QA
            Environment.QA -> Environment.PROD
          }
        }?\n\nAll the app data will be deleted and the app will be killed."
      )
      .setNegativeButton(R.string.common_ui_common_cancel, null)
      .setPositiveButton(R.string.common_ui_common_ok) { _, _ ->
        ChangeEnvironment.switchEnvironment(
          context = requireContext(),
          environment = when (environmentRepository.environment) {
            Environment.PROD -> Environment.QA
            Environment.QA -> Environment.PROD
          }
        )
      }
      .create()
      .show()
  }

  /**
   * Called by the repository when a troubleshooting send fails. It logs the error, marks the
   * notification cancelled, then offers a help-center button that opens TROUBLESHOOTING_HELP_LINK
   * in a browser when a context is still available.
   */
  fun onVerificationFailed(error: Throwable) {
    Logger.logException(
      error,
      From.INFRASTRUCTURE,
      "error troubleshooting"
    )
    troubleshootingNotificationRepository.markNotificationCancelled()

    createTroubleshootingDialog(
      title = getString(R.string.settings_notifications_troubleshoot),
      message = getString(R.string.settings_notifications_tryTroubleShootingAgain),
      actionButton = ActionButton(getString(R.string.settings_notifications_helpCenter)) {
        context?.let { it.openBrowserWithURL(TROUBLESHOOTING_HELP_LINK) }
      }
    )
  }

  /**
   * Returns silently when the fragment is detached. The dialog cannot be cancelled by back or
   * outside taps, so the user must press OK, which only dismisses it, or the optional action
   * button.
   */
  private fun createTroubleshootingDialog(
    title: String,
    message: String,
    actionButton: ActionButton?
  ) {
    context ?: return

    AlertDialogBuilder
      .builder(requireContext())
      .setTitle(title)
      .setMessage(message)
      .setCancelable(false)
      .setNegativeButton(R.string.common_ui_common_ok, null)
      .also {
        if (actionButton != null) {
          it.setPositiveButton(actionButton.title) { _, _ -> actionButton.action() }
        }
      }
      .create()
      .show()
  }

  /**
   * Smoothly scrolls back to row 0 using the snap-to-start scroller from onSessionLoaded.
   */
  override fun scrollToTop() {
    smoothScroller.targetPosition = 0
    layoutManager.startSmoothScroll(smoothScroller)
  }

  /**
   * Pairs a button label with the code run when the dialog's positive button is pressed.
   */
  private data class ActionButton(val title: String, val action: () -> Unit)

  /**
   * Disposes every subscription collected over the fragment's life. Any disposable added after
   * this point is disposed immediately by the CompositeDisposable.
   */
  override fun onDestroy() {
    disposables.dispose()
    super.onDestroy()
  }

  /**
   * On view teardown any unfinished load is reported as abandoned, and the troubleshooting
   * notification is marked cancelled.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    settingsMonitor.abandonSettingsScreenLoad()
    troubleshootingNotificationRepository.markNotificationCancelled()
  }

  companion object {

    const val TROUBLESHOOTING_HELP_LINK =
      "https://knowledge.vendor.example/articles/kcs_article/mobile-notifications/not-getting-notifications-with-the-android-app"
    const val TROUBLESHOOTING_TIMEOUT_SECONDS = 30L

    /**
     * The only place that sets showBackButton; it stores it in params that the lazy property reads
     * later.
     */
    fun newInstance(showBackButton: Boolean): SettingsFragment = SettingsFragment().putParams(
      SettingsFragmentParams(showBackButton = showBackButton)
    )
  }

  /**
   * Holds the display fields shared by all rows. SimpleSetting, its only subclass, adds the tap
   * action and defaults subtitle and badge to null and hasError to false.
   */
  sealed class Setting(
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String?,
    val badge: BadgeConfiguration?,
    val hasError: Boolean
  ) {

    class SimpleSetting(
      @DrawableRes icon: Int,
      title: String,
      subtitle: String? = null,
      val action: () -> Unit,
      badge: BadgeConfiguration? = null,
      hasError: Boolean = false
    ) : Setting(icon, title, subtitle, badge, hasError)
  }

  /**
   * Badges align after the text unless a caller overrides it, as the keyboard row does with
   * ALIGN_END_OF_ROW.
   */
  open class BadgeConfiguration(
    val text: ViewString,
    @DrawableRes val background: Int,
    val alignment: BadgeAlignment = BadgeAlignment.ALIGN_AFTER_TEXT
  ) {
    enum class BadgeAlignment {
      ALIGN_AFTER_TEXT,
      ALIGN_END_OF_ROW
    }
  }

  @Parcelize
  data class SettingsFragmentParams(
    val showBackButton: Boolean
  ) : FragmentParams
}
