/*
 * Gson deserializer that turns one search-result JSON object into a GlobalSearchObject subtype, or
 * into null. It reads resultType, narrows it to a supported GlobalSearchType, builds a shared
 * SearchMetadata from the id, display, properties, highlights and url fields, and then picks the
 * subtype by type. ACTIVITY results also read associated-object fields from the raw properties
 * object. Any exception thrown while parsing is logged and becomes null, so deserialize returns
 * null rather than throwing.
 */
package com.hubspot.crm.search.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * The injected constructor takes no dependencies, so one instance can be registered for every
 * result.
 */
class GlobalSearchTypeAdapter @Inject constructor(
) : JsonDeserializer<GlobalSearchObject?> {

    /**
     * JSON keys of a single search result.
     */
    companion object {
        private const val TYPE = "resultType"
        private const val ID = "resultId"
        private const val DISPLAY = "display"
        private const val PROPERTIES = "properties"
        private const val HIGHLIGHTS = "highlights"
        private const val URL = "url"
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GlobalSearchObject? {
        // Arrays, primitives and JSON null are logged and dropped before any field is read.
        if (!json.isJsonObject) {
            Logger.e("GlobalSearchTypeAdapter deserialize error", mapOf("element" to json))
            return null
        }
        try {
            val jsonObject = json.asJsonObject
            // When the type is missing or has no supported mapping, for example NAVIGATION, the
            // result is dropped without a log entry.
            val type = getSupportedSearchTypeOrNull(jsonObject.get(TYPE), context) ?: return null
            // A missing resultId becomes -1, but a value that is not numeric throws and ends in
            // the catch below.
            val id = jsonObject.get(ID)?.let { it.asLong } ?: -1L
            val display = context.deserialize<GlobalSearchObject.GlobalSearchDisplay>(
                jsonObject.get(DISPLAY), GlobalSearchObject.GlobalSearchDisplay::class.java
            )
            // This becomes an empty map when absent. ACTIVITY results still require it, because of
            // asJsonObject below.
            val properties = context.deserialize<HashMap<String, String>>(jsonObject.get(PROPERTIES), HashMap::class.java) ?: HashMap()
            // Like properties, highlights falls back to an empty map when absent.
            val highlights = context.deserialize<HashMap<String, String>>(
                jsonObject.get(HIGHLIGHTS), HashMap::class.java
            ) ?: HashMap()
            // A missing url becomes the empty string rather than null.
            val url = jsonObject.get(URL)?.asString ?: ""

            // All subtypes share this metadata; only ACTIVITY adds fields beyond it.
            val metadata = GlobalSearchObject.SearchMetadata(id, type, display, properties, highlights, url)

            return when (type) {
                GlobalSearchType.CONTACT -> createContact(metadata)
                GlobalSearchType.COMPANY -> createCompany(metadata)
                GlobalSearchType.DEAL -> createDeal(metadata)
                GlobalSearchType.TICKET -> createTicket(metadata)
                GlobalSearchType.TASK -> createTask(metadata)
                // ACTIVITY passes the raw properties JsonObject so createActivity can read typed
                // values such as a long, and its null return passes straight through.
                GlobalSearchType.ACTIVITY -> createActivity(metadata, context, jsonObject.get(PROPERTIES).asJsonObject)
            }
        } catch (ex: Exception) {
            // The log names the raw resultType element so the failing kind can be identified.
            Logger.logWarning(ex, From.CRM, "error converting ${json.asJsonObject.get(TYPE)} in global search result")
            return null
        }
    }

    private fun createContact(metadata: GlobalSearchObject.SearchMetadata): GlobalSearchObject.Contact {
        return GlobalSearchObject.Contact(metadata)
    }

    private fun createCompany(metadata: GlobalSearchObject.SearchMetadata): GlobalSearchObject.Company {
        return GlobalSearchObject.Company(metadata)
    }

    private fun createDeal(metadata: GlobalSearchObject.SearchMetadata): GlobalSearchObject.Deal {
        return GlobalSearchObject.Deal(metadata)
    }

    private fun createTicket(metadata: GlobalSearchObject.SearchMetadata): GlobalSearchObject.Ticket {
        return GlobalSearchObject.Ticket(metadata)
    }

    private fun createTask(metadata: GlobalSearchObject.SearchMetadata): GlobalSearchObject.Task {
        return GlobalSearchObject.Task(metadata)
    }

    private fun createActivity(
        metadata: GlobalSearchObject.SearchMetadata,
        context: JsonDeserializationContext,
        properties: JsonObject
    ): GlobalSearchObject.Activity? {
        // An activity linked to an unsupported object type yields null, which drops the whole
        // result.
        val associatedObjectType = getSupportedSearchTypeOrNull(
            properties.get(GlobalSearchPropertyNames.ActivityPropertyNames.ASSOCIATED_OBJECT_TYPE.value),
            context
        ) ?: return null
        val engagementType = context.deserialize<EngagementType>(
            properties.get(GlobalSearchPropertyNames.ActivityPropertyNames.ENGAGEMENT_TYPE.value),
            EngagementType::class.java
        )
        // Unlike the name below, the id has no default: if it is absent or not numeric, the
        // exception is caught in deserialize and the result becomes null.
        val associatedObjectId = properties.get(GlobalSearchPropertyNames.ActivityPropertyNames.ASSOCIATED_OBJECT_ID.value).asLong
        val associatedObjectName =
            properties.get(GlobalSearchPropertyNames.ActivityPropertyNames.ASSOCIATED_OBJECT_NAME.value)?.asString
                ?: ""

        return GlobalSearchObject.Activity(metadata, engagementType, associatedObjectType, associatedObjectId, associatedObjectName)
    }

    /**
     * Maps a response type to the narrower search type and returns null for kinds that search
     * results cannot represent.
     */
    private fun getSupportedSearchTypeOrNull(
        typeString: JsonElement,
        context: JsonDeserializationContext
    ): GlobalSearchType? {
        val type = context.deserialize<GlobalSearchResponseType?>(typeString, GlobalSearchResponseType::class.java)

        // A null deserialized value returns null before the when runs; NAVIGATION and SETTINGS
        // reach the else branch.
        return when (type ?: return null) {
            GlobalSearchResponseType.CONTACT -> GlobalSearchType.CONTACT
            GlobalSearchResponseType.COMPANY -> GlobalSearchType.COMPANY
            GlobalSearchResponseType.DEAL -> GlobalSearchType.DEAL
            GlobalSearchResponseType.TICKET -> GlobalSearchType.TICKET
            GlobalSearchResponseType.ACTIVITY -> GlobalSearchType.ACTIVITY
            GlobalSearchResponseType.TASK -> GlobalSearchType.TASK
            else -> null
        }
    }
}
