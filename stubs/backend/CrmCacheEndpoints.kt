// Backend stand-in (test code, not part of the app): the mobile-backend endpoints the offline CRM
// cache uses (com.hubspot.android.crm.network.CrmMobileBackendClient): the server clock, the ids
// of a type's objects that match a saved filter, a batch of objects by id, and the change log of
// objects modified (or deleted) after a point in time, all answered from the store.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** "contact", "CONTACT", "0-1" all name the contact type; null for a type the store lacks. */
fun objectTypeIdOf(store: Store, name: String): String? =
    store.objectTypes.firstOrNull { it.name.equals(name, ignoreCase = true) || it.objectTypeId == name }?.objectTypeId

private fun CrmRecord.modifiedAt(): Long = properties["hs_lastmodifieddate"]?.toLongOrNull() ?: 0L

private fun basicObject(record: CrmRecord, requested: List<String>) = mapOf(
    "id" to record.id,
    "properties" to propertiesJson(record, requested).mapValues { (_, value) -> (value as Map<*, *>)["value"] }
)

fun crmCacheEndpoints(server: BackendServer) {
    val store = server.store
    val router = server.router
    val base = "/crm-mobile-backend"

    router.get("$base/v1/cache-invalidation/current-timestamp") { Reply.json(store.stamp()) }

    router.post("$base/batch-fetch-object-ids/{objectType}/saved-filter") { call ->
        val typeId = objectTypeIdOf(store, call.path("objectType")) ?: return@post Reply.notFound("object type")
        val request = call.bodyObject
        val groups = JsonArray()
        request.getAsJsonObject("filterGroup")?.let { groups.add(it) }
        val view = store.views.firstOrNull { it.id == request.get("savedFilterId")?.asInt && it.objectTypeId == typeId }
            ?: predefinedView(store, typeId, request.get("savedFilterId")?.asInt, call.signedIn.user.id)
        val filtered = store.search(typeId, null, groups, sortsOf(request.getAsJsonArray("sorts")))
        val ids = if (view == null) filtered else {
            val inView = store.search(typeId, null, JsonArray().apply { add(JsonObject().apply { add("filters", view.filters) }) }, emptyList()).map { it.id }.toSet()
            filtered.filter { it.id in inView }
        }
        Reply.json(ids.map { it.id })
    }

    router.post("$base/v1/permissioned-objects/{objectType}/batch") { call ->
        val typeId = objectTypeIdOf(store, call.path("objectType")) ?: return@post Reply.notFound("object type")
        val requested = call.queries("properties")
        val ids = call.body.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong }.orEmpty()
        val found = ids.mapNotNull { store.get(typeId, it) }
        Reply.json(mapOf(
            "hits" to found.associate { it.id.toString() to basicObject(it, requested) },
            "misses" to ids.filter { id -> found.none { it.id == id } }
        ))
    }

    router.get("$base/v1/cache-invalidation/{objectTypeId}") { call ->
        val typeId = objectTypeIdOf(store, call.path("objectTypeId")) ?: return@get Reply.notFound("object type")
        val after = call.query("offsetTimestamp")?.toLongOrNull() ?: 0L
        val afterId = call.query("offsetObjectId")?.toLongOrNull() ?: 0L
        val pageSize = 100
        val changed = store.list(typeId)
            .filter { it.modifiedAt() > after || (it.modifiedAt() == after && it.id > afterId) }
            .sortedWith(compareBy<CrmRecord>({ it.modifiedAt() }, { it.id }))
        val page = changed.take(pageSize)
        val last = page.lastOrNull()
        val removed = store.deletedSince(typeId, after)
        Reply.json(mapOf(
            "updatedObjects" to page.map { basicObject(it, call.queries("p")) },
            "objectIdsToRemove" to removed.map { it.second },
            "hasMore" to (changed.size > pageSize),
            "offsetTimestamp" to maxOf(last?.modifiedAt() ?: after, removed.maxOfOrNull { it.first } ?: after),
            "offsetObjectId" to (last?.id ?: afterId),
            "changeLogLengthEstimate" to if (call.query("includeChangeLogLengthEstimate") == "true") {
                mapOf("numberOfRemainingPages" to (changed.size - 1) / pageSize, "hasMore" to (changed.size > pageSize))
            } else null
        ))
    }
}
