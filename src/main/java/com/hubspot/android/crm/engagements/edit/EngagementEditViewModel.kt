/*
 * Backs the engagement edit screen. It reports screen-load and edit-task timing to the monitor,
 * sends the edited engagement through the repository, and publishes Loading, then Success or
 * Error, to a BehaviorProcessor that the view observes. The Rx subscription is kept in a
 * CompositeDisposable, which onCleared disposes before reporting abandon events.
 */
package com.hubspot.android.crm.engagements.edit

import androidx.lifecycle.ViewModel
import com.hubspot.android.crm.engagements.EngagementsMonitor
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.repositories.engagement.EngagementRepository
import com.hubspot.android.crm.repositories.files.FileRepository
import com.hubspot.android.files.models.File
import com.hubspot.android.logger.From
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EngagementEditViewModel @Inject constructor(
    private val engagementRepository: EngagementRepository,
    private val fileRepository: FileRepository,
    private val monitor: EngagementsMonitor,
    engagement: Engagement
) : ViewModel() {

    val disposables = CompositeDisposable()
    /**
     * A BehaviorProcessor replays the latest state to each new subscriber, so a view that
     * re-attaches sees the last Loading, Success or Error.
     */
    val response: BehaviorProcessor<EngagementEditResponse> = BehaviorProcessor.create()

    init {
        // Load timing starts when the ViewModel is built. onScreenLoaded or onScreenFailedToLoad
        // report its end, and onCleared reports it as abandoned.
        monitor.trackEditScreenLoadStart(engagement.engagementType)
    }

    override fun onCleared() {
        disposables.dispose()
        // Both abandon calls run on every clear, including after the screen loaded or the task
        // completed.
        monitor.trackEditScreenLoadAbandon()
        monitor.trackEditTaskAbandon()
        super.onCleared()
    }

    suspend fun getAttachments(ids: List<Long>): List<File> = fileRepository.getFiles(ids)

    fun updateEngagement(newEngagement: Engagement, crmObjectTypeId: String?) {
        // Loading is emitted synchronously, before the request starts, so the view can show
        // progress at once. The edited event is also sent before the outcome is known.
        response.onNext(EngagementEditResponse.Loading)
        sendEvent(crmObjectTypeId, newEngagement)

        // The update runs on the io scheduler and results come back on the main thread. Adding the
        // subscription to disposables lets onCleared cancel an update still in flight.
        disposables += engagementRepository
            .updateEngagementRx(newEngagement)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { trackStartEditEngagement(newEngagement.engagementType) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    monitor.trackEditTaskComplete()
                    response.onNext(EngagementEditResponse.Success(it))
                },
                {
                    monitor.logException(
                        throwable = it,
                        from = From.CRM,
                        message = "Engagement update failed in ${EngagementEditViewModel::class.java.simpleName}"
                    )
                    monitor.trackEditTaskFail(it, it.message)
                    response.onNext(EngagementEditResponse.Error(it))
                }
            )
    }

    private fun trackStartEditEngagement(engagementType: EngagementType) {
        // Abandon is called before start, so a repeated save ends any earlier task before new
        // timing begins.
        monitor.trackEditTaskAbandon()
        monitor.trackEditTaskStart(engagementType)
    }

    fun onScreenLoaded() = monitor.trackEditScreenLoadComplete()

    fun onScreenFailedToLoad(throwable: Throwable) =
        monitor.trackEditScreenLoadFail(throwable)

    private fun sendEvent(crmObjectTypeId: String?, engagement: Engagement) {
        // The edited event is sent only when crmObjectTypeId is non-null. A null skips it without
        // affecting the update.
        crmObjectTypeId?.let { monitor.trackEngagementEdited(it, engagement) }
    }
}
