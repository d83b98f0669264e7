/*
 * Holds the fixed list of log activity options and converts a chosen option into an engagement
 * type, published as an event. The list is set once at creation, and each call to
 * onActionButtonClicked emits a new selection.
 */
package com.hubspot.android.crm.timeline.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.timeline.list.LogActivityViewModel.LogActivityOption.CALL_OPTION
import com.hubspot.android.crm.timeline.list.LogActivityViewModel.LogActivityOption.EMAIL_OPTION
import com.hubspot.android.crm.timeline.list.LogActivityViewModel.LogActivityOption.MEETING_OPTION
import javax.inject.Inject

class LogActivityViewModel @Inject constructor() : ViewModel() {

    /**
     * These ids double as bottom sheet row ids, and fromId returns null for any id outside 0 to 2.
     */
    enum class LogActivityOption(val id: Long) {
        CALL_OPTION(0),
        EMAIL_OPTION(1),
        MEETING_OPTION(2);

        companion object {
            fun fromId(id: Long): LogActivityOption? {
                return values().firstOrNull { it.id == id }
            }
        }
    }

    private val _engagementType = LiveEvent<EngagementType>()
    val engagementTypeSelected: LiveData<EngagementType> = _engagementType

    private val _bottomSheetContent = MutableLiveData<List<LogActivityOption>>()
    val bottomSheetContent: LiveData<List<LogActivityOption>> = _bottomSheetContent

    init {
        // Because the list is set in init, observers attached later still receive the three
        // options in the order call, email, meeting.
        _bottomSheetContent.value = listOf(
            CALL_OPTION,
            EMAIL_OPTION,
            MEETING_OPTION
        )
    }

    fun onActionButtonClicked(logActivityOption: LogActivityOption) {
        _engagementType.value = when (logActivityOption) {
            CALL_OPTION -> EngagementType.CALL
            EMAIL_OPTION -> EngagementType.EMAIL
            MEETING_OPTION -> EngagementType.MEETING
        }
    }
}
