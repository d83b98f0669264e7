/*
 * Task priority levels, each serialized under its own constant name.
 */
package com.hubspot.android.crm.models.engagement.task

import com.google.gson.annotations.SerializedName

enum class TaskPriority {

    @SerializedName("NONE")
    NONE,

    @SerializedName("HIGH")
    HIGH
}
