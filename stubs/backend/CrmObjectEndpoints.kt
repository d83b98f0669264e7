// Backend stand-in (test code, not part of the app): the generic CRM object endpoints of
// com.hubspot.android.crm.network.CrmObjectsClient (fetch, batch fetch, create, update, delete,
// /crm-search/search and saved views), the object type definitions (CustomObjectsClient) and the
// owners (OwnersClient), answered from the store.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Properties every answer carries, whatever was asked for. */
val defaultProperties = listOf("hs_object_id", "createdate", "hs_createdate", "lastmodifieddate", "hs_lastmodifieddate")

/**
 * The record's properties as {"name": {"name", "value"}}: the requested ones plus the defaults,
 * or all of them when none are requested and [allWhenNoneRequested] holds.
 */
fun propertiesJson(record: CrmRecord, requested: List<String>, allWhenNoneRequested: Boolean = true): Map<String, Any> {
    val names = when {
        requested.isNotEmpty() -> requested + defaultProperties
        allWhenNoneRequested -> record.properties.keys
        else -> defaultProperties
    }
    return names.distinct()
        .mapNotNull { name -> record.properties[name]?.let { name to mapOf("name" to name, "value" to it) } }
        .toMap()
}

fun crmObjectJson(record: CrmRecord, requested: List<String> = emptyList(), allWhenNoneRequested: Boolean = true) = mapOf(
    "objectId" to record.id,
    "objectTypeId" to record.objectTypeId,
    "isDeleted" to false,
    "properties" to propertiesJson(record, requested, allWhenNoneRequested)
)

/** Property writes as the app sends them: [{"name"|"property", "value"}, ...]. */
fun propertyWrites(updates: JsonElement?): Map<String, String> {
    val list = when {
        updates == null || updates.isJsonNull -> JsonArray()
        updates.isJsonArray -> updates.asJsonArray
        else -> updates.asJsonObject.getAsJsonArray("propertyValues") ?: updates.asJsonObject.getAsJsonArray("properties") ?: JsonArray()
    }
    return list.associate {
        val update = it.asJsonObject
        (update.string("name") ?: update.string("property")!!) to update.string("value").orEmpty()
    }
}

/** Sorts as [{"property", "order": "ASC"|"DESC"}] into (property, ascending) pairs. */
fun sortsOf(sorts: JsonArray?): List<Pair<String, Boolean>> = sorts.orEmpty().map {
    val sort = it.asJsonObject
    sort.string("property").orEmpty() to (sort.string("order") ?: sort.string("direction") ?: "ASC").equals("ASC", ignoreCase = true)
}

private fun JsonArray?.orEmpty(): JsonArray = this ?: JsonArray()

/**
 * For a search that asks for association previews ({"QUOTE_TO_DEAL": {"properties": [...]}}), the
 * asked properties of each associated object, under "associatedObjects"; nothing otherwise.
 */
private fun associationPreviews(store: Store, record: CrmRecord, previews: JsonObject?): Map<String, Any> {
    if (previews == null) return emptyMap()
    return mapOf("associatedObjects" to previews.entrySet().associate { (key, preview) ->
        val toType = store.objectTypes.firstOrNull { it.name == key.substringAfter("_TO_") }?.objectTypeId
        val properties = preview.asJsonObject.getAsJsonArray("properties")?.map { it.asString }.orEmpty()
        key to store.associationsOf(record.objectTypeId, record.id, toType)
            .mapNotNull { store.get(it.toTypeId, it.toId) }
            .map { mapOf("objectId" to it.id, "properties" to propertiesJson(it, properties)) }
    })
}

fun crmObjectEndpoints(server: BackendServer) {
    val store = server.store
    val router = server.router
    val base = "/inbounddb-objects/v1/crm-objects"

    // Before "{objectTypeId}/{objectId}", which "batch" would match too.
    router.get("$base/{objectTypeId}/batch") { call ->
        val requested = call.queries("properties")
        val all = call.query("allPropertiesFetchMode") != "off"
        Reply.json(
            call.queries("id").mapNotNull { it.toLongOrNull() }
                .mapNotNull { store.get(call.path("objectTypeId"), it) }
                .associate { it.id.toString() to crmObjectJson(it, requested, all) }
        )
    }

    router.get("$base/{objectTypeId}/{objectId}") { call ->
        val record = store.get(call.path("objectTypeId"), call.path("objectId").toLong())
            ?: return@get Reply.notFound("object ${call.path("objectId")}")
        Reply.json(crmObjectJson(record, call.queries("properties"), call.query("allPropertiesFetchMode") != "off"))
    }

    router.post("$base/{objectTypeId}") { call ->
        Reply.json(crmObjectJson(store.create(call.path("objectTypeId"), propertyWrites(call.body))))
    }

    router.put("$base/{objectTypeId}/{objectId}") { call ->
        val record = store.update(call.path("objectTypeId"), call.path("objectId").toLong(), propertyWrites(call.body))
            ?: return@put Reply.notFound("object ${call.path("objectId")}")
        Reply.json(crmObjectJson(record))
    }

    router.delete("$base/{objectTypeId}/{objectId}") { call ->
        if (store.delete(call.path("objectTypeId"), call.path("objectId").toLong())) {
            Reply.empty()
        } else {
            Reply.notFound("object ${call.path("objectId")}")
        }
    }

    router.post("/crm-search/search") { call ->
        val request = call.bodyObject
        val options = (request.getAsJsonObject("requestOptions") ?: request.getAsJsonObject("options")) ?: JsonObject()
        val requested = options.getAsJsonArray("properties")?.map { it.asString }.orEmpty()
        // Quotes are also searched by name ("QUOTE"), as the keyboard does.
        val objectTypeId = (request.string("objectTypeId") ?: request.string("objectType")!!).let { if (it == "QUOTE") QUOTE_TYPE_ID else it }
        val offset = request.get("offset")?.asInt ?: 0
        val count = (request.get("count") ?: request.get("limit"))?.asInt ?: 100
        val found = store.search(objectTypeId, request.string("query"), request.getAsJsonArray("filterGroups"), sortsOf(request.getAsJsonArray("sorts")))
        val page = found.drop(offset).take(count)
        Reply.json(
            mapOf(
                "results" to page.map { record ->
                    crmObjectJson(record, requested, options.string("allPropertiesFetchMode") != "off") +
                        associationPreviews(store, record, request.getAsJsonObject("associationPreviews"))
                },
                "hasMore" to (offset + page.size < found.size),
                "offset" to offset + page.size,
                "total" to found.size
            )
        )
    }

    router.get("/inbounddb-meta/v1/object-types/for-portal") {
        Reply.json(store.objectTypes.map { type ->
            mapOf(
                "id" to type.id,
                "metaTypeId" to type.metaTypeId,
                "name" to type.name,
                "singularForm" to type.singularForm,
                "pluralForm" to type.pluralForm,
                "primaryDisplayLabelPropertyName" to type.primaryDisplayLabelPropertyName,
                "secondaryDisplayLabelPropertyNames" to type.secondaryDisplayLabelPropertyNames,
                "pipelinePropertyName" to type.pipelinePropertyName,
                "pipelineStagePropertyName" to type.pipelineStagePropertyName,
                "hasPipelines" to store.pipelines.any { it.objectTypeId == type.objectTypeId }
            )
        })
    }

    // OwnersClient.owners: owners of the caller's portal, the inactive ones only when asked for.
    router.get("/owners/v2/owners") { call ->
        val portalId = call.signedIn.user.portal.id
        Reply.json(store.owners.filter { it.active || call.query("includeInactive") == "true" }.map { owner ->
            mapOf(
                "ownerId" to owner.id,
                "portalId" to portalId,
                "activeUserId" to owner.userId.takeIf { owner.active },
                "firstName" to owner.firstName,
                "lastName" to owner.lastName,
                "email" to owner.email,
                "remoteList" to listOfNotNull(owner.userId?.let {
                    mapOf("ownerId" to owner.id, "portalId" to portalId, "active" to owner.active, "remoteId" to it.toString(), "remoteType" to "HUBSPOT")
                })
            )
        })
    }

    router.get("/sales/v3/views/{objectTypeId}") { call ->
        Reply.json(mapOf("results" to store.views.filter { it.objectTypeId == call.path("objectTypeId") }.map(::viewJson)))
    }
}

fun viewJson(view: SavedView) = mapOf("id" to view.id, "ownerId" to view.ownerId, "name" to view.name, "filters" to view.filters)
