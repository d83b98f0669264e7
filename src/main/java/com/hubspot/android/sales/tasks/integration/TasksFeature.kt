/*
 * Declares the public surface of the tasks feature for the rest of the app: fragments for the task
 * list and today view, intents for creating, editing and viewing tasks, a status update that
 * completes as an Rx Completable, cache clearing and the follow-up provider. TaskOverlaySource
 * tags where a create or edit screen was opened from and can travel inside an Intent because it is
 * Parcelable. The companion holds shared string keys for task status extras and the status-change
 * action.
 */
package com.hubspot.android.sales.tasks.integration

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.hubspot.android.sales.tasks.integration.interfaces.TaskFollowUpProvider
import com.hubspot.android.sales.tasks.integration.model.PrePopulatedData
import com.hubspot.android.sales.tasks.integration.model.TaskDetailsData
import com.hubspot.android.sales.today.integration.TodayViewFragmentProvider
import io.reactivex.Completable

interface TasksFeature {

    fun getTodayViewFragmentProvider(): TodayViewFragmentProvider

    /**
     * All three parameters have defaults, so callers may open the list with no task selected, no
     * queue and no back button.
     */
    fun getTaskListFragment(
        taskId: Long? = null,
        queueId: Int? = null,
        showBackButton: Boolean = false,
    ): Fragment

    fun getTaskCreateIntent(
        context: Context,
        data: PrePopulatedData?,
        source: TaskOverlaySource
    ): Intent

    fun getTaskEditorIntent(
        context: Context,
        id: Long,
        source: TaskOverlaySource
    ): Intent

    fun getTaskDetailsIntent(
        context: Context,
        taskDetailsParams: TaskDetailsData,
    ): Intent

    fun updateTaskStatus(
        taskId: Long,
        isComplete: Boolean,
    ): Completable

    fun clearCache()

    fun getFollowUpProvider(): TaskFollowUpProvider

    /**
     * Implements Parcelable by hand, writing the entry name and reading it back, instead of
     * relying on a generated implementation.
     */
    enum class TaskOverlaySource : Parcelable {
        CONTACT,
        COMPANY,
        DEAL,
        TICKET,
        CUSTOM_OBJECT,
        DEEPLINK,
        GLOBAL_SEARCH,
        TASK_INDEX,
        CALLER_ID,
        TODAY_VIEW;

        override fun describeContents(): Int = 0

        /**
         * Only the name is written, so renaming an entry breaks reading any parcel written under
         * the old name.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TaskOverlaySource> {
                override fun createFromParcel(parcel: Parcel): TaskOverlaySource {
                    // A null string fails here with a NullPointerException, and a name matching no
                    // entry makes valueOf throw IllegalArgumentException.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TaskOverlaySource?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Plain string keys; any code writing or reading these extras must use these exact values to
     * match.
     */
    companion object {
        const val EXTRA_TASK_ID = "taskId"
        const val EXTRA_TASK_COMPLETED = "completed"
        const val TASK_STATUS_CHANGED_ACTION = "TASK_STATUS_CHANGED_ACTION"
    }
}
