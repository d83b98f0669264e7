package com.hubspot.android.crm.repositories.engagement

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.hubspot.android.crm.models.engagement.Engagement
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Writes a Note, Task, Meeting, Call or Email the same way EngagementTypeAdapter writes an
 * Engagement: associations, engagement and metadata. Reading them stays with Gson's own adapters,
 * which EngagementTypeAdapter calls once it knows the concrete type.
 */
class EngagementSerializer @Inject constructor() : JsonSerializer<Engagement> {

    override fun serialize(
            src: Engagement?,
            typeOfSrc: Type,
            context: JsonSerializationContext
    ): JsonElement = src?.toJsonObject(context) ?: JsonObject()
}
