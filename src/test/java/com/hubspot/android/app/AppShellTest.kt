package com.hubspot.android.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.R
import com.hubspot.android.app.home.more.MoreTabFragment
import com.hubspot.android.app.settings.home.SettingsFragment
import com.hubspot.android.app.share.ShareSheetBottomSheetFragment
import com.hubspot.android.crm.records.CrmRecordFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.hubspot.testing.awaitValue
import java.time.Duration

/** The app shell's jobs from the app's start (AppStart). */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    /** The manifest's Application runs its whole start-up and is WorkManager's configuration. */
    @Test
    fun theProcessStartRunsTheAppsStartUp() {
        val app = AppStart.app as HubspotOneApp
        assertTrue("onCreate ran to its end", app.onCreateTimeMs >= 0)
        assertTrue(app.workManagerConfiguration.workerFactory is DelegatingWorkerFactory)
        WorkManager.getInstance(app)
    }

    /** Signed out, the splash clears the session and opens the intro. */
    @Test
    fun signedOutTheStartLandsOnTheIntro() {
        assertEquals(INTRO, AppStart.launch(AppStart.intent()).activity.javaClass.name)
    }

    /** Signed in with no portal chosen, the splash opens the account selection. */
    @Test
    fun signedInWithoutAPortalTheStartOpensTheAccountSelection() {
        AppStart.installProviders()
        AppStart.signIn(USER)
        (AppStart.app as HubspotOneApp).sessionRepository.currentPortalId = null
        val reached = AppStart.launch(AppStart.intent())
        assertEquals(ACCOUNTS, reached.activity.javaClass.name)
    }

    /** The intro's log-in button opens the log-in screen. */
    @Test
    fun theIntroLeadsToTheLogIn() {
        val intro = AppStart.launch(AppStart.intent()).activity
        click(intro, "Login")
        assertEquals(LOGIN, AppStart.next()!!.javaClass.name)
    }

    /** Signed in, the splash hands the launch to Home, which shows the tabs the user's scopes allow, More last. */
    @Test
    fun homeShowsTheTabsOfTheUsersScopes() {
        val home = AppStart.launch(AppStart.intent(), user = USER).activity
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar)
        // The bar labels every tab, so the tabs can be told apart.
        val titles = listOf("Today", "Contacts", "Deals", "Activity", "More")
        AppStart.await { bar.takeIf { it.height > 0 && AppStart.visibleTexts(it) == titles } }
        assertEquals(titles, (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
    }

    /** The More tab lists its rows, Tasks first and Settings last; Settings opens the settings screen. */
    @Test
    fun theMoreTabListsItsRowsAndOpensTheSettings() {
        val home = AppStart.launch(AppStart.intent(), user = USER).activity as AppCompatActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        val more = awaitValue(FRAME) { home.supportFragmentManager.findFragmentById(R.id.homeContent) as? MoreTabFragment }
        val rows = awaitValue(FRAME) { AppStart.visibleTexts(more.requireView().findViewById(R.id.optionsList)).takeIf { "Settings" in it } }
        assertEquals("Tasks", rows.first())
        assertTrue(rows.containsAll(listOf("Tickets", "Business Card Scanner")))
        assertEquals("Settings", rows.last())

        click(more.requireView(), "Settings")
        val settings = awaitValue(FRAME) { home.supportFragmentManager.findFragmentById(R.id.homeContent) as? SettingsFragment }
        scrollSettingsTo(settings.requireView(), "Logout")
    }

    /** A contact's link opens the record screen, laid out with its tabs and the contact's name. */
    @Test
    fun aRecordLinkOpensTheRecordScreen() {
        val contact = AppStart.server!!.store.create("0-1", mapOf("firstname" to "Rita", "lastname" to "Link", "email" to "rita@example.com"))
        val reached = AppStart.launch(AppStart.intent(uri = "https://app.hubspot.com/contacts/1/contact/${contact.id}"), user = USER)
        val record = AppStart.await {
            (reached.activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<CrmRecordFragment>().firstOrNull()?.view
        }
        val tabs = AppStart.await { record.findViewById<TabLayout>(R.id.tabLayout).takeIf { it.isShown && it.tabCount > 0 && it.height > 0 } }
        assertEquals("Activity", tabs.getTabAt(0)!!.text)
        AppStart.await { AppStart.visibleTexts(record).takeIf { "Rita Link" in it } }
    }

    /** A link the resolver does not know opens Home. */
    @Test
    fun aLinkTheResolverDoesNotKnowOpensHome() {
        val reached = AppStart.launch(AppStart.intent(uri = "https://app.hubspot.com/no-such-page/1"), user = USER)
        assertEquals(HOME, reached.activity.javaClass.name)
    }

    /** Shared text opens the share sheet on Home; "create note" opens the note screen with that text. */
    @Test
    fun sharedTextBecomesANote() {
        val intent = AppStart.intent(action = Intent.ACTION_SEND, type = "text/plain")
            .putExtra(Intent.EXTRA_TEXT, "Met at the fair")
        val home = AppStart.launch(intent, user = USER).activity as AppCompatActivity
        assertEquals(HOME, home.javaClass.name)
        val sheet = AppStart.await { (home.supportFragmentManager.findFragmentByTag("ShareSheetBottomSheetFragment") as? ShareSheetBottomSheetFragment)?.view }
        AppStart.await { sheet.findViewById<View>(R.id.createNote).takeIf { it.isShown } }.performClick()
        AppStart.idle()
        val note = AppStart.next()!!
        val texts = AppStart.await { AppStart.visibleTexts(note.window.decorView).takeIf { "Met at the fair" in it } }
        assertTrue(texts.toString(), "Add note" in texts)
    }

    /** Deals and tickets on a new portal: with its own pipelines, the Sales tab makes a deal shown on its board, and Tickets a ticket. */
    @Test
    fun aNewPortalsPipelinesTakeADealAndATicket() {
        val home = AppStart.launch(AppStart.intent(), user = USER).activity
        fun create(fab: Int, list: Int, label: String, name: String) {
            AppStart.await { home.findViewById<View>(fab)?.takeIf { it.isShown } }.performClick()
            val form = AppStart.next()!!
            val rows = AppStart.await { form.findViewById<RecyclerView>(list)?.takeIf { it.childCount > 0 } }
            AppStart.await {
                (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { row ->
                    AppStart.descendants(row).any { (it as? TextInputLayout)?.hint == label || (it as? TextView)?.text?.toString() == label }
                }
            }.let { row -> AppStart.descendants(row).filterIsInstance<EditText>().first() }.setText(name)
            click(form, "Save")
            AppStart.await { form.isFinishing.takeIf { it } }
        }
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_deals
        create(R.id.createDealFab, R.id.propertiesEditView, "Deal name", "First deal")
        AppStart.await { AppStart.descendants(home.window.decorView).firstOrNull { it.id == R.id.dealsListRecyclerView && "First deal" in AppStart.visibleTexts(it) } }

        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        click(home, "Tickets")
        create(R.id.fab, R.id.propertiesList, "Ticket name", "First ticket")
        AppStart.await { AppStart.server!!.store.list("0-5").firstOrNull { it.properties["subject"] == "First ticket" } }
    }

    companion object {
        const val USER = "ana@example.com:s3cret-pass"
        const val INTRO = "com.hubspot.android.app.intro.IntroActivity"
        const val HOME = "com.hubspot.android.app.home.HomeActivity"
        const val LOGIN = "com.hubspot.android.auth.ui.login.LoginActivity"
        const val ACCOUNTS = "com.hubspot.android.auth.ui.accountselection.AccountSelectionActivity"

        val FRAME: Duration = AppStart.FRAME

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()

        fun click(activity: Activity, text: String) = AppStart.click(activity, text)

        fun click(root: View, text: String) = AppStart.click(root, text)

        /** Scrolls the settings list down, as a user does, until a row with the text shows; gives the shown texts. */
        fun scrollSettingsTo(root: View, text: String): List<String> = awaitValue(FRAME) {
            AppStart.visibleTexts(root).takeIf { text in it } ?: null.also { root.findViewById<RecyclerView>(R.id.settingsList)?.scrollBy(0, 50) }
        }
    }
}
