/*
 * Turns a JSON object into a SearchView for Gson by reading id, ownerId, name and filters. The
 * filters value may be an array or a string holding JSON; any other kind gives an empty list. For
 * input that is not an object, or on any exception, it logs and returns null instead of throwing.
 */
package com.hubspot.android.crm.repositories.search

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import java.lang.reflect.Type
import javax.inject.Inject

class SearchViewDeserializer @Inject constructor(): JsonDeserializer<SearchView> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SearchView? {
        try {
            if (json.isJsonObject) {
                val obj = json.asJsonObject
                val id = obj["id"].asInt
                val ownerId = obj["ownerId"].asInt
                val name = obj["name"].asString
                // A missing filters key yields null, so the check below throws. Like a missing or
                // non-numeric id, ownerId or name, this sends the call to the catch.
                val filtersRemember = obj["filters"]

                val filters: List<SearchFilter> = when {
                    filtersRemember.isJsonArray -> {
                        context.deserialize(filtersRemember, object : TypeToken<List<SearchFilter>>() {}.type)
                    }
                    filtersRemember.isJsonPrimitive -> {
                        // Filters may also come as a JSON string that has to be parsed first
                        val parsed = JsonParser().parse(filtersRemember.asString)
                        context.deserialize(parsed, object : TypeToken<List<SearchFilter>>() {}.type)
                    }
                    else -> {
                        // A JsonNull or a nested object under filters lands here and gives a view
                        // with no filters.
                        emptyList()
                    }
                }
                return SearchView(id, ownerId, name, filters)
            }
        } catch (e: Exception) {
            Logger.logException(e, From.CRM, "Error deserializing json in SearchViewDeserializer: $json")
        }
        // This runs both after a caught exception and when the input is not an object, so a caught
        // failure is logged twice.
        Logger.e("SearchViewDeserializer deserialize error", mapOf("element" to json))
        return null // return null instead of crashing
    }

}
