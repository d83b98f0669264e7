/*
 * Drives a follow-up card that asks whether to create a follow-up task. Construction posts the
 * association names. onDueDatePicked stores the chosen date, and onYesClicked must come after it,
 * or the error event is posted and the failure is reported. A stored date becomes a create request
 * run on the io scheduler. The monitor is told of its start, success, failure or disposal, and the
 * new task id is posted for navigating back.
 */
package com.hubspot.android.sales.tasks.ui.screens.followup.card

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.tasks.domain.model.FollowUpAction
import com.hubspot.android.sales.tasks.domain.model.FollowUpTaskCreateRequest
import com.hubspot.android.sales.tasks.domain.monitoring.TasksMonitor
import com.hubspot.android.sales.tasks.domain.usecase.CreateFollowUpTaskUseCase
import com.hubspot.android.sales.tasks.integration.model.FollowUpSource
import com.hubspot.android.sales.tasks.integration.model.TaskDateInfo
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TaskFollowUpViewModel @Inject constructor(
    private val params: TaskFollowUpFragment.TaskFollowUpFragmentParams,
    private val createFollowUpTaskUseCase: CreateFollowUpTaskUseCase,
    private val monitor: TasksMonitor
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Only onDueDatePicked sets this, and onYesClicked cannot create anything without it.
     */
    var dateInfo: TaskDateInfo? = null
    val showFollowUpErrorMessageLD = LiveEvent<Unit>()
    val navigateBackLD = LiveEvent<Unit>()
    val navigateBackWithResultLD = LiveEvent<Long>()
    val viewDataLD = LiveEvent<ViewData>()

    /**
     * Posts the association names once at construction, so the screen gets its list without
     * calling anything.
     */
    init {
        val associations = params.associations
            .map { it.name }
        viewDataLD.postValue(ViewData(associations))
    }

    fun onNoClicked() {
        navigateBackLD.postValue(Unit)
    }

    fun onYesClicked() {
        monitor.onTaskFollowUpCreationStarted()
        // Copied to a local so Kotlin can smart-cast it after the null check, and a later pick
        // cannot change what gets sent.
        val currentDateInfo = dateInfo
        if (currentDateInfo == null) {
            showFollowUpErrorMessageLD.postValue(Unit)
            // dateInfo is expected to be set through onDueDatePicked before this point
            val error = IllegalStateException("dateInfo should never be null, please check the implementation")
            Logger.logException(error, From.SALES, "Implementation error")
            monitor.onTaskFollowUpCreationFailed(error, "Follow up create error  - $error")
            return
        }
        createFollowUp(currentDateInfo)
    }

    private fun createFollowUp(currentDateInfo: TaskDateInfo) {
        // Due and reminder times are sent as their millis values. The reminder stays null when
        // none was picked.
        val request = FollowUpTaskCreateRequest(
            objectId = params.objectId,
            followUpAction = FollowUpAction.TASK_COMPLETED,
            dueAt = currentDateInfo.dueDateTime.millis,
            reminderAt = currentDateInfo.reminderDateTime?.millis
        )
        // Monitor hooks run before the subscriber callbacks. Success navigates back with the
        // created task id, and an error shows the message. The subscription joins disposables so
        // onCleared can cancel it.
        createFollowUpTaskUseCase.executeRx(request)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                monitor.onTaskFollowUpCreationCompleted(
                    FollowUpSource.TASK_COMPLETED,
                    params.source,
                    currentDateInfo.dueDateTime,
                    currentDateInfo.reminderDateTime
                )
            }
            .doOnError { error ->
                monitor.onTaskFollowUpCreationFailed(error, "Follow up create error  - $error")
            }
            .doOnDispose {
                // Fires when onCleared clears the subscription before the request finishes.
                monitor.onTaskFollowUpCreationDisposed()
            }
            .subscribeBy(
                onError = { error ->
                    Logger.debugLog("Error creating follow up task ${error.message}")
                    showFollowUpErrorMessageLD.postValue(Unit)
                },
                onSuccess = { task -> navigateBackWithResultLD.postValue(task.id) })
            .addTo(disposables)
    }

    fun onDueDatePicked(taskDateInfo: TaskDateInfo) {
        dateInfo = taskDateInfo
    }

    override fun onCleared() {
        // Clearing cancels any follow-up still running, so nothing is posted after the screen goes
        // away.
        disposables.clear()
        super.onCleared()
    }
}
