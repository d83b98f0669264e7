/*
 * Creates a task follow-up for a logged engagement when the owner has switched this on. The owner
 * sets followUpEnabled and dateInfo, then calls createFollowUpIfNeeded, which reports a start and
 * then either success or failure to a monitor fetched from TasksFeature once, at construction.
 * createFollowUp validates its inputs, maps the engagement and object types to task enums, and
 * sends the request through the follow-up provider.
 */
package com.hubspot.android.crm.engagements

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.model.FollowUpSource
import com.hubspot.android.sales.tasks.integration.model.TaskDateInfo
import com.hubspot.android.sales.tasks.integration.model.TaskFollowUpRequest
import javax.inject.Inject

class EngagementFollowUpInteractor @Inject constructor(
    private val tasksFeature: TasksFeature
) {
    /**
     * This gate is read on each createFollowUpIfNeeded call; while it is false, no monitor event
     * fires and None is returned.
     */
    var followUpEnabled: Boolean = false
    /**
     * Holds the due and reminder times for the task; if this is still null when followUpEnabled is
     * true, the call ends in a Failure.
     */
    var dateInfo: TaskDateInfo? = null

    private val monitor = tasksFeature.getFollowUpProvider().taskFollowUpMonitor

    suspend fun createFollowUpIfNeeded(
        engagementId: Long,
        engagementType: EngagementType,
        crmObjectTypeId: String?,
        objectName: String?,
    ) : FollowUpResult {
        if (!followUpEnabled) return FollowUpResult.None
        monitor.onTaskFollowUpCreationStarted()

        // Takes a snapshot of the property, so validation and request building use one value.
        val dateInfo = this@EngagementFollowUpInteractor.dateInfo

        val result = createFollowUp(
            engagementId,
            engagementType,
            crmObjectTypeId,
            objectName,
            dateInfo
        )

        // Each started creation ends in exactly one failed or completed event. None cannot arrive
        // here, because createFollowUp only returns Failure or Success.
        when (result) {
            is FollowUpResult.Failure -> monitor.onTaskFollowUpCreationFailed(
                result.throwable,
                "Follow up create error  - ${result.throwable}"
            )
            is FollowUpResult.Success -> monitor.onTaskFollowUpCreationCompleted(
                result.request.source,
                result.request.objectSource,
                result.request.dueAt,
                result.request.reminderAt
            )
            is FollowUpResult.None -> {}
        }

        return result
    }

    private suspend fun createFollowUp(
        engagementId: Long,
        engagementType: EngagementType,
        crmObjectTypeId: String?,
        objectName: String?,
        followUpDateInfo: TaskDateInfo?,
    ): FollowUpResult {
        // The checks run in this order, so when several inputs are null, the Failure names
        // objectName.
        if (objectName == null)
            return FollowUpResult.Failure(IllegalStateException("objectName should never be null, please check the implementation"))
        if (followUpDateInfo == null)
            return FollowUpResult.Failure(IllegalStateException("dateInfo should never be null, please check the implementation"))
        if (crmObjectTypeId == null)
            return FollowUpResult.Failure(IllegalStateException("crmObjectTypeId should never be null, please check the implementation"))

        // An unmapped engagement type yields null, which falls through to an
        // UnsupportedOperationException Failure without contacting the provider.
        return mapFollowUpSource(engagementType)?.let { followUpSource ->
            return try {
                val request = TaskFollowUpRequest(
                    objectName,
                    followUpDateInfo.dueDateTime,
                    followUpDateInfo.reminderDateTime,
                    followUpSource,
                    mapTaskOverlaySource(crmObjectTypeId)
                )

                // Any Throwable from building or sending the request is returned as a Failure
                // instead of being thrown.
                tasksFeature.getFollowUpProvider().createTaskFollowUp(
                    engagementId,
                    request
                )
                // Success carries the sent request, so the caller can report its source, object
                // source, due time and reminder time.
                FollowUpResult.Success(request)
            } catch (ex: Throwable) {
                return FollowUpResult.Failure(ex)
            }
        } ?: FollowUpResult.Failure(UnsupportedOperationException("Incorrect engagement type when creating a follow-up, please check the implementation"))
    }

    private fun mapTaskOverlaySource(objectType: String): TasksFeature.TaskOverlaySource {
        // Only the four standard kinds map one to one; any other result of find, null included,
        // becomes CUSTOM_OBJECT.
        val type = CrmItemType.find(objectType)
        return when (type) {
            CrmItemType.CONTACT -> TasksFeature.TaskOverlaySource.CONTACT
            CrmItemType.COMPANY -> TasksFeature.TaskOverlaySource.COMPANY
            CrmItemType.DEAL -> TasksFeature.TaskOverlaySource.DEAL
            CrmItemType.TICKET -> TasksFeature.TaskOverlaySource.TICKET
            else -> TasksFeature.TaskOverlaySource.CUSTOM_OBJECT
        }
    }

    /**
     * Only calls, emails, meetings and notes get a follow-up source; every other type returns
     * null.
     */
    private fun mapFollowUpSource(engagementType: EngagementType): FollowUpSource? {
        return when (engagementType) {
            EngagementType.CALL -> FollowUpSource.CALL_LOGGED
            EngagementType.EMAIL -> FollowUpSource.EMAIL_LOGGED
            EngagementType.MEETING -> FollowUpSource.MEETING_LOGGED
            EngagementType.NOTE -> FollowUpSource.NOTE_LOGGED
            else -> null
        }
    }

    /**
     * Forwards teardown to the monitor; the owner calls this when it is cleared.
     */
    fun onCleared() = monitor.onTaskFollowUpCreationDisposed()
}
