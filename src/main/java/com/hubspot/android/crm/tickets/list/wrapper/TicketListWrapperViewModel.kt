/*
 * Backs a ticket list header by exposing whether the user may create tickets, the current
 * pipeline's label, and whether a pipeline selector should show. The init block starts three
 * independent coroutines in viewModelScope on the main dispatcher, so they end when the ViewModel
 * is cleared. Each has a handler that logs uncaught failures. The permission is read once, while
 * the current pipeline and the pipeline list are collected as flows, and each distinct current
 * pipeline's id is also published to the selection bus.
 */
package com.hubspot.android.crm.tickets.list.wrapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.crm.core.integrations.bus.PipelineSelectionBus
import com.hubspot.android.crm.tickets.TicketsInteractor
import com.hubspot.android.crm.tickets.TicketsMonitor
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class TicketListWrapperViewModel @Inject constructor(
    private val interactor: TicketsInteractor,
    private val monitor: TicketsMonitor,
    private val pipelineSelectionBus: PipelineSelectionBus,
) : ViewModel() {
    /**
     * Stays null until the permission check returns, and stays null if it throws, since the catch
     * only logs.
     */
    val canCreateLD: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    private val pipelineTitle = MutableLiveData<String?>()
    private val showPipelineSelector = MutableLiveData<Boolean?>()

    init {
        viewModelScope.launch(
            Dispatchers.Main +
                CoroutineExceptionHandler { _, exception ->
                    Logger.logException(
                        exception,
                        From.INFRASTRUCTURE,
                        "Error in TicketListWrapperViewModel"
                    )
                },
        ) {
            try {
                canCreateLD.value = interactor.canCreateTicket()
            } catch (e: Exception) {
                monitor.logException(
                    e,
                    From.CRM,
                    "Error checking permissions in TicketListWrapperViewModel"
                )
            }
        }

        viewModelScope.launch(
            Dispatchers.Main +
                CoroutineExceptionHandler { _, exception ->
                    Logger.logException(
                        exception,
                        From.INFRASTRUCTURE,
                        "Error in TicketListWrapperViewModel"
                    )
                },
        ) {
            // Runs in its own coroutine because collect suspends for as long as the flow emits, so
            // it would block any step placed after it.
            showPipelineSelector()
        }

        viewModelScope.launch(
            Dispatchers.Main +
                CoroutineExceptionHandler { _, exception ->
                    Logger.logException(
                        exception,
                        From.INFRASTRUCTURE,
                        "Error in TicketListWrapperViewModel"
                    )
                }
        ) {
            showPipelineTitle()
        }
    }

    fun observePipelineTitle(): LiveData<String?> {
        return pipelineTitle
    }

    fun observeShowPipelineSelector(): LiveData<Boolean?> {
        return showPipelineSelector
    }

    private suspend fun showPipelineTitle() {
        // distinctUntilChanged drops repeated equal records, so an unchanged pipeline neither
        // resets the title nor republishes its id. After catch logs an error the flow ends, and
        // the title keeps its last value.
        interactor.getCurrentPipeline()
            .distinctUntilChanged()
            .catch { e ->
                monitor.logException(
                    e,
                    From.CRM,
                    "Error observing user pipeline title in "
                        + TicketListWrapperViewModel::class.java,
                )
            }
            .collect { record ->
                record.ifNotFound { pipelineTitle.value = null }
                record.ifFound { pipeline ->
                    pipelineTitle.value = pipeline.label.ifEmpty { null }
                    pipelineSelectionBus.publish(pipeline.id)
                }
            }
    }

    private suspend fun showPipelineSelector() {
        interactor.getPipelines()
            .distinctUntilChanged()
            .catch { e ->
                monitor.logException(
                    e,
                    From.CRM,
                    "Error observing user pipeline title in " + TicketListWrapperViewModel::class.java,
                )
            }
            .collect { pipelineList ->
                showPipelineSelector.value =
                    (pipelineList?.sortedBy { it.displayOrder }?.size ?: 0) > 1
            }
    }
}
