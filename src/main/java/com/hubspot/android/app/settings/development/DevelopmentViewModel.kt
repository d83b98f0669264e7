/*
 * Holds the development settings screen state: a status pair for every Gate, and whether
 * LeakCanary is on. Custom object definitions are kept apart in their own LiveData. Object
 * definitions are fetched once on construction. Gates and the LeakCanary flag load only when the
 * screen calls loadGates or fetchLeakCanaryState. Every Rx subscription is added to
 * onClearDisposable from StateViewModel.
 */
package com.hubspot.android.app.settings.development

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.hubspot.android.architecture.StateViewModel
import com.hubspot.android.auth.integration.model.Gate
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.android.crm.network.customobjects.CustomObjectsClient
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DevelopmentViewModel @Inject constructor(
    private val developmentRepository: DevelopmentRepository,
    private val gatesRepository: GatesRepository,
    private val customObjectsClient: CustomObjectsClient
) : StateViewModel<DevelopmentViewModel.DataState>(initialState) {
    /**
     * Each gate pair holds the Gate and the first value from ungatedFor. The state starts as an
     * empty list and false through initialState.
     */
    data class DataState(
        val gateStatus: List<Pair<Gate, Boolean>>,
        val leakCanaryEnabled: Boolean
    )

    private val objectDefinitions = MutableLiveData<List<CrmObjectTypeDefinition>>()

    fun observeObjectDefinitions(): LiveData<List<CrmObjectTypeDefinition>> = objectDefinitions

    /**
     * Keep this below the objectDefinitions declaration, since Kotlin runs property initializers
     * and init blocks in declaration order.
     */
    init {
        getObjectDefinitions()
    }

    fun loadGates() {
        // blockingFirst blocks the calling thread until each gate's observable emits, one Gate at
        // a time. An observable that completes without emitting throws NoSuchElementException
        // here.
        val gateStatus = Gate.values().map { Pair(it, gatesRepository.ungatedFor(it).blockingFirst()) }
        setState { copy(gateStatus = gateStatus) }
    }

    /**
     * With no observeOn, setState runs on whatever thread delivers the Single's value.
     */
    fun fetchLeakCanaryState() {
        onClearDisposable += developmentRepository.getLeakCanaryEnabled()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { setState { copy(leakCanaryEnabled = it) } },
                { Logger.logException(it, From.INFRASTRUCTURE, "error getting leak canary state") }
            )
    }

    /**
     * Success does nothing, so DataState keeps its old flag until fetchLeakCanaryState runs again.
     * Failures are only logged.
     */
    fun saveLeakCanaryPreference(enabled: Boolean) {
        onClearDisposable += developmentRepository.saveLeakCanaryEnabled(enabled)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { /* no-op */ },
                { Logger.logException(it, From.INFRASTRUCTURE, "error saving leak canary preference") }
            )
    }

    /**
     * The filter runs after the switch to the main thread and drops definitions with a null
     * pluralForm. Setting LiveData.value directly requires the main thread.
     */
    private fun getObjectDefinitions() {
        onClearDisposable += customObjectsClient.getObjectDefinitions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.filter { objectTypeDefinition -> objectTypeDefinition.pluralForm != null } }
            .subscribe(
                {
                    objectDefinitions.value = it
                },
                {
                    Logger.logException(it, From.CRM, "Error fetching object definitions in development fragment")
                }
            )
    }
}

/**
 * Top level so it can be passed to the StateViewModel constructor before the instance exists.
 */
private val initialState = DevelopmentViewModel.DataState(
    emptyList(),
    false
)
