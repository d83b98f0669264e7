/*
 * Holds the state of a due-date editing screen as a single DueDateData (date, time, repeating
 * mode, reminder config, due-date type), kept in SavedStateHandle, and republishes it to LiveData
 * fields after each change. The starting data is built from the params' config when one is
 * present, or else comes from the interactor default. Each handler replaces dueDateData with a
 * copy and then refreshes only the view it touched. Row clicks emit one-shot LiveEvents that open
 * pickers, and save joins date and time into a DueDateConfig for the result event.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.architecture.viewmodel.savestate.SavableState
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.sales.tasks.domain.mapper.PredefinedDueDatesViewMapper
import com.hubspot.android.sales.tasks.domain.mapper.ReminderModeViewMapper
import com.hubspot.android.sales.tasks.domain.mapper.RepeatingModeViewMapper
import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import com.hubspot.android.sales.tasks.domain.model.RepeatingMode
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.interactor.DueDateDefaultInteractor
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.DueDateConfig
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.DueDateData
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.PredefinedDueDateViewItem
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.model.ReminderConfig
import com.hubspot.util.extensions.toCustomDateStyle
import com.hubspot.util.extensions.toLocalizedTime
import com.hubspot.util.string.ViewString

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class DueDateViewModel @AssistedInject constructor(
    interactor: DueDateDefaultInteractor,
    private val params: DueDateFragment.DueDateFragmentParams,
    private val predefinedDueDatesMapper: PredefinedDueDatesViewMapper,
    private val repeatingModeMapper: RepeatingModeViewMapper,
    private val reminderModeMapper: ReminderModeViewMapper,
    @Assisted private val savedState: SavedStateHandle,
) : ViewModel() {

    /**
     * The initialState argument is an ordinary expression, not a lambda, so the params or
     * interactor default is computed whenever the view model is constructed, even when a saved
     * value exists under DUE_DATE_DATA.
     */
    private var dueDateData: DueDateData by SavableState(
        savedStateHandle = savedState,
        bundleKey = "DUE_DATE_DATA",
        initialState = getDueDateDataFromParams() ?: interactor.buildDefaultDueDateData()
    )

    val titleLD = MutableLiveData<String>()
    val dueDateListLD = MutableLiveData<List<PredefinedDueDateViewItem>>()
    val dueTimeValueLD = MutableLiveData<String>()
    val repeatingModeValueLD = MutableLiveData<ViewString>()
    val reminderModeValueLD = MutableLiveData<ViewString>()

    val openDueDatePickerLD = LiveEvent<LocalDate>()
    val openDueTimePickerLD = LiveEvent<LocalTime>()
    val openRepeatingModeSelectionLD = LiveEvent<List<SelectableItem>>()
    val openReminderScreenLD = LiveEvent<ReminderConfig>()

    val navigateBackWithResultLD = LiveEvent<DueDateConfig>()
    val navigateBackLD = LiveEvent<Unit>()

    /**
     * Built once with one item per PredefinedDueDates value, and the same mutable instances are
     * reposted, so selection flags and the custom subtitle are changed in place rather than
     * rebuilt.
     */
    private val dueDateList: List<PredefinedDueDateViewItem> by lazy { generateDueDateList() }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below dueDateData and
     * the LiveData fields that updateViews reads and posts to.
     */
    init {
        updateViews()
    }

    /**
     * Returns null when params carry no config; otherwise it splits the stored DateTime into its
     * local date and local time parts.
     */
    private fun getDueDateDataFromParams(): DueDateData? = params.config?.run {
        DueDateData(
            selectedDueDate = this.dueDateTime.toLocalDate(),
            selectedDueTime = this.dueDateTime.toLocalTime(),
            selectedRepeatingMode = repeatingMode,
            selectedReminderConfig = reminder,
            selectedDueDateType = dueDateType,
        )
    }

    private fun updateViews() {
        updateTitle()
        updateDueDateListView()
        updateDueTimeView()
        updateRepeatingModeView()
        updateReminderModeView()
    }

    private fun updateTitle() {
        params.title?.let(titleLD::postValue)
    }

    private fun updateDueDateListView() {
        // Selection is recomputed before posting so observers get current flags; this step can
        // also rewrite selectedDueDateType.
        updateDueDateListSelection()
        dueDateListLD.postValue(dueDateList)
    }

    private fun updateDueTimeView() {
        val dueTimeStringValue = dueDateData.selectedDueTime.toLocalizedTime()
        dueTimeValueLD.postValue(dueTimeStringValue)
    }

    private fun updateRepeatingModeView() {
        val repeatingModeStringValue = repeatingModeMapper.getNameForEnum(dueDateData.selectedRepeatingMode)
        repeatingModeValueLD.postValue(repeatingModeStringValue)
    }

    private fun updateReminderModeView() {
        val reminderModeStringValue = reminderModeMapper.getNameForEnum(dueDateData.selectedReminderConfig.reminderMode)
        reminderModeValueLD.postValue(reminderModeStringValue)
    }

    private fun generateDueDateList(): List<PredefinedDueDateViewItem> =
        PredefinedDueDates.values().map { predefinedDueDatesMapper.map(it) }

    /**
     * Clears every flag, then selects the first item whose date equals the selected date, or marks
     * the CUSTOM item and shows the formatted date as its subtitle when no item matches.
     */
    private fun updateDueDateListSelection() {
        dueDateList.forEach { it.isSelected = false }
        val customItem = dueDateList.find { it.dueDateType == PredefinedDueDates.CUSTOM }
        val predefinedDateItem = dueDateList.find { it.date == dueDateData.selectedDueDate }
        if (predefinedDateItem != null) {
            // it's a predefined date
            customItem?.subTitle = null
            predefinedDateItem.isSelected = true
            // The type is taken from the matched item, so a date picked as CUSTOM that equals a
            // predefined item's date ends up stored with that item's type.
            dueDateData = dueDateData.copy(selectedDueDateType = predefinedDateItem.dueDateType)
        } else {
            // it's custom date
            val customDateStringValue = dueDateData.selectedDueDate.toCustomDateStyle("F-")
            customItem?.subTitle = ViewString.RawString(customDateStringValue)
            customItem?.isSelected = true
            dueDateData = dueDateData.copy(selectedDueDateType = PredefinedDueDates.CUSTOM)
        }
    }

    fun onDueDateItemSelected(viewItem: PredefinedDueDateViewItem) {
        // An item with no date selects nothing; it opens the date picker starting at today.
        viewItem.date?.let {
            onDueDatePicked(it, viewItem.dueDateType)
        } ?: openDueDatePickerLD.postValue(LocalDate.now())
    }

    fun onDueDatePicked(date: LocalDate, dueDateType: PredefinedDueDates) {
        dueDateData = dueDateData.copy(selectedDueDate = date)
        // This type can still be replaced by updateDueDateListSelection on the next line,
        // depending on whether the date matches a predefined item.
        dueDateData = dueDateData.copy(selectedDueDateType = dueDateType)
        updateDueDateListView()
    }

    fun onDueTimeRowClicked() {
        openDueTimePickerLD.postValue(dueDateData.selectedDueTime)
    }

    fun onDueTimePicked(time: LocalTime) {
        dueDateData = dueDateData.copy(selectedDueTime = time)
        updateDueTimeView()
    }

    fun onRepeatingRowClicked() {
        openRepeatingModeSelectionLD.postValue(
            RepeatingMode.values().map {
                // Each mode becomes a selectable item, and the item equal to the current mode is
                // flagged as selected.
                repeatingModeMapper.map(it)
                    .also { item ->
                        item.isSelected = it == dueDateData.selectedRepeatingMode
                    }
            }
        )
    }

    fun onRepeatingModeSelected(selectableItem: SelectableItem) {
        // The item id is used as a position in RepeatingMode.values(), so ids must follow enum
        // order; an id outside that range throws ArrayIndexOutOfBoundsException.
        val repeatingMode = RepeatingMode.values()[selectableItem.id]
        dueDateData = dueDateData.copy(selectedRepeatingMode = repeatingMode)
        updateRepeatingModeView()
    }

    fun onReminderRowClicked() {
        openReminderScreenLD.postValue(dueDateData.selectedReminderConfig)
    }

    fun onReminderConfigPicked(config: ReminderConfig) {
        dueDateData = dueDateData.copy(selectedReminderConfig = config)
        updateReminderModeView()
    }

    fun onSaveClicked() {
        // Joda's LocalDate.toDateTime(LocalTime) fills in the default time zone, so for example a
        // date of 2 March with a time of 09:30 becomes 09:30 on that day in the device zone.
        val dueDateTime: DateTime = dueDateData.selectedDueDate.toDateTime(dueDateData.selectedDueTime)
        val repeatingMode = dueDateData.selectedRepeatingMode
        val reminder = dueDateData.selectedReminderConfig
        val dueDateType = dueDateData.selectedDueDateType
        navigateBackWithResultLD.postValue(DueDateConfig(dueDateTime, dueDateType, repeatingMode, reminder))
    }

    fun onBackClicked() {
        navigateBackLD.postValue(Unit)
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<DueDateViewModel> {
        /**
         * Only the SavedStateHandle is supplied at creation; Dagger injects the interactor, params
         * and mappers.
         */
        override fun create(savedState: SavedStateHandle): DueDateViewModel
    }
}
