/*
 * Compares a saved snapshot of the task editor against the current data, reporting whether
 * anything differs, which fields differ, and whether the status went from not completed to
 * completed. Each method takes the snapshot as nullable. hasChanged and statusChangedToCompleted
 * return false for a null snapshot, while getDifferences requires one.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.interactor

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.ui.screens.editor.model.TaskEditorData
import javax.inject.Inject

class TaskEditorSnapshotInteractor @Inject constructor() {

    /**
     * With no snapshot this returns false, so a missing baseline never counts as a change;
     * otherwise it relies on TaskEditorData's equality.
     */
    fun hasChanged(snapshot: TaskEditorData?, taskData: TaskEditorData): Boolean = snapshot?.let { it != taskData } ?: false

    fun getDifferences(snapshot: TaskEditorData?, taskData: TaskEditorData): TaskEditorDataDifferences {
        // Unlike the other methods, a null snapshot here throws IllegalArgumentException instead
        // of reporting no change.
        requireNotNull(snapshot)

        // Associations are compared one CRM type at a time, so a changed company leaves the
        // contact and deal flags false. Due time and reminder are compared separately within
        // dueDateConfig, so a change elsewhere in that config sets neither flag.
        return TaskEditorDataDifferences(
            associatedCompaniesChanged = snapshot.getAssociationsByType(CrmItemType.COMPANY) != taskData.getAssociationsByType(CrmItemType.COMPANY),
            associatedContactsChanged = snapshot.getAssociationsByType(CrmItemType.CONTACT) != taskData.getAssociationsByType(CrmItemType.CONTACT),
            associatedDealsChanged = snapshot.getAssociationsByType(CrmItemType.DEAL) != taskData.getAssociationsByType(CrmItemType.DEAL),
            dueTimeChanged = snapshot.dueDateConfig.dueDateTime != taskData.dueDateConfig.dueDateTime,
            noteChanged = snapshot.note != taskData.note,
            ownerChanged = snapshot.owner != taskData.owner,
            priorityChanged = snapshot.priority != taskData.priority,
            queueChanged = snapshot.queue != taskData.queue,
            reminderChanged = snapshot.dueDateConfig.reminder != taskData.dueDateConfig.reminder,
            statusChanged = snapshot.status != taskData.status,
            titleChanged = snapshot.title != taskData.title,
            typeChanged = snapshot.type != taskData.type
        )
    }

    /**
     * A null snapshot gives false because its status is null, never NOT_COMPLETED; a snapshot that
     * was already COMPLETED also gives false.
     */
    fun statusChangedToCompleted(snapshot: TaskEditorData?, taskData: TaskEditorData): Boolean =
        snapshot?.status == TaskStatus.NOT_COMPLETED && taskData.status == TaskStatus.COMPLETED

    /**
     * Every flag defaults to false, so a flag is true only when a compared field actually differs.
     */
    data class TaskEditorDataDifferences(
        val associatedCompaniesChanged: Boolean = false,
        val associatedContactsChanged: Boolean = false,
        val associatedDealsChanged: Boolean = false,
        val dueTimeChanged: Boolean = false,
        val noteChanged: Boolean = false,
        val ownerChanged: Boolean = false,
        val priorityChanged: Boolean = false,
        val queueChanged: Boolean = false,
        val reminderChanged: Boolean = false,
        val statusChanged: Boolean = false,
        val titleChanged: Boolean = false,
        val typeChanged: Boolean = false
    )
}
