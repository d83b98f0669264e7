/*
 * Runs the app's keyboard input method service under Robolectric against a plain EditText and
 * checks what it puts into that field. Each test first sets up the backend's state through
 * AppStart, such as a user and sales content, and signs in when it needs to. keyboardFor then
 * creates the HsInputMethod service, points its input connection at the field and lays the
 * keyboard's view out in a throwaway activity. The tests click inside that view and read back the
 * field's text or key events, and all three end with ime.onDestroy(). The companion starts the
 * backend once for the class, and no test clears the server.
 */
package com.hubspot.android.sales.keyboard

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.MeetingLink
import backend.QUOTE_TYPE_ID
import backend.SalesContent
import backend.sales
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.auth.ui.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** From the app's start: the app's keyboard (IME), brought up by the device for a text field. */
@RunWith(RobolectricTestRunner::class)
class KeyboardImeTest {
    /**
     * The getter reads AppStart.server again on every access, and `!!` throws if the backend is
     * not running; startBackend in the companion starts it before any test.
     */
    private val server get() = AppStart.server!!

    /**
     * The device's input method framework creates the keyboard service for a text field of another
     * app and shows the keyboard's view in its window.
     */
    private fun keyboardFor(editor: EditText): Pair<HsInputMethod, View> {
        // Creates the service through Robolectric's service controller, so the device never binds
        // it.
        val ime = Robolectric.buildService(HsInputMethod::class.java).create().get()
        // Sets the service's private started-input-connection field by reflection to a connection
        // made by the editor, which the framework would do when a field gains input. The string
        // must match the platform's field name.
        ReflectionHelpers.setField(ime, "mStartedInputConnection", editor.onCreateInputConnection(EditorInfo()))
        // onCreateInputView is nullable by its signature, so `!!` makes a missing view fail the
        // test here.
        val keyboard = ime.onCreateInputView()!!
        // Setting the keyboard as an activity's content gives it a window, so it is laid out and
        // its buttons can be found and clicked.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(keyboard)
        // The caller gets both: the service to destroy at the end and the view for lookups.
        return ime to keyboard
    }

    /** Each tab lists the user's items from the backend, and tapping one types it into the field. */
    @Test
    fun eachTabTypesItsItemIntoTheField() {
        val user = server.registerUser("kim@example.com", "pass-9753", portalId = 71)
        // This link is not portal-wide; typing it must give exactly its URL, as checked below.
        server.sales.meetingLinks += MeetingLink(1, "Intro call", "https://meetings.example/kim/intro", portalWide = false)
        // The snippet body is HTML. The assertion below expects only its text, trimmed, with no
        // tags.
        server.sales.content += SalesContent("SNIPPET", 11, "Thanks", user.id, body = "<p>Thanks for your time!</p>")
        // This document has no body. Typing it is expected to create exactly one share, whose
        // short link goes after the title, as checked below.
        server.sales.content += SalesContent("DOCUMENT", 12, "Pricing deck", user.id)
        // A quote record with public URL key q-renewal, owned by this user; its typed text must
        // contain /quotes/q-renewal.
        server.store.create(
            QUOTE_TYPE_ID, mapOf(
                "hs_title" to "Renewal 2027", "hs_template_type" to "QUOTE", "hs_public_url_key" to "q-renewal",
                "hs_num_associated_deals" to "1", "hs_status" to "APPROVED", "hubspot_owner_id" to user.ownerId.toString()
            )
        )
        // The user argument is "email:password" for the account registered above.
        AppStart.launch(AppStart.intent(), user = "kim@example.com:pass-9753")
        // The editor is never attached to a window; the keyboard reaches it only through its input
        // connection.
        val editor = EditText(AppStart.app)
        val (ime, keyboard) = keyboardFor(editor)
        val pager = keyboard.findViewById<ViewPager>(R.id.viewPager)

        // Clears the field, clicks the tab by its label, finds that tab's view through the pager's
        // adapter, clicks the first row and returns the text that arrives in the field.
        fun typeFirstItemOf(tab: Int): String {
            // Clearing the field first lets the wait below tell this tab's text from the previous
            // tab's.
            editor.setText("")
            AppStart.click(keyboard, AppStart.app.getString(tab))
            // first throws if no tab in the adapter has this name.
            val shown = (pager.adapter as KeyboardAdapter).tabs.first { it.name == tab }.view
            // The tab's inner view is read from its "view" field by reflection. Each safe call
            // yields null until the view, its list and its first row holder exist.
            AppStart.await { ReflectionHelpers.getField<View?>(shown, "view")?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            // takeIf turns an empty field into null, so this returns the field's text only once
            // something has been typed.
            return AppStart.await { editor.text.toString().takeIf { it.isNotEmpty() } }
        }

        assertEquals("https://meetings.example/kim/intro", typeFirstItemOf(R.string.sales_keyboard_tabs_meetings))
        assertEquals("Thanks for your time!", typeFirstItemOf(R.string.sales_keyboard_tabs_snippets).trim())
        val document = typeFirstItemOf(R.string.sales_keyboard_tabs_documents)
        // single() needs exactly one share on the server, the one made by typing the document.
        assertEquals("Pricing deck: ${server.sales.shares.single().shortLink}", document)
        assertTrue(typeFirstItemOf(R.string.sales_keyboard_tabs_quotes).contains("/quotes/q-renewal"))
        ime.onDestroy()
    }

    /** The space and return keys each press and then release their key in the field, so the field sees both. */
    @Test
    fun theSpaceAndReturnKeysPressAndReleaseTheirKeyInTheField() {
        server.registerUser("sam@example.com", "pass-1357", portalId = 72)
        AppStart.launch(AppStart.intent(), user = "sam@example.com:pass-1357")
        val editor = EditText(AppStart.app)
        // Key code and action pairs, in the order the editor sees them.
        val keys = mutableListOf<Pair<Int, Int>>()
        // Returning false leaves each event unconsumed, so the editor still handles it after it is
        // recorded.
        editor.setOnKeyListener { _, code, event -> keys += code to event.action; false }
        // Putting the editor in a focused window lets the requestFocus below succeed.
        Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get().setContentView(editor)
        editor.requestFocus()
        val (ime, keyboard) = keyboardFor(editor)

        keyboard.findViewById<View>(R.id.spaceButton).performClick()
        keyboard.findViewById<View>(R.id.returnButton).performClick()
        AppStart.idle()

        val (down, up) = KeyEvent.ACTION_DOWN to KeyEvent.ACTION_UP
        // The exact list, down then up for each key with space before enter, so any missing, extra
        // or reordered event fails.
        assertEquals(listOf(KeyEvent.KEYCODE_SPACE to down, KeyEvent.KEYCODE_SPACE to up, KeyEvent.KEYCODE_ENTER to down, KeyEvent.KEYCODE_ENTER to up), keys)
        ime.onDestroy()
    }

    /** Signed out, the keyboard shows its log-in view instead of the tabs; its button opens the app's log-in. */
    @Test
    fun signedOutTheKeyboardLeadsToTheLogIn() {
        // Providers are installed but nobody signs in, so the keyboard starts signed out.
        AppStart.installProviders()
        val (ime, keyboard) = keyboardFor(EditText(AppStart.app))
        // No view pager means the tabbed layout was not inflated.
        assertNull(keyboard.findViewById<View>(R.id.viewPager))
        keyboard.findViewById<View>(R.id.loginButton).performClick()
        // The next started activity must exist (`!!`) and be the log-in screen.
        assertEquals(LoginActivity::class.java, AppStart.next()!!.javaClass)
        ime.onDestroy()
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
