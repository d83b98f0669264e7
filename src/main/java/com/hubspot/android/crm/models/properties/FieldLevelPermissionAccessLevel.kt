/*
 * Gson maps lowercase strings such as "read_only" to these field access levels.
 */
package com.hubspot.android.crm.models.properties

import com.google.gson.annotations.SerializedName

enum class FieldLevelPermissionAccessLevel {
    @SerializedName("not_specified") NOT_SPECIFIED,
    @SerializedName("read_only") READ_ONLY,
    @SerializedName("hidden") HIDDEN
}
