/*
 * Holds the follow-up row's due date state, starting from the interactor's follow-up default. It
 * exposes that state as row view data, picker-open events and result events. Creating it posts the
 * default as a result and posts the first view data. Each pick replaces the date, sets longDate
 * and posts both again.
 */
package com.hubspot.android.sales.tasks.ui.screens.followup.row

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.DueDateConfig
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorDefaultInteractor
import com.hubspot.android.sales.tasks.ui.screens.followup.row.viewdata.FollowUpRowViewData
import javax.inject.Inject

class TaskFollowUpRowViewModel @Inject constructor(
    defaults: TaskEditorDefaultInteractor,
    val params: TaskFollowUpRowFragment.TaskFollowUpRowFragmentParams
) : ViewModel() {

    /**
     * Starts false and is only ever set to true, once the user picks a date.
     */
    private var longDate = false
    private var dueDate: DueDateConfig = defaults.buildDefaultDueDateConfigFollowUp()

    val viewDataLD = MutableLiveData<FollowUpRowViewData>()
    val openDatePickerLD = LiveEvent<DueDateConfig>()
    val resultLD = LiveEvent<DueDateConfig>()

    init {
        // The default is emitted as a result right away, not only after a pick.
        resultLD.postValue(dueDate)
        updateViews()
    }

    private fun updateViews() {
        viewDataLD.postValue(
            FollowUpRowViewData(
                longDate = longDate,
                dueDateTime = dueDate.dueDateTime,
                dueDateType = dueDate.dueDateType,
                associations = params.associations
            )
        )
    }

    fun onDueDateClicked() {
        // Hands the current config to the picker, which is the default until a date has been
        // picked.
        openDatePickerLD.postValue(dueDate)
    }

    fun onDueDatePicked(dueDateConfig: DueDateConfig) {
        longDate = true
        dueDate = dueDateConfig
        resultLD.postValue(dueDate)
        updateViews()
    }

    override fun onCleared() {
        super.onCleared()
    }
}
