// Backend stand-in (test code, not part of the app): further endpoints the CRM object screens
// call (HubSettingsClient's portal settings), a contact's company and a record's associated
// objects card on /graphql/crm (the record screen's query), answered from what the start or a test set, and the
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

fun crmObjectScreenEndpoints(server: BackendServer) {
    val router = server.router
    val store = server.store

    // The associated objects cards of a record's preview: one card per associated type.
    server.crmObjectFields["recordCards"] = { record, _, s ->
        store.associationsOf(record.objectTypeId, record.id).groupBy { it.toTypeId }.map { (typeId, links) ->
            val edges = links.mapNotNull { store.get(typeId, it.toId) }.distinct().map {
                gqlObject(
                    "AssociatedObjectEdge", emptySet(),
                    "associationDefinitions" to listOf(gqlObject("AssociationDefinition", emptySet(), "toObjectTypeId" to typeId)),
                    "node" to crmObjectNode(s, it)
                )
            }
            gqlObject("AssociatedObjectsCard", setOf("RecordCard"), "associatedObjects" to gqlObject("AssociatedObjectConnection", emptySet(), "edges" to edges))
        }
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
