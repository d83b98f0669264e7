/*
 * Loads the portal's active owners once at construction, caches them, and publishes them as picker
 * rows through a LiveData that the UI observes. Searches filter that cached list off the main
 * thread and post the mapped rows back on the main thread. Each new search replaces the one before
 * it, so only the latest query's result reaches the LiveData. Clearing the ViewModel disposes any
 * pending search.
 */
package com.hubspot.crm.picker.owner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.auth.integration.model.Owner
import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.logger.From
import com.hubspot.crm.picker.CrmObjectPickerMonitor
import com.hubspot.crm.picker.owner.OwnerPickerItemMapper.OwnerData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OwnerPickerViewModel @Inject constructor(userConfigRepository: UserConfigRepository, private val monitor: CrmObjectPickerMonitor, private val itemMapper: OwnerPickerItemMapper) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * When set replaces the current subscription, SerialDisposable disposes the old one, so a
     * slower earlier search cannot overwrite a newer result. Adding it to disposables lets
     * onCleared cancel a pending search.
     */
    private val searchDisposable = SerialDisposable().also { disposables += it }
    private val owners: MutableLiveData<List<OwnerData>> = MutableLiveData()
    private var allOwners: List<Owner> = emptyList()
    
    init {
        // With no user config, allOwners stays empty and owners never gets a value until a search
        // posts an empty list. The failure is only logged.
        userConfigRepository.userConfig?.let {
            allOwners = it.portal.activeOwners
            owners.value = itemMapper.convertToOwnerData(allOwners)
        } ?: monitor.logException(
                NullPointerException("Failure getting owners to assign"),
                From.CRM, "Failure getting owners to assign")
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun observeOwners(): LiveData<List<OwnerData>> = owners

    fun onSearchChanged(input: String) {
        searchDisposable.set(Single.fromCallable {
            // The match is a case-insensitive substring test on the display name, so "ann" matches
            // "Joanna". An empty input matches every owner and restores the full list.
            itemMapper.convertToOwnerData(allOwners.filter { it.displayName.contains(input, true) })
        }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { owners.value = it },
                        { monitor.logException(it, From.CRM, "Error performing owner picker search") }
                ))
    }
}
