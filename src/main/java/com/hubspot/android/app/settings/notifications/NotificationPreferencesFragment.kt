/*
 * Shows a screen of notification preferences, either the top level or the children of a parent
 * preference passed in the arguments. onSessionLoaded checks that device notifications are on,
 * wires a list adapter to two collections it shares with showList, subscribes to the view model's
 * state stream, and only then asks the view model to load. Each emitted state drives either the
 * registration branch or the preferences branch. Helpers switch which of the loading, retry,
 * registration and list views show. Group taps open a nested screen and option taps send updates,
 * with all subscriptions held in one CompositeDisposable.
 */
package com.hubspot.android.app.settings.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.R
import com.hubspot.android.app.monitoring.SettingsMonitor
import com.hubspot.android.app.push.NotificationsChannelManager
import com.hubspot.android.app.push.notifications.NotificationPreference
import com.hubspot.android.app.push.notifications.PreferenceState
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.databinding.FragmentNotificationPreferencesBinding
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NotificationPreferencesFragment : HsFragment<NotificationPreferencesViewModel>(R.layout.fragment_notification_preferences) {

    /**
     * The adapter gets this list by reference, so showList replaces its contents in place and the
     * adapter sees the new items without being rebuilt.
     */
    private val preferencesList: MutableList<NotificationPreference> = ArrayList()
    /**
     * The adapter also gets this map by reference. showList only adds to it, so a key from an
     * earlier load stays unless a later load sends the same key.
     */
    private val optionStatuses: MutableMap<String, PreferenceState> = LinkedHashMap()
    /**
     * Bound from the fragment's view, so it can only be read once the view exists.
     */
    private val binding by autoCleared { FragmentNotificationPreferencesBinding.bind(requireView()) }
    /**
     * Null for the top-level screen, when newInstance got null or there are no arguments;
     * otherwise its title becomes the toolbar title.
     */
    private val parent: NotificationPreference? by lazy {
        arguments?.getParcelable<NotificationPreference>(PARENT_KEY)
    }
    /**
     * Holds the state subscription and every option update request, and is cleared in
     * onDestroyView.
     */
    val disposables = CompositeDisposable()

    @Inject lateinit var settingsMonitor: SettingsMonitor

    /**
     * Order matters: the view model is created before the subscription uses it, and the
     * subscription is made before getNotificationPreferences runs, so states the load emits have a
     * subscriber.
     */
    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationPreferencesViewModel::class.java)

        settingsMonitor.trackNotificationSettingsScreenLoadStarted()

        binding.notificationPreferencesToolbar.title = parent?.title ?: getString(R.string.settings_notifications_title)
        binding.notificationPreferencesToolbar.setNavigationOnClickListener { requireActivity().finish() }

        val context = requireContext()

        // When device notifications are off, only the settings prompt shows and the method
        // returns, so no adapter, subscription or load request is set up.
        if (!NotificationsChannelManager.isNotificationEnabled(context)) {
            showNotificationsDisabledView()
            return
        }

        val adapter = NotificationPreferencesListAdapter(preferencesList, optionStatuses, ::groupOnClickListener, ::optionOnClickListener)
        val manager = LinearLayoutManager(context)

        binding.notificationPreferencesRecyclerView.adapter = adapter
        binding.notificationPreferencesRecyclerView.layoutManager = manager
        binding.notificationPreferencesRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), manager.orientation))

        // distinctUntilChanged drops a state equal to the one before, so a repeated state does not
        // redraw. doOnDispose reports the load as abandoned when this subscription is disposed, as
        // when onDestroyView clears disposables.
        disposables += viewModel.observable
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { settingsMonitor.abandonNotificationSettingsScreenLoad() }
                .subscribe({
                    // needsToRegister takes priority: while it is set, registerResult picks the
                    // view and preferencesResult is ignored.
                    if (it.needsToRegister) {
                        when (val result = it.registerResult) {
                            is NotificationPreferencesViewModel.ViewResult.Loading -> {
                                setVisibility(loadingVisibility = View.VISIBLE)
                            }
                            is NotificationPreferencesViewModel.ViewResult.Error -> {
                                val error = result.error
                                showRegistrationView()
                                Toast.makeText(this.context, R.string.settings_notifications_tryTroubleShootingAgain, Toast.LENGTH_SHORT).show()
                                settingsMonitor.trackNotificationSettingsScreenLoadFailed(error, error.message.orEmpty())
                            }
                            else -> {
                                // Every registerResult other than Loading or Error, success
                                // included, lands here. It still shows the register prompt, since
                                // needsToRegister is set, and counts the load as finished.
                                showRegistrationView()
                                settingsMonitor.trackNotificationSettingsScreenLoadFinished()
                            }
                        }
                    } else {
                        // A result type not listed leaves the current UI as it is.
                        when (val result = it.preferencesResult) {
                            is NotificationPreferencesViewModel.ViewResult.Loading -> {
                                setVisibility(loadingVisibility = View.VISIBLE)
                            }
                            is NotificationPreferencesViewModel.ViewResult.Success -> {
                                // A null preference list shows as an empty list, not as the error
                                // layout.
                                showList(adapter, it.preferences ?: emptyList(), it.statuses)
                                settingsMonitor.trackNotificationSettingsScreenLoadFinished()
                            }
                            is NotificationPreferencesViewModel.ViewResult.Error -> {
                                val error = result.error
                                showErrorLayout()
                                settingsMonitor.trackNotificationSettingsScreenLoadFailed(error, error.message.orEmpty())
                            }
                            else -> {}
                        }
                    }
                }, {
                    // A stream error ends this subscription. It shows the same retry layout as an
                    // Error result and also logs the exception.
                    showErrorLayout()
                    Logger.logException(it, From.INFRASTRUCTURE, "error loading notification preferences")
                    settingsMonitor.trackNotificationSettingsScreenLoadFailed(it, "error loading notification preferences")
                })

        viewModel.getNotificationPreferences(parent)
    }

    /**
     * Reuses the registration layout with different text. Its button opens this app's system
     * details settings page, built from the package name.
     */
    private fun showNotificationsDisabledView() {
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorText.text = getString(R.string.settings_notifications_deviceNotificationsDisabled)
        binding.errorButton.text = getString(R.string.settings_notifications_openSettings)
        binding.errorButton.setOnClickListener {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.parse("package:${this.context?.packageName}")
            startActivity(intent)
        }
    }

    /**
     * Hides the spinner directly, not through setVisibility, so the list and retry layout keep
     * their visibility. It then turns the shared layout into a register prompt whose button calls
     * viewModel.register.
     */
    private fun showRegistrationView() {
        binding.notificationPreferencesLoading.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorText.text = getString(R.string.settings_notifications_deviceNotRegistered)
        binding.errorButton.text = getString(R.string.settings_notifications_register)
        binding.errorButton.setOnClickListener { viewModel.register() }
    }

    /**
     * Replaces the items but merges the statuses, then redraws the whole list. Through
     * setVisibility's defaults, it also hides the spinner and the retry layout.
     */
    private fun showList(adapter: NotificationPreferencesListAdapter, preferences: List<NotificationPreference>, statuses: Map<String, PreferenceState>) {
        preferencesList.clear()
        preferencesList += preferences
        optionStatuses.putAll(statuses)
        adapter.notifyDataSetChanged()
        setVisibility(itemsVisibility = View.VISIBLE)
    }

    private fun showErrorLayout() {
        binding.notificationPreferencesErrorLayout.notificationPreferencesErrorText.text = getString(R.string.settings_notifications_errorLoading)
        binding.notificationPreferencesErrorLayout.errorRetryButton.text = getString(R.string.common_ui_common_retry)
        // Retry reloads with the same parent, so a nested screen reloads its own group.
        binding.notificationPreferencesErrorLayout.errorRetryButton.setOnClickListener { viewModel.getNotificationPreferences(parent) }
        setVisibility(errorVisibility = View.VISIBLE)
    }

    /**
     * Each argument defaults to GONE, so a call that names one view shows only that view. For
     * example, setVisibility(errorVisibility = VISIBLE) hides the spinner and the list. The
     * registration layout changes only when loading is shown.
     */
    private fun setVisibility(loadingVisibility: Int = View.GONE, errorVisibility: Int = View.GONE, itemsVisibility: Int = View.GONE) {
        binding.notificationPreferencesLoading.visibility = loadingVisibility
        binding.notificationPreferencesErrorLayout.root.visibility = errorVisibility
        binding.notificationPreferencesRecyclerView.visibility = itemsVisibility
        // hide the registration error layout while loading is visible
        binding.errorLayout.visibility = if (loadingVisibility == View.VISIBLE) View.GONE else binding.errorLayout.visibility
    }

    private fun groupOnClickListener(preference: NotificationPreference) {
        val intent = Intent(context, NotificationPreferencesActivity::class.java)
        // PARENT_KEY is the same key parent is read from in the arguments.
        intent.putExtra(PARENT_KEY, preference)
        startActivity(intent)
    }

    private fun optionOnClickListener(preference: NotificationPreference, state: PreferenceState) {
        // Skipped when the fragment has no context. Success needs no UI work, and a failure
        // switches the screen to the retry layout, then toasts and logs.
        if (context != null) {
            disposables += viewModel.updateNotificationState(preference, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    showErrorLayout()
                    Toast.makeText(context, getString(R.string.settings_notifications_updateOptionFail), Toast.LENGTH_SHORT).show()
                    Logger.logException(it, From.INFRASTRUCTURE, "error updating preferences")
                })
        }
    }

    override fun onDestroyView() {
        // clear disposes the current subscriptions but leaves the CompositeDisposable usable for
        // later additions.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val PARENT_KEY = "NOTIFICATION_PREFERENCES_PARENT_FRAGMENT"

        /**
         * preference may be null for the top-level screen, and it is stored in the bundle even
         * when null.
         */
        fun newInstance(preference: NotificationPreference?): NotificationPreferencesFragment {
            val notificationPreferenceFragment = NotificationPreferencesFragment()
            val bundle = Bundle()
            bundle.putParcelable(PARENT_KEY, preference)
            notificationPreferenceFragment.arguments = bundle
            return notificationPreferenceFragment
        }
    }
}
