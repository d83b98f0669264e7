// Backend stand-in (test code, not part of the app): the cards of a record page - its attachments
// (the files of the engagements logged on it, in the file manager's signed-url, metadata, content
// and delete endpoints, and the CRM object's attachments field on /graphql/crm), its quotes and
// line items (the defaultAssociations field) and its associations (association definitions,
// associations-writes/v1 and the recordCards field, whose left column is the About card of the
// record's properties). All read from the store and RecordDetail.
package backend

private val standardTypeIds = listOf("0-1", "0-2", "0-3", "0-5")

/** The one unlabelled definition from [from] to [to] between standard types; its id follows from the pair. */
fun associationDefinitionId(from: String, to: String): Int =
    1 + standardTypeIds.indexOf(from) * standardTypeIds.size + standardTypeIds.indexOf(to)

/** A file's signed url: its content address, readable without a session. */
fun signedUrl(server: BackendServer, file: StoredFile) = "${server.url}filemanager/api/v2/files/${file.id}/content"

private fun hasDefinition(from: String, to: String) = from != to && from in standardTypeIds && to in standardTypeIds

/** A cursor is the index of the next item; [first] items from [after] on. */
private fun <T> connection(typename: String, items: List<T>, args: Map<String, Any?>, edge: (T) -> GqlObject): GqlObject {
    val from = args.text("after")?.toIntOrNull() ?: 0
    val slice = items.drop(from).take(args.long("first")?.toInt() ?: items.size)
    val end = from + slice.size
    return gqlObject(
        typename, emptySet(),
        "edges" to slice.map(edge),
        "pageInfo" to gqlObject("PageInfo", emptySet(), "endCursor" to end.toString(), "hasNextPage" to (end < items.size))
    )
}

fun recordCardsEndpoints(server: BackendServer) {
    val store = server.store
    val detail = server.recordDetail
    val router = server.router
    val fields = server.crmObjectFields

    fun typeName(typeId: String) = store.objectType(typeId)?.name ?: typeId
    fun author(userId: Long) = store.owners.firstOrNull { it.userId == userId }

    fun signedJson(file: StoredFile) = mapOf(
        "expiresAt" to file.createdAt + 3_600_000, "url" to signedUrl(server, file), "name" to file.name, "extension" to file.extension,
        "type" to "DOCUMENT", "size" to file.content.length, "height" to 0, "width" to 0
    )
    router.post("/filemanager/api/v2/files/signed-urls") { call ->
        Reply.json(call.bodyObject.getAsJsonArray("fileIds").mapNotNull { detail.files[it.asLong] }.associate { it.id.toString() to signedJson(it) })
    }
    router.get("/filemanager/api/v2/files/{fileId}/signed-url") { call ->
        detail.files[call.path("fileId").toLong()]?.let { Reply.json(signedJson(it)) } ?: Reply.notFound("file ${call.path("fileId")}")
    }
    router.get("/filemanager/api/v2/files/metadata") { call ->
        Reply.json(call.queries("id").mapNotNull { detail.files[it.toLong()] }.map {
            mapOf("id" to it.id, "name" to it.name, "extension" to it.extension, "size" to it.content.length, "width" to 0, "height" to 0,
                "created" to it.createdAt, "createdBy" to it.createdBy, "meta" to mapOf("description" to null, "tags" to emptyList<String>()))
        })
    }
    router.get("/filemanager/api/v2/files/{fileId}/content", needsSession = false) { call ->
        detail.files[call.path("fileId").toLong()]?.let { Reply.empty(200).setBody(it.content) } ?: Reply.notFound("file ${call.path("fileId")}")
    }
    router.delete("/filemanager/api/v2/files/{fileId}") { call ->
        Reply.json(mapOf("succeeded" to (detail.files.remove(call.path("fileId").toLong()) != null)))
    }

    // The files of the engagements logged on the record, newest engagement first.
    fields["attachments"] = { record, args, s ->
        val engagements = store.associationsOf(record.objectTypeId, record.id, ENGAGEMENT_TYPE_ID)
            .mapNotNull { store.get(ENGAGEMENT_TYPE_ID, it.toId) }
            .sortedByDescending { it.properties["hs_timestamp"]!!.toLong() }
        val attached = engagements.flatMap { engagement ->
            detail.engagements[engagement.id]?.get("attachments")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.mapNotNull { detail.files[it.asJsonObject.get("id").asLong] }.orEmpty().map { engagement to it }
        }
        connection("EngagementAttachmentConnection", attached, args) { (engagement, file) ->
            val owner = author(file.createdBy)
            gqlObject("EngagementAttachmentEdge", emptySet(), "node" to gqlObject(
                "EngagementAttachment", emptySet(),
                "engagement" to crmObjectNode(s, engagement),
                "fileId" to file.id,
                "fileMetadata" to gqlObject(
                    "FileMetadata", emptySet(), "id" to file.id, "name" to file.name, "extension" to file.extension,
                    "createdAt" to file.createdAt, "size" to file.content.length,
                    "createdBy" to gqlObject("User", emptySet(), "userId" to file.createdBy, "firstName" to owner?.firstName, "lastName" to owner?.lastName)
                )
            ))
        }
    }

    // Quotes (0-14) and line items (0-8) associated with a deal.
    fields["defaultAssociations"] = { record, _, s ->
        val toTypes = mapOf("toQuotes" to QUOTE_TYPE_ID, "toLineItems" to "0-8")
        GqlObject("DefaultAssociations", emptySet(), toTypes.mapValues { (name, typeId) ->
            { args: Map<String, Any?> ->
                val records = store.associationsOf(record.objectTypeId, record.id, typeId).mapNotNull { store.get(typeId, it.toId) }
                connection("${name}Connection", records, args) { gqlObject("Edge", emptySet(), "node" to crmObjectNode(s, it)) }
            }
        })
    }
    // No quote here is sent for e-signature.
    fields["esignRequest"] = { _, _, _ -> null }

    // Associations between the standard types. An association is kept both ways under the id of
    // the definition it was made with; either side shows its own direction's definition.
    fun definitionJson(from: String, to: String) = mapOf(
        "id" to associationDefinitionId(from, to), "label" to null, "cardinality" to "ONE_TO_MANY", "category" to "HUBSPOT_DEFINED",
        "fromObjectType" to typeName(from), "fromObjectTypeId" to from, "hasCascadingDeletes" to false,
        "inverseCardinality" to "ONE_TO_MANY", "inverseId" to associationDefinitionId(to, from), "maxFromObjectIds" to 10_000,
        "maxToObjectIds" to 10_000, "name" to "${typeName(from)}_TO_${typeName(to)}", "toObjectType" to typeName(to),
        "toObjectTypeId" to to, "hasAllAssociatedObjects" to true, "isPrimary" to false
    )
    router.get("/associations/v1/definitions/{objectTypeId}") { call ->
        val from = call.path("objectTypeId")
        val standard = standardTypeIds.filter { hasDefinition(from, it) }.map { definitionJson(from, it) } +
            // A contact's, deal's or ticket's primary company is kept under a definition of its own, marked primary.
            listOfNotNull(definitionJson(from, "0-2").plus(mapOf("id" to 100 + associationDefinitionId(from, "0-2"), "isPrimary" to true)).takeIf { hasDefinition(from, "0-2") })
        Reply.json(standard + linkedAssociationDefinitions(store, from).filter { linked ->
            standard.none { it["id"] == linked["id"] && it["toObjectTypeId"] == linked["toObjectTypeId"] }
        })
    }
    router.put("/associations-writes/v1/associations") { call ->
        val valid = mutableListOf<Any>()
        val failures = mutableListOf<Any>()
        call.body.asJsonArray.map { it.asJsonObject }.forEach { request ->
            val from = detail.findRecord(request.get("fromObjectId").asLong)
            val to = detail.findRecord(request.get("toObjectId").asLong)
            val typeId = request.get("associationTypeId").asInt
            val reason = when {
                from == null || to == null -> "OBJECT_NOT_FOUND"
                !hasDefinition(from.objectTypeId, to.objectTypeId) || associationDefinitionId(from.objectTypeId, to.objectTypeId) != typeId -> "INVALID_ASSOCIATION_TYPE"
                else -> null
            }
            if (reason != null) {
                failures += mapOf("association" to request, "failReason" to reason, "message" to reason)
            } else {
                store.associateBothWays(from!!.objectTypeId, from.id, to!!.objectTypeId, to.id, typeId)
                valid += request
            }
        }
        Reply.json(mapOf("validAssociations" to valid, "createFailures" to failures))
    }

    // The left column's one card, the About properties card (id "0") of the record's properties;
    // elsewhere one associated-objects card per standard type the record can be associated with.
    fields["recordCards"] = { record, args, s ->
        if (args["cardLocation"] == "CRM_RECORD_LEFT") listOf(gqlObject(
            "PropertiesCard", emptySet(), "cardId" to "0", "label" to "About this ${store.objectType(record.objectTypeId)?.singularForm?.lowercase()}",
            "propertyCardEntries" to record.properties.map { (name, value) -> gqlObject("PropertyCardEntry", emptySet(), "propertyValue" to GqlProperty(name, value)) }
        )) else standardTypeIds.filter { hasDefinition(record.objectTypeId, it) }.map { toType ->
            val definition = definitionJson(record.objectTypeId, toType)
            val definitionNode = gqlObject(
                "AssociationDefinition", emptySet(), "label" to null, "name" to definition["name"], "associationTypeId" to definition["id"],
                "associationCategory" to "HUBSPOT_DEFINED", "fromObjectTypeId" to record.objectTypeId, "toObjectTypeId" to toType,
                "inverseAssociationTypeId" to definition["inverseId"]
            )
            val associated = store.associationsOf(record.objectTypeId, record.id, toType).map { it.toId }.distinct().mapNotNull { store.get(toType, it) }
            GqlObject("AssociatedObjectsCard", emptySet(), mapOf(
                "associationDefinitions" to { _: Map<String, Any?> -> listOf(definitionNode) },
                "associatedObjects" to { args: Map<String, Any?> ->
                    connection("AssociatedObjectConnection", associated, args) {
                        gqlObject("AssociatedObjectEdge", emptySet(), "node" to crmObjectNode(s, it), "associationDefinitions" to listOf(definitionNode))
                    }
                }
            ))
        }
    }
}
