// Backend stand-in (test code, not part of the app): the endpoints the CRM object screens call
// (contacts, companies, deals, tickets, custom objects, lists, search, pickers, contact import):
// property definitions, groups, create requirements and favourites; pipelines; company and deal
// create, update, search and saved views; the deal report by stage; the list and board proxy of
// com.hubspot.crm.lists; global search (records and logged activities) with its recent searches;
// contact imports and the file upload they start with. All answered from the store.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private const val COMPANY = "0-2"
private const val DEAL = "0-3"

/** "CONTACT", "COMPANY", "DEAL", "TICKET" as the requirement and favourite paths name them. */
private fun typeIdOfName(store: Store, name: String): String =
    store.objectTypes.firstOrNull { it.name.equals(name, ignoreCase = true) || it.objectTypeId == name }?.objectTypeId ?: name

private fun companyJson(record: CrmRecord, requested: List<String> = emptyList()) =
    mapOf("companyId" to record.id, "properties" to propertiesJson(record, requested))

private fun dealJson(record: CrmRecord, requested: List<String> = emptyList()) =
    mapOf("dealId" to record.id, "properties" to propertiesJson(record, requested))

/** The record's label: its type's primary display property, else its id. */
private fun label(store: Store, record: CrmRecord): String {
    val type = store.objectType(record.objectTypeId)
    return type?.let { record.properties[it.primaryDisplayLabelPropertyName] }?.takeIf { it.isNotBlank() }
        ?: record.properties["name"] ?: record.properties["dealname"] ?: record.id.toString()
}

private fun secondary(store: Store, record: CrmRecord): String? =
    store.objectType(record.objectTypeId)?.secondaryDisplayLabelPropertyNames
        ?.mapNotNull { record.properties[it]?.takeIf { value -> value.isNotBlank() } }
        ?.joinToString(" ")
        ?.takeIf { it.isNotEmpty() }

/** Objects of the saved view [viewId] (every object for a view the store does not hold). */
private fun inView(store: Store, typeId: String, viewId: Int?, sorts: List<Pair<String, Boolean>>): List<CrmRecord> {
    val view = store.views.firstOrNull { it.id == viewId && it.objectTypeId == typeId }
    val groups = view?.let { JsonArray().apply { add(JsonObject().apply { add("filters", it.filters) }) } }
    return store.search(typeId, null, groups, sorts)
}

/** What these endpoints keep besides the store's objects; the start or a test sets the first three. */
class CrmScreenState {
    /** Property names a create form of a type id must have filled. */
    val createRequirements = HashMap<String, List<String>>()
    /** Property names a deal must have filled to move into a stage, by stage id. */
    val dealStageRequirements = HashMap<String, List<String>>()
    /** Favourite property names of a type id, in display order. */
    val favoriteProperties = HashMap<String, List<String>>()
    val recentSearches = mutableListOf<Map<String, Any?>>()
    val files = HashMap<Long, String>()
    val imports = HashMap<Long, Map<String, Any?>>()
    /** The portal's settings (HubSettingsClient), by key. */
    val hubSettings = HashMap<String, String>()
}

fun crmScreenEndpoints(server: BackendServer) {
    val store = server.store
    val router = server.router

    router.get("/properties/v4/{objectTypeId}") { call ->
        val typeId = call.path("objectTypeId")
        Reply.json(store.definitions(typeId).map { definition ->
            mapOf(
                "objectTypeId" to typeId,
                "property" to mapOf(
                    "name" to definition.name,
                    "label" to definition.label,
                    "groupName" to definition.groupName,
                    "type" to definition.type,
                    "fieldType" to definition.fieldType,
                    "hidden" to definition.hidden,
                    "options" to definition.options.map {
                        mapOf("value" to it.value, "label" to it.label, "displayOrder" to it.displayOrder, "hidden" to it.hidden)
                    },
                    "hubspotDefined" to (definition.groupName != "other")
                ),
                "permission" to mapOf("accessLevel" to "not_specified")
            )
        })
    }

    router.get("/properties/v2/{objectTypeId}/groups") { call ->
        Reply.json(store.definitions(call.path("objectTypeId")).distinctBy { it.groupName }.mapIndexed { index, definition ->
            mapOf("name" to definition.groupName, "displayName" to definition.groupLabel, "displayOrder" to index)
        })
    }

    // The properties a create form must have filled, as the start or a test set them.
    router.get("/sales/v1/property-requirements/{objectType}/CREATE") { call ->
        val typeId = typeIdOfName(store, call.path("objectType"))
        Reply.json(server.crmScreens.createRequirements[typeId].orEmpty().map { mapOf("property" to it, "required" to true) })
    }

    router.get("/sales/v1/property-requirements/DEAL/DEALSTAGE/all") {
        Reply.json(server.crmScreens.dealStageRequirements.mapValues { (_, names) ->
            names.map { mapOf("property" to it, "required" to true) }
        })
    }

    router.get("/sales/v1/favorites/{crmItemType}") { call ->
        val typeId = typeIdOfName(store, call.path("crmItemType"))
        Reply.json(server.crmScreens.favoriteProperties[typeId].orEmpty().mapIndexed { index, name ->
            mapOf("displayOrder" to index, "property" to name)
        })
    }

    router.get("/crm/v3/pipelines/{objectType}") { call ->
        val typeId = typeIdOfName(store, call.path("objectType"))
        Reply.json(mapOf("results" to store.pipelines.filter { it.objectTypeId == typeId }.map { pipeline ->
            mapOf(
                "id" to pipeline.pipelineId,
                "label" to pipeline.label,
                "archived" to false,
                "displayOrder" to pipeline.displayOrder,
                "accessLevel" to "NOT_SPECIFIED",
                "stages" to pipeline.stages.map { stage ->
                    mapOf(
                        "id" to stage.stageId,
                        "label" to stage.label,
                        "displayOrder" to stage.displayOrder,
                        "archived" to false,
                        "metadata" to mapOf("isClosed" to (stage.metadata["isClosed"] == "true"))
                    )
                }
            )
        }))
    }

    // Companies (CompaniesClient).
    router.post("/companies/v2/companies") { call ->
        Reply.json(companyJson(store.create(COMPANY, propertyWrites(call.bodyObject.getAsJsonArray("properties")))))
    }

    router.put("/companies/v2/companies/{companyId}") { call ->
        store.update(COMPANY, call.path("companyId").toLong(), propertyWrites(call.bodyObject.getAsJsonArray("properties")))
            ?.let { Reply.empty() }
            ?: Reply.notFound("company ${call.path("companyId")}")
    }

    router.post("/companies/v2/domains/{domain}/companies") { call ->
        val limit = call.bodyObject.get("limit")?.asInt ?: 1
        Reply.json(mapOf("results" to store.list(COMPANY)
            .filter { it.properties["domain"].equals(call.path("domain"), ignoreCase = true) }
            .take(limit)
            .map { companyJson(it) }))
    }

    router.get("/sales/v2/settings/views/companies") {
        Reply.json(mapOf("views" to store.views.filter { it.objectTypeId == COMPANY }.map(::viewJson)))
    }

    // Deals (DealsClient).
    router.post("/deals/v1/deal") { call ->
        Reply.json(dealJson(store.create(DEAL, propertyWrites(call.bodyObject.getAsJsonArray("properties")))))
    }

    router.put("/deals/v1/deal/{dealId}") { call ->
        val record = store.update(DEAL, call.path("dealId").toLong(), propertyWrites(call.bodyObject.getAsJsonArray("properties")))
            ?: return@put Reply.notFound("deal ${call.path("dealId")}")
        Reply.json(dealJson(record))
    }

    router.get("/sales/v2/settings/views/deals") {
        Reply.json(mapOf("views" to store.views.filter { it.objectTypeId == DEAL }.map(::viewJson)))
    }

    // Count and amount sum of the deals matching the filters, per value of each aggregated property.
    router.post("/contacts/search/v1/report/deals") { call ->
        val request = call.bodyObject
        val found = store.search(DEAL, null, request.getAsJsonArray("filterGroups"), emptyList())
        val aggregations = request.getAsJsonArray("aggregations")?.map { it.asJsonObject }.orEmpty()
        Reply.json(mapOf(
            "count" to found.size,
            "aggregations" to aggregations.associate { aggregation ->
                val property = aggregation.string("property").orEmpty()
                val metrics = aggregation.getAsJsonArray("metrics")?.map { it.asJsonObject }.orEmpty()
                property to found.groupBy { it.properties[property].orEmpty() }.map { (key, deals) ->
                    mapOf(
                        "key" to key,
                        "count" to deals.size,
                        "metrics" to metrics.associate { metric ->
                            val name = metric.string("property").orEmpty()
                            name to mapOf("SUM" to deals.sumOf { it.properties[name]?.toDoubleOrNull() ?: 0.0 }.toString())
                        }
                    )
                }
            }
        ))
    }

    // Contacts search API for companies and deals, shaped like the contacts one.
    listOf("companies" to COMPANY, "deals" to DEAL).forEach { (name, typeId) ->
        router.post("/contacts/search/v1/search/$name") { call ->
            val request = call.bodyObject
            val offset = request.get("offset")?.asInt ?: 0
            val count = request.get("count")?.asInt ?: 20
            val found = store.search(typeId, request.string("query"), request.getAsJsonArray("filterGroups"), sortsOf(request.getAsJsonArray("sorts")))
            val page = found.drop(offset).take(count)
            Reply.json(mapOf(
                "has-more" to (offset + page.size < found.size),
                "offset" to offset + page.size,
                "total" to found.size,
                name to page.map { if (typeId == COMPANY) companyJson(it) else dealJson(it) }
            ))
        }
    }

    // List and board proxy (CrmListBoardClient): one page of a type's objects in a saved view,
    // the board one stage at a time.
    fun proxyPage(call: Call, stage: String?): Map<String, Any?> {
        val typeId = call.path("crmObjectTypeId")
        val request = call.bodyObject
        val sort = request.getAsJsonObject("sort")
        val sorts = listOfNotNull(sort?.let { it.string("property").orEmpty() to (it.string("order") ?: "ASC").equals("ASC", true) })
        val type = store.objectType(typeId)
        val pipeline = call.query("pipeline").orEmpty()
        val found = inView(store, typeId, request.get("searchViewId")?.asInt, sorts).filter { record ->
            val inPipeline = pipeline.isEmpty() || type?.pipelinePropertyName == null ||
                record.properties[type.pipelinePropertyName] == pipeline
            inPipeline && (stage == null || record.properties[type?.pipelineStagePropertyName.orEmpty()] == stage)
        }
        val offset = request.get("offset")?.asInt ?: 0
        val page = found.drop(offset).take(request.get("pageSize")?.asInt ?: 25)
        return mapOf(
            "results" to page.map { record ->
                mapOf(
                    "crmObjectId" to record.id,
                    "crmObjectTypeId" to typeId,
                    "primaryDisplay" to label(store, record),
                    "subtitle" to secondary(store, record),
                    "secondaryDisplay" to secondary(store, record),
                    "sectionDisplayName" to label(store, record).take(1).uppercase()
                )
            },
            "hasMore" to (offset + page.size < found.size),
            "total" to found.size,
            "canCreate" to true,
            "title" to type?.pluralForm,
            "subtitle" to null
        )
    }

    router.post("/mobile/v1/crm/list/{crmObjectTypeId}") { call -> Reply.json(proxyPage(call, null)) }

    router.post("/mobile/v1/crm/board/{crmObjectTypeId}") { call -> Reply.json(proxyPage(call, call.query("stage").orEmpty())) }

    // Global search (GlobalSearchClient): every type asked for, the best matches first.
    router.get("/mobile/v5/search/all") { call ->
        val query = call.query("query").orEmpty()
        val limit = call.query("limit")?.toIntOrNull() ?: 12
        val types = mapOf("CONTACT" to "0-1", "COMPANY" to COMPANY, "DEAL" to DEAL, "TICKET" to "0-5")
        Reply.json(mapOf(
            "sectionResults" to call.queries("type").filter { it in types || it == "ACTIVITY" }.associateWith { type ->
                val found = if (type == "ACTIVITY") activityResults(server, query, types.values)
                    else store.search(types.getValue(type), query, null, emptyList()).map { searchResult(store, type, it) }
                mapOf("results" to found.take(limit))
            },
            "correlationId" to null,
            "spellingCorrection" to null
        ))
    }

    router.get("/mobile/v5/search/recent") { call ->
        val limit = call.query("limit")?.toIntOrNull() ?: 10
        Reply.json(mapOf("recentSearch" to server.crmScreens.recentSearches.reversed().take(limit), "modifiedSearch" to emptyList<Any>()))
    }

    // A result the user opened becomes a recent search.
    router.post("/mobile/v5/search/recent") { call ->
        val feedback = call.bodyObject
        val type = feedback.string("resultType").orEmpty()
        val typeId = mapOf("CONTACT" to "0-1", "COMPANY" to COMPANY, "DEAL" to DEAL, "TICKET" to "0-5")[type]
        val record = typeId?.let { store.get(it, feedback.get("resultId").asLong) }
        if (record != null) {
            server.crmScreens.recentSearches.removeAll { it["resultId"] == record.id }
            server.crmScreens.recentSearches += searchResult(store, type, record)
        }
        Reply.empty()
    }

    // File upload (FileManagerClient.uploadFileRx): the multipart part "file" is kept by id.
    router.post("/filemanager/api/v2/files") { call ->
        val id = store.nextId()
        val name = call.query("fileName") ?: "file-$id"
        server.crmScreens.files[id] = multipartFile(call)
        server.recordDetail.files[id] = StoredFile(id, name.substringBeforeLast('.'), name.substringAfterLast('.', ""), server.crmScreens.files.getValue(id), store.stamp(), call.signedIn.user.id)
        Reply.json(mapOf("objects" to listOf(mapOf(
            "id" to id, "name" to name, "extension" to name.substringAfterLast('.', ""), "size" to server.crmScreens.files.getValue(id).length,
            "width" to 0, "height" to 0, "created" to store.stamp(), "createdBy" to call.signedIn.user.id,
            "meta" to mapOf("description" to null, "tags" to emptyList<String>())
        ))))
    }

    // Contact import (ContactImportClient) of a CSV uploaded beforehand: each row becomes a contact
    // (the one with its email is updated, else one is created), through the column mappings.
    router.post("/inbounddb-io/imports") { call ->
        val request = call.bodyObject
        val importId = store.nextId()
        var created = 0
        var updated = 0
        request.getAsJsonArray("fileImports")?.forEach { element ->
            val fileImport = element.asJsonObject
            val rows = csvRows(server.crmScreens.files[fileImport.get("fileId").asLong] ?: return@post Reply.notFound("file"))
            val page = fileImport.getAsJsonArray("pages")?.firstOrNull()?.asJsonObject ?: JsonObject()
            val mappings = page.getAsJsonArray("columnMappings")?.associate {
                it.asJsonObject.string("columnName").orEmpty() to it.asJsonObject.string("propertyName").orEmpty()
            }.orEmpty()
            val header = rows.firstOrNull().orEmpty()
            rows.drop(1).forEach { row ->
                val values = header.zip(row).mapNotNull { (column, value) ->
                    mappings[column]?.takeIf { value.isNotBlank() }?.let { it to value }
                }.toMap()
                val existing = values["email"]?.let { email -> store.list("0-1").firstOrNull { it.properties["email"].equals(email, true) } }
                if (existing != null) {
                    store.update("0-1", existing.id, values)
                    updated++
                } else if (values.isNotEmpty()) {
                    // The import that created a contact stays searchable on it, as the imported list asks.
                    store.create("0-1", values + ("_inbounddbio.importid_" to importId.toString()))
                    created++
                }
            }
        }
        server.crmScreens.imports[importId] = mapOf(
            "importId" to importId,
            "state" to "DONE",
            "counters" to mapOf("CREATED_OBJECTS" to created, "UPDATED_OBJECTS" to updated, "ERRORS" to 0)
        )
        Reply.json(mapOf("importId" to importId, "state" to "STARTED"))
    }

    router.get("/inbounddb-io/imports") { call ->
        val id = call.query("id").orEmpty()
        Reply.json(mapOf("hits" to listOfNotNull(server.crmScreens.imports[id.toLongOrNull()]?.let { id to it }).toMap()))
    }
}

/**
 * A global search result of the stand-in's record, as GlobalSearchTypeAdapter reads it: the
 * display names the search properties to show, the properties hold their values.
 */
private fun searchResult(store: Store, type: String, record: CrmRecord): Map<String, Any?> {
    val display = when (type) {
        "CONTACT" -> listOf("name", "email", "company")
        "COMPANY" -> listOf("name", "domain")
        else -> listOf("name")
    }
    return mapOf(
        "resultType" to type,
        "resultId" to record.id,
        "display" to mapOf("primaryProperty" to display[0], "secondaryProperty" to display.getOrNull(1), "tertiaryProperty" to display.getOrNull(2)),
        "properties" to record.properties + mapOf("id" to record.id.toString(), "name" to label(store, record)),
        "highlights" to emptyMap<String, Any>(),
        "url" to ""
    )
}

/**
 * The logged notes, calls, meetings and emails whose text (an email's subject) holds the query, as
 * GlobalSearchTypeAdapter reads an activity: its text under its type's property and the record of
 * the searched types it is on, the newest first.
 */
private fun activityResults(server: BackendServer, query: String, recordTypes: Collection<String>): List<Map<String, Any?>> =
    server.store.list(ENGAGEMENT_TYPE_ID).sortedByDescending { it.properties["hs_timestamp"]?.toLongOrNull() }.mapNotNull { engagement ->
        val type = engagement.properties["hs_engagement_type"]
        val property = mapOf("NOTE" to "noteBody", "CALL" to "callBody", "MEETING" to "meetingBody", "EMAIL" to "emailSubject")[type] ?: return@mapNotNull null
        val text = if (type == "EMAIL") server.recordDetail.engagements[engagement.id]?.getAsJsonObject("metadata")?.string("subject")
            else engagement.properties["hs_body_preview"]
        if (text == null || !text.contains(query.trim(), ignoreCase = true)) return@mapNotNull null
        val record = server.store.associationsOf(ENGAGEMENT_TYPE_ID, engagement.id)
            .firstNotNullOfOrNull { server.store.get(it.toTypeId, it.toId)?.takeIf { record -> record.objectTypeId in recordTypes } }
            ?: return@mapNotNull null
        mapOf(
            "resultType" to "ACTIVITY",
            "resultId" to engagement.id,
            "display" to mapOf("primaryProperty" to property, "secondaryProperty" to "associatedObjectName"),
            "properties" to mapOf(
                property to text, "engagementType" to type, "associatedObjectType" to server.store.objectType(record.objectTypeId)!!.name,
                "associatedObjectId" to record.id.toString(), "associatedObjectName" to label(server.store, record)
            ),
            "highlights" to emptyMap<String, Any>(),
            "url" to ""
        )
    }

/** Content of the part named "file" of a multipart request (the whole body if it has none). */
private fun multipartFile(call: Call): String {
    val boundary = call.request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
    if (boundary.isEmpty()) return call.bodyText
    return call.bodyText.split("--$boundary")
        .firstOrNull { it.contains("name=\"file\"") }
        ?.substringAfter("\r\n\r\n")
        ?.removeSuffix("\r\n")
        ?: ""
}

/** Rows of a CSV text, fields split on commas outside double quotes. */
private fun csvRows(text: String): List<List<String>> = text.lines().filter { it.isNotBlank() }.map { line ->
    val fields = mutableListOf<String>()
    val current = StringBuilder()
    var quoted = false
    line.forEach { c ->
        when {
            c == '"' -> quoted = !quoted
            c == ',' && !quoted -> { fields += current.toString(); current.clear() }
            else -> current.append(c)
        }
    }
    fields += current.toString()
    fields
}
