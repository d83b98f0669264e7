/*
 * Room access for queued events: insert rows, read the newest batch per environment, delete given
 * rows and purge stale ones.
 */
package com.hubspot.android.tracker.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hubspot.android.network.integration.environment.Environment

@Dao
internal interface EventDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(event: Event)

  /**
   * strftime('%s','now') gives Unix seconds, times 1000 matches millisecond timestamps, minus
   * 86400000 ms removes rows older than 24 hours; returns the count deleted.
   */
  @Query("DELETE FROM tracking where timestamp <  (SELECT strftime('%s','now') * 1000 - 86400000)")
  fun deleteExpiredEvents(): Int

  /**
   * Newest first by id, capped at 100 rows.
   */
  @Query("SELECT * FROM tracking where environment = :environment  ORDER BY id DESC LIMIT 100")
  fun getLastEvents(environment: Environment): List<Event>

  @Delete
  fun deleteEvents(events: List<Event>)
}
