package com.hubspot.android.crm.properties

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.EditText
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.crm.properties.view.PropertiesFragment
import com.hubspot.uicomponents.input.PropertyDisplayInputField
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A record's properties tab shows its values; its edit screen takes typed values, saves them on the record, and the tab shows them on the return. */
@RunWith(RobolectricTestRunner::class)
class PropertiesEditTest {

    @Test
    fun aTypedValueIsSavedOnTheRecord() {
        RecordScreen.signIn()
        val store = AppStart.server!!.store
        val contact = store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee"))
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tab(record, "About")
        AppStart.click(record, "Edit Contact")
        val edit = AppStart.next()!!
        (RecordScreen.shownText(edit.window.decorView, "Ann") as EditText).setText("Anna")
        AppStart.click(edit, "Save")

        RecordScreen.returnResult(edit, record)
        assertEquals("Anna", store.get("0-1", contact.id)!!.properties["firstname"])
        RecordScreen.awaitTexts(RecordScreen.fragment<PropertiesFragment>(record).requireView(), "First name", "Anna")
    }

    /** With only a space typed in the tab's search, the rows it still shows take the value saved in the edit screen. */
    @Test
    fun aSavedValueShowsInTheListSearchedWithASpace() {
        RecordScreen.signIn()
        val store = AppStart.server!!.store
        val contact = store.create("0-1", mapOf("firstname" to "Bo", "lastname" to "Kim", "email" to "bo@kim.io"))
        val record = RecordScreen.open("contact", contact.id)
        RecordScreen.tab(record, "About")
        val properties = RecordScreen.fragment<PropertiesFragment>(record).requireView()
        RecordScreen.awaitTexts(properties, "First name", "Bo")
        AppStart.descendants(properties.findViewById(R.id.searchBar)).filterIsInstance<EditText>().first().setText(" ")
        AppStart.await { AppStart.visibleTexts(properties).takeIf { "First name" in it && "Email" !in it } }
        AppStart.click(record, "Edit Contact")
        val edit = AppStart.next()!!
        (RecordScreen.shownText(edit.window.decorView, "Bo") as EditText).setText("Boris")
        AppStart.click(edit, "Save")

        RecordScreen.returnResult(edit, record)
        RecordScreen.awaitTexts(properties, "First name", "Boris")
    }

    /** A domain not in a domain's form is refused with a message, and nothing is saved. */
    @Test
    fun aMalformedDomainIsRefused() {
        RecordScreen.signIn()
        val store = AppStart.server!!.store
        val company = store.create("0-2", mapOf("name" to "Acme", "domain" to "acme.com"))
        val record = RecordScreen.open("company", company.id)
        RecordScreen.tab(record, "About")
        AppStart.click(record, "Edit Company")
        val edit = AppStart.next()!!
        (RecordScreen.shownText(edit.window.decorView, "acme.com") as EditText).setText("not a domain")
        AppStart.click(edit, "Save")

        RecordScreen.awaitTexts(edit.window.decorView, "You have entered an invalid domain.")
        assertEquals("acme.com", store.get("0-2", company.id)!!.properties["domain"])
    }

    /** A company's address opens the maps app on the whole address; on a device with no maps app the tap leaves the record open. */
    @Test
    fun anAddressOpensTheMapsAppOnTheWholeAddress() {
        RecordScreen.signIn()
        val store = AppStart.server!!.store
        val company = store.create("0-2", mapOf("name" to "Acme", "address" to "12 Elm St #4"))
        val record = RecordScreen.open("company", company.id)
        RecordScreen.tab(record, "About")
        // The address is in its own group, shown once the tab's search names it.
        val properties = RecordScreen.fragment<PropertiesFragment>(record).requireView()
        AppStart.descendants(properties.findViewById(R.id.searchBar)).filterIsInstance<EditText>().first().setText("address")
        val address = AppStart.await { RecordScreen.find(properties) { it is PropertyDisplayInputField && "12 Elm St #4" in AppStart.visibleTexts(it) } }
        // A tap, confirmed once the double-tap time has passed.
        fun tap() {
            val now = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { address.dispatchTouchEvent(MotionEvent.obtain(now, now, it, 1f, 1f, 0)) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2L * ViewConfiguration.getDoubleTapTimeout()))
        }
        val device = shadowOf(AppStart.app)
        // No app on the device shows a map location: the tap starts nothing.
        device.checkActivities(true)
        tap()
        device.checkActivities(false)
        tap()
        val maps = AppStart.await { device.nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "0,0?q=12 Elm St #4", maps.action to maps.data!!.schemeSpecificPart)
    }

    /** A dropdown's option list, opened from the edit screen, still lists its options after the screen is turned. */
    @Test
    fun aDropdownsOptionsAreStillListedAfterTheScreenIsTurned() {
        RecordScreen.signIn()
        val deal = AppStart.server!!.store.create("0-3", mapOf("dealname" to "Renewal", "pipeline" to "default", "dealstage" to "appointmentscheduled"))
        val record = RecordScreen.open("deal", deal.id)
        RecordScreen.tab(record, "About")
        AppStart.click(record, "Edit Deal")
        val edit = AppStart.next()!!
        val stage = AppStart.await { RecordScreen.find(edit.window.decorView) { it is PropertyDisplayInputField && "Deal stage" in AppStart.visibleTexts(it) } }
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { stage.dispatchTouchEvent(MotionEvent.obtain(now, now, it, 1f, 1f, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2L * ViewConfiguration.getDoubleTapTimeout()))
        val options = AppStart.next()!!
        RecordScreen.awaitTexts(options.window.decorView, "Contract sent")

        val turned = AppStart.recreate(options)
        RecordScreen.awaitTexts(turned.window.decorView, "Contract sent")
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
