@file:JvmName("EngagementTypeAdapterKt")

package com.hubspot.android.crm.repositories.engagement

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.hubspot.android.crm.models.engagement.Engagement

/**
 * Serializes an engagement field by field as its associations, engagement and metadata.
 */
internal fun Engagement.toJsonObject(
        context: JsonSerializationContext
): JsonElement = JsonObject().apply {
    add("associations", context.serialize(associations))
    // The type sits inside this nested object, which is where deserialize reads it back from.
    add("engagement", context.serialize(engagement))
    add("metadata", context.serialize(metadata))
}
