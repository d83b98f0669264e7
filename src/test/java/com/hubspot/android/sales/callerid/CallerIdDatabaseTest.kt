/*
 * Checks DatabaseContactDao over an in-memory Room CallerIdDatabase. A contact saved with a
 * formatted phone number is found by that number's bare digits with the matching second argument.
 * It is not found with another second argument, by another number, or after deleteAll. Main-thread
 * queries are allowed, so the blocking calls can run on the test thread.
 */
package com.hubspot.android.sales.callerid

import androidx.room.Room
import com.hubspot.android.sales.callerid.data.database.DatabaseContactDao
import com.hubspot.android.sales.callerid.data.database.room.CallerIdDatabase
import com.hubspot.android.sales.callerid.data.model.ContactDbModel
import com.hubspot.android.sales.callerid.data.model.PhoneDbModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallerIdDatabaseTest {
    @Test
    fun contactsAreFoundByTheirPhoneNumber() {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, CallerIdDatabase::class.java).allowMainThreadQueries().build()
        val dao = DatabaseContactDao(db.getContactDao(), db.getPhoneDao(), PhoneNumberUtil.createInstance(context))
        // The number is stored with a country code and punctuation, but the lookups pass ten bare
        // digits. A match therefore depends on the dao's number handling through the
        // PhoneNumberUtil it is given.
        dao.save(ContactDbModel(7, 1, "Ann", "Lee", "ann@x.com", "Acme", 100).apply { phones = listOf(PhoneDbModel(7, "+1 (555) 123-4567")) })
        assertEquals("Ann", dao.findByPhoneNumber("5551234567", 1).blockingGet()!!.firstName)
        // Same number, but 2 instead of 1 as the second argument: nothing is found.
        assertNull(dao.findByPhoneNumber("5551234567", 2).blockingGet())
        assertNull(dao.findByPhoneNumber("5559999999", 1).blockingGet())
        // deleteAll returns a Completable; blockingAwait makes sure the rows are gone before the
        // next lookup.
        dao.deleteAll().blockingAwait()
        assertNull(dao.findByPhoneNumber("5551234567", 1).blockingGet())
    }
}
