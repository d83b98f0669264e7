/*
 * Builds the list of contact sort choices for the selection screen, marking the one that matches
 * the sort it was created with, and saves the option the user taps. Building the list in the
 * constructor sits between the monitor's screen-start and screen-complete events. A tap saves
 * through the interactor and then always sets finish. A back press records a cancel event and
 * clearing records an abandon event.
 */
package com.hubspot.android.crm.contacts.sort

import androidx.lifecycle.viewModelScope
import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.contacts.ContactsInteractor
import com.hubspot.android.crm.contacts.ContactsMonitor
import com.hubspot.android.crm.contacts.R
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.string.ViewString
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactSortViewModel @Inject constructor(
        private val selectedSort: Int,
        val contactsInteractor: ContactsInteractor,
        private val monitor: ContactsMonitor
) : SelectionViewModel() {

    /**
     * Runs once per instance, and sets items synchronously so the list is filled when construction
     * ends.
     */
    init {
        monitor.trackSortStarted()
        monitor.trackSortScreenStart()
        items.value = getSortOptions()
        monitor.trackSortScreenComplete()
    }

    override fun onCleared() {
        monitor.trackSortScreenAbandon()
        super.onCleared()
    }

    override fun onOptionSelected(id: Long) {
        // Option ids are the small sort codes from getSortOptions, so narrowing the Long to Int
        // keeps their value, e.g. 4L becomes sort 4.
        val sortId = id.toInt()

        // Logs anything that escapes the coroutine, such as a failure outside the try block,
        // instead of letting it reach the default handler.
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            Logger.logException(e, From.INFRASTRUCTURE, "Error in ${this::class.java.simpleName}")
        }

        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            try {
                // If saving throws, trackSortSelected is skipped and the error goes to the
                // monitor, while finish is still set so the screen closes either way.
                contactsInteractor.saveSort(sortId)
                monitor.trackSortSelected(sortId)
            } catch (e: Exception) {
                monitor.logException(e, From.CRM, "Error saving sort")
            } finally {
                finish.value = Unit
            }
        }
    }

    override fun onQueryChanged(query: String) {
        // Search is disabled for this screen, so queries are ignored
    }

    /**
     * Only records the cancellation and does not set finish.
     */
    override fun onBackPressed() {
        monitor.trackSortCancelled()
    }

    /**
     * Display order differs from id order, with last activity date (4) first after the header. An
     * option is selected only when its id equals selectedSort, so an unknown sort such as 9 leaves
     * none marked.
     */
    private fun getSortOptions(): List<SelectionItem> = listOf(
            SelectionItem.Header(ViewString.ResourceString(R.string.common_ui_common_sortBy)),
            SelectionItem.Option(4L, ViewString.ResourceString(R.string.crm_contacts_sorts_lastActivityDate), null, (4 == selectedSort)),
            SelectionItem.Option(0L, ViewString.ResourceString(R.string.crm_contacts_sorts_firstName), null, (0 == selectedSort)),
            SelectionItem.Option(1L, ViewString.ResourceString(R.string.crm_contacts_sorts_lastName), null, (1 == selectedSort)),
            SelectionItem.Option(3L, ViewString.ResourceString(R.string.crm_contacts_sorts_contactOwner), null, (3 == selectedSort)),
            SelectionItem.Option(2L, ViewString.ResourceString(R.string.crm_contacts_sorts_createDate), null, (2 == selectedSort)),
            SelectionItem.Option(6L, ViewString.ResourceString(R.string.crm_contacts_sorts_leadStatus), null, (6 == selectedSort)),
            SelectionItem.Option(5L, ViewString.ResourceString(R.string.crm_contacts_sorts_lastContactedDate), null, (5 == selectedSort)),
            SelectionItem.Option(7L, ViewString.ResourceString(R.string.crm_contacts_sorts_lifecycleStage), null, (7 == selectedSort))
    )
}
