/*
 * Drives a forecasting list screen. When it is created, it collects the pipeline stream, and each
 * emission stores the pipelines, updates the pipeline filter label and reloads the current team.
 * On the first load it uses the user's primary team instead. Only loadTeam fetches team data: it
 * replaces the shared teamData and pushes the title, list, loading flags and status panel into
 * LiveData. Team, back, retry and refresh actions all go through loadTeam, while the owner,
 * pipeline and submit actions set LiveEvent values. Every handler reads the shared pipelines and
 * teamData, so each one sees whatever the last finished load left.
 */
package com.hubspot.android.marketing.forecasting.ui.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.auth.models.Session
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.marketing.forecasting.ForecastingMonitor
import com.hubspot.android.marketing.forecasting.LocalizedStrings
import com.hubspot.android.marketing.forecasting.domain.model.Cadence
import com.hubspot.android.marketing.forecasting.domain.model.ForecastEntityId
import com.hubspot.android.marketing.forecasting.domain.model.Owner
import com.hubspot.android.marketing.forecasting.domain.model.PipelineWithCadence
import com.hubspot.android.marketing.forecasting.domain.model.TeamData
import com.hubspot.android.marketing.forecasting.domain.model.TimePeriod
import com.hubspot.android.marketing.forecasting.domain.model.getTimePeriod
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingDataUseCase
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingPipelinesUseCase
import com.hubspot.android.marketing.forecasting.mapper.ForecastingListMapper
import com.hubspot.android.marketing.forecasting.ui.ForecastingErrorState
import com.hubspot.android.marketing.forecasting.ui.list.adapter.ForecastingListItem
import com.hubspot.android.marketing.forecasting.ui.submit.SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ForecastingViewModel @Inject constructor(
  private val session: Session,
  monitor: ForecastingMonitor,
  private val mapper: ForecastingListMapper,
  private val getForecastingPipelinesUseCase: GetForecastingPipelinesUseCase,
  private val getForecastingDataUseCase: GetForecastingDataUseCase,
) : ViewModel() {

  private val monitor = monitor

  /**
   * Replaced as a whole on each pipeline emission; loadTeam and onSubmitForecastClicked use only
   * the entries whose isSelected is true.
   */
  private var pipelines: List<PipelineWithCadence> = emptyList()
  /**
   * Starts empty, so currentTeam is null until the first successful load; after that it holds the
   * shown team, its child teams, its owners and the parentTeamIds queue that onBackClicked reads.
   */
  private var teamData = TeamData()

  val titleLD = MutableLiveData<String>()
  val listDataLD = MutableLiveData<List<ForecastingListItem>>()
  val isLoadingLD = MutableLiveData<Boolean>()
  val isRefreshingLD = MutableLiveData<Boolean>()
  val launchPipelineSelectorLD = LiveEvent<Unit>()
  val pipelineFilterConfigLD = MutableLiveData<PipelineFilterConfig>()
  val statusPanelLD = MutableLiveData<ForecastingErrorState>()
  val launchOwnerLE = LiveEvent<Owner>()
  val launchSubmitForecastLE = LiveEvent<SubmitForecastBundle>()

  init {
    monitor.onListScreenStart()

    // Set before the pipeline flow emits; loadTeam or the catch block below clears it.
    isLoadingLD.value = true

    viewModelScope.launch(
      context = Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
        Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ForecastingViewModel")
      },
    ) {
      getForecastingPipelinesUseCase.execute()
        .catch {
          isLoadingLD.value = false
          showErrorState(it as Exception)
          monitor.onListLoadError(it)
        }
        .collect {
          pipelines = it
          val selected = it.filter(PipelineWithCadence::isSelected)
          monitor.trackSelectedPipelineCount(
            count = selected.size,
            total = it.size,
          )
          updatePipelineSelectorConfig()
          // Clears rows and the panel before reloading, so results from the previous pipeline
          // selection are not shown during the new load.
          listDataLD.value = emptyList()
          statusPanelLD.value = ForecastingErrorState.Hidden
          // Keeps the team the user was viewing when pipelines change; on the first emission
          // currentTeam is null, so the primary team id is used, and a missing primary team passes
          // null to the use case.
          teamData.currentTeam?.let { loadTeam(it.id) }
            ?: loadTeam(session.user.primaryTeam?.id?.toLong())
        }
    }
  }

  override fun onCleared() {
    monitor.onListScreenClear()

    super.onCleared()
  }

  /**
   * Ignores ids that are not among the current child teams; otherwise it shows an overview row and
   * the name of the tapped team at once, and loadTeam replaces both when it finishes.
   */
  fun onTeamClicked(teamId: Long) {
    monitor.onTeamClicked()
    val team = teamData.childTeams.find { it.id == teamId } ?: return
    listDataLD.value = listOf(mapper.convertToOverview(team))
    titleLD.value = team.name
    loadTeam(teamId)
  }

  fun onOwnerClicked(ownerId: Long) = viewModelScope.launch(
    context = Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
      Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ForecastingViewModel")
    },
  ) {
    monitor.onOwnerClicked()
    // Sends no event when the id is not among the current team's owners.
    val owner = teamData.currentTeamOwners.find { it.id == ownerId } ?: return@launch
    launchOwnerLE.value = owner
  }

  /**
   * Returns true only when it handled back by loading the parent team taken from the head of
   * parentTeamIds; returns false at the primary team or when no parent id is queued.
   */
  fun onBackClicked(): Boolean {
    val rootTeamId = session.user.primaryTeam?.id?.toLong()
    if (rootTeamId == teamData.currentTeam?.id) return false
    if (teamData.parentTeamIds.isEmpty()) return false
    loadTeam(teamData.parentTeamIds.poll())
    return true
  }

  fun pipelineClicked() {
    launchPipelineSelectorLD.value = Unit
  }

  /**
   * Hides the error panel first, so the reload starts from a blank screen rather than the old
   * error.
   */
  fun onRetryClicked() {
    statusPanelLD.value = ForecastingErrorState.Hidden
    listDataLD.value = emptyList()
    loadTeam(teamData.currentTeam?.id)
  }

  fun onRefresh() {
    // loadTeam clears this flag on both success and failure.
    isRefreshingLD.value = true
    listDataLD.value = emptyList()
    loadTeam(teamData.currentTeam?.id)
  }

  /**
   * Sends the selected pipeline ids and the time period derived from them; a null teamId is passed
   * through to the use case unchanged.
   */
  private fun loadTeam(teamId: Long? = null): Job = viewModelScope.launch(
    context = Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
      Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ForecastingViewModel")
    },
  ) {
    isLoadingLD.value = true

    try {
      val selectedPipelineIds = pipelines.filter { it.isSelected }
      teamData = getForecastingDataUseCase.execute(
        teamId = teamId,
        pipelineIds = selectedPipelineIds.map { it.id },
        timePeriod = selectedPipelineIds.getTimePeriod(),
      )
      monitor.trackTeamLoad(
        teamData.childTeams.size,
        teamData.currentTeamOwners.size,
      )

      updateTitle()

      isRefreshingLD.value = false
      isLoadingLD.value = false

      listDataLD.value = mapper.convertTeamData(teamData)
      // Must come after the listDataLD assignment because it reads that list back: an empty mapped
      // list shows EmptyResult, and any rows hide the panel.
      updateStatusPanel()

      monitor.onListScreenLoaded()
    } catch (exception: Exception) {
      showErrorState(exception)
      monitor.onListLoadError(exception)
      isRefreshingLD.value = false
      isLoadingLD.value = false
    }
  }

  /**
   * A 403 HttpException shows the permission panel, and any other exception shows the generic
   * error; both cases clear the list.
   */
  private fun showErrorState(exception: Exception) {
    if (exception is HttpException && exception.code() == HttpURLConnection.HTTP_FORBIDDEN) {
      statusPanelLD.value = ForecastingErrorState.PermissionError
    } else {
      statusPanelLD.value = ForecastingErrorState.Error
    }

    listDataLD.value = emptyList()
  }

  private fun updateStatusPanel() {
    if (listDataLD.value?.isEmpty() == true) {
      statusPanelLD.value = ForecastingErrorState.EmptyResult
    } else {
      statusPanelLD.value = ForecastingErrorState.Hidden
    }
  }

  private fun updateTitle() {
    // A missing current team or team name gives an empty title.
    when (val teamId = teamData.currentTeam?.id) {
      // a team id of -1 shows the generic forecasting title instead of a team name
      -1L -> titleLD.value = LocalizedStrings.Forecasting.title
      else -> titleLD.value = teamData.currentTeam?.name ?: ""
    }
  }

  private fun updatePipelineSelectorConfig() {
    // With 2 of 5 pipelines selected, pipelinesSelected receives "2", and the content description
    // joins the two labels with commas and no spaces.
    val selected = pipelines.filter(PipelineWithCadence::isSelected)
    pipelineFilterConfigLD.value = PipelineFilterConfig(
      primaryText = LocalizedStrings.Forecasting.PipelineSelection.pipelines,
      secondaryText = LocalizedStrings.Forecasting.PipelineSelection.pipelinesSelected(selected.size.toString()),
      contentDescription = LocalizedStrings.Forecasting.ContentDescription.selectedPipeline(
        selected.joinToString(",") { it.label },
      ),
    )
  }

  fun onSubmitForecastClicked() {
    // Throws IllegalStateException if no team has loaded yet.
    val selectedOwner = teamData.currentTeam
      ?: error("Either selectedOwner or currentTeam should be non null.")
    val id = ForecastEntityId.TeamId(selectedOwner.id)
    // Throws NoSuchElementException when no pipeline is selected; the first selected pipeline's
    // cadence picks the period, QUARTER giving ThisQuarter and MONTH giving ThisMonth.
    val selectedPipelineWithCadence = pipelines.first { it.isSelected }
    val timePeriod = when (selectedPipelineWithCadence.cadence) {
      Cadence.QUARTER -> TimePeriod.ThisQuarter
      Cadence.MONTH -> TimePeriod.ThisMonth
    }

    launchSubmitForecastLE.value = SubmitForecastBundle(
      forecastEntityId = id,
      pipelineId = selectedPipelineWithCadence.id,
      timePeriodId = timePeriod.id,
    )
  }
}
