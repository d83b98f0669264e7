package com.hubspot.android.crm

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewConfiguration
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Pipeline
import backend.PipelineStage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.customobjects.list.CustomObjectListFragment
import com.hubspot.android.crm.deals.board.DealsBoardFragment
import com.hubspot.android.crm.models.pipelines.PipelineEmptyPanelConfig
import com.hubspot.uicomponents.input.PropertyDisplayInputField
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** From the app's start: companies, deals, tickets, custom objects and the generic list. */
@RunWith(RobolectricTestRunner::class)
class CrmObjectScreensTest {
    private val store get() = AppStart.server!!.store

    private fun home(tab: Int): Activity {
        val home = AppStart.launch(AppStart.intent(), user = USER).activity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = tab
        return home
    }

    /** The texts of the rows the list with the id shows, once they hold every one of [expected]. */
    private fun rows(root: Activity, listId: Int, expected: Set<String>): List<String> {
        var seen: Any? = null
        try {
            return AppStart.await {
                val list = root.findViewById<RecyclerView>(listId)?.takeIf { it.isShown } ?: return@await null
                AppStart.visibleTexts(list).also { seen = it }.takeIf { it.containsAll(expected) }
            }
        } catch (e: AssertionError) {
            throw AssertionError("rows $expected not shown; shown: $seen")
        }
    }

    private fun pipeline(id: String, typeId: String, label: String, vararg stages: String) {
        if (store.pipelines.none { it.pipelineId == id }) {
            store.pipelines += Pipeline(id, typeId, label, 0, stages.mapIndexed { i, stage -> PipelineStage(stage, stage.uppercase(), i) })
        }
    }

    /** Types into the form's field that has the hint, scrolling the form to it as a user does. */
    private fun type(form: RecyclerView, hint: String, text: String) {
        AppStart.await {
            (0 until form.childCount).map { form.getChildAt(it) }.firstOrNull { hint in AppStart.visibleTexts(it) }
                ?: null.also { form.scrollBy(0, form.height / 2) }
        }.let { AppStart.descendants(it).filterIsInstance<EditText>().first() }.setText(text)
    }

    /** Taps the form's field with the label and picks the option in the list it opens, as a user does. */
    private fun pick(form: Activity, label: String, option: String) {
        val field = AppStart.await { RecordScreen.find(form.window.decorView) { it is PropertyDisplayInputField && label in AppStart.visibleTexts(it) } }
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { field.dispatchTouchEvent(MotionEvent.obtain(now, now, it, 1f, 1f, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout().toLong()))
        choose(form, option, "Done")
    }

    /** In the option list the screen opened, taps the option (scrolling to it) and then the button that confirms it. */
    private fun choose(screen: Activity, option: String, confirm: String) {
        val picker = AppStart.next()!!
        val list = AppStart.await { AppStart.descendants(picker.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 } }
        AppStart.await { option.takeIf { it in AppStart.visibleTexts(list) } ?: null.also { list.scrollBy(0, list.height) } }
        AppStart.click(list, option)
        AppStart.click(picker, confirm)
        RecordScreen.returnResult(picker, screen)
    }

    /** The Contacts tab's Companies page lists the companies; its create button adds one. */
    @Test
    fun companiesListAndCreate() {
        store.create("0-2", mapOf("name" to "Zeta Ltd", "domain" to "zeta.io"))
        store.create("0-2", mapOf("name" to "Acme Inc", "domain" to "acme.io"))
        val home = home(R.id.navigation_contacts)
        AppStart.click(home, "Companies")
        rows(home, R.id.companyListRecyclerView, setOf("Zeta Ltd", "Acme Inc"))

        AppStart.await { home.findViewById<View>(R.id.createCompanyFab)?.takeIf { it.isShown } }.performClick()
        val create = AppStart.next()!!
        val form = AppStart.await { create.findViewById<RecyclerView>(R.id.propertiesEditView)?.takeIf { it.childCount > 0 } }
        type(form, "Name", "Initech")
        AppStart.click(create, "Save")
        AppStart.await { store.list("0-2").firstOrNull { it.properties["name"] == "Initech" } }
    }

    /** With the main thread's Rx deliveries late, the stored sort and view come before the first list; the Companies page still lists the companies. */
    @Test
    fun companiesListedWhenTheFirstListComesLate() {
        store.create("0-2", mapOf("name" to "Aardvark Ltd", "domain" to "aardvark.io"))
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.from { r -> Handler(Looper.getMainLooper()).postDelayed(r, 500) } }
        try {
            val home = home(R.id.navigation_contacts)
            AppStart.click(home, "Companies")
            rows(home, R.id.companyListRecyclerView, setOf("Aardvark Ltd"))
        } finally {
            RxAndroidPlugins.reset()
        }
    }

    /** The Sales tab's board pages through the pipeline's stages, each listing its deals. */
    @Test
    fun dealsBoardListsTheDealsOfAStage() {
        pipeline("sales", "0-3", "Sales", "new", "won")
        store.create("0-3", mapOf("dealname" to "Renewal", "pipeline" to "sales", "dealstage" to "new"))
        val home = home(R.id.navigation_deals)
        assertEquals(listOf("Renewal"), rows(home, R.id.dealsListRecyclerView, setOf("Renewal")).filter { it == "Renewal" })
    }

    /** The board's empty-pipeline answer, worked out before the deals were cached and delivered after them, leaves the deals shown. */
    @Test
    fun aLateEmptyBoardAnswerLeavesTheDealsShown() {
        pipeline("sales", "0-3", "Sales", "new", "won")
        store.create("0-3", mapOf("dealname" to "Late renewal", "pipeline" to "sales", "dealstage" to "new"))
        val home = home(R.id.navigation_deals) as FragmentActivity
        rows(home, R.id.dealsListRecyclerView, setOf("Late renewal"))
        RecordScreen.fragment<DealsBoardFragment>(home).viewModel.statusPanelConfig.value = PipelineEmptyPanelConfig
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(false, home.findViewById<View>(R.id.noDealsFoundStatePanel).isShown)
        rows(home, R.id.dealsListRecyclerView, setOf("Late renewal"))
    }

    /** A deal made from the form, in its pipeline and the stage picked there, shows on the board under that stage. */
    @Test
    fun aDealMadeFromTheFormShowsUnderItsStage() {
        pipeline("sales", "0-3", "Sales", "new", "won")
        val home = home(R.id.navigation_deals)
        AppStart.await { home.findViewById<View>(R.id.createDealFab)?.takeIf { it.isShown } }.performClick()
        val create = AppStart.next()!!
        type(AppStart.await { create.findViewById<RecyclerView>(R.id.propertiesEditView)?.takeIf { it.childCount > 0 } }, "Deal name", "Big deal")
        pick(create, "Deal stage", "WON")
        AppStart.click(create, "Save")
        AppStart.await { create.isFinishing.takeIf { it } }
        AppStart.await { AppStart.descendants(home.window.decorView).firstOrNull { it.id == R.id.dealsListRecyclerView && AppStart.visibleTexts(it).containsAll(listOf("WON", "Big deal")) } }
    }

    /** A deal's record shows its stage; a stage picked there is stored and shown. */
    @Test
    fun aDealsStageIsChangedOnItsRecord() {
        pipeline("sales", "0-3", "Sales", "new", "won")
        RecordScreen.signIn()
        val deal = store.create("0-3", mapOf("dealname" to "Upsell", "pipeline" to "sales", "dealstage" to "new"))
        val record = RecordScreen.open("deal", deal.id)
        RecordScreen.awaitTexts(record.window.decorView, "Stage: New")
        RecordScreen.tap(record.findViewById(R.id.stageTextViewContainer))
        choose(record, "WON", "Save")
        RecordScreen.awaitTexts(record.window.decorView, "Stage: WON")
        assertEquals("won", store.get("0-3", deal.id)!!.properties["dealstage"])
    }

    /** More → Tickets lists the pipeline's tickets; the pipeline picker switches to another pipeline's. */
    @Test
    fun ticketsOfThePipeline() {
        pipeline("support", "0-5", "Support", "open", "closed")
        if (store.pipelines.none { it.pipelineId == "billing" }) store.pipelines += Pipeline("billing", "0-5", "Billing", 1, listOf(PipelineStage("billing-open", "BILLING OPEN", 0)))
        store.create("0-5", mapOf("subject" to "Printer jam", "hs_pipeline" to "support", "hs_pipeline_stage" to "open"))
        store.create("0-5", mapOf("subject" to "Refund", "hs_pipeline" to "billing", "hs_pipeline_stage" to "billing-open"))
        store.create("0-5", mapOf("subject" to "Invoice copy", "hs_pipeline" to "billing", "hs_pipeline_stage" to "billing-open"))
        val home = home(R.id.navigation_more)
        AppStart.click(home, "Tickets")
        rows(home, R.id.recyclerView, setOf("Printer jam"))

        AppStart.click(home, "Support")
        val picker = AppStart.next()!!
        AppStart.click(picker, "Billing")
        AppStart.await { picker.isFinishing.takeIf { it } }
        assertEquals(emptyList<String>(), rows(home, R.id.recyclerView, setOf("Refund", "Invoice copy")).filter { it == "Printer jam" })
    }

    /** More → Tickets, another tab and back to More shows the ticket list once, not a restored list under a new one. */
    @Test
    fun ticketsListedOnceAfterAnotherTab() {
        pipeline("support", "0-5", "Support", "open", "closed")
        store.create("0-5", mapOf("subject" to "Paper out", "hs_pipeline" to "support", "hs_pipeline_stage" to "open"))
        val home = home(R.id.navigation_more)
        AppStart.click(home, "Tickets")
        rows(home, R.id.recyclerView, setOf("Paper out"))

        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        tabs.selectedItemId = R.id.navigation_contacts
        AppStart.idle()
        tabs.selectedItemId = R.id.navigation_more
        rows(home, R.id.recyclerView, setOf("Paper out"))
        assertEquals(1, home.findViewById<ViewGroup>(R.id.fragmentContainer).childCount)
        assertEquals(listOf("Paper out"), AppStart.visibleTexts(home.window.decorView).filter { it == "Paper out" })
    }

    /** More → Custom objects lists the records of the portal's custom object type. */
    @Test
    fun customObjectsAreListed() {
        val pets = store.objectTypes.firstOrNull { it.name == "PET" } ?: store.defineCustomObjectType("PET", "Pet", "Pets", "pet_name")
        store.create(pets.objectTypeId, mapOf("pet_name" to "Rex"))
        store.create(pets.objectTypeId, mapOf("pet_name" to "Tom"))
        val home = home(R.id.navigation_more)
        AppStart.click(home, home.getString(R.string.crm_customObjects_title))
        val screen = AppStart.next() ?: home
        rows(screen, R.id.recyclerView, setOf("Rex", "Tom"))
    }

    /** A list of more custom objects than one page, scrolled to its end, keeps its rows when the page after it holds none. */
    @Test
    fun customObjectsStayListedAtTheEndOfTheList() {
        val pets = store.objectTypes.firstOrNull { it.name == "PET" } ?: store.defineCustomObjectType("PET", "Pet", "Pets", "pet_name")
        repeat(100 - store.list(pets.objectTypeId).size) { store.create(pets.objectTypeId, mapOf("pet_name" to "Pet ${it + 1}")) }
        val home = home(R.id.navigation_more)
        AppStart.click(home, home.getString(R.string.crm_customObjects_title))
        val screen = (AppStart.next() ?: home) as FragmentActivity
        val list = AppStart.await { screen.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.isShown && it.adapter!!.itemCount > 99 } }
        val rows = list.adapter!!.itemCount
        list.scrollToPosition(rows - 1)
        val viewModel = RecordScreen.fragment<CustomObjectListFragment>(screen).viewModel
        AppStart.await { (!list.isShown || !viewModel.shouldLoadMore).takeIf { it } }
        assertEquals(true, list.isShown)
        assertEquals(rows, list.adapter!!.itemCount)
    }

    companion object {
        const val USER = "ana@example.com:s3cret-pass"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
