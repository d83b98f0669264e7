package com.hubspot.android.crm

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.fragment.app.Fragment
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.crm.calling.list.CallingFragment
import com.hubspot.android.crm.records.CrmRecordBundle
import com.hubspot.android.phone.PhoneInteractor
import com.hubspot.crm.search.adapter.CrmSearchItem
import com.hubspot.crm.search.list.CrmSearchListType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Jobs 28, 29 and 32: global search, opening a record and calling it. */
@RunWith(RobolectricTestRunner::class)
class CrmSearchRecordCallingTest {
    private val params = CrmScreensTestGraph.ScreenParams()
    private lateinit var auth: AuthTestGraph
    private lateinit var graph: CrmScreensTestGraph
    private val store get() = auth.server.store

    @Before
    fun setUp() {
        CrmScreensTestGraph.signedIn(params).let { (a, g) -> auth = a; graph = g }
    }

    @After
    fun tearDown() = auth.shutdown()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Job 28: a query finds matching records of every type, and only those. */
    @Test
    fun globalSearchFindsRecordsOfEveryType() {
        val found = listOf(
            store.create("0-1", mapOf("firstname" to "Ada", "lastname" to "Acme", "email" to "ada@acme.com")),
            store.create("0-2", mapOf("name" to "Acme Corp", "domain" to "acme.com")),
            store.create("0-3", mapOf("dealname" to "Acme renewal"))
        ).map { it.id }.toSet()
        store.create("0-2", mapOf("name" to "Globex", "domain" to "globex.com"))
        val search = graph.crmSearch
        search.searchQuery = "acme"
        awaitLive(search.showLoading) { it == false }
        val results = graph.crmSearchInteractor.getSearchResults(CrmSearchListType.ALL).timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(found, results.filterIsInstance<CrmSearchItem.SearchListItem>().map { it.crmObjectId }.toSet())
    }

    /** Job 29: a record opens with its name as the title, and a phone number added there is saved. */
    @Test
    fun openARecord() {
        val contact = store.create("0-1", mapOf("firstname" to "Ada", "lastname" to "Lovelace", "email" to "ada@example.com"))
        params[CrmRecordBundle::class.java] = CrmRecordBundle(contact.id, "0-1")
        val record = graph.crmRecord
        assertEquals("Ada Lovelace", awaitLive(record.titleLD) { it.title == "Ada Lovelace" }.title)
        assertEquals(true, awaitLive(record.canViewLD))

        record.onPhoneNumberAdded("+44 20 7946 0001")
        val deadline = System.currentTimeMillis() + 10_000
        while (contact.properties["phone"] == null && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
        assertEquals("+44 20 7946 0001", contact.properties["phone"])
    }

    /** Job 32: the calling screen lists the numbers of a company and its contacts, and a call is placed and its end noticed. */
    @Test
    fun callARecord() {
        val company = store.create("0-2", mapOf("name" to "Initech", "phone" to "+1 555 0100"))
        val contact = store.create("0-1", mapOf("firstname" to "Bob", "mobilephone" to "+1 555 0199"))
        store.associate("0-2", company.id, "0-1", contact.id, 2)
        store.associate("0-1", contact.id, "0-2", company.id, 1)
        params[CallingFragment.CallingBundle::class.java] = CallingFragment.CallingBundle(company.id, "0-2")
        val phones = awaitLive(graph.calling.observeCrmPhonesList)
        assertEquals(listOf(company.id to "+1 555 0100", contact.id to "+1 555 0199"),
            phones.filter { it.crmObjectId != null }.map { it.crmObjectId to it.phone.orEmpty() + it.mobilePhone.orEmpty() })

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CALL, Uri.fromParts("tel", "+1 555 0100", null)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.phone"; name = "Dialer" } })
        var ended = false
        PhoneInteractor(app).launchCall(Fragment(), "+1 555 0100") { ended = true }
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "+1 555 0100", call.action to call.data!!.schemeSpecificPart)
        // The phone's call states, to the receiver the call registered (the manifest's need the app's graph).
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.single { it.javaClass.name.startsWith(PhoneInteractor::class.java.name) }
        listOf(TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE).forEach {
            receiver.onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, it))
        }
        assertTrue(ended)
    }
}
