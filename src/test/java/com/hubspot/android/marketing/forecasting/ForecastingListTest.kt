package com.hubspot.android.marketing.forecasting

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.Pipeline
import backend.PipelineStage
import backend.forecasting
import backend.Forecasting
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory_Factory
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.common.selection.di.SelectionInterfaceModule
import com.hubspot.android.marketing.forecasting.di.ForecastingDataStoreModule
import com.hubspot.android.marketing.forecasting.di.ForecastingNetworkModule
import com.hubspot.android.marketing.forecasting.di.ForecastsInterfaceModule
import com.hubspot.android.marketing.forecasting.di.stubs.StubCrmRecordsIntegration
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingDataUseCase
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingPipelinesUseCase
import com.hubspot.android.marketing.forecasting.mapper.ForecastingListMapper
import com.hubspot.android.marketing.forecasting.repository.ForecastingConfigCache
import com.hubspot.android.marketing.forecasting.repository.ForecastingRepository
import com.hubspot.android.marketing.forecasting.ui.list.ForecastingFragment
import com.hubspot.android.marketing.forecasting.ui.list.ForecastingFragment_MembersInjector
import com.hubspot.android.marketing.forecasting.ui.list.ForecastingViewModel
import com.hubspot.testing.InjectingTestApp
import com.hubspot.testing.dispatchingInjector
import com.hubspot.util.coroutines.CoroutineSchedulers
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import com.hubspot.testing.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 62: sales forecasting. The forecasting feature's intent opens the forecast list, which shows
 * the portal's attainment against its goal for this period in the default pipeline, then each team
 * and each owner outside a team, best attainment first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class, qualifiers = "h1600dp")
class ForecastingListTest {
    private val graph = AuthTestGraph()
    private val app get() = RuntimeEnvironment.getApplication() as InjectingTestApp

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun forecastListShowsPortalTeamsAndOwnersAgainstTheirGoals() {
        val server = graph.server
        val user = server.registerUser("ana@example.com", "pass-4321", firstName = "Ana", lastName = "Ruiz", portalName = "Acme")
        val lee = server.store.addOwner("lee@example.com", "Lee", "Park", null)
        val stages = listOf(
            PipelineStage("won", "Closed won", 0, mapOf("isClosed" to "true", "probability" to "1.0")),
            PipelineStage("lost", "Closed lost", 1, mapOf("isClosed" to "true", "probability" to "0.0")),
            PipelineStage("contract", "Contract sent", 2, mapOf("probability" to "0.9"))
        )
        server.store.pipelines += Pipeline("default", "0-3", "Sales pipeline", 0, stages)
        server.store.pipelines += Pipeline("renewals", "0-3", "Renewals", 1, stages)
        server.forecasting.teams += Forecasting.Team(7, "East", null, listOf(lee.id))
        server.forecasting.monthlyGoals[user.ownerId] = 10_000.0
        server.forecasting.monthlyGoals[lee.id] = 20_000.0
        val today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        fun deal(owner: Int, amount: Int, stage: String, pipeline: String = "default", closes: Long = today) = server.store.create(
            "0-3", mapOf("dealname" to "Deal $amount", "amount" to "$amount", "pipeline" to pipeline, "dealstage" to stage,
                "closedate" to "$closes", "hubspot_owner_id" to "$owner")
        )
        deal(user.ownerId, 4_000, "won")
        deal(user.ownerId, 5_000, "contract")
        deal(lee.id, 15_000, "won")
        deal(lee.id, 3_000, "lost")
        deal(lee.id, 9_000, "won", pipeline = "renewals")
        deal(user.ownerId, 7_000, "won", closes = today + 62L * 24 * 3600 * 1000)

        graph.sessionManager.login(SessionManager.Credential.EmailPassword("ana@example.com", "pass-4321"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
        // As ForecastingModule and ForecastingSingletonModule wire the list screen in the session graph.
        val schedulers = CoroutineSchedulers(Dispatchers.IO, Dispatchers.Default)
        val repository = ForecastingRepository(ForecastingConfigCache(), ForecastingNetworkModule().provideForecastingClient(graph.retrofit))
        val preferences = ForecastingDataStoreModule().provideUserPreferenceDataStore(app, graph.sessionRepository)
        app.injectors[ForecastingFragment::class.java] = { fragment ->
            ForecastingFragment_MembersInjector.create(
                { dispatchingInjector(emptyMap()) },
                {
                    SpecificViewModelFactory_Factory.newInstance(Provider {
                        ForecastingViewModel(
                            graph.sessions.first(), ForecastingMonitor(graph.monitor), ForecastingListMapper(schedulers),
                            GetForecastingPipelinesUseCase(schedulers, repository, preferences), GetForecastingDataUseCase(schedulers, repository)
                        )
                    })
                },
                { SelectionInterfaceModule().provideSelectionFeature() },
                { StubCrmRecordsIntegration() }
            ).injectMembers(fragment as ForecastingFragment)
        }

        val intent = ForecastsInterfaceModule().provideForecastsFeature().getForecastingIntent(app)
        val activity = Robolectric.buildActivity(SimpleFragmentActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = awaitValue {
            (0 until 3).map { list.findViewHolderForAdapterPosition(it)?.itemView ?: return@awaitValue null }
        }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        assertEquals("Forecast", activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(
            listOf("Acme" to "63%", "East" to "75%", "Ana Ruiz" to "40%"),
            rows.map { it.text(R.id.title) to it.text(R.id.attainedPercentage) }
        )
        assertEquals("of $30,000", rows[0].text(R.id.goalValue))
        assertEquals("Attained value $19,000 of the goal $30,000", rows[0].findViewById<TextView>(R.id.goalValue).contentDescription)
        assertEquals("No forecast available", rows[0].findViewById<TextView>(R.id.forecastValue).contentDescription)
        assertEquals("Achieved 63%", rows[0].findViewById<TextView>(R.id.attainedPercentage).contentDescription)
    }
}
