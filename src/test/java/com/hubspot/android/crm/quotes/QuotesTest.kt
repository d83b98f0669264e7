package com.hubspot.android.crm.quotes

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.crm.quotes.list.QuotesListFragment
import com.hubspot.android.crm.quotes.list.QuotesOverflowBottomSheet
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

    @Test
    fun aDealsQuotesAreListedAndOneIsRecalled() {
        RecordScreen.signIn()
        val store = AppStart.server!!.store
        val deal = store.create("0-3", mapOf("dealname" to "Big deal"))
        val quotes = listOf("Starter offer", "Full offer").map { title ->
            store.create("0-14", mapOf("hs_title" to title, "hs_status" to "APPROVED")).also {
                store.associate("0-3", deal.id, "0-14", it.id, 0)
                store.associate("0-14", it.id, "0-3", deal.id, 0)
            }
        }
        val record = RecordScreen.open("deal", deal.id)
        RecordScreen.tab(record, "Quotes")

        val tab = RecordScreen.fragment<QuotesListFragment>(record).requireView()
        RecordScreen.awaitTexts(tab, "Starter offer", "Full offer")
        val row = RecordScreen.shownText(tab, "Starter offer").parent as View
        RecordScreen.tap(row.findViewById(R.id.overflowMenu))
        AppStart.click(RecordScreen.fragment<QuotesOverflowBottomSheet>(record).requireView(), "Recall")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        RecordScreen.awaitTexts(tab, "Draft")
        assertEquals("DRAFT", store.get("0-14", quotes[0].id)!!.properties["hs_status"])
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
