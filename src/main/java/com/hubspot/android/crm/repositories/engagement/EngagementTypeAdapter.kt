/*
 * Converts engagement JSON into a concrete engagement subtype chosen by the nested
 * "engagement.type" value, and converts engagements back to JSON for Gson. Deserialization reads
 * that type through the context, then passes the whole object back to the context as a Note, Call,
 * Email, Meeting or Task. Three email types share Email. Any failure, or input that is not a JSON
 * object, is logged and thrown as a JsonParseException. Serialization delegates to toJsonObject.
 */
package com.hubspot.android.crm.repositories.engagement

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.call.Call
import com.hubspot.android.crm.models.engagement.email.Email
import com.hubspot.android.crm.models.engagement.meeting.Meeting
import com.hubspot.android.crm.models.engagement.note.Note
import com.hubspot.android.crm.models.engagement.task.Task
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import java.lang.reflect.Type
import javax.inject.Inject

class EngagementTypeAdapter @Inject constructor() :
    JsonDeserializer<Engagement>, JsonSerializer<Engagement> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): Engagement {
        try {
            if (json.isJsonObject) {
                val jsonObject = json.asJsonObject
                // A missing "engagement" object makes this line throw, and the catch below turns
                // that into a JsonParseException.
                return when (context.deserialize<EngagementType>(
                    jsonObject["engagement"].asJsonObject["type"],
                    EngagementType::class.java
                )) {
                    EngagementType.NOTE -> context.deserialize(jsonObject, Note::class.java)
                    EngagementType.CALL -> context.deserialize(jsonObject, Call::class.java)
                    EngagementType.EMAIL,
                    EngagementType.FORWARDED_EMAIL,
                    EngagementType.INCOMING_EMAIL -> context.deserialize(jsonObject, Email::class.java)
                    EngagementType.MEETING -> context.deserialize(jsonObject, Meeting::class.java)
                    EngagementType.TASK -> context.deserialize(jsonObject, Task::class.java)
                }
            }
        } catch (exception: Exception) {
            // Any exception from the branch above, including those from the subtype deserializers,
            // is logged and rethrown as a JsonParseException whose message carries the raw JSON.
            JsonParseException("An error during parsing $json as an Engagement!").apply {
                Logger.logException(this, From.CRM, "Error parsing engagement in deserializer")
                throw this
            }
        }
        // Reached only when the input is not a JSON object, such as an array or a primitive,
        // because every branch of the when returns.
        JsonParseException("An error during parsing $json as an Engagement!").apply {
            Logger.logException(this, From.CRM, "Error parsing engagement in deserializer")
            throw this
        }
    }

    override fun serialize(
            src: Engagement?,
            typeOfSrc: Type,
            context: JsonSerializationContext
    ): JsonElement {
        // A null engagement is written as an empty JSON object, not as JSON null.
        return src?.toJsonObject(context) ?: JsonObject()
    }
}
