package com.hubspot.android.app.push.persistence

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface NotificationStatusDao {
    /**
     * A second row with the same source, source id and status replaces the first: each push of one
     * thread has the same source and source id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotificationStatus(notificationStatusRecord: NotificationStatusRecord)

    @Query("SELECT * FROM surface_tracking_statuses")
    fun getAll(): Maybe<List<NotificationStatusRecord>>

    /**
     * Rows are matched by primary key; returns how many were removed.
     */
    @Delete
    fun deleteStatuses(statuses: List<NotificationStatusRecord>): Int
}
