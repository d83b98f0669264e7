/*
 * Drives a contact's record screen through its associations tab against the test backend. Each
 * case signs in, seeds contacts and companies in the backend's store, opens the contact from its
 * link and selects the tab, then acts through the UI and checks either the store or the shown
 * texts. The delete case confirms through the newest alert dialog; the picker cases take the next
 * started activity, and for the company picker the result is handed back to the record by hand, as
 * the device would do.
 */
package com.hubspot.android.crm.associations

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.hubspot.android.R as AppR
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A record's associations tab lists the companies associated with it; its add button picks one, its delete button removes one. */
@RunWith(RobolectricTestRunner::class)
class AssociationsTest {

    @Test
    fun anAssociatedCompanyIsListedAndRemoved() {
        RecordScreen.signIn()
        val store = AppStart.server!!.store
        val contact = store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee"))
        val company = store.create("0-2", mapOf("name" to "Acme"))
        // Kept both ways under the stand-in's contact-to-company definition (RecordCardsEndpoints.kt).
        store.associate("0-1", contact.id, "0-2", company.id, 2)
        store.associate("0-2", company.id, "0-1", contact.id, 2)
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tab(record, "Associations")

        // fragment() returns only once the fragment has a view, so requireView does not throw
        // here.
        val tab = RecordScreen.fragment<AssociationsFragment>(record).requireView()
        // The row is the direct parent of the shown "Acme" label, so the delete icon is looked up
        // within that row only.
        val row = RecordScreen.shownText(tab, "Acme").parent as View
        RecordScreen.tap(row.findViewById(R.id.associationDeleteIcon))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The removal completes asynchronously: the test waits until the contact's side is empty,
        // then expects the company's side to be empty too, so both directions must be removed.
        AppStart.await { store.associationsOf("0-1", contact.id, "0-2").isEmpty().takeIf { it } }
        assertEquals(emptyList<Any>(), store.associationsOf("0-2", company.id, "0-1"))
    }

    /** A company picked from the associations tab is listed there once the record is back. */
    @Test
    fun aPickedCompanyIsListed() {
        RecordScreen.signIn()
        val store = AppStart.server!!.store
        val contact = store.create("0-1", mapOf("firstname" to "Bo", "lastname" to "Kim"))
        store.create("0-2", mapOf("name" to "Initech"))
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tab(record, "Associations")
        AppStart.click(record, "Add company")
        // The picker is the next activity started after the "Add company" click; returnResult
        // waits for it to finish before the pick reaches the record.
        val picker = AppStart.next()!!
        AppStart.click(picker, "Initech")
        RecordScreen.returnResult(picker, record)
        RecordScreen.awaitTexts(RecordScreen.fragment<AssociationsFragment>(record).requireView(), "Initech")
    }

    /** With no deal to list, the deal picker opened from the associations tab shows the deals' picture with its create button. */
    @Test
    fun anEmptyDealPickerShowsTheDealsPicture() {
        RecordScreen.signIn()
        val contact = AppStart.server!!.store.create("0-1", mapOf("firstname" to "Cy", "lastname" to "Ng"))
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tab(record, "Associations")
        AppStart.click(record, "Add deals")
        val picker = AppStart.next()!!
        // awaitTexts returns only when both texts are shown, so the empty state must include its
        // create button.
        RecordScreen.awaitTexts(picker.window.decorView, "No deals found", "Create new deal")
        val icon = picker.findViewById<ImageView>(AppR.id.statusPanelIconImageView)
        // This compares the resource id the icon's drawable was created from, not the drawable
        // itself.
        assertEquals(AppR.drawable.illustration_deals, shadowOf(icon.drawable).createdFromResId)
    }

    companion object {
        /**
         * One backend serves every case in the class, so records made in one case remain for the
         * next; each case makes its own records and finds them by id or name.
         */
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
