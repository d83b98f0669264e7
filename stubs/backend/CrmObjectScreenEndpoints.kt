// Backend stand-in (test code, not part of the app): further endpoints the CRM object screens
// call (HubSettingsClient's portal settings), a contact's company on /graphql/crm (the
// record screen's query; its cards are in RecordCardsEndpoints.kt), the association definitions the store
// links (served with the standard ones in RecordCardsEndpoints.kt) and the first-page batch the
// deals list reads, answered from what the start or a test set, and the
// views every portal has without saving them (my objects, unassigned ones), for the saved-filter
// search of the cache.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The view every portal has under a negative id, as the app's predefined views name them: -1 the
 * caller's own objects, -3 those not contacted yet, -11 the unassigned ones; null for the others.
 */
fun predefinedView(store: Store, typeId: String, viewId: Int?, userId: Long): SavedView? {
    fun filter(operator: String, property: String, value: String? = null) =
        JsonObject().apply { addProperty("property", property); addProperty("operator", operator); addProperty("value", value) }
    val mine = filter("EQ", "hubspot_owner_id", store.owners.firstOrNull { it.userId == userId }?.id?.toString() ?: "none")
    val filters = when (viewId) {
        -1 -> listOf(mine)
        -3 -> listOf(mine, filter("NOT_HAS_PROPERTY", "notes_last_contacted"))
        -11 -> listOf(filter("NOT_HAS_PROPERTY", "hubspot_owner_id"))
        else -> return null
    }
    return SavedView(viewId, typeId, 0, "predefined", JsonArray().apply { filters.forEach(::add) })
}

/** The association types the store links from [from]: one per (type id, target type). Served with the standard ones (RecordCardsEndpoints.kt). */
fun linkedAssociationDefinitions(store: Store, from: String) =
    store.associations.filter { it.fromTypeId == from }.distinctBy { it.definitionId to it.toTypeId }.map {
        mapOf(
            "id" to it.definitionId, "label" to null, "name" to "${from}_TO_${it.toTypeId}",
            "category" to (it.label?.takeIf { label -> label.endsWith("_DEFINED") } ?: "HUBSPOT_DEFINED"),
            "cardinality" to "ONE_TO_MANY", "inverseCardinality" to "ONE_TO_MANY", "inverseId" to it.definitionId,
            "fromObjectTypeId" to from, "toObjectTypeId" to it.toTypeId, "hasCascadingDeletes" to false,
            "maxFromObjectIds" to 10000, "maxToObjectIds" to 10000, "hasAllAssociatedObjects" to true, "isPrimary" to false
        )
    }

fun crmObjectScreenEndpoints(server: BackendServer) {
    val router = server.router
    val store = server.store

    // The first page of each asked association type of each asked object.
    router.post("/associations/v1/associations/first-page-batch") { call ->
        val request = call.bodyObject
        val limit = call.query("limitPerType")?.toIntOrNull() ?: 10
        val typeIds = request.getAsJsonObject("associationTypeIdsByCategory")?.entrySet().orEmpty().flatMap { (_, ids) -> ids.asJsonArray.map { it.asInt } }
        Reply.json(request.getAsJsonObject("objectIdsByType")?.entrySet().orEmpty().flatMap { (typeName, ids) ->
            val from = objectTypeIdOf(store, typeName)
            ids.asJsonArray.map { it.asLong }.flatMap { fromId ->
                typeIds.mapNotNull { typeId ->
                    store.associationsOf(from ?: typeName, fromId).filter { it.definitionId == typeId }.map { it.toId }.take(limit)
                        .takeIf { it.isNotEmpty() }
                        ?.let { mapOf("associationTypeId" to typeId, "fromObjectId" to fromId, "results" to mapOf("results" to it)) }
                }
            }
        })
    }

    // A contact's associated company, the first one when there are several.
    server.crmObjectFields["associations"] = { record, _, s ->
        gqlObject(
            "ContactAssociations", emptySet(),
            "contactToCompany" to store.associationsOf(record.objectTypeId, record.id, "0-2")
                .firstNotNullOfOrNull { store.get(it.toTypeId, it.toId) }?.let { crmObjectNode(s, it) }
        )
    }

    // The portal's settings (GDPR compliance and the like) as key and text value.
    router.get("/hubs/v1/settings") {
        Reply.json(mapOf("settings" to server.crmScreens.hubSettings.map { (key, value) -> mapOf("key" to key, "value" to value) }))
    }
}
