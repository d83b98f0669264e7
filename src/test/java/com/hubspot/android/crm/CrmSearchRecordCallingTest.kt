package com.hubspot.android.crm

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.crm.search.list.CrmSearchListFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app's start: global search, opening a record from a list or search, and calling it. */
@RunWith(RobolectricTestRunner::class)
class CrmSearchRecordCallingTest {
    private val store get() = AppStart.server!!.store

    private fun contactsTab(): Activity {
        val home = AppStart.launch(AppStart.intent(), user = USER).activity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_contacts
        return home
    }

    /** The Contacts tab's search finds the matching records of every type, and only those. */
    @Test
    fun globalSearchFindsRecordsOfEveryType() {
        store.create("0-1", mapOf("firstname" to "Wanda", "lastname" to "Acme", "email" to "wanda@acme.com"))
        store.create("0-2", mapOf("name" to "Acme Corp", "domain" to "acme.com"))
        store.create("0-2", mapOf("name" to "Globex", "domain" to "globex.com"))
        val home = contactsTab()
        AppStart.click(home, "Search")
        val search = AppStart.next()!!
        AppStart.await { AppStart.descendants(search.window.decorView).filterIsInstance<SearchView>().firstOrNull { it.isShown } }.setQuery("acme", true)
        val shown = AppStart.await {
            AppStart.visibleTexts(search.window.decorView).takeIf { it.any { t -> "Acme Corp" in t } && it.any { t -> "Wanda" in t } }
        }
        assertEquals(emptyList<String>(), shown.filter { "Globex" in it })
    }

    /** After a search that finds nothing, the next search's records show with no "none found" panel left over them. */
    @Test
    fun aSearchAfterOneThatFoundNothingShowsItsRecords() {
        store.create("0-2", mapOf("name" to "Acme Corp", "domain" to "acme.com"))
        val home = contactsTab()
        AppStart.click(home, "Search")
        val search = AppStart.next()!! as FragmentActivity
        val box = AppStart.await { AppStart.descendants(search.window.decorView).filterIsInstance<SearchView>().firstOrNull { it.isShown } }
        box.setQuery("zebra", true)
        AppStart.await { AppStart.visibleTexts(search.window.decorView).takeIf { "No results found" in it } }
        box.setQuery("acme", true)
        val page = AppStart.await {
            RecordScreen.fragments(search.supportFragmentManager.fragments).filterIsInstance<CrmSearchListFragment>()
                .mapNotNull { it.view }.firstOrNull { v -> AppStart.visibleTexts(v).any { "Acme Corp" in it } }
        }
        assertEquals(emptyList<String>(), AppStart.visibleTexts(page).filter { it.endsWith(" found") })
    }

    /** A row of the contacts list opens the record, named in its header. */
    @Test
    fun aListRowOpensTheRecord() {
        store.create("0-1", mapOf("firstname" to "Ada", "lastname" to "Lovelace", "email" to "ada@example.com"))
        val home = contactsTab()
        AppStart.click(home, "Ada Lovelace")
        val record = AppStart.next()!!
        AppStart.await { AppStart.visibleTexts(record.window.decorView).takeIf { "Ada Lovelace" in it && "Activity" in it } }
    }

    /** A company record's call button lists its contacts' numbers; the number picked is called, and the call's end opens the outcome. */
    @Test
    fun callARecord() {
        val company = store.create("0-2", mapOf("name" to "Initech"))
        val contact = store.create("0-1", mapOf("firstname" to "Bill", "lastname" to "Lumbergh", "mobilephone" to "+1 555 0199"))
        store.associate("0-2", company.id, "0-1", contact.id, 2)
        store.associate("0-1", contact.id, "0-2", company.id, 1)
        val app = AppStart.app
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CALL, Uri.fromParts("tel", "+1 555 0199", null)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.phone"; name = "Dialer" } })
        val home = contactsTab()
        AppStart.click(home, "Companies")
        AppStart.click(home, "Initech")
        val record = AppStart.next()!!
        // The call button shows the plain call icon once the record's numbers (its contacts' here) are known.
        AppStart.await {
            record.findViewById<TextView>(R.id.actionCall)?.takeIf { shadowOf(it.compoundDrawablesRelative[1] ?: return@await null).createdFromResId == R.drawable.ic_call_button }
        }.performClick()
        val calling = AppStart.next()!!
        AppStart.click(calling, "+1 555 0199")
        val call = AppStart.await { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_CALL to "+1 555 0199", call.action to call.data!!.schemeSpecificPart)

        // The phone's call states as the device broadcasts them: the call is answered, then ends.
        listOf(TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE).forEach {
            app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, it))
            AppStart.idle()
        }
        // The call's end opens the call outcome.
        val outcome = AppStart.next()!!
        assertEquals("com.hubspot.android.crm.calloutcome.CallOutcomeFragment", outcome.intent.getStringExtra("fragment_class_name_to_attach"))
    }

    companion object {
        const val USER = "ana@example.com:s3cret-pass"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
