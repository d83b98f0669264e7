/*
 * Loads the activity types from the interactor and shows them as selection options, with any
 * earlier choice marked. It then records the user's pick as a type name. Monitor events frame the
 * screen: start in init, complete or fail after the fetch, and abandon when the view model is
 * cleared. The name list kept beside the options shares their indices, so a selected option id
 * maps straight back to its name.
 */
package com.hubspot.android.crm.engagements.create.type

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.engagements.EngagementsInteractor
import com.hubspot.android.crm.engagements.EngagementsMonitor
import com.hubspot.android.crm.network.engagement.type.ActivityType
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.string.ViewString

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityTypePickerViewModel @Inject constructor(
    private val interactor: EngagementsInteractor,
    private val monitor: EngagementsMonitor,
    selectedType: String?
) : SelectionViewModel() {
    val activityTypeSelected = MutableLiveData<String>()
    /**
     * Names in fetched order, indexed by option id; empty until the fetch succeeds.
     */
    private var activityTypes: List<String> = listOf()

    init {
        monitor.trackActivityTypeScreenLoadStart()

        // Set before launching the fetch so the isSelected comparison below can see the
        // preselected name.
        selectedType?.let {
            activityTypeSelected.value = it
        }
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(exception, From.INFRASTRUCTURE, "Error in ${this@ActivityTypePickerViewModel::class.java.simpleName}")
            }
        ) {
            try {
                val fetchedActivityTypes = interactor.getActivityTypes()
                activityTypes = fetchedActivityTypes.map { it.name }
                // Option ids are list positions, so the third type gets id 2. isSelected holds
                // only for an exact name match.
                items.value = fetchedActivityTypes.mapIndexed { id: Int, activityType: ActivityType ->
                    SelectionItem.Option(
                        id = id.toLong(),
                        title = ViewString.RawString(activityType.name),
                        isSelected = activityType.name == activityTypeSelected.value
                    )
                }
                monitor.trackActivityTypeScreenLoadComplete()
            } catch (e : Throwable) {
                // On failure the spinner is stopped and the item list stays unset.
                isLoading.value = false
                monitor.trackActivityTypeScreenLoadFail(e)
                monitor.logException(e, From.CRM, "Error loading activity types in${this@ActivityTypePickerViewModel::class.java.simpleName}" )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Recorded whenever the view model is cleared, even after a completed or failed load.
        monitor.trackActivityTypeScreenLoadAbandon()
    }

    override fun onOptionSelected(id: Long) {
        // The id must be a position in activityTypes. The new name reaches the fragment's
        // observer, which sets the result before finish is signalled.
        activityTypeSelected.value = activityTypes[id.toInt()]
        finish.value = Unit
    }

    override fun onQueryChanged(query: String) {
        // nop
    }

    override fun onBackPressed() {
        // nop
    }
}
