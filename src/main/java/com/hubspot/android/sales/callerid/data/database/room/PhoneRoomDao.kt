package com.hubspot.android.sales.callerid.data.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hubspot.android.sales.callerid.data.model.PhoneDbModel
import io.reactivex.Maybe

@Dao
interface PhoneRoomDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhone(phoneDbModel: PhoneDbModel)

    /**
     * Only hyphens and parentheses are stripped before matching, so spaces in stored numbers stay.
     * This is a suffix match, and % or _ in end act as wildcards.
     */
    @Query("select * from contactdbmodel JOIN PhoneDbModel ON ContactDbModel.id = PhoneDbModel.contactId WHERE REPLACE(REPLACE(REPLACE(value, '-', ''), ')', ''), '(', '') LIKE '%' || :end")
    fun searchPhoneNumber(end: String): Maybe<List<PhoneDbModel>>
}
