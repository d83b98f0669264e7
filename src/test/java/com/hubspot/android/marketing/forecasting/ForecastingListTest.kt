package com.hubspot.android.marketing.forecasting

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Forecasting
import backend.Pipeline
import backend.PipelineStage
import backend.forecasting
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * From the app's start: More → Forecasting shows the portal's attainment against its goal for
 * this period in the default pipeline, then each team and each owner outside a team, best attainment
 * first; an owner opens their deals; a team's overview submits the team's forecast.
 */
@RunWith(RobolectricTestRunner::class)
class ForecastingListTest {
    private val server get() = AppStart.server!!

    /** Ana (in no team) and Lee (team East) with goals and this month's deals; the portal has the forecasting gate. */
    @Before
    fun seed() {
        if (server.accounts.findUser(EMAIL) != null) return
        val ana = server.accounts.register(EMAIL, PASSWORD, "Ana", "Ruiz", 1, "Acme")
        ana.portal.enabledGates += "FORECASTING_MORE_TAB"
        val lee = server.store.addOwner("lee@example.com", "Lee", "Park", null)
        val stages = listOf(
            PipelineStage("won", "Closed won", 0, mapOf("isClosed" to "true", "probability" to "1.0")),
            PipelineStage("lost", "Closed lost", 1, mapOf("isClosed" to "true", "probability" to "0.0")),
            PipelineStage("contract", "Contract sent", 2, mapOf("probability" to "0.9"))
        )
        server.store.pipelines += Pipeline("default", "0-3", "Sales pipeline", 0, stages)
        server.store.pipelines += Pipeline("renewals", "0-3", "Renewals", 1, stages)
        server.forecasting.teams += Forecasting.Team(7, "East", null, listOf(lee.id))
        server.forecasting.monthlyGoals[ana.ownerId] = 10_000.0
        server.forecasting.monthlyGoals[lee.id] = 20_000.0
        val today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        fun deal(owner: Int, amount: Int, stage: String, pipeline: String = "default", closes: Long = today) = server.store.create(
            "0-3", mapOf("dealname" to "Deal $amount", "amount" to "$amount", "pipeline" to pipeline, "dealstage" to stage,
                "closedate" to "$closes", "hubspot_owner_id" to "$owner")
        )
        deal(ana.ownerId, 4_000, "won")
        deal(ana.ownerId, 5_000, "contract")
        deal(lee.id, 15_000, "won")
        deal(lee.id, 3_000, "lost")
        deal(lee.id, 9_000, "won", pipeline = "renewals")
        deal(ana.ownerId, 7_000, "won", closes = today + 62L * 24 * 3600 * 1000)
    }

    /** Home → More → Forecasting: the forecast list, once its rows are laid out. */
    private fun openForecast(): Activity {
        val home = AppStart.launch(AppStart.intent(), user = "$EMAIL:$PASSWORD").activity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        AppStart.click(home, "Forecast")
        return AppStart.next()!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun rows(list: RecyclerView, count: Int): List<View> = AppStart.await {
        (0 until count).map { list.findViewHolderForAdapterPosition(it)?.itemView ?: return@await null }
    }

    /** The forecast list shows the portal, its team and its owner outside a team; an owner's row opens their deals. */
    @Test
    fun forecastListShowsPortalTeamsAndOwnersAndAnOwnersDeals() {
        val forecast = openForecast()

        val rows = rows(forecast.findViewById(R.id.recyclerView), 3)
        assertEquals("Forecast", forecast.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertEquals(
            listOf("Acme" to "63%", "East" to "75%", "Ana Ruiz" to "40%"),
            rows.map { it.text(R.id.title) to it.text(R.id.attainedPercentage) }
        )
        assertEquals("of $30,000", rows[0].text(R.id.goalValue))
        assertEquals("Attained value $19,000 of the goal $30,000", rows[0].findViewById<TextView>(R.id.goalValue).contentDescription)

        AppStart.click(forecast, "Ana Ruiz")
        val owner = AppStart.next()!!
        val deals = rows(owner.findViewById(R.id.forecasting_deals_recyclerview), 3)
        assertEquals(
            listOf("Deal 4000" to "$4,000", "Deal 5000" to "$5,000", "Deal 7000" to "$7,000"),
            deals.map { it.text(R.id.title) to it.text(R.id.subtitle) }
        )
    }

    /** An owner's screen recreated when the device turns keeps one deals list. */
    @Test
    fun anOwnersDealsStayOneListWhenTheScreenTurns() {
        val forecast = openForecast()
        rows(forecast.findViewById(R.id.recyclerView), 3)
        AppStart.click(forecast, "Ana Ruiz")
        val owner = AppStart.next()!!
        rows(owner.findViewById(R.id.forecasting_deals_recyclerview), 3)

        val turned = AppStart.recreate(owner)
        rows(turned.findViewById(R.id.forecasting_deals_recyclerview), 3)
        val lists = AppStart.descendants(turned.window.decorView).filter { it.id == R.id.forecasting_deals_recyclerview && it.isShown }
        assertEquals(1, lists.size)
    }

    /** Taps an overview row's stats, which opens the submit-forecast sheet, and waits for its suggested amount. */
    private fun submitSheet(overview: View, amount: String): View {
        overview.findViewById<View>(R.id.statsView).performClick()
        AppStart.idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        AppStart.await { AppStart.visibleTexts(sheet).takeIf { amount in it } }
        return sheet
    }

    /** The submit-forecast sheet of the portal's own overview row, with its suggested amount. */
    private fun portalSubmitSheet(forecast: Activity) = submitSheet(rows(forecast.findViewById(R.id.recyclerView), 3)[0], "$23,500.0")

    /** A team's overview opens the submit-forecast sheet, which submits the suggested amount for the team. */
    @Test
    fun aTeamsOverviewSubmitsItsForecast() {
        val forecast = openForecast()
        val list = forecast.findViewById<RecyclerView>(R.id.recyclerView)
        rows(list, 3)
        AppStart.click(forecast, "East")
        val overview = AppStart.await { rows(list, 1).single().takeIf { it.text(R.id.title) == "East" } }

        AppStart.click(submitSheet(overview, "$15,000.0"), "SUBMIT")

        val submission = AppStart.await { server.forecasting.submissions.singleOrNull { it.entity == "team:7" } }
        assertEquals("team:7" to "default", submission.entity to submission.pipelineId)
        assertEquals(15_000.0, submission.amount, 0.0)
    }

    /** Typing an amount and then emptying the field hides Submit, so the emptied amount is not sent. */
    @Test
    fun anEmptiedAmountHidesSubmit() {
        val sheet = portalSubmitSheet(openForecast())
        val amount = AppStart.descendants(sheet.findViewById(R.id.submitForecast_amountValue)).filterIsInstance<EditText>().single()
        amount.setText("7")
        AppStart.idle()
        assertTrue("SUBMIT" in AppStart.visibleTexts(sheet))
        amount.setText("")
        AppStart.idle()
        assertFalse("SUBMIT" in AppStart.visibleTexts(sheet))
    }

    /** The portal's own forecast (the app's team -1), once submitted, shows in its overview and in the sheet's history. */
    @Test
    fun thePortalsSubmittedForecastShowsInItsOverviewAndHistory() {
        AppStart.click(portalSubmitSheet(openForecast()), "SUBMIT")
        AppStart.await { server.forecasting.submissions.singleOrNull { it.amount == 23_500.0 } }

        val forecast = openForecast()
        AppStart.await { rows(forecast.findViewById(R.id.recyclerView), 3)[0].takeIf { it.text(R.id.forecastValue) == "$23,500" } }
        val history = portalSubmitSheet(forecast).findViewById<View>(R.id.submitForecast_recyclerview)
        AppStart.await { AppStart.visibleTexts(history).takeIf { "$23,500" in it } }
    }

    companion object {
        const val EMAIL = "ana@example.com"
        const val PASSWORD = "s3cret-pass"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
