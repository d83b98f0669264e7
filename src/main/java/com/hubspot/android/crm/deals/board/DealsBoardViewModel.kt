/*
 * Backs a deals board screen by turning repository, permission and cache streams into LiveData
 * that the view observes. On creation it starts a global deal cache run, loads the pipeline list
 * and watches the current pipeline label. Each label emission calls fetchPipelineData, which
 * resolves the view permission and then restarts the stages, create-permission, filter and
 * empty-state streams for that pipeline. Rx subscriptions live in three CompositeDisposables, and
 * coroutines run in viewModelScope on the main dispatcher. onCleared clears the disposables, and
 * viewModelScope cancels the coroutines itself.
 */
package com.hubspot.android.crm.deals.board

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.core.search.CrmSearchMonitor
import com.hubspot.android.crm.deals.DealsMonitor
import com.hubspot.android.crm.deals.board.domain.GetEmptyStateUseCase
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.pipelines.Pipeline
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.repositories.CacheStatus
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.uicomponents.filter.FilterView.FilterViewConfig
import com.hubspot.uicomponents.status.StatusPanelView.StatusPanelConfig
import com.hubspot.util.string.ViewString

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DealsBoardViewModel @Inject constructor(
    private val crmPermissionsRepository: CrmPermissionsRepository,
    internal val dealsRepository: DealsRepository,
    internal val monitor: DealsMonitor,
    private val searchMonitor: CrmSearchMonitor,
    internal val crmObjectCacheManager: CrmObjectCacheManager,
    internal val getEmptyStateUseCase: GetEmptyStateUseCase
) : ViewModel() {

    /**
     * Set only when getPipelines emits, sorted by displayOrder; reading it before the first
     * emission throws UninitializedPropertyAccessException.
     */
    private lateinit var pipelines: List<Pipeline>

    private val disposables = CompositeDisposable()
    /**
     * Holds only the count subscription for the selected filter; updateFilterView clears it first
     * so at most one count stream feeds dealFilterConfig.
     */
    private val dealCountDisposable = CompositeDisposable()
    /**
     * Holds every Rx subscription started for the current pipeline; fetchPipelineData clears it so
     * an older pipeline's streams stop emitting.
     */
    private val pipelineDataDisposable = CompositeDisposable()
    /**
     * Kept so the next fetchPipelineData can cancel an unfinished permission lookup before
     * starting a new one.
     */
    private var pipelineDataJob: Job? = null
    private var emptyStateJob: Job? = null

    // live data
    private val pipelineTitle = MutableLiveData<String>()
    private val enablePipelineSelector = MutableLiveData<Boolean>()

    /**
     * One-shot event, so a pipeline selector request is delivered once rather than replayed to a
     * new observer.
     */
    private val showPipelineSelector = LiveEvent<Unit>()
    private val dealFilterConfig = MutableLiveData<FilterViewConfig>()
    private val stages = MutableLiveData<List<PipelineStage>>()
    private val canCreateDeal = MutableLiveData<Boolean>()
    internal val cacheStatus = MutableLiveData<CacheStatus>()
    private val isRefreshing = MutableLiveData<Boolean>()
    internal val canView = MutableLiveData<Boolean>()
    internal val statusPanelConfig = MutableLiveData<StatusPanelConfig>()

    fun observeDealFilterConfig(): LiveData<FilterViewConfig> = dealFilterConfig
    fun observePipelineTitle(): LiveData<String> = pipelineTitle
    fun observeShowPipelineSelector(): LiveEvent<Unit> = showPipelineSelector
    fun observeEnablePipelineSelector(): LiveData<Boolean> = enablePipelineSelector
    fun observeStages(): LiveData<List<PipelineStage>> = stages
    fun observeCanCreateDeal(): LiveData<Boolean> = canCreateDeal
    fun observeCacheStatus(): LiveData<CacheStatus> = cacheStatus
    fun observeIsRefreshing(): LiveData<Boolean> = isRefreshing
    fun observeCanView(): LiveData<Boolean> = canView
    fun observeNoDealsFoundView(): LiveData<StatusPanelConfig> = statusPanelConfig

    init {
        monitor.trackDealsBoardLoadStart()
        monitor.trackDealsBoardOpened()

        buildCache()

        disposables += dealsRepository.getPipelines()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pipelines ->
                    this.pipelines = pipelines.sortedBy { it.displayOrder }
                    // The selector is enabled only when there is a choice, e.g. one pipeline gives
                    // false and three give true.
                    enablePipelineSelector.value = this.pipelines.size > 1
                },
                {
                    monitor.logException(
                        it,
                        From.CRM,
                        "Error getting pipelines in ${DealsBoardViewModel::class.java}"
                    )
                }
            )

        disposables += dealsRepository.getCurrentPipelineLabel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An empty label is published as null rather than as an empty string.
                    if (it.isEmpty()) {
                        pipelineTitle.value = null
                    } else {
                        pipelineTitle.value = it
                    }
                    // Runs on every label emission, including the first, so switching pipeline
                    // rebuilds all pipeline-dependent streams.
                    fetchPipelineData()
                },
                {
                    monitor.logException(
                        it,
                        From.CRM,
                        "Error observing user pipeline title in ${DealsBoardViewModel::class.java}"
                    )
                }
            )

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in ${this::class.simpleName}")
        }) {
            // The safe call skips observing when no channel is returned; consumeEach runs on Main,
            // so values are set directly.
            crmObjectCacheManager.observeCacheStatus(CrmItemType.DEAL)?.consumeEach {
                cacheStatus.value = it
            }
        }
    }

    override fun onCleared() {
        // clear() rather than dispose() leaves the composites usable; the coroutine jobs are
        // cancelled by viewModelScope when the ViewModel is cleared.
        disposables.clear()
        dealCountDisposable.clear()
        pipelineDataDisposable.clear()
        monitor.trackDealsBoardLoadAbandon()
        super.onCleared()
    }

    private fun fetchPipelineData() {
        // Old subscriptions and the old job are stopped before relaunching so results for a
        // previous pipeline cannot overwrite the new one.
        pipelineDataDisposable.clear()
        pipelineDataJob?.cancel()
        pipelineDataJob = viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in ${this::class.simpleName}")
        }) {
            // The permission is a suspend lookup; each setup step receives the resolved value, and
            // canView is published last.
            runCatching {
                val permission = dealsRepository.getCurrentPipelineCanViewPermission()
                getStagesFromCurrentPipeline(permission)
                setUpCanCreateDeal(permission)
                observeFilter(permission)
                observeEmptyViewState()
                canView.value = permission
            }.onFailure { error ->
                if (error is CancellationException) throw error
                // if resolving permissions fails, default to true
                getStagesFromCurrentPipeline(true)
                setUpCanCreateDeal(true)
                observeFilter(true)
                observeEmptyViewState()
                canView.value = true
                monitor.logException(
                    error,
                    From.CRM,
                    "Error observing user pipeline permission in ${DealsBoardViewModel::class.java}"
                )
            }
        }
    }

    /* FUNCTIONS */
    fun buildCache() {
        // Both buildCache and onRefresh ask the cache manager for the same global deal run.
        crmObjectCacheManager.runGlobal(CrmItemType.DEAL)
    }

    /* EVENT HANDLERS */
    fun onSearchFocused() {
        searchMonitor.trackDealsSearch()
    }

    fun onRefresh() {
        crmObjectCacheManager.runGlobal(CrmItemType.DEAL)
    }

    fun onPipelineClicked() {
        showPipelineSelector.value = Unit
    }

    fun trackConnectionRegainedFeedbackShown() {
        monitor.trackConnectionRegainedFeedbackShown()
    }

    /* SETUP */
    internal fun getStagesFromCurrentPipeline(canView: Boolean) {

        // Without view permission no stage stream is started, so stages gets no new value and load
        // completion is not tracked.
        if (!canView) {
            return
        }

        pipelineDataDisposable += dealsRepository.getStagesForCurrentPipeline()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    stages.value = it
                    // Tracked on each stage emission, not only the first.
                    monitor.trackDealsBoardLoadComplete()
                },
                {
                    monitor.trackDealsBoardLoadFail(it)
                    monitor.logException(
                        it,
                        From.CRM,
                        "Error loading stages for pipeline in ${DealsBoardViewModel::class.java}"
                    )
                }
            )
    }

    internal fun setUpCanCreateDeal(canView: Boolean) {
        pipelineDataDisposable += crmPermissionsRepository.canCreateDeals()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Both must hold: canCreateDeals true with canView false gives false.
                    canCreateDeal.value = it && canView
                },
                {
                    monitor.logException(
                        it,
                        From.CRM,
                        "Error getting permission to create deals in${DealsBoardViewModel::class.java}"
                    )
                }
            )
    }

    internal fun observeFilter(canView: Boolean) {
        pipelineDataDisposable += dealsRepository.getSelectedFilter()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateFilterView(it, canView)
                // Each distinct filter selection also triggers a global deal cache run.
                crmObjectCacheManager.runGlobal(CrmItemType.DEAL)
            }, {
                monitor.logException(
                    it,
                    From.CRM,
                    "Error observing user filter title in${DealsBoardViewModel::class.java}"
                )
            })
    }

    internal fun observeEmptyViewState() {
        // Only one empty-state collector runs at a time; repeated pipeline fetches replace the
        // previous one.
        emptyStateJob?.cancel()
        emptyStateJob = viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in ${this::class.simpleName}")
        }) {
            // catch logs the upstream error and then completes the flow, so no further empty
            // states arrive until observeEmptyViewState is called again.
            getEmptyStateUseCase.execute()
                .catch { error ->
                    monitor.logException(
                        error,
                        From.CRM,
                        "Error observing user filter empty states${DealsBoardViewModel::class.java}"
                    )
                }
                .collect {
                    // Null emissions are ignored, so the last non-null panel config stays
                    // displayed.
                    it?.let {
                        statusPanelConfig.value = it
                    }
                }
        }
    }

    private fun updateFilterView(filter: SearchView, canView: Boolean) {

        // Drops the count stream for the previously selected filter before subscribing for the new
        // viewId.
        dealCountDisposable.clear()
        dealCountDisposable += dealsRepository.getCount(filter.viewId)
            .map { count ->
                FilterViewConfig(
                    filter = ViewString.RawString(filter.name),
                    count = if (canView) count else 0
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dealFilterConfig.value = it
            }, {
                monitor.logException(
                    it,
                    From.CRM,
                    "Error updating filter view in${DealsBoardViewModel::class.java}"
                )
            })
    }
}
