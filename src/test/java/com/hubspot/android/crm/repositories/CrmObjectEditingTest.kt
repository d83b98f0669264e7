/*
 * Checks that a phone number added on a contact record reaches the backend's store and changes the
 * record's call button. The one test seeds a contact with no phone and opens it from the contacts
 * tab. The call button's top drawable is the signal: the plus icon while there is no number, the
 * plain call icon once it is saved. The companion starts the backend once for the class and stops
 * it afterwards.
 */
package com.hubspot.android.crm.repositories

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The CRM object editor the record screens call, from the app's start: a number added from a contact
 * record with none goes to the backend, and the record's call button then offers it.
 */
@RunWith(RobolectricTestRunner::class)
class CrmObjectEditingTest {

    @Test
    fun aPhoneNumberAddedOnARecordIsSavedAndOffered() {
        val store = AppStart.server!!.store
        // The created contact is kept because its properties are read at the end to see the saved
        // phone.
        val contact = store.create("0-1", mapOf("firstname" to "Nia", "lastname" to "Phoneless", "email" to "nia@example.com"))
        val home = AppStart.launch(AppStart.intent(), user = "ana@example.com:s3cret-pass").activity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_contacts
        AppStart.click(home, "Nia Phoneless")
        val record = AppStart.next()!!
        // The block returns null until the button exists and its top drawable (index 1 of the
        // relative drawables) was made from the plus icon, so the click waits until the record has
        // loaded without a number.
        val call = AppStart.await {
            record.findViewById<TextView>(R.id.actionCall)
                ?.takeIf { shadowOf(it.compoundDrawablesRelative[1] ?: return@await null).createdFromResId == R.drawable.ic_call_button_plus }
        }
        call.performClick()
        val dialog = AppStart.await { ShadowDialog.getLatestDialog() as? AlertDialog }
        // The number goes into the EditText nested inside the dialog's textInput view, not into
        // textInput itself.
        dialog.findViewById<View>(R.id.textInput)!!.findViewById<EditText>(R.id.inputTextView).setText("+44 20 7946 0001")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // This reads the store's contact rather than the screen, so it passes only once the save
        // has reached the backend.
        assertEquals("+44 20 7946 0001", AppStart.await { contact.properties["phone"] })
        // The same button must switch to the plain call icon, which shows that the record now
        // offers the number.
        AppStart.await { call.takeIf { shadowOf(it.compoundDrawablesRelative[1]).createdFromResId == R.drawable.ic_call_button } }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
