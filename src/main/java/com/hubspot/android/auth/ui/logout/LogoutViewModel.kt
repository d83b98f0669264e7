/*
 * Clears session data once and publishes progress as a replayable state stream. The first
 * subscription to logoutState starts the work, and later subscribers only receive the latest
 * state.
 */
package com.hubspot.android.auth.ui.logout

import androidx.lifecycle.ViewModel

import com.hubspot.android.auth.SessionManager
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class LogoutViewModel @Inject constructor(
    private val sessionManager: SessionManager
) : ViewModel() {

    enum class LogoutState {
        RUNNING, FINISHED
    }

    /**
     * Each read wraps the processor anew; the hasValue check means only a subscription made before
     * any state exists starts clearing.
     */
    val logoutState: Flowable<LogoutState>
        get() = _logoutState.doOnSubscribe { if (!_logoutState.hasValue()) clearSession() }

    private val disposable = CompositeDisposable()
    private val _logoutState: BehaviorProcessor<LogoutState> = BehaviorProcessor.create()

    /**
     * RUNNING is emitted before the async call, so hasValue is true at once and a second
     * subscriber cannot start another clear. On error only a log is written and the state stays
     * RUNNING.
     */
    private fun clearSession() {
        _logoutState.onNext(LogoutState.RUNNING)
        // Results are moved to the main thread, so FINISHED reaches the activity's subscriber
        // there.
        disposable += sessionManager.clearSessionData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { _logoutState.onNext(LogoutState.FINISHED) },
                { Logger.logException(it, From.AUTH,
                    "error clearing session data") })
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
