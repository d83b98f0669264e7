// Backend stand-in (test code, not part of the app): the record-detail endpoints - engagements
// (engagements/v1 and v2, the mobile/v5 engagement view, activity types), call outcomes
// (twilio/v1 custom dispositions), comments (commenting/v1), the record timeline (mobile/v5
// timeline and its filters), object creation with required properties (crm-object-builder/v1),
// quote recall and delete (inbounddbquotes/v1), snippets (snippets/v1, rendered from the
// record's own property values) and the avatar batch of the comment thread (avatars/v1).
// Engagements are kept in the store as objects of type "0-4" associated both ways with their
// records; what else they carry is kept here as sent.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps each engagement's JSON as sent in RecordDetail.engagements, while saveEngagement mirrors
 * its type, time, tag-stripped body preview, owner and meeting outcome into a store record of type
 * ENGAGEMENT_TYPE_ID and resets only the association lists the body contains. engagementJson
 * rebuilds the v1 form from both and gives null unless the id is in the map and in the store.
 * recordDetailEndpoints registers the routes that read and write this state. The timeline merges
 * engagements associated with the record with matching feed tasks, keeps those before
 * nextTimestamp, newest first, and pages by limit. Snippet rendering fills {{type.property}}
 * tokens from records found by id and lists the tokens it could not fill.
 */
const val ENGAGEMENT_TYPE_ID = "0-4"
const val QUOTE_TYPE_ID = "0-14"

class Comment(val commentId: Long, val objectId: Long, val userId: Long, val portalId: Int, val message: String, val createdAt: Long)

class SnippetFolder(val id: Long, val name: String)

class Snippet(val id: Long, val name: String, val body: String, val shortcut: String, val folderId: Long?, val userId: Long)

/** A file in the file manager, as uploaded by [createdBy] (a user id). */
class StoredFile(val id: Long, val name: String, val extension: String, val content: String, val createdAt: Long, val createdBy: Long)

class RecordDetail(private val store: Store) {
    /** Engagement sections as the app sent them ("engagement", "associations", "metadata", "attachments"), by id. */
    val engagements = ConcurrentHashMap<Long, JsonObject>()
    // Read by the comment routes while a send adds to it: iteration sees a snapshot.
    val comments: MutableList<Comment> = java.util.concurrent.CopyOnWriteArrayList()
    /** Call outcomes offered by twilio/v1/custom-dispositions: uid to label. */
    val dispositions = LinkedHashMap<String, String>()
    val activityTypes = mutableListOf<String>()
    val folders = mutableListOf<SnippetFolder>()
    val snippets = mutableListOf<Snippet>()
    val files = ConcurrentHashMap<Long, StoredFile>()

    fun addFile(name: String, extension: String, content: String, userId: Long) =
        StoredFile(store.nextId(), name, extension, content, store.stamp(), userId).also { files[it.id] = it }

    fun addFolder(name: String) = SnippetFolder(store.nextId(), name).also { folders += it }

    fun addSnippet(name: String, body: String, shortcut: String = name.lowercase(), folderId: Long? = null, userId: Long = 0) =
        Snippet(store.nextId(), name, body, shortcut, folderId, userId).also { snippets += it }

    /** The engagement in the engagements/v1 form: engagement, associations (read from the store), metadata, attachments. */
    fun engagementJson(id: Long): JsonObject? {
        val sent = engagements[id] ?: return null
        val record = store.get(ENGAGEMENT_TYPE_ID, id) ?: return null
        val associations = sent.obj("associations").deepCopy()
        idLists.forEach { (list, typeId) ->
            associations.add(list, json.toJsonTree(store.associationsOf(ENGAGEMENT_TYPE_ID, id, typeId).map { it.toId }))
        }
        return JsonObject().apply {
            add("engagement", sent.obj("engagement").deepCopy().apply {
                addProperty("id", id)
                addProperty("timestamp", record.properties["hs_timestamp"]!!.toLong())
                addProperty("lastUpdated", record.properties["hs_lastmodifieddate"]!!.toLong())
                addProperty("createdAt", record.properties["hs_createdate"]!!.toLong())
                addProperty("bodyPreview", record.properties["hs_body_preview"])
                if (!has("active")) addProperty("active", true)
            })
            add("associations", associations)
            add("metadata", sent.obj("metadata"))
            add("attachments", sent.get("attachments")?.takeIf { it.isJsonArray } ?: JsonArray())
        }
    }

    /** Keeps what the app sent and mirrors type, time, body and meeting outcome into the store record and its associations. */
    fun saveEngagement(id: Long?, body: JsonObject, portalId: Int): Long {
        val engagement = body.obj("engagement")
        val metadata = body.obj("metadata")
        val properties = mapOf(
            "hs_engagement_type" to (engagement.string("type") ?: "NOTE"),
            "hs_timestamp" to (engagement.string("timestamp") ?: store.stamp().toString()),
            "hs_body_preview" to (metadata.string("body") ?: metadata.string("text") ?: metadata.string("html") ?: "").replace(Regex("<[^>]*>"), ""),
            "hubspot_owner_id" to (engagement.string("ownerId") ?: "")
        ) + listOfNotNull(metadata.string("meetingOutcome")?.let { "hs_meeting_outcome" to it })
        val record = if (id == null) store.create(ENGAGEMENT_TYPE_ID, properties) else store.update(ENGAGEMENT_TYPE_ID, id, properties)!!
        val previous = engagements[record.id]
        engagements[record.id] = body.deepCopy().apply {
            obj("engagement").addProperty("portalId", portalId)
            if (previous != null && !has("attachments")) add("attachments", previous.get("attachments"))
        }
        val associations = body.obj("associations")
        idLists.forEach { (list, typeId) ->
            if (!associations.has(list)) return@forEach
            store.associationsOf(ENGAGEMENT_TYPE_ID, record.id, typeId).forEach {
                store.dissociate(record.id, it.toId, 0)
                store.dissociate(it.toId, record.id, 0)
            }
            associations.longs(list).forEach {
                store.associateBothWays(ENGAGEMENT_TYPE_ID, record.id, typeId, it, 0)
            }
        }
        return record.id
    }

    /**
     * An engagement as a user would have logged it: [type] NOTE, CALL, MEETING, EMAIL or TASK, its
     * body, time, the records it is associated with (object type id to ids) and its attached files.
     */
    fun addEngagement(
        type: String, body: String, associations: Map<String, List<Long>>, portalId: Int, timestamp: Long = store.stamp(), fileIds: List<Long> = emptyList()
    ): Long =
        saveEngagement(null, json.toJsonTree(mapOf(
            "engagement" to mapOf("type" to type, "timestamp" to timestamp),
            "metadata" to mapOf("body" to body),
            "attachments" to fileIds.map { mapOf("id" to it) },
            "associations" to idLists.entries.associate { (list, typeId) -> list to associations[typeId].orEmpty() }
        )).asJsonObject, portalId)

    /** The record with this id, whatever its type (ids are unique across the store). */
    fun findRecord(id: Long): CrmRecord? =
        (store.objectTypes.map { it.objectTypeId } + QUOTE_TYPE_ID)
            .firstNotNullOfOrNull { store.get(it, id) }
}

private val idLists = mapOf("contactIds" to "0-1", "companyIds" to "0-2", "dealIds" to "0-3", "ticketIds" to "0-5")

private fun JsonObject.obj(name: String): JsonObject = get(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

private fun JsonObject.longs(name: String): List<Long> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong }.orEmpty()

fun recordDetailEndpoints(server: BackendServer) {
    val store = server.store
    val detail = server.recordDetail
    val router = server.router

    fun commentsOf(objectId: Long): Map<String, Any?> {
        val results = detail.comments.filter { it.objectId == objectId }.sortedBy { it.createdAt }.map {
            mapOf("commentId" to it.commentId, "createdAt" to it.createdAt, "updatedAt" to it.createdAt, "message" to it.message,
                "portalId" to it.portalId, "userId" to it.userId)
        }
        return mapOf("hasMore" to false, "offset" to 0, "results" to results, "total" to results.size)
    }

    router.post("/engagements/v1/engagements") { call ->
        val id = detail.saveEngagement(null, call.bodyObject, call.signedIn.user.portal.id)
        Reply.json(detail.engagementJson(id))
    }
    router.get("/engagements/v1/engagements/{id}") { call ->
        detail.engagementJson(call.path("id").toLong())?.let { Reply.json(it) } ?: Reply.notFound("engagement ${call.path("id")}")
    }
    router.add("PATCH", "/engagements/v1/engagements/{id}", true) { call ->
        val id = call.path("id").toLong()
        val previous = detail.engagements[id] ?: return@add Reply.notFound("engagement $id")
        val body = previous.deepCopy()
        call.bodyObject.entrySet().forEach { (key, value) ->
            if (value.isJsonObject && body.get(key)?.isJsonObject == true) {
                value.asJsonObject.entrySet().forEach { (k, v) -> body.obj(key).add(k, v) }
            } else {
                body.add(key, value)
            }
        }
        detail.saveEngagement(id, body, call.signedIn.user.portal.id)
        Reply.json(detail.engagementJson(id))
    }
    // Tasks (SalesEndpoints.kt) are engagements too: this one route deletes whichever kind the id is.
    router.delete("/engagements/v1/engagements/{id}") { call ->
        val id = call.path("id").toLong()
        detail.engagements.remove(id)
        val deleted = store.delete(ENGAGEMENT_TYPE_ID, id) || server.tasksMeetingsFeed.tasks.remove(id) != null
        if (deleted) Reply.empty() else Reply.notFound("engagement $id")
    }
    router.post("/engagements/v2/engagements") { call ->
        val properties = call.bodyObject.obj("object").getAsJsonArray("properties")?.associate {
            it.asJsonObject.string("name")!! to it.asJsonObject.string("value").orEmpty()
        }.orEmpty()
        val type = properties["hs_engagement_type"] ?: "NOTE"
        val body = JsonObject().apply {
            add("engagement", json.toJsonTree(mapOf("type" to type, "timestamp" to (properties["hs_timestamp"] ?: store.stamp().toString()))))
            add("metadata", json.toJsonTree(mapOf("body" to (properties["hs_note_body"] ?: properties["hs_call_body"] ?: properties["hs_meeting_body"]),
                "meetingOutcome" to properties["hs_meeting_outcome"])))
        }
        val id = detail.saveEngagement(null, body, call.signedIn.user.portal.id)
        call.bodyObject.getAsJsonArray("objectsToAssociate")?.forEach { spec ->
            spec.asJsonObject.longs("objectIds").forEach { objectId ->
                val record = detail.findRecord(objectId) ?: return@forEach
                store.associateBothWays(ENGAGEMENT_TYPE_ID, id, record.objectTypeId, objectId, 0)
            }
        }
        Reply.json(mapOf("objectId" to id))
    }
    router.get("/mobile/v5/engagements/{id}") { call ->
        val id = call.path("id").toLong()
        val engagement = detail.engagementJson(id) ?: return@get Reply.notFound("engagement $id")
        val data = engagement.obj("engagement")
        val metadata = engagement.obj("metadata")
        val comments = commentsOf(id)
        Reply.json(mapOf(
            "engagement" to engagement,
            "canEdit" to true,
            "engagementType" to data.string("type"),
            "isLogged" to true,
            "metadata" to mapOf(
                "title" to metadata.string("title"),
                "body" to (metadata.string("body") ?: metadata.string("html") ?: ""),
                "displayTime" to data.get("timestamp").asLong,
                "startTime" to (metadata.string("startTime")?.toLong() ?: data.get("timestamp").asLong),
                "duration" to metadata.string("durationMilliseconds")?.toLong(),
                "callOutcome" to metadata.string("disposition")?.let { uid -> detail.dispositions[uid]?.let { mapOf("displayName" to it, "uuid" to uid) } },
                "meetingOutcome" to metadata.string("meetingOutcome")?.let { value ->
                    val label = store.definitions(ENGAGEMENT_TYPE_ID).firstOrNull { it.name == "hs_meeting_outcome" }?.options?.firstOrNull { it.value == value }?.label
                    mapOf("displayName" to (label ?: value), "option" to value)
                },
                "type" to data.string("activityType")
            ),
            "previews" to mapOf(
                "owner" to null,
                "commentsSummary" to mapOf("comments" to detail.comments.filter { it.objectId == id }.sortedBy { it.createdAt }.map { comment ->
                    val owner = store.owners.firstOrNull { it.userId == comment.userId }
                    mapOf("commentId" to comment.commentId, "createdAt" to comment.createdAt, "text" to comment.message, "owner" to mapOf(
                        "avatarUrl" to "", "displayName" to owner?.displayName.orEmpty(), "isCurrentUser" to (comment.userId == call.signedIn.user.id),
                        "ownerId" to (owner?.id ?: 0), "isActive" to true))
                }, "totalCount" to comments["total"]),
                "associations" to store.associationsOf(ENGAGEMENT_TYPE_ID, id).mapNotNull { association ->
                    val record = store.get(association.toTypeId, association.toId) ?: return@mapNotNull null
                    val type = store.objectType(association.toTypeId) ?: return@mapNotNull null
                    mapOf("id" to record.id, "type" to type.name, "displayName" to record.properties[type.primaryDisplayLabelPropertyName].orEmpty())
                },
                "attachments" to engagement.getAsJsonArray("attachments").mapNotNull { detail.files[it.asJsonObject.get("id").asLong] }.map {
                    mapOf("id" to it.id, "name" to it.name, "fileExtension" to it.extension, "url" to signedUrl(server, it), "size" to it.content.length,
                        "createdAt" to it.createdAt, "createdBy" to it.createdBy, "tags" to emptyList<String>())
                }
            )
        ))
    }
    // Nobody uploads an avatar to the stand-in, so a batch finds none for the ids asked.
    router.post("/avatars/v1/avatars/batch") {
        Reply.json(mapOf("vids" to emptyMap<String, Any>(), "companyIds" to emptyMap<String, Any>(), "hubSpotUserEmails" to emptyMap<String, Any>()))
    }
    router.get("/engagements/v1/activity-types") { Reply.json(detail.activityTypes.map { mapOf("name" to it) }) }
    router.get("/twilio/v1/custom-dispositions") {
        Reply.json(mapOf("callDispositions" to detail.dispositions.map { (uid, label) -> mapOf("uid" to uid, "label" to label, "deleted" to false) }))
    }

    router.get("/commenting/v1/commenting/ENGAGEMENT/{objectId}") { call -> Reply.json(commentsOf(call.path("objectId").toLong())) }
    router.post("/commenting/v1/commenting/batch/ENGAGEMENT") { call ->
        Reply.json(call.bodyObject.longs("objectIds").associate { it.toString() to commentsOf(it) })
    }
    router.post("/commenting/v1/commenting") { call ->
        val request = call.bodyObject
        val objectId = request.get("objectId").asLong
        if (detail.engagements[objectId] == null) return@post Reply.notFound("engagement $objectId")
        val user = call.signedIn.user
        detail.comments += Comment(store.nextId(), objectId, user.id, user.portal.id, request.string("message").orEmpty(), store.stamp())
        Reply.json(emptyMap<String, Any>())
    }

    router.get("/mobile/v5/timeline/object/filter/{objectTypeId}") {
        Reply.json(listOf(mapOf("filterGroupName" to "Activities", "filterList" to
            listOf("NOTE" to "Notes", "EMAIL" to "Emails", "CALL" to "Calls", "MEETING" to "Meetings", "TASK" to "Tasks")
                .map { (name, label) -> mapOf("displayName" to label, "filterName" to name) })))
    }
    router.get("/mobile/v5/timeline/object/{objectTypeId}/{objectId}") { call ->
        val types = call.queries("types")
        val limit = call.query("limit")?.toInt() ?: 20
        val before = call.query("nextTimestamp")?.toLongOrNull() ?: Long.MAX_VALUE
        // Tasks made through the tasks endpoints (SalesEndpoints.kt) are activities of the records they are associated with.
        val tasks = server.tasksMeetingsFeed.tasks.values
            .filter { task -> task.getAsJsonArray("hydratedAssociations").any { it.asJsonObject.get("id").asLong == call.path("objectId").toLong() } }
            .map { CrmRecord(it.get("id").asLong, ENGAGEMENT_TYPE_ID, mutableMapOf("hs_engagement_type" to "TASK", "hs_body_preview" to it.get("title").asString, "hs_timestamp" to it.get("createdAt").asString)) }
        val events = (store.associationsOf(call.path("objectTypeId"), call.path("objectId").toLong(), ENGAGEMENT_TYPE_ID)
            .mapNotNull { store.get(ENGAGEMENT_TYPE_ID, it.toId) } + tasks)
            .filter { (types.isEmpty() || it.properties["hs_engagement_type"] in types) && it.properties["hs_timestamp"]!!.toLong() < before }
            .sortedByDescending { it.properties["hs_timestamp"]!!.toLong() }
        val page = events.take(limit)
        val now = System.currentTimeMillis()
        Reply.json(mapOf(
            "canCreate" to true,
            "hasMore" to (events.size > limit),
            "nextTimestamp" to (page.lastOrNull()?.properties?.get("hs_timestamp")?.toLong() ?: 0L),
            "items" to page.map { record ->
                val type = record.properties["hs_engagement_type"]!!
                val timestamp = record.properties["hs_timestamp"]!!.toLong()
                mapOf(
                    "type" to "eventEngagement",
                    "title" to type.lowercase().replaceFirstChar { it.uppercase() },
                    "body" to record.properties["hs_body_preview"],
                    "timestamp" to timestamp,
                    "isPinned" to false,
                    "isUpcoming" to (timestamp > now),
                    "canDelete" to true,
                    "commentCount" to detail.comments.count { it.objectId == record.id },
                    "attachmentCount" to (detail.engagements[record.id]?.get("attachments")?.takeIf { it.isJsonArray }?.asJsonArray?.size() ?: 0),
                    "associationCount" to store.associationsOf(ENGAGEMENT_TYPE_ID, record.id).size,
                    "metadata" to mapOf("engagementId" to record.id, "engagementType" to type, "deepLinkUrl" to "engagement/${record.id}")
                )
            }
        ))
    }

    router.get("/crm-object-builder/v1/object-builder/{objectTypeId}") { call ->
        val typeId = call.path("objectTypeId")
        val required = server.crmScreens.createRequirements[typeId].orEmpty()
        val pipelines = store.pipelines.filter { it.objectTypeId == typeId }.sortedBy { it.displayOrder }
        Reply.json(mapOf(
            "objectTypeId" to typeId,
            "objectRequirements" to required.mapIndexed { index, name ->
                mapOf("id" to index + 1, "portalId" to call.signedIn.user.portal.id, "required" to true, "displayOrder" to index,
                    "createdAt" to 0, "createdBy" to 0, "updatedAt" to 0, "updatedBy" to 0, "hasPipeline" to false,
                    "objectTypeId" to typeId, "pipelineId" to null, "pipelineStageId" to null,
                    "requirementIdentifier" to name, "requirementType" to "PROPERTY")
            },
            "properties" to store.definitions(typeId).associate {
                it.name to mapOf("name" to it.name, "label" to it.label, "groupName" to it.groupName, "type" to it.type.uppercase(),
                    "fieldType" to it.fieldType.uppercase(), "hidden" to it.hidden,
                    "options" to it.options.map { o -> mapOf("value" to o.value, "label" to o.label, "displayOrder" to o.displayOrder, "hidden" to o.hidden) })
            },
            "hasPipelines" to pipelines.isNotEmpty(),
            "pipelines" to pipelines.map { p ->
                mapOf("id" to p.pipelineId, "pipelineId" to p.pipelineId, "label" to p.label, "archived" to false, "displayOrder" to p.displayOrder,
                    "stages" to p.stages.map { s -> mapOf("id" to s.stageId, "stageId" to s.stageId, "label" to s.label, "displayOrder" to s.displayOrder, "metadata" to s.metadata) })
            }
        ))
    }
    router.post("/crm-object-builder/v1/object-builder") { call ->
        val request = call.bodyObject
        val typeId = request.string("objectTypeId")!!
        val properties = propertyWrites(request.getAsJsonArray("properties"))
        val missing = server.crmScreens.createRequirements[typeId].orEmpty().filter { properties[it].isNullOrBlank() }
        if (missing.isNotEmpty()) return@post Reply.error(400, "Required properties missing: ${missing.joinToString()}")
        val record = store.create(typeId, properties)
        request.getAsJsonArray("associations")?.forEach {
            val existing = it.asJsonObject.obj("existingObjectTypeAndId")
            val toType = existing.string("objectTypeId")!!
            val toId = existing.get("objectId").asLong
            val definition = it.asJsonObject.obj("associationSpec").get("associationTypeId")?.asInt ?: 0
            store.associateBothWays(typeId, record.id, toType, toId, definition)
        }
        Reply.json(mapOf("crmObject" to crmObjectJson(record)))
    }

    router.post("/inbounddbquotes/v1/quotes/{id}/recall") { call ->
        store.update(QUOTE_TYPE_ID, call.path("id").toLong(), mapOf("hs_status" to "DRAFT"))
            ?.let { Reply.empty(200) } ?: Reply.notFound("quote ${call.path("id")}")
    }
    router.delete("/inbounddbquotes/v1/quotes/{id}") { call ->
        if (store.delete(QUOTE_TYPE_ID, call.path("id").toLong())) Reply.empty(200) else Reply.notFound("quote ${call.path("id")}")
    }

    fun snippetJson(snippet: Snippet, portalId: Int) = mapOf(
        "id" to snippet.id, "portalId" to portalId, "createdBy" to snippet.userId, "createdAt" to 0, "modifiedAt" to 0,
        "name" to snippet.name, "body" to snippet.body.replace(Regex("<[^>]*>"), ""), "htmlBody" to snippet.body,
        "shortcut" to snippet.shortcut, "folderId" to snippet.folderId
    )
    router.get("/snippets/v1/snippets") { call -> Reply.json(detail.snippets.map { snippetJson(it, call.signedIn.user.portal.id) }) }
    router.get("/snippets/v1/snippets/user") { call ->
        Reply.json(detail.snippets.filter { it.userId == call.signedIn.user.id }.map { snippetJson(it, call.signedIn.user.portal.id) })
    }
    router.get("/snippets/v1/folder") { call ->
        Reply.json(detail.folders.map { mapOf("id" to it.id, "portalId" to call.signedIn.user.portal.id, "userId" to call.signedIn.user.id, "createdAt" to 0, "name" to it.name) })
    }
    // Tokens such as {{ contact.firstname }} take the value of that property of the record of that type.
    router.post("/snippets/v1/render") { call ->
        val request = call.bodyObject
        val snippet = detail.snippets.firstOrNull { it.id == request.get("snippetId").asLong }
            ?: return@post Reply.notFound("snippet ${request.get("snippetId")}")
        val objects = request.obj("supplementalObjects").entrySet().associate { (type, id) -> type.lowercase() to id.asLong }
            .toMutableMap().apply { request.get("contactId")?.takeIf { !it.isJsonNull }?.let { put("contact", it.asLong) } }
        val missing = mutableListOf<String>()
        val html = Regex("\\{\\{\\s*(\\w+)\\.(\\w+)\\s*}}").replace(snippet.body) { match ->
            val (type, property) = match.destructured
            val value = objects[type.lowercase()]?.let { detail.findRecord(it) }?.properties?.get(property)
            value ?: "".also { missing += "$type.$property" }
        }
        Reply.json(mapOf("body" to html.replace(Regex("<[^>]*>"), ""), "htmlBody" to html, "missingProperties" to missing))
    }
}
