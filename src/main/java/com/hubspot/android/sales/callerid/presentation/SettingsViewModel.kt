/*
 * Keeps the on/off state of the caller ID and call outcome features for a settings screen and
 * publishes it as streams, along with a stream of permission errors. The init block seeds both
 * state subjects from the interactor, so any observer gets the stored value as soon as it
 * subscribes. A toggle runs the interactor's write on the io scheduler and handles the result on
 * the main thread. On success the change is tracked and the new value published. On failure the
 * switch is pushed back to off, and the error is either emitted as an ErrorState or logged.
 */
package com.hubspot.android.sales.callerid.presentation

import androidx.lifecycle.ViewModel
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.callerid.domain.interactor.CallerIdInteractor
import com.hubspot.android.sales.callerid.domain.interactor.FeatureManager
import com.hubspot.android.sales.callerid.domain.interactor.MissingPermissionException
import com.hubspot.android.sales.callerid.util.CallerIdMonitor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
        private val callerIdInteractor: CallerIdInteractor,
        private val callerIdMonitor: CallerIdMonitor
) : ViewModel() {
    /**
     * Collects every toggle subscription so that onCleared can dispose them together.
     */
    private val disposable = CompositeDisposable()

    /**
     * BehaviorSubject replays its latest value to each new subscriber, so a view that subscribes
     * after init still sees the current switch state.
     */
    private val callOutcomeStateBehavior = BehaviorSubject.create<Boolean>()
    private val callerIdStateBehavior = BehaviorSubject.create<Boolean>()
    /**
     * Receives a value only when a toggle fails with MissingPermissionException; every other
     * failure is logged instead.
     */
    private val errorBehavior = BehaviorSubject.create<ErrorState>()

    /**
     * Returned as Observable so that callers can read the state but cannot push values into the
     * subjects.
     */
    fun getCallOutcomeState(): Observable<Boolean> = callOutcomeStateBehavior
    fun getCallerIdState(): Observable<Boolean> = callerIdStateBehavior
    fun getError(): Observable<ErrorState> = errorBehavior

    init {
        // Read synchronously on the thread that constructs the view model.
        callerIdStateBehavior.onNext(callerIdInteractor.isEnable(FeatureManager.Feature.CALLER_ID))
        callOutcomeStateBehavior.onNext(callerIdInteractor.isEnable(FeatureManager.Feature.CALL_OUTCOME))
    }

    fun setCallerIdEnable(enable: Boolean) {
        setEnable(FeatureManager.Feature.CALLER_ID, enable)

    }

    fun setCallOutcomeEnable(enable: Boolean) {
        setEnable(FeatureManager.Feature.CALL_OUTCOME, enable)
    }

    private fun setEnable(feature: FeatureManager.Feature, enable: Boolean) {
        // State is published only after the write completes, never optimistically; an exception
        // thrown inside fromCallable goes to the error handler.
        disposable += Completable.fromCallable { callerIdInteractor.setEnable(feature, enable) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            trackToggleChanged(feature, enable)
                            setFeatureEnable(feature, enable)
                        },
                        {
                            // Any failure publishes false whatever was requested, so a failed
                            // attempt to enable shows the switch as off.
                            setFeatureEnable(feature, false)
                            handleException(feature, enable, it)
                        }
                )
    }

    private fun trackToggleChanged(feature: FeatureManager.Feature, enable: Boolean) {
        when (feature) {
            FeatureManager.Feature.CALLER_ID -> {
                callerIdMonitor.trackCallerIdToggleChanged(enable)
            }
            FeatureManager.Feature.CALL_OUTCOME -> {
                callerIdMonitor.trackCallOutcomeToggleChanged(enable)
            }
        }
    }

    private fun setFeatureEnable(feature: FeatureManager.Feature, enable: Boolean) {
        when (feature) {
            FeatureManager.Feature.CALLER_ID -> {
                callerIdStateBehavior.onNext(enable)
            }
            FeatureManager.Feature.CALL_OUTCOME -> {
                callOutcomeStateBehavior.onNext(enable)
            }
        }
    }

    private fun handleException(feature: FeatureManager.Feature, enable: Boolean, throwable: Throwable) {
        if (throwable is MissingPermissionException)
            // Carries the feature together with the permission list and the overlay flag, so the
            // observer can tell which toggle needs which permission.
            errorBehavior.onNext(ErrorState(feature, throwable.missingPermissions, throwable.needsOverlayPermission))
        else {
            Logger.logException(throwable, From.SALES, "error setting ${feature} enable: ${enable}")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending toggle subscriptions so that no success or error callback runs after
        // the view model is cleared.
        disposable.clear()
    }

    data class ErrorState(val feature: FeatureManager.Feature, val missingPermissions: List<String>, val needsOverlayPermission: Boolean)
}
