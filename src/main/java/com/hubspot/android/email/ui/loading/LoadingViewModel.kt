/*
 * Turns the repository's connected-accounts result into ViewState values for the loading screen.
 * Subscribing to viewState starts a fetch on the io scheduler. The result is pushed into a
 * BehaviorSubject that starts at FetchingAccounts, so a subscriber sees the latest stored state
 * and then the outcome. Fetch subscriptions are held in a CompositeDisposable that onCleared
 * clears, disposing any fetch still in flight.
 */
package com.hubspot.android.email.ui.loading

import androidx.lifecycle.ViewModel
import com.hubspot.android.email.repository.ConnectedAccountsRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class LoadingViewModel @Inject constructor(
  private val connectedAccountsRepository: ConnectedAccountsRepository
) : ViewModel() {

  private val disposable = CompositeDisposable()

  /**
   * [_viewState] is a [BehaviorSubject] so the last event is replayed to new subscribers, since
   * fetching the accounts is asynchronous. Its initial value is [ViewState.FetchingAccounts].
   */
  private val _viewState = BehaviorSubject.createDefault<ViewState>(ViewState.FetchingAccounts)
  /**
   * Every subscriber triggers another fetch, and all fetches feed the same subject. If the
   * fragment re-subscribes, it sees the last stored state replayed and then a fresh result.
   */
  val viewState: Observable<ViewState>
    // Fetches the accounts on each subscription
    get() = _viewState.doOnSubscribe { fetchAccounts() }

  private fun fetchAccounts() {
    // onNext is called on the io thread, so observers must switch threads themselves. An error
    // signalled by the stream itself is only logged, and the view state stays at its last value,
    // for example FetchingAccounts.
    disposable +=
        connectedAccountsRepository.connectedAccounts.subscribeOn(Schedulers.io()).subscribe(
            { result ->
              when (result) {
                is ConnectedAccountsRepository.ConnectedAccountsResult.Success -> {
                  _viewState.onNext(ViewState.HasAccounts)
                }
                is ConnectedAccountsRepository.ConnectedAccountsResult.NoAccountsAvailable -> {
                  _viewState.onNext(ViewState.NoAccountsAvailable)
                }
                is ConnectedAccountsRepository.ConnectedAccountsResult.UnexpectedError -> {
                  // The throwable is kept so the fragment can pass it to the monitor's failure
                  // report.
                  _viewState.onNext(ViewState.ErrorFetchingAccounts(result.error))
                }
              }
            }, { e ->
          Logger.logException(e, From.SALES, "Error fetching accounts")
        })
  }

  override fun onCleared() {
    super.onCleared()
    disposable.clear()
  }
}
