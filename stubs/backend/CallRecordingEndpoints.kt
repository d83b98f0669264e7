// Backend stand-in (test code, not part of the app): the endpoints of
// com.hubspot.android.sales.ci.data.network.ConversationIntelligenceClient: the recorded calls,
// one call's details and its transcript, answered from the store (calls are 0-48 records) and
// the transcripts kept in SalesData.
package backend

fun callRecordingEndpoints(server: BackendServer) {
    val store = server.store
    val router = server.router

    fun recorded(): List<CrmRecord> = store.list(CALL).filter { !it.properties["hs_call_recording_url"].isNullOrEmpty() }

    fun ownerName(record: CrmRecord): String? =
        record.properties["hubspot_owner_id"]?.toIntOrNull()?.let { id -> store.owners.firstOrNull { it.id == id }?.displayName }

    router.post("/mobile/v1/engagements/calls") { call ->
        val request = call.bodyObject
        val offset = request.get("offset")?.asInt ?: 0
        val pageSize = request.get("pageSize")?.asInt ?: 20
        val sort = request.getAsJsonObject("sort")
        val property = sort?.string("property") ?: "hs_timestamp"
        val ascending = sort?.string("order").equals("ASC", ignoreCase = true)
        val sorted = recorded().sortedBy { it.properties[property]?.toLongOrNull() ?: 0L }.let { if (ascending) it else it.reversed() }
        val page = sorted.drop(offset).take(pageSize)
        Reply.json(
            mapOf(
                "hasMore" to (offset + page.size < sorted.size),
                "total" to sorted.size,
                "results" to page.map {
                    mapOf(
                        "engagementId" to it.id,
                        "title" to it.properties["hs_call_title"].orEmpty(),
                        "subtitle" to it.properties["hs_call_body"],
                        "createdAt" to (it.properties["hs_timestamp"]?.toLongOrNull() ?: 0L),
                        "ownerDisplayName" to ownerName(it),
                        "duration" to (it.properties["hs_call_duration"]?.toLongOrNull() ?: 0L),
                        "hasTranscript" to (server.sales.transcripts[it.id]?.isNotEmpty() == true)
                    )
                }
            )
        )
    }

    router.get("/transcript/call") { call ->
        val id = call.query("engagementId")?.toLongOrNull()
        val record = id?.let { store.get(CALL, it) } ?: return@get Reply.notFound("call $id")
        Reply.json(
            mapOf(
                "videoUrl" to null,
                "audioUrl" to record.properties["hs_call_recording_url"],
                "engagementWrapper" to mapOf("objectId" to record.id, "properties" to propertiesJson(record, emptyList())),
                "isViewAllowed" to true,
                "isEditAllowed" to true
            )
        )
    }

    router.get("/mobile/v1/engagements/calls/transcript/{engagementId}") { call ->
        val id = call.path("engagementId").toLong()
        if (store.get(CALL, id) == null) return@get Reply.notFound("call $id")
        val utterances = server.sales.transcripts[id].orEmpty()
        val offset = call.query("offset")?.toIntOrNull() ?: 0
        val pageSize = call.query("pageSize")?.toIntOrNull() ?: 50
        val page = utterances.drop(offset).take(pageSize)
        Reply.json(
            mapOf(
                "hasMore" to (offset + page.size < utterances.size),
                "total" to utterances.size,
                "callUtterances" to page.map {
                    mapOf(
                        "participant" to mapOf("displayName" to it.speaker, "avatarUrl" to null, "contactId" to it.contactId, "emailAddress" to it.email),
                        "startTime" to it.startTime,
                        "endTime" to it.endTime,
                        "content" to it.text
                    )
                }
            )
        )
    }
}
