/*
 * Drives a deal record's Quotes tab under Robolectric, against a backend started once for the
 * whole class. Each test seeds the backend store with a deal and approved quotes linked in both
 * directions. It then opens the deal's record on the Quotes tab and waits for the titles before
 * acting. One test recalls a quote through its row menu and a confirm dialog. The other two
 * recreate the activity while a sheet is open and check that the sheet comes back working.
 */
package com.hubspot.android.crm.quotes

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.crm.quotes.list.QuotesListFragment
import com.hubspot.android.crm.quotes.list.QuotesOverflowBottomSheet
import com.hubspot.android.crm.quotes.view.QuotesViewBottomSheet
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A deal's quotes tab lists its quotes; a quote recalled from its row's menu turns draft. */
@RunWith(RobolectricTestRunner::class)
class QuotesTest {

    /**
     * The store outlives each test, so every test creates its own deal and quotes.
     */
    @Test
    fun aDealsQuotesAreListedAndOneIsRecalled() {
        RecordScreen.signIn()
        val store = AppStart.server!!.store
        val deal = store.create("0-3", mapOf("dealname" to "Big deal"))
        // The created quotes are kept so the first one's stored status can be checked at the end.
        val quotes = listOf("Starter offer", "Full offer").map { title ->
            store.create("0-14", mapOf("hs_title" to title, "hs_status" to "APPROVED")).also {
                // The association is written in both directions, deal to quote and quote to deal.
                store.associate("0-3", deal.id, "0-14", it.id, 0)
                store.associate("0-14", it.id, "0-3", deal.id, 0)
            }
        }
        val record = RecordScreen.open("deal", deal.id)
        RecordScreen.tab(record, "Quotes")

        val tab = RecordScreen.fragment<QuotesListFragment>(record).requireView()
        RecordScreen.awaitTexts(tab, "Starter offer", "Full offer")
        // The title's parent is the row view that holds that quote's overflow menu.
        val row = RecordScreen.shownText(tab, "Starter offer").parent as View
        RecordScreen.tap(row.findViewById(R.id.overflowMenu))
        // Recall asks for confirmation; the test presses the positive button of the latest dialog
        // shown.
        AppStart.click(RecordScreen.fragment<QuotesOverflowBottomSheet>(record).requireView(), "Recall")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The tab shows Draft once the recall is stored as DRAFT on the first quote.
        RecordScreen.awaitTexts(tab, "Draft")
        assertEquals("DRAFT", store.get("0-14", quotes[0].id)!!.properties["hs_status"])
    }

    /** A quote's menu open when the device turns is shown again, and its copy link still copies the quote's link. */
    @Test
    fun aQuotesMenuOpenWhenTheScreenTurnsStillCopiesItsLink() {
        val record = openQuotes("Turned offer", "k3y-turned")
        val tab = RecordScreen.fragment<QuotesListFragment>(record).requireView()
        RecordScreen.tap((RecordScreen.shownText(tab, "Turned offer").parent as View).findViewById(R.id.overflowMenu))
        RecordScreen.fragment<QuotesOverflowBottomSheet>(record)

        // The recreated activity is a new instance; the sheet must be found again through it.
        val turned = AppStart.recreate(record) as FragmentActivity
        val sheet = RecordScreen.fragment<QuotesOverflowBottomSheet>(turned).requireView()
        RecordScreen.awaitTexts(sheet, "Copy link", "Recall", "Delete")
        AppStart.click(sheet, "Copy link")

        val clipboard = AppStart.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Waits until the clipboard holds an item with a URI.
        val link = AppStart.await { clipboard.primaryClip?.getItemAt(0)?.uri }
        // The copied link ends in "quotes" followed by the quote's hs_public_url_key.
        assertEquals(listOf("quotes", "k3y-turned"), link.pathSegments.takeLast(2))
    }

    /** A quote open in its viewer when the device turns is shown again under its title. */
    @Test
    fun aQuoteOpenWhenTheScreenTurnsIsShownAgain() {
        val record = openQuotes("Viewed offer", "k3y-viewed")
        val tab = RecordScreen.fragment<QuotesListFragment>(record).requireView()
        // Tapping the title opens the quote's viewer sheet.
        AppStart.click(tab, "Viewed offer")
        RecordScreen.fragment<QuotesViewBottomSheet>(record)

        val turned = AppStart.recreate(record) as FragmentActivity
        // The viewer on the recreated activity shows the same quote's title.
        RecordScreen.awaitTexts(RecordScreen.fragment<QuotesViewBottomSheet>(turned).requireView(), "Viewed offer")
    }

    /** A deal with one approved quote of this title and link key, its record open on the Quotes tab. */
    private fun openQuotes(title: String, urlKey: String): FragmentActivity {
        // Signs in before seeding the store and opening the record.
        RecordScreen.signIn()
        val store = AppStart.server!!.store
        val deal = store.create("0-3", mapOf("dealname" to "Deal of $title"))
        // hs_public_url_key is the value the copied link is expected to end with.
        val quote = store.create("0-14", mapOf("hs_title" to title, "hs_status" to "APPROVED", "hs_public_url_key" to urlKey))
        store.associate("0-3", deal.id, "0-14", quote.id, 0)
        store.associate("0-14", quote.id, "0-3", deal.id, 0)
        val record = RecordScreen.open("deal", deal.id)
        RecordScreen.tab(record, "Quotes")
        // Returns only after the title is shown, so callers can act on the tab straight away.
        RecordScreen.awaitTexts(RecordScreen.fragment<QuotesListFragment>(record).requireView(), title)
        return record
    }

    /**
     * The backend is started once before all tests in the class and stopped after the last one.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
