/*
 * Drives a reminder picker screen: it starts from the config passed in the fragment params,
 * publishes one selectable row per ReminderMode, and turns a tap into either a request to open a
 * date-time picker or a result to send back. Choosing a fixed mode returns at once with no custom
 * time, while choosing CUSTOM waits for onDateTimePicked before returning. The two selected fields
 * are the shared state from which both the list and the returned ReminderConfig are built.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.sales.tasks.domain.mapper.ReminderModeViewMapper
import com.hubspot.android.sales.tasks.domain.model.ReminderMode
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.model.ReminderConfig
import com.hubspot.util.extensions.toCustomDateTimeStyle
import com.hubspot.util.string.toViewString
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

class ReminderViewModel @Inject constructor(
    fragmentParams: ReminderFragment.ReminderFragmentParams,
    private val reminderModeMapper: ReminderModeViewMapper
) : ViewModel() {

    private val initialConfig = fragmentParams.config
    /**
     * Mutable copies of the incoming choice; they change only just before a result is sent back.
     */
    private var selectedReminderMode = initialConfig.reminderMode
    private var selectedCustomReminderTime = initialConfig.customReminderTime

    val reminderModeListLD = MutableLiveData<List<SelectableItem>>()
    val openDateTimePickerLD = LiveEvent<DateTimePickerViewData>()
    val navigateBackLD = LiveEvent<Unit>()
    val navigateBackWithResultLD = LiveEvent<ReminderConfig>()

    init {
        // Posts the list once at creation so the screen shows the incoming selection.
        updateReminderModeListView()
    }

    private fun updateReminderModeListView() {
        reminderModeListLD.postValue(generateReminderModeList())
    }

    private fun generateReminderModeList(): List<SelectableItem> {
        return ReminderMode.values().map {
            reminderModeMapper.map(it).apply {
                // Exactly one row is marked selected, the one matching selectedReminderMode.
                isSelected = (it == selectedReminderMode)
                subTitle = when (it) {
                    // Only the CUSTOM row gets a subtitle, and only when a custom time is set;
                    // otherwise it stays null.
                    ReminderMode.CUSTOM -> selectedCustomReminderTime?.toCustomDateTimeStyle("FS")?.toViewString()
                    else -> null
                }
            }
        }
    }

    private fun openCustomDateTimePicker() {
        // The picker opens at the current moment with today as its minimum date; any earlier
        // custom time is not reused.
        val viewData = DateTimePickerViewData(
            initialDateTime = DateTime.now(),
            minDate = LocalDate.now()
        )
        openDateTimePickerLD.postValue(viewData)
    }

    private fun navigateBackWithResult() {
        val config = ReminderConfig(
            reminderMode = selectedReminderMode,
            customReminderTime = selectedCustomReminderTime
        )
        navigateBackWithResultLD.postValue(config)
    }

    fun onReminderModeSelected(item: SelectableItem) {
        // Tapping CUSTOM does not change the selection yet, so if no date is ever picked the
        // stored choice stays as it was.
        if (item.id == ReminderMode.CUSTOM.ordinal) {
            openCustomDateTimePicker()
        } else {
            // item.id is used as the enum ordinal, so an id outside ReminderMode.values() throws;
            // the custom time is cleared so a fixed mode never carries one.
            selectedReminderMode = ReminderMode.values()[item.id]
            selectedCustomReminderTime = null
            navigateBackWithResult()
        }
    }

    fun onDateTimePicked(dateTime: DateTime) {
        selectedReminderMode = ReminderMode.CUSTOM
        selectedCustomReminderTime = dateTime
        navigateBackWithResult()
    }

    fun onBackClicked() {
        navigateBackLD.postValue(Unit)
    }

    data class DateTimePickerViewData(
        val initialDateTime: DateTime,
        val minDate: LocalDate
    )
}
