/*
 * Loads categories, shows them as checkable items through LiveData, and saves the checked ids.
 * Nothing loads until init is called, which also tells the monitor the screen started; onCleared
 * tells it the screen ended. fetchCategories sets the loading, error and save flags around the
 * fetch and converts items off the main thread. onCategoryClicked swaps in an edited copy of the
 * list, and onSaveClicked sends the checked ids, setting finishLD only when the save returns.
 */
package com.hubspot.android.marketing.forecasting.ui.stages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.marketing.forecasting.ForecastingMonitor
import com.hubspot.android.marketing.forecasting.domain.model.Category
import com.hubspot.android.marketing.forecasting.domain.usecase.GetCategoriesUseCase
import com.hubspot.android.marketing.forecasting.domain.usecase.SetCategoriesUseCase
import com.hubspot.android.marketing.forecasting.ui.stages.adapter.CategoriesSelectionItem
import com.hubspot.util.coroutines.CoroutineSchedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoriesSelectionViewModel @Inject constructor(
    private val monitor: ForecastingMonitor,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val setCategoriesUseCase: SetCategoriesUseCase,
    private val schedulers: CoroutineSchedulers,
) : ViewModel() {

    // Category list (using UI model)
    val categoriesLD = MutableLiveData<List<CategoriesSelectionItem>>(emptyList())

    // Save button enabled state
    val saveEnabledLD = MutableLiveData(false)

    // States
    val isLoadingLD = MutableLiveData(false)
    val isErrorLD = MutableLiveData<Boolean>(false)

    // Flow completion
    val finishLD = LiveEvent<Unit>()

    override fun onCleared() {
        monitor.onCategoriesSelectionClear()
        super.onCleared()
    }

    fun init() {
        monitor.onCategoriesSelectionStart()
        fetchCategories()
    }

    fun onSaveClicked() {
        viewModelScope.launch(
            Dispatchers.Main +
                    CoroutineExceptionHandler { _, exception ->
                        Logger.logException(
                            exception,
                            From.INFRASTRUCTURE,
                            "Error in CategoriesSelectionViewModel",
                        )
                    }
        ) {
            try {
                // Disabled while the request runs so a second tap cannot send it again; re-enabled
                // only if the save throws.
                saveEnabledLD.value = false
                setCategoriesUseCase.execute(getSelectedIds())
                finishLD.value = Unit
            } catch (e: Exception) {
                saveEnabledLD.value = true
                monitor.onSetCategoriesError(e)
            }
        }
    }

    /**
     * Emits a whole new list so observers get a fresh value; an unknown id still re-emits an
     * unchanged list, and a null value stays null. Example: [a unchecked, b unchecked] with ("b",
     * true) becomes [a unchecked, b checked].
     */
    fun onCategoryClicked(id: String, isChecked: Boolean) {
        categoriesLD.value =
            categoriesLD.value?.map {
                if (it.id == id) {
                    it.copy(isChecked = isChecked)
                } else {
                    it
                }
            }
    }

    private fun fetchCategories() =
        viewModelScope.launch(
            Dispatchers.Main +
                CoroutineExceptionHandler { _, exception ->
                    Logger.logException(
                        exception,
                        From.INFRASTRUCTURE,
                        "Error in CategoriesSelectionViewModel",
                    )
                }
        ) {
            // Resetting the flags first lets a repeat call clear an earlier error.
            isLoadingLD.value = true
            saveEnabledLD.value = false
            isErrorLD.value = false
            try {
                val categories = getCategoriesUseCase.execute()
                categoriesLD.value = handleCategories(categories)
                monitor.onCategoriesSelectionLoaded()
            } catch (e: Throwable) {
                monitor.onCategoriesLoadingError(e)
                isErrorLD.value = true
            } finally {
                isLoadingLD.value = false
                // Runs whether the load succeeded or failed; save stays disabled after a failure.
                saveEnabledLD.value = isErrorLD.value != true
            }
        }

    private suspend fun handleCategories(categories: List<Category>): List<CategoriesSelectionItem> =
        withContext(schedulers.default) {
            categories.map { convertToListItem(it) }
        }

    private fun getSelectedIds(): List<String> {
        // Example: items a checked, b unchecked, c checked give ["a", "c"], in list order.
        return categoriesLD.value?.filter { it.isChecked }?.map { it.id } ?: emptyList()
    }

    private fun convertToListItem(category: Category): CategoriesSelectionItem =
        CategoriesSelectionItem(
            id = category.id,
            label = category.label,
            isChecked = category.isSelected,
        )
}
