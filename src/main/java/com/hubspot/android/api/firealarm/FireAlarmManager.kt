/*
 * Shows a blocking dialog for the first undismissed fire alarm while the activity is started. The
 * ON_START handler subscribes to the repository and builds the dialog on the main thread. The
 * alarm view's callback both records the dismissal in the repository and closes the dialog. The
 * ON_STOP handler closes any shown dialog and drops the subscription. These handlers only run if
 * the instance is added as an observer of the activity lifecycle.
 */
package com.hubspot.android.api.firealarm

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hubspot.android.api.singletonresources.firealarm.FireAlarmRepository
import com.hubspot.android.app.firealarm.FireAlarmView
import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.util.test.TestSupport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@ActivityScope
class FireAlarmManager @Inject constructor(
    val fireAlarmRepository: FireAlarmRepository,
    private val activity: Activity
) : LifecycleObserver {

    /**
     * clear() keeps this composite usable, so the next ON_START can add a new subscription.
     */
    private var disposables = CompositeDisposable()
    /**
     * Kept so ON_STOP can close it. Only the most recently shown dialog is held.
     */
    private var lastDialog: AlertDialog? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun bindActivity() {

        // No subscription is made during UI test runs, so no alarm dialog appears there.
        if (TestSupport.isRunningUITests()) return

        // Each emission builds and shows a new dialog. Emissions are moved to the main thread
        // before any view is touched.
        disposables += fireAlarmRepository.firstUndismissedAlarm()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { alarm ->
                    AlertDialogBuilder.builder(activity)
                        .setCancelable(false)
                        .create()
                        .apply {
                            // The transparent background lets FireAlarmView draw the dialog's
                            // whole appearance.
                            this.window?.setBackgroundDrawableResource(android.R.color.transparent)
                            FireAlarmView(context).apply {
                                // The dialog is not cancelable, so this callback is the only way
                                // the user closes it. It dismisses the alarm it receives, then the
                                // dialog.
                                setup(fireAlarm = alarm) {
                                    fireAlarmRepository.dismissAlarm(it)
                                    dismiss()
                                }
                            }.also { setView(it) }
                        }.apply {
                            this.show()
                            lastDialog = this
                        }
                },
                { e ->
                    Logger.logException(e, From.INFRASTRUCTURE, "fire alarm")
                }
            )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unbindActivity() {
        // Closes the dialog before the activity stops, so no shown window outlives it.
        lastDialog?.dismiss()
        disposables.clear()
    }
}
