/*
 * Describes one queued notification status row. The unique index stores a given source, source id
 * and status only once. For example, a second queued status of the same kind for one thread
 * replaces the first, while a different status for the same thread gets its own row.
 */
package com.hubspot.android.app.push.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["source", "source_id", "status"], unique = true)], tableName = "surface_tracking_statuses")
data class NotificationStatusRecord(
        @ColumnInfo(name = "source") val source: String,
        @ColumnInfo(name = "source_id") val sourceId: String,
        @ColumnInfo(name = "id_at_source") val idAtSource: String,
        @ColumnInfo(name = "signature") val signature: String,
        @ColumnInfo(name = "url") val url: String? = null,
        @ColumnInfo(name = "user_id") val userId: Int? = null,
        @ColumnInfo(name = "app_version") val appVersion: String? = null,
        @ColumnInfo(name = "device_platform") val devicePlatform: String = "ANDROID",
        @ColumnInfo(name = "status") val status: String) {
    /**
     * Left null so that Room assigns the key on insert. Because it is declared outside the
     * constructor, it is not part of equals, hashCode or copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
