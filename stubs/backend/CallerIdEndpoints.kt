// Backend stand-in (test code, not part of the app): the caller-ID endpoints of
// com.hubspot.android.sales.callerid.data.network.CallerIdClient that the contact search in
// ContactEndpoints does not already answer: deal search, company previews, contact-to-deal
// associations and the portal's home currency, answered from the store.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private const val COMPANY = "0-2"
private const val DEAL = "0-3"

fun callerIdEndpoints(server: BackendServer) {
    val store = server.store
    val router = server.router

    fun itemJson(idName: String, record: CrmRecord, portalId: Int) = mapOf(
        idName to record.id,
        "portal-id" to portalId,
        "properties" to propertiesJson(record, emptyList())
    )

    // The app filters deals by "dealId", the store keeps the id as hs_object_id.
    fun dealFilters(groups: JsonArray?): JsonArray = JsonArray().also { copy ->
        groups?.forEach { group ->
            val filters = JsonArray()
            group.asJsonObject.getAsJsonArray("filters")?.forEach { filter ->
                val f = filter.asJsonObject.deepCopy()
                if (f.string("property") == "dealId") f.addProperty("property", "hs_object_id")
                filters.add(f)
            }
            copy.add(JsonObject().apply { add("filters", filters) })
        }
    }

    router.post("/contacts/search/v1/search/deals") { call ->
        val request = call.bodyObject
        val offset = request.get("offset")?.asInt ?: 0
        val count = request.get("count")?.asInt ?: 20
        val found = store.search(DEAL, null, dealFilters(request.getAsJsonArray("filterGroups")), sortsOf(request.getAsJsonArray("sorts")))
        val page = found.drop(offset).take(count)
        Reply.json(
            mapOf(
                "has-more" to (offset + page.size < found.size),
                "offset" to offset + page.size,
                "total" to found.size,
                "deals" to page.map { itemJson("dealId", it, call.signedIn.user.portal.id) }
            )
        )
    }

    // Keyed by the requested id; ids of no company are left out.
    router.get("/crm-mobile-backend/caller-id/company-previews") { call ->
        Reply.json(
            call.queries("id").mapNotNull { it.toLongOrNull() }
                .mapNotNull { store.get(COMPANY, it) }
                .associate { it.id.toString() to itemJson("companyId", it, call.signedIn.user.portal.id) }
        )
    }

    router.get("/associations/v1/associations/CONTACT/{contactId}/CONTACT_TO_DEAL") { call ->
        Reply.json(mapOf("results" to store.associationsOf("0-1", call.path("contactId").toLong(), DEAL).map { it.toId }))
    }

    router.get("/multi-currency/v1/currencies/information") { call ->
        Reply.json(mapOf("homeCurrency" to mapOf("currencyCode" to call.signedIn.user.portal.currencyCode)))
    }
}
