/*
 * Keeps the state behind a CRM object picker screen: the type definitions for the requested object
 * types, the ids chosen for each type, and the signals the screen observes. On creation it loads
 * the definitions with a coroutine and, for a single type, checks create permission with an Rx
 * call whose subscription is disposed in onCleared. The screen reports each type's selection
 * through setSelectedIds. In single-select mode a non-empty selection fires finishWithIds at once.
 * In multi-select mode it refreshes enableDone plus either the basket change count or the total
 * selected count, and Done emits the whole map.
 */
package com.hubspot.crm.picker.multi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.android.crm.picker.LocalizedStrings
import com.hubspot.android.crm.picker.R
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.picker.CrmObjectPickerInteractor
import com.hubspot.crm.picker.CrmObjectPickerMonitor
import com.hubspot.util.string.ViewString

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmObjectPickerViewModel @Inject constructor(
    private val params: CrmObjectPickerFragment.CrmObjectPickerParams,
    private val interactor: CrmObjectPickerInteractor,
    private val monitor: CrmObjectPickerMonitor
) : ViewModel() {
    /**
     * Basket mode applies when fewer than two types are requested, and it is recomputed on every
     * access.
     */
    private val useBasketMode get() = (params.types.size < 2)

    private val disposables = CompositeDisposable()

    val typesDefinitions = MutableLiveData<Map<String, CrmObjectTypeDefinition>>()

    val finishWithIds = LiveEvent<Map<String, List<Long>>>()
    val enableDone = MutableLiveData<Boolean>()

    /**
     * Keyed by object type id; each setSelectedIds call replaces that type's list rather than
     * merging into it.
     */
    private val checkedIds: MutableMap<String, List<Long>> = mutableMapOf()

    val canCreate = MutableLiveData<Boolean>()
    val basketModeChangesCount = MutableLiveData<Int>()
    val selectionModeItemCount = MutableLiveData<Int>()

    init {
        // Only subscribes when exactly one type is requested, so canCreate stays unset otherwise.
        checkCreatePermission()

        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in ${CrmObjectPickerViewModel::class.java.simpleName}")
        }

        // Runs on Main so the LiveData value is set on the main thread; the handler logs anything
        // that escapes the inner catch.
        viewModelScope.launch(Dispatchers.Main + handler) {
            try {
                // If loading fails, typesDefinitions is never given a value, so its observers
                // receive nothing.
                typesDefinitions.value = interactor.getTypesDefinitions(params.types)
            } catch (e: Exception) {
                monitor.logException(e, From.CRM,
                    "error loading type definitions at ${CrmObjectPickerViewModel::class.java.canonicalName}")
            }
        }
    }

    override fun onCleared() {
        // Disposing here stops the permission callback from writing to canCreate after the
        // ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }

    fun setSelectedIds(crmItemType: String, ids: List<Long>) {
        checkedIds[crmItemType] = ids
        if (params.isMultiSelect) {
            updateDoneButton()
            if (useBasketMode) {
                updateChangesCount(params.associatedItems[crmItemType].orEmpty(), ids)
            } else {
                updateSelectedCount()
            }
        } else {
            // An empty selection in single-select mode is ignored, so the picker does not close
            // with nothing chosen.
            if (ids.isNotEmpty()) {
                finishWithIds.value = checkedIds
            }
        }
    }

    fun onDoneClicked() {
        finishWithIds.value = checkedIds
    }

    fun onAddButtonClicked() {
        monitor.trackAddObjectFromPickerClicked()
    }

    private fun updateDoneButton() {
        val ids = checkedIds.values.flatten()
        when {
            // Branch order matters: clearing every id enables Done when allowed, even if the
            // original associations were also empty.
            ids.isEmpty() && params.allowUnselectAll -> {
                enableDone.value = true
            }
            // Map equality compares each list in order, so a selection of [6, 5] against an
            // original [5, 6] counts as changed and enables Done.
            checkedIds == params.associatedItems -> {
                enableDone.value = false
            }
            ids.isNotEmpty() -> {
                enableDone.value = true
            }
            else -> {
                enableDone.value = false
            }
        }
    }

    fun getScreenTitle(definitions: Map<String, CrmObjectTypeDefinition>): ViewString {
        return if (isSingleTypePicker()) {
            // first() is safe here because isSingleTypePicker guarantees exactly one type.
            when (params.types.first()) {
                CrmItemType.CONTACT.crmObjectTypeId -> ViewString.ResourceString(R.string.crm_core_contacts_add)
                CrmItemType.COMPANY.crmObjectTypeId -> getCompanyMultiselectTitle()
                CrmItemType.DEAL.crmObjectTypeId -> ViewString.ResourceString(R.string.crm_core_deals_add)
                CrmItemType.TICKET.crmObjectTypeId -> ViewString.ResourceString(R.string.crm_core_tickets_add)
                else -> {
                    // For types without a built-in string, the definition's plural form is used,
                    // or an empty string if no definition is loaded for that type.
                    val title = LocalizedStrings.Crm.Picker.screenTitle(definitions[params.types.first()]?.pluralForm.orEmpty())
                    ViewString.RawString(title)
                }
            }
        } else {
            ViewString.ResourceString(R.string.crm_picker_associateWith)
        }
    }

    fun getPagesTitles(definitions: Map<String, CrmObjectTypeDefinition>): List<ViewString> {
        // Page titles follow the iteration order of the definitions map, so pages must be built in
        // that same order.
        return definitions.map { (type, definition) ->
            when (type) {
                CrmItemType.CONTACT.crmObjectTypeId -> ViewString.ResourceString(R.string.common_ui_common_contacts)
                CrmItemType.COMPANY.crmObjectTypeId -> ViewString.ResourceString(R.string.common_ui_common_companies)
                CrmItemType.DEAL.crmObjectTypeId -> ViewString.ResourceString(R.string.common_ui_common_deals)
                CrmItemType.TICKET.crmObjectTypeId -> ViewString.ResourceString(R.string.common_ui_common_tickets)
                else -> ViewString.RawString(definition.pluralForm.orEmpty())
            }
        }
    }

    fun getSearchPrompt(definitions: Map<String, CrmObjectTypeDefinition>): ViewString {
        return if (isSingleTypePicker()) {
            when (params.types.first()) {
                CrmItemType.CONTACT.crmObjectTypeId -> ViewString.ResourceString(R.string.crm_core_contacts_searchPrompt)
                CrmItemType.COMPANY.crmObjectTypeId -> ViewString.ResourceString(R.string.crm_core_companies_searchPrompt)
                CrmItemType.DEAL.crmObjectTypeId -> ViewString.ResourceString(R.string.crm_core_deals_searchPrompt)
                CrmItemType.TICKET.crmObjectTypeId -> ViewString.ResourceString(R.string.crm_core_tickets_searchPrompt)
                else -> {
                    val prompt = LocalizedStrings.Crm.Picker.searchPrompt(definitions[params.types.first()]?.pluralForm.orEmpty())
                    ViewString.RawString(prompt)
                }
            }
        } else {
            ViewString.ResourceString(R.string.common_ui_common_search)
        }
    }

    private fun getCompanyMultiselectTitle(): ViewString.ResourceString {
        return if (params.isMultiSelect) {
            ViewString.ResourceString(R.string.crm_core_companies_addMultiple)
        } else {
            ViewString.ResourceString(R.string.crm_core_companies_add)
        }
    }

    private fun updateChangesCount(originalIds: List<Long>, updatedIds: List<Long>) {
        // Counts the symmetric difference between the original and current ids, so additions and
        // removals each count once. Original [1,2,3] and updated [2,3,4] give union {1,2,3,4}
        // minus {2,3}, which is 2. Duplicate ids collapse because the set operations are applied.
        basketModeChangesCount.value = originalIds.union(updatedIds).minus(originalIds.intersect(updatedIds)).count()
    }

    private fun updateSelectedCount() {
        // Sums list sizes across all types without removing duplicates, unlike the basket count.
        var count = 0
        checkedIds.values.forEach { list ->
            count += list.count()
        }
        selectionModeItemCount.value = count
    }

    private fun checkCreatePermission() {
        // Custom object types never get canCreate true, even when the permission call returns
        // true.
        if (params.types.size == 1) {
            disposables += interactor.hasPermissionToCreate(params.types.first())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hasPermission ->
                        canCreate.value = hasPermission && !CrmItemType.isCustomObject(params.types.first())
                    },
                    { error ->
                        monitor.logException(error, From.CRM, "Error getting crm object create permissions")
                    }
                )
        }
    }

    private fun isSingleTypePicker() = params.types.size == 1
}
