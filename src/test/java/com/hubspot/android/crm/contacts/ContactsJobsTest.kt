package com.hubspot.android.crm.contacts

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.speech.RecognizerIntent
import android.view.View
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
import org.robolectric.annotation.Config

/**
 * From the app's start: the contacts tab, creating a contact, the card scanner and the phone import.
 * A phone-high screen: the contacts the jobs make are the user's, and the default 470dp one lists only the first few.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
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

    /** The tab lists the contacts; the sort screen and the saved-view filter change the list and close. */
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

    /** Types into the form's field that has the hint, scrolling the form until the field is on the screen, as a user does. */
    private fun type(form: RecyclerView, hint: String, text: String) {
        AppStart.await {
            (0 until form.childCount).map { form.getChildAt(it) }.firstOrNull { hint in AppStart.visibleTexts(it) }
                ?.let { row -> AppStart.descendants(row).filterIsInstance<EditText>().first() }?.takeIf { it.getGlobalVisibleRect(Rect()) }
                ?: null.also { form.scrollBy(0, form.height / 2) }
        }.setText(text)
    }

    /** The tab's create button opens the form, which creates the contact typed in, owned by the user (listed under My contacts). */
    @Test
    fun createContact() {
        store.create("0-1", mapOf("firstname" to "Dora", "lastname" to "Unowned"))
        val home = contactsTab()
        AppStart.await { home.findViewById<View>(R.id.createContactFab)?.takeIf { it.isShown } }.performClick()
        val create = AppStart.next()!!
        val form = AppStart.await { create.findViewById<RecyclerView>(R.id.propertiesEditView)?.takeIf { it.childCount > 0 } }
        type(form, "First name", "Grace")
        type(form, "Last name", "Hopper")
        AppStart.click(create, "Save")
        val created = AppStart.await { store.list("0-1").firstOrNull { it.properties["firstname"] == "Grace" } }
        assertEquals("Hopper", created.properties["lastname"])

        AppStart.await { create.isFinishing.takeIf { it } }
        AppStart.click(home, "All contacts")
        val filter = AppStart.next()!!
        AppStart.click(filter, "My contacts")
        AppStart.await { AppStart.visibleTexts(home.findViewById(R.id.contactListRecyclerView)).takeIf { "Grace Hopper" in it && "Dora Unowned" !in it } }
    }

    /** More's card scanner hands the scanned card back; it becomes a contact. */
    @Test
    fun aScannedCardBecomesAContact() {
        val home = AppStart.launch(AppStart.intent(), user = USER).activity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        AppStart.click(home, "Business Card Scanner")
        val scanner = AppStart.next()!!
        val scan = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(BizCardActivity::class.java.name, scan.intent.component!!.className)

        // The scanner's camera reads the card; it hands its fields back as the scanner does.
        val card = Card("Zora Neale Hurston", "Writer", "+44 20 7946 0000", "zora@example.com", null)
        shadowOf(scanner).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(BusinessCardScannerFeature.CARD_RESULT, card))
        val contact = AppStart.await { store.list("0-1").firstOrNull { it.properties["email"] == "zora@example.com" } }
        assertEquals(listOf("Zora", "Neale Hurston", "+44 20 7946 0000"), listOf("firstname", "lastname", "mobilephone").map { contact.properties[it] })
        AppStart.await { scanner.isFinishing.takeIf { it } }
    }

    /** The create form's import button lists the phone's contacts; the picked ones are imported and listed. */
    @Test
    fun phoneContactsAreImported() {
        val import = openImport()
        val list = AppStart.await { import.findViewById<RecyclerView>(R.id.importContactsList)?.takeIf { "Linus Torvalds" in AppStart.visibleTexts(it) } }
        listOf("Grace Hopper", "Linus Torvalds").forEach { name ->
            // A tap presses the row's box before it is checked.
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { name in AppStart.visibleTexts(it) }
            row.findViewById<View>(R.id.importContactCheckbox).apply { isPressed = true; performClick(); isPressed = false }
            AppStart.idle()
        }
        AppStart.click(import, "Import")

        AppStart.await { import.isFinishing.takeIf { it } }
        val imported = AppStart.await { store.list("0-1").filter { it.properties["email"] in setOf("grace@example.com", "linus@example.com") }.takeIf { it.size == 2 } }
        assertEquals(setOf("Hopper", "Torvalds"), imported.map { it.properties["lastname"] }.toSet())
    }

    /** The import screen lists the phone's contacts by name whatever their case, and its mic starts a voice search. */
    @Test
    fun importListIsAlphabeticalAndItsMicListens() {
        val import = openImport()
        val names = setOf("amy pond", "Grace Hopper", "Linus Torvalds")
        val list = AppStart.await { import.findViewById<RecyclerView>(R.id.importContactsList)?.takeIf { AppStart.visibleTexts(it).containsAll(names) } }
        assertEquals(listOf("amy pond", "Grace Hopper", "Linus Torvalds"), AppStart.visibleTexts(list).filter { it in names })

        // The mic shows once a typed search is cleared.
        AppStart.type(import, R.id.searchBar, "gr")
        AppStart.await { import.findViewById<View>(R.id.clearSearchIcon)?.takeIf { it.isShown } }.performClick()
        AppStart.await { import.findViewById<View>(R.id.voiceIcon)?.takeIf { it.isShown } }.performClick()
        AppStart.idle()
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(import).nextStartedActivityForResult?.intent?.action)
    }

    /** The phone's contacts readable, the contacts tab's create form opened and its import button tapped: the import screen. */
    private fun openImport(): Activity {
        Robolectric.setupContentProvider(PhoneContacts::class.java, "com.android.contacts")
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val home = contactsTab()
        AppStart.await { home.findViewById<View>(R.id.createContactFab)?.takeIf { it.isShown } }.performClick()
        val create = AppStart.next()!!
        AppStart.await { create.findViewById<View>(R.id.importContactButton)?.takeIf { it.isShown } }.performClick()
        val import = AppStart.next()!!
        return import
    }

    /** The phone's contacts as ContactsContract.Data rows, filtered by the display name LIKE argument. */
    class PhoneContacts : ContentProvider() {
        private val rows = listOf(
            listOf(1L, "Grace Hopper", StructuredName.CONTENT_ITEM_TYPE, null), listOf(1L, "Grace Hopper", Email.CONTENT_ITEM_TYPE, "grace@example.com"),
            listOf(2L, "Linus Torvalds", StructuredName.CONTENT_ITEM_TYPE, null), listOf(2L, "Linus Torvalds", Email.CONTENT_ITEM_TYPE, "linus@example.com"),
            listOf(3L, "amy pond", StructuredName.CONTENT_ITEM_TYPE, null), listOf(3L, "amy pond", Email.CONTENT_ITEM_TYPE, "amy@example.com")
        )

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            val columns = projection!!
            val cursor = MatrixCursor(columns)
            val text = args?.firstOrNull().orEmpty().trim('%')
            rows.filter { (it[1] as String).contains(text, ignoreCase = true) }.forEach { (id, name, mime, data) ->
                cursor.addRow(columns.map { column ->
                    when (column) {
                        "contact_id" -> id
                        "display_name" -> name
                        "mimetype" -> mime
                        "data1" -> data
                        else -> null
                    }
                })
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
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
