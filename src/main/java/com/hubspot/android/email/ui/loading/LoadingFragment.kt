/*
 * Shows a loading layout while connected accounts are fetched, then routes the user according to
 * the outcome. Once the session loads it builds the view model, calls the monitor's load-start
 * hook and subscribes to the view model's state on the main thread. Each state then either
 * navigates to compose, navigates to the inbox-connection screen, shows an error dialog plus a
 * failure report, or does nothing. The single subscription is kept in a CompositeDisposable that
 * is cleared in onDestroy.
 */
package com.hubspot.android.email.ui.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.email.EmailNavigator
import com.hubspot.android.email.R
import com.hubspot.android.email.monitor.EmailMonitor
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class LoadingFragment : HsFragment<LoadingViewModel>() {

  @Inject lateinit var emailMonitor: EmailMonitor

  @Inject lateinit var emailNavigator: EmailNavigator

  private val disposable = CompositeDisposable()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_loading, container, false)

  override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
    super.onSessionLoaded(view, savedInstanceState)
    // The view model must be assigned before the subscription below, because that subscription
    // reads viewModel.viewState.
    val loadingViewModel = ViewModelProvider(this, viewModelFactory)[LoadingViewModel::class.java]
    viewModel = loadingViewModel
    emailMonitor.trackEmailScreenLoadStarted()
    // Subscribing starts the account fetch through the view model's doOnSubscribe. The fetch is
    // subscribed on the io scheduler, so results are moved to the main thread before navigating or
    // showing dialogs.
    disposable += viewModel.viewState.observeOn(AndroidSchedulers.mainThread()).subscribe {
        viewState -> updateScreen(viewState)
    }
  }

  private fun updateScreen(viewState: ViewState) {
    val navController = NavHostFragment.findNavController(this)
    when (viewState) {
      is ViewState.HasAccounts -> navController.navigate(
        R.id.action_loadingFragment_to_composeEmailFragment
      )
      is ViewState.NoAccountsAvailable -> navController.navigate(
        R.id.action_loadingFragment_to_connectInboxWebViewFragment
      )
      is ViewState.ErrorFetchingAccounts -> {
        showErrorDialog(R.string.sales_email_errorFetchingAccounts)
        emailMonitor.trackEmailScreenLoadFailed(viewState.error, "Error fetching accounts")
      }
      is ViewState.FetchingAccounts -> Unit
    }
  }

  private fun showErrorDialog(msg: Int) {
    // If the fragment is detached, context is null and no dialog appears. Tapping OK calls
    // emailNavigator.cancel().
    context?.let { context ->
      AlertDialogBuilder.builder(context)
          .setTitle(R.string.common_ui_common_sorry)
          .setMessage(msg)
          .setPositiveButton(R.string.common_ui_common_ok) { _, _ -> emailNavigator.cancel() }
          .show()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The subscription survives view recreation and is disposed only when the fragment itself is
    // destroyed.
    disposable.clear()
  }
}
