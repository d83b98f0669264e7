// Backend stand-in (test code, not part of the app): the CRM root fields of /graphql/crm that the
// Apollo operations in com.hubspot.common.graphql and com.hubspot.crm.graphql select (crmObject,
// allPropertyGroups, allPipelines, pipelineStage, homeCurrency), the association mutations, and
// the fields of a CRM object, answered from the store. Other endpoints files add fields to a CRM
// object through [BackendServer.crmObjectFields].
package backend


private val typeNames = mapOf("0-1" to "Contact", "0-2" to "Company", "0-3" to "Deal", "0-4" to "Engagement", "0-5" to "Ticket")

/** The label the app shows for an object: the contact's name (or email), else its type's label property. */
fun primaryDisplayLabel(store: Store, record: CrmRecord): String {
    val p = record.properties
    return when (record.objectTypeId) {
        "0-1" -> listOfNotNull(p["firstname"], p["lastname"]).joinToString(" ").trim().ifEmpty { p["email"].orEmpty() }
        else -> p[store.objectType(record.objectTypeId)?.primaryDisplayLabelPropertyName ?: "name"].orEmpty()
    }
}

fun crmObjectNode(server: BackendServer, record: CrmRecord): GqlObject = GqlObject(
    typeNames[record.objectTypeId] ?: "BasicCrmObject",
    setOf("CrmObject", "Node"),
    server.crmObjectFields.mapValues { (_, field) -> { args: Map<String, Any?> -> field(record, args, server) } }
)

private fun propertyValue(name: String, value: String) = GqlProperty(name, value).asObject

private fun objectTypeDefinition(server: BackendServer, objectTypeId: String): GqlObject {
    val associated = server.store.associations.filter { it.fromTypeId == objectTypeId }.map { it.toTypeId }.distinct()
    val type = server.store.objectType(objectTypeId)
    return gqlObject(
        "ObjectTypeDefinition", emptySet(),
        "id" to objectTypeId,
        "objectTypeId" to objectTypeId,
        "name" to (type?.name ?: objectTypeId),
        "primaryDisplayLabelPropertyName" to type?.primaryDisplayLabelPropertyName,
        "secondaryDisplayLabelPropertyNames" to type?.secondaryDisplayLabelPropertyNames.orEmpty(),
        "objectSummaryPropertyNames" to listOfNotNull(type?.primaryDisplayLabelPropertyName) + type?.secondaryDisplayLabelPropertyNames.orEmpty(),
        "associations" to associated.map { gqlObject("AssociationDefinition", emptySet(), "toObjectTypeId" to it) }
    )
}

private fun pipelineStageNode(stage: PipelineStage) = gqlObject(
    "PipelineStage", emptySet(),
    "stageId" to stage.stageId,
    "label" to stage.label,
    "displayOrder" to stage.displayOrder,
    "isActive" to true,
    "metadata" to stage.metadata,
    "propertyValueRequirements" to emptyList<Any>()
)

private fun pipelineNode(pipeline: Pipeline) = gqlObject(
    "Pipeline", emptySet(),
    "pipelineId" to pipeline.pipelineId,
    "label" to pipeline.label,
    "displayOrder" to pipeline.displayOrder,
    "isActive" to true,
    "permission" to gqlObject("PipelinePermission", emptySet(), "accessLevel" to "NOT_SPECIFIED"),
    "stages" to pipeline.stages.map(::pipelineStageNode)
)

fun crmGraphQl(server: BackendServer) {
    val store = server.store
    val graphQl = server.graphQl
    val crmObjectFields = server.crmObjectFields

    crmObjectFields["id"] = { record, _, _ -> record.id }
    crmObjectFields["objectTypeId"] = { record, _, _ -> record.objectTypeId }
    crmObjectFields["primaryDisplayLabel"] = { record, _, s -> primaryDisplayLabel(s.store, record) }
    crmObjectFields["allProperties"] = { record, _, _ -> record.properties.map { (name, value) -> propertyValue(name, value) } }
    crmObjectFields["properties"] = { record, args, _ ->
        @Suppress("UNCHECKED_CAST")
        val names = args["names"] as List<String>? ?: record.properties.keys.toList()
        names.mapNotNull { name -> record.properties[name]?.let { propertyValue(name, it) } }
    }
    crmObjectFields["userPermissions"] = { _, _, _ ->
        // The portal's one user may view everything and change what their scopes allow.
        val user = server.accounts.portals.firstOrNull()?.let { server.accounts.userOfPortal(it.id) }
        val canEdit = user != null && "crm-edit-all" in user.scopes
        gqlObject(
            "UserPermissions", emptySet(),
            "currentUserCanView" to true,
            "currentUserCanEdit" to canEdit,
            "currentUserCanDelete" to canEdit
        )
    }
    crmObjectFields["objectTypeDefinition"] = { record, _, s -> objectTypeDefinition(s, record.objectTypeId) }
    // defaultProperties selects properties by name, in the property's own spelling (hs_engagement_type)
    // or in camel case (lifecycleStage for lifecyclestage). One the record has no value of answers a null
    // value with its permission (a contact without a phone may be given one).
    crmObjectFields["defaultProperties"] = { record, _, _ ->
        GqlObject("DefaultProperties", emptySet(), emptyMap()) { name, _ ->
            val key = name.replace("_", "").lowercase()
            record.properties.entries.firstOrNull { it.key == name || it.key.replace("_", "").lowercase() == key }
                ?.let { GqlProperty(it.key, it.value) } ?: GqlProperty(name, null)
        }
    }

    // A deal's or ticket's pipeline and current stage, as its pipeline and stage properties name them.
    crmObjectFields["pipelineInfo"] = { record, _, s ->
        val type = s.store.objectType(record.objectTypeId)
        s.store.pipelines.firstOrNull { it.objectTypeId == record.objectTypeId && it.pipelineId == record.properties[type?.pipelinePropertyName] }?.let { pipeline ->
            gqlObject(
                "PipelineInfo", emptySet(),
                "pipeline" to pipelineNode(pipeline),
                "currentStage" to pipeline.stages.firstOrNull { it.stageId == record.properties[type?.pipelineStagePropertyName] }?.let(::pipelineStageNode)
            )
        }
    }

    graphQl.query("crmObject") { args, _ ->
        val type = args.text("type") ?: args.text("objectTypeId")
        val id = args.long("id") ?: args.long("objectId")
        val record = if (type != null && id != null) store.get(type, id) else null
        record?.let { crmObjectNode(server, it) }
    }

    graphQl.query("allPropertyGroups") { args, _ ->
        val definitions = store.definitions(args.text("type")!!)
        definitions.groupBy { it.groupName }.map { (group, properties) ->
            gqlObject(
                "PropertyGroup", emptySet(),
                "name" to group,
                "label" to properties.first().groupLabel,
                "allPropertyDefinitions" to properties.mapIndexed { index, property ->
                    gqlObject(
                        "PropertyDefinition", emptySet(),
                        "name" to property.name,
                        "label" to property.label,
                        "type" to property.type,
                        "fieldType" to property.fieldType,
                        "hidden" to property.hidden,
                        "displayOrder" to index,
                        "numberDisplayHint" to null,
                        "options" to property.options.map {
                            gqlObject(
                                "PropertyOption", emptySet(),
                                "value" to it.value, "label" to it.label, "displayOrder" to it.displayOrder, "hidden" to it.hidden
                            )
                        }
                    )
                }
            )
        }
    }

    graphQl.query("homeCurrency") { _, call ->
        val code = call.session?.user?.portal?.currencyCode ?: server.accounts.portals.firstOrNull()?.currencyCode ?: "USD"
        gqlObject("Currency", emptySet(), "currencyCode" to code)
    }

    graphQl.query("allPipelines") { args, _ ->
        store.pipelines.filter { it.objectTypeId == args.text("objectType") }.sortedBy { it.displayOrder }.map(::pipelineNode)
    }

    graphQl.query("pipelineStage") { args, _ ->
        store.pipelines.filter { it.objectTypeId == args.text("objectType") }
            .flatMap { it.stages }
            .firstOrNull { it.stageId == args.text("stageId") }
            ?.let(::pipelineStageNode)
    }

    // Associations go both ways: each spec links from -> to and to -> from under its type id.
    fun associationInput(args: Map<String, Any?>): Triple<Map<String, Any?>, Map<String, Any?>, List<Map<String, Any?>>> {
        @Suppress("UNCHECKED_CAST")
        val input = args["input"] as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        return Triple(
            input["fromObjectTypeAndId"] as Map<String, Any?>,
            input["toObjectTypeAndId"] as Map<String, Any?>,
            (input["associationSpecs"] as List<Map<String, Any?>>?).orEmpty()
        )
    }

    graphQl.mutation("createCrmObjectAssociationBySpec") { args, _ ->
        val (from, to, specs) = associationInput(args)
        val fromRecord = store.get(from.text("objectTypeId")!!, from.long("objectId")!!)
        val toRecord = store.get(to.text("objectTypeId")!!, to.long("objectId")!!)
        val failure = when {
            fromRecord == null || toRecord == null -> "CRM_OBJECT_NOT_FOUND"
            fromRecord === toRecord -> "CANNOT_ASSOCIATE_CRM_OBJECT_TO_ITSELF"
            else -> null
        }
        if (failure == null) {
            specs.forEach { spec ->
                val typeId = spec.long("associationTypeId")!!.toInt()
                val label = spec.text("associationCategory")
                store.associateBothWays(fromRecord!!.objectTypeId, fromRecord.id, toRecord!!.objectTypeId, toRecord.id, typeId, label)
            }
        }
        gqlObject(
            "CreateCrmObjectAssociationBySpecPayload", emptySet(),
            "createFailures" to listOfNotNull(failure).map { gqlObject("CreateCrmObjectAssociationFailure", emptySet(), "failReason" to it) }
        )
    }

    graphQl.mutation("deleteCrmObjectAssociationBySpec") { args, _ ->
        val (from, to, specs) = associationInput(args)
        val fromId = from.long("objectId")!!
        val toId = to.long("objectId")!!
        val removed = specs.map { spec ->
            val typeId = spec.long("associationTypeId")!!.toInt()
            store.dissociate(fromId, toId, typeId).also { store.dissociate(toId, fromId, typeId) }
        }
        gqlObject(
            "DeleteCrmObjectAssociationBySpecPayload", emptySet(),
            "userErrors" to if (removed.all { it }) emptyList() else listOf("UNKNOWN_USER_ERROR")
        )
    }
}
