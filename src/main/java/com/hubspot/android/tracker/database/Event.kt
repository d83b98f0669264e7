/*
 * Defines the Room row kept in the tracking table: one queued event with its timestamp, serialized
 * payload, environment and hublet.
 */
package com.hubspot.android.tracker.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet

/**
 * An id of 0 lets Room assign the key on insert; hublet has no default, so every construction must
 * supply it.
 */
@Entity(tableName = "tracking")
data class Event(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0,

    @ColumnInfo(name = "payload")
    var payload: String = "",

    @ColumnInfo(name = "environment")
    var environment: Environment = Environment.QA,

    @ColumnInfo(name = "hublet")
    var hublet: Hublet,
)
