/*
 * Runs two internal impersonation flows through SessionManager, each publishing Loading, then
 * Success or Failed, on its own LiveData. sendReason logs in with internal credentials, stores the
 * internal auth from the response, then submits a reason. login impersonates an email in a portal,
 * trusts the returned token, switches to that portal and hublet, then clears the stored internal
 * auth. The work runs on the io scheduler and results arrive on the main thread. Every
 * subscription goes into one CompositeDisposable, which is cleared in onCleared.
 */
package com.hubspot.android.app.settings.development.impersonation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.models.PortalWithHublet
import com.hubspot.android.network.integration.environment.Hublet
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class ImpersonationViewModel @Inject constructor(
  private val sessionManager: SessionManager
) : ViewModel() {

  private val disposables = CompositeDisposable()

  override fun onCleared() {
    // Clearing disposes every flow still running, so no late result is posted to reasonResult or
    // loginResult after the ViewModel is gone.
    disposables.clear()
    super.onCleared()
  }

  sealed class ReasonResult {
    object Loading : ReasonResult()
    object Success : ReasonResult()
    object Failed : ReasonResult()
  }
  val reasonResult = MutableLiveData<ReasonResult>()

  sealed class LoginResult {
    object Loading : LoginResult()
    object Success : LoginResult()
    object Failed : LoginResult()
  }
  val loginResult = MutableLiveData<LoginResult>()

  fun sendReason(reason: String, username: String, password: String) {
    reasonResult.value = ReasonResult.Loading
    val disposable = sessionManager.internalLogin(username, password)
      .doOnSuccess {
        // Store the internal auth from the login response so the impersonation request uses it.
        sessionManager.updateInternalAuth(it.raw())
      }
      .flatMap {
        // Because of flatMap, the reason request is sent only after the login has succeeded and
        // its auth is stored. A login error skips it and ends in Failed.
        sessionManager.impersonationAsk(reason)
      }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { reasonResult.value = ReasonResult.Success },
        { reasonResult.value = ReasonResult.Failed }
      )
    disposables += disposable
  }

  fun login(email: String, portal: String, hublet: String) {
    loginResult.value = LoginResult.Loading
    // The hublet text is uppercased with the default locale and looked up among the Hublet
    // constants. An unknown name makes valueOf throw, and runCatching captures that as a failure.
    val hubletEnum = runCatching { Hublet.valueOf(hublet.uppercase(Locale.getDefault())) }
    // An unknown hublet fails right away, before any request is made.
    if (hubletEnum.isFailure) {
      loginResult.value = LoginResult.Failed
      return
    }
    val disposable = sessionManager.impersonate(email, portal)
      .flatMapCompletable {
        sessionManager.trustToken(it)
      }
      .andThen(
        Completable.defer {
          // Because of defer, portal.toInt() runs only when the chain reaches this step. A
          // non-numeric portal then becomes an error of the chain that ends in Failed, instead of
          // throwing from login.
          sessionManager.changeAccount(
            PortalWithHublet(
              hubId = portal.toInt(),
              hublet = hubletEnum.getOrThrow()
            )
          )
        }
      )
      .andThen(
        // The internal auth is no longer needed once the account has been changed.
        Completable.fromCallable { sessionManager.clearInternalAuth() }
      )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { loginResult.value = LoginResult.Success },
        { loginResult.value = LoginResult.Failed }
      )
    disposables += disposable
  }
}
