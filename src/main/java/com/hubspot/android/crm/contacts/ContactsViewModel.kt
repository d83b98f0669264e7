/*
 * Holds the contacts screen's selected tab, the user's owner id and the create permission as one
 * LiveData ViewState. Construction tracks the first view and starts an async load of owner and
 * permission. Selecting a tab updates the state, sends tracking and warms the company cache once.
 * Search and connection-feedback events go to the contact or company tracker by current tab.
 */
package com.hubspot.android.crm.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.crm.core.search.CrmSearchMonitor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class ContactsViewModel @Inject constructor(
    internal val ownersRepository: OwnersRepository,
    internal val crmPermissionsRepository: CrmPermissionsRepository,
    internal val monitor: ContactsMonitor,
    private val searchMonitor: CrmSearchMonitor,
    private val crmObjectCacheManager: CrmObjectCacheManager,
) : ViewModel() {

    data class ViewState(val selectedTab: Int, val userOwnerId: Int?, val canCreateContactAndCompany: Boolean)

    val viewState: MutableLiveData<ViewState> = MutableLiveData(
        ViewState(0, null, false)
    )

    /**
     * Keeps the company cache refresh to at most once per view model, on the first switch to tab
     * 1.
     */
    private var hasUpdatedCompanyCache = false

    internal var selectedTab: Int
        get() = viewState.value?.selectedTab ?: 0
        /**
         * Copies the current state so a tab change keeps the loaded owner id and create
         * permission.
         */
        private set(value) {
            viewState.value = viewState.value?.copy(selectedTab = value)
        }

    private val disposables = CompositeDisposable()

    fun selectTab(index: Int) {
        selectedTab = index
        // Indices other than 0 and 1 change the tab but send no tracking event.
        when (index) {
            0 -> monitor.trackViewIndex()
            1 -> monitor.trackCompanyViewIndex()
        }
        if (index == 1 && !hasUpdatedCompanyCache) {
            hasUpdatedCompanyCache = true
            crmObjectCacheManager.runGlobal(CrmItemType.COMPANY)
        }
    }

    fun searchFocused() {
        when (selectedTab) {
            0 -> searchMonitor.trackContactsSearch()
            1 -> searchMonitor.trackCompaniesSearch()
        }
    }

    fun trackConnectionRegainedFeedbackShown() {
        // Any tab other than 1, including 0, is reported as the contacts list.
        if (selectedTab == 1) {
            monitor.trackCompaniesListConnectionRegainedFeedbackShown()
        } else {
            monitor.trackContactsListConnectionRegainedFeedbackShown()
        }
    }

    private fun loadViewState() {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext: CoroutineContext, throwable: Throwable ->
            Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ContactListViewModel")
        }
        // Exceptions inside the try are logged by the monitor, so the handler only sees throwables
        // the catch does not take.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            try {
                val userOwnerId = ownersRepository.getUserOwner()?.ownerId
                val hasCreateForContactAndCompany = crmPermissionsRepository.canCreateContactAndCompany().await()
                // Reads selectedTab after both awaits, so a tab picked while loading is kept
                // rather than reset to the old value.
                viewState.value = ViewState(selectedTab, userOwnerId, hasCreateForContactAndCompany)
            } catch (e: Exception) {
                monitor.logException(e, From.CRM, "Error setting contacts view state in ContactsViewModel")
            }
        }
    }

    init {
        // Tracks tab 0 as viewed on creation, matching the default selectedTab of 0.
        monitor.trackViewIndex()
        loadViewState()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
