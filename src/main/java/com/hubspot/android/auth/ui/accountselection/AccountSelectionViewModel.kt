/*
 * Runs the account selection screen: it loads the account list into a status stream, and it acts
 * on the account the user picks. A pick leads to one of three things: a redirect to a further
 * login, a return to the previous screen for the current portal, or a session switch through
 * sessionManager. authMonitor records each step of a switch. Every Rx subscription goes into one
 * CompositeDisposable, which is cleared in onCleared. The navigator is held weakly, and every
 * navigation call is skipped once it has been collected.
 */
package com.hubspot.android.auth.ui.accountselection

import androidx.lifecycle.ViewModel

import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.models.PortalWithHublet
import com.hubspot.android.auth.models.SimpleAccount
import com.hubspot.android.auth.models.UserInfo
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import javax.inject.Inject

class AccountSelectionViewModel @Inject constructor(
  private val sessionRepository: SessionRepository,
  private val sessionManager: SessionManager,
  private val userInfo: UserInfo,
  navigator: AccountSelectionFragment.AccountSelectionNavigator,
  private val authMonitor: AuthMonitor
) : ViewModel() {

  /**
   * Requesting carries the hub id of the portal being switched to. NotRequesting is the default
   * and is restored when a switch fails.
   */
  sealed class ChangePortalStatus {
    data class Requesting(val portalId: Int) : ChangePortalStatus()
    object NotRequesting : ChangePortalStatus()
  }

  sealed class AccountsRequestStatus {
    object Requesting : AccountsRequestStatus()
    data class Success(val accounts: List<SimpleAccount>) : AccountsRequestStatus()
  }

  /**
   * The WeakReference means this ViewModel does not keep the navigator alive.
   */
  private val navigatorRef = WeakReference(navigator)

  /**
   * BehaviorProcessor replays the latest status to each new subscriber, so a re-subscribing screen
   * sees the current state at once.
   */
  private val _accountsRefreshingStatus: BehaviorProcessor<AccountsRequestStatus> = BehaviorProcessor.create()

  // Loads the accounts lazily on the first subscription.
  val accountsRefreshingStatus: Observable<AccountsRequestStatus> = _accountsRefreshingStatus.toObservable()
    .doOnSubscribe {
      // While a status is stored, new subscribers reuse it instead of starting another load.
      if (!_accountsRefreshingStatus.hasValue()) {
        getAccounts()
      }
    }

  /**
   * Because it starts at NotRequesting, every subscriber gets a value immediately.
   */
  val changePortalStatus: BehaviorProcessor<ChangePortalStatus> = BehaviorProcessor
    .createDefault(ChangePortalStatus.NotRequesting)

  /**
   * It has no initial value and emits true each time a portal switch fails.
   */
  val errorChangingPortal: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

  private val disposables = CompositeDisposable()

  override fun onCleared() {
    // Disposing an unfinished changeAccount triggers its doOnDispose, which reports the switch as
    // abandoned.
    disposables.clear()
    super.onCleared()
  }

  fun selectAccount(
    selectedPortal: PortalWithHublet,
    needsAdditionalLogin: Boolean = false,
    additionalLoginDestination: String = ""
  ) {
    if (needsAdditionalLogin) {
      // The match ignores case, so "SSO" or "sso" goes to SSO. Any other value, including the
      // empty default, goes to the normal login.
      when (additionalLoginDestination.lowercase()) {
        "sso" -> navigatorRef.get()?.redirectToSSO(selectedPortal.hubId, userInfo.email)
        else -> navigatorRef.get()?.redirectToLogin(selectedPortal.hubId)
      }
    } else {
      // When the already active portal is picked, the screen just goes back and no session change
      // happens.
      if (isCurrentPortal(selectedPortal.hubId)) {
        navigatorRef.get()?.goBack()
      } else {
        changePortal(selectedPortal)
      }
    }
  }

  private fun changePortal(selectedPortal: PortalWithHublet) {
    // This is emitted before subscribing, so the UI can show progress for this hub id.
    changePortalStatus.onNext(ChangePortalStatus.Requesting(selectedPortal.hubId))
    disposables += sessionManager.changeAccount(selectedPortal)
      .doOnSubscribe { authMonitor.trackChangeAccountStart() }
      .doOnDispose { authMonitor.abandonChangeAccount() }
      .subscribe(
        {
          authMonitor.trackChangeAccountSuccess()
          // The status is not reset on success, because the app leaves for home.
          navigatorRef.get()?.navigateToHome()
        },
        {
          authMonitor.trackChangeAccountError(it, it.message.orEmpty())
          // The status is reset before the error flag, so when the error shows, the progress state
          // is already cleared.
          changePortalStatus.onNext(ChangePortalStatus.NotRequesting)
          errorChangingPortal.onNext(true)
          Logger.logException(
            it, From.AUTH, "select accounts", mapOf("flow" to "auth", "where" to "user info")
          )
        }
      )
  }

  private fun isCurrentPortal(selectedPortalId: Int): Boolean {
    val currentPortalId = sessionRepository.currentPortalId
    // With no current portal (null), nothing matches, so a switch always proceeds.
    return currentPortalId != null && currentPortalId == selectedPortalId
  }

  private fun getAccounts() {
    disposables += sessionRepository.getUpdatedOrCachedAccounts()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe {
        // Requesting is emitted on subscription, before any accounts arrive.
        _accountsRefreshingStatus.onNext(AccountsRequestStatus.Requesting)
      }
      .subscribe(
        {
          _accountsRefreshingStatus.onNext(AccountsRequestStatus.Success(it))
        },
        {
          // onError terminates the processor, so no later status can follow the error.
          _accountsRefreshingStatus.onError(it)
          Logger.logException(
            it, From.AUTH, "get accounts", mapOf("flow" to "auth", "where" to "accounts")
          )
        }
      )
  }

  /**
   * These screen-load callbacks pass straight through to authMonitor.
   */
  fun accountSelectionScreenLoadStarted() = authMonitor.trackChangeAccountScreenLoadStarted()

  fun accountSelectionScreenLoadFailed(error: Throwable, message: String) =
    authMonitor.trackChangeAccountScreenLoadFailed(error, message)

  fun accountSelectionScreenLoadFinished() = authMonitor.trackChangeAccountScreenLoadFinished()

  fun abandonAccountSelectionScreenLoad() = authMonitor.abandonChangeAccountScreenLoad()

  fun getUserDisplayName() = userInfo.shortName
}
