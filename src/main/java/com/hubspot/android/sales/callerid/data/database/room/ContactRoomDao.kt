/*
 * Reads and writes cached contact rows. An insert replaces any row that has the same id, which is
 * the primary key. Deletes run as Completables and can remove all rows, one contact matched by
 * both id and portal, or the rows older than a cutoff. A lookup by id and portal returns a Maybe
 * that completes empty when no row matches.
 */
package com.hubspot.android.sales.callerid.data.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hubspot.android.sales.callerid.data.model.ContactDbModel
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface ContactRoomDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContact(contactDbModel: ContactDbModel)

    @Query("DELETE FROM contactdbmodel")
    fun deleteAllContacts(): Completable

    @Query("DELETE FROM contactdbmodel where portalId = :portalId and id = :contactId")
    fun deleteContact(contactId: Long, portalId: Int): Completable

    /**
     * Removes rows whose cacheTimestamp is less than the given value.
     */
    @Query("DELETE FROM contactdbmodel where cacheTimestamp < :timestamp")
    fun deleteOldCache(timestamp: Long): Completable

    @Query("SELECT * from contactdbmodel where id = :contactId and portalId = :portalId")
    fun getContactById(contactId: Long, portalId: Int): Maybe<ContactDbModel>
}
