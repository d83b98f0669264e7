package com.hubspot.android.crm.contacts

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.bizcard.integration.BusinessCardScannerFeature
import com.hubspot.android.bizcard.integration.models.Card
import com.hubspot.bizcard.BizCardActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 19 to 22 from the app's start: the contacts tab, creating a contact, the card scanner and the phone import. */
@RunWith(RobolectricTestRunner::class)
class ContactsJobsTest {
    private val server get() = AppStart.server!!
    private val store get() = server.store

    /** Home, signed in, on its Contacts tab. */
    private fun contactsTab(): Activity {
        val home = AppStart.launch(AppStart.intent(), user = USER).activity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_contacts
        return home
    }

    /** The rows the contact list shows, by first name, once they are [expected]. */
    private fun rows(home: Activity, expected: List<String>): List<String> = AppStart.await {
        val list = home.findViewById<RecyclerView>(R.id.contactListRecyclerView)
        AppStart.visibleTexts(list).filter { it.substringBefore(' ') in NAMES }.map { it.substringBefore(' ') }.takeIf { it == expected }
    }

    /** Job 19: the tab lists the contacts; the sort screen and the saved-view filter change the list and close. */
    @Test
    fun contactsTabListsSortsAndFilters() {
        if (server.accounts.findUser(EMAIL) == null) server.registerUser(EMAIL, USER.substringAfter(':'))
        val me = store.owners.first { it.email == EMAIL }
        store.create("0-1", mapOf("firstname" to "Ada", "lastname" to "Zed", "hubspot_owner_id" to "${me.id}"))
        store.create("0-1", mapOf("firstname" to "Bob", "lastname" to "Young"))
        store.create("0-1", mapOf("firstname" to "Cy", "lastname" to "Xu", "hubspot_owner_id" to "${me.id}"))
        val home = contactsTab()
        rows(home, listOf("Ada", "Bob", "Cy"))

        AppStart.click(home, home.getString(R.string.crm_contacts_sorts_firstName))
        val sort = AppStart.next()!!
        AppStart.click(sort, sort.getString(R.string.crm_contacts_sorts_lastName))
        AppStart.await { sort.isFinishing.takeIf { it } }
        rows(home, listOf("Cy", "Bob", "Ada"))

        AppStart.click(home, "All contacts")
        val filter = AppStart.next()!!
        AppStart.click(filter, "My contacts")
        AppStart.await { filter.isFinishing.takeIf { it } }
        rows(home, listOf("Cy", "Ada"))
    }

    companion object {
        const val EMAIL = "ana@example.com"
        const val USER = "$EMAIL:s3cret-pass"
        val NAMES = setOf("Ada", "Bob", "Cy")

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
