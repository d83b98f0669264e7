// Backend stand-in (test code, not part of the app): the in-memory store of the stand-in server.
// CRM objects are kept by object type id ("0-1" contacts, "0-2" companies, "0-3" deals, "0-4"
// engagements, "0-5" tickets, others custom), each with its property values; besides them the
// store keeps associations, owners, pipelines, saved views and property definitions. Nothing is
// preset except the standard properties each object type has and a new portal's deal and ticket
// pipelines; everything else is what the app (or the start or a test) created.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicLong

class CrmRecord(val id: Long, val objectTypeId: String, val properties: MutableMap<String, String>)

class Association(
    val fromTypeId: String,
    val fromId: Long,
    val toTypeId: String,
    val toId: Long,
    val definitionId: Int,
    val label: String?
)

class Owner(val id: Int, val email: String, val firstName: String, val lastName: String, val userId: Long?, val active: Boolean = true) {
    val displayName: String get() = "$firstName $lastName".trim()
}

class PropertyOption(val value: String, val label: String, val displayOrder: Int, val hidden: Boolean = false)

class PropertyDefinition(
    val name: String,
    val label: String,
    val groupName: String,
    val type: String = "string",
    val fieldType: String = "text",
    val hidden: Boolean = false,
    val options: List<PropertyOption> = emptyList()
) {
    /** The group's name as a person reads it: "contactinformation" is "Contact information". */
    val groupLabel: String get() = groupName.replace("information", " information").replaceFirstChar { it.uppercase() }
}

class PipelineStage(val stageId: String, val label: String, val displayOrder: Int, val metadata: Map<String, String> = emptyMap())

class Pipeline(val pipelineId: String, val objectTypeId: String, val label: String, val displayOrder: Int, val stages: List<PipelineStage>)

/** An object type; standard types have meta type 0 ("0-1"), custom ones meta type 2 ("2-n"). */
class ObjectType(
    val metaTypeId: Long,
    val id: Long,
    val name: String,
    val singularForm: String,
    val pluralForm: String,
    val primaryDisplayLabelPropertyName: String,
    val secondaryDisplayLabelPropertyNames: List<String> = emptyList(),
    val pipelinePropertyName: String? = null,
    val pipelineStagePropertyName: String? = null
) {
    val objectTypeId: String get() = "$metaTypeId-$id"
}

class SavedView(val id: Int, val objectTypeId: String, val ownerId: Int, val name: String, val filters: JsonArray)

class Store {
    private val ids = AtomicLong(1000)
    private var lastStamp = 0L
    private val objects = LinkedHashMap<String, LinkedHashMap<Long, CrmRecord>>()
    val associations = mutableListOf<Association>()
    val owners = mutableListOf<Owner>()
    /** The portals' pipelines. One a test adds takes the place of one of its id and is listed before the default ones. */
    val pipelines: MutableList<Pipeline> = object : ArrayList<Pipeline>() {
        override fun add(element: Pipeline): Boolean {
            removeAll { it.pipelineId == element.pipelineId }
            super.add(indexOfFirst { it in defaultPipelines }.takeIf { it >= 0 } ?: size, element)
            return true
        }
    }
    val views = mutableListOf<SavedView>()
    private val definitions = LinkedHashMap<String, LinkedHashMap<String, PropertyDefinition>>()
    private val deletions = mutableListOf<Triple<String, Long, Long>>()
    val objectTypes = mutableListOf(
        ObjectType(0, 1, "CONTACT", "Contact", "Contacts", "firstname", listOf("lastname", "email")),
        ObjectType(0, 2, "COMPANY", "Company", "Companies", "name", listOf("domain")),
        ObjectType(0, 3, "DEAL", "Deal", "Deals", "dealname", emptyList(), "pipeline", "dealstage"),
        ObjectType(0, 4, "ENGAGEMENT", "Engagement", "Engagements", "hs_body_preview"),
        ObjectType(0, 5, "TICKET", "Ticket", "Tickets", "subject", emptyList(), "hs_pipeline", "hs_pipeline_stage")
    )

    init {
        standardProperties("0-1", "contactinformation", "firstname" to "First name", "lastname" to "Last name",
            "email" to "Email", "phone" to "Phone number", "mobilephone" to "Mobile phone number",
            "company" to "Company name", "jobtitle" to "Job title", "lifecyclestage" to "Lifecycle stage",
            "hubspot_owner_id" to "Contact owner")
        standardProperties("0-2", "companyinformation", "name" to "Name", "domain" to "Company domain name",
            "phone" to "Phone number", "city" to "City", "hubspot_owner_id" to "Company owner")
        standardProperties("0-3", "dealinformation", "dealname" to "Deal name", "amount" to "Amount",
            "pipeline" to "Pipeline", "dealstage" to "Deal stage", "closedate" to "Close date",
            "hubspot_owner_id" to "Deal owner")
        standardProperties("0-5", "ticketinformation", "subject" to "Ticket name", "content" to "Ticket description",
            "hs_pipeline" to "Pipeline", "hs_pipeline_stage" to "Ticket status", "hubspot_owner_id" to "Ticket owner")
        define("0-4", PropertyDefinition("hs_meeting_outcome", "Meeting outcome", "engagementinformation", "enumeration", "select",
            options = listOf("SCHEDULED" to "Scheduled", "COMPLETED" to "Completed", "RESCHEDULED" to "Rescheduled", "NO_SHOW" to "No show",
                "CANCELED" to "Canceled").mapIndexed { index, (value, label) -> PropertyOption(value, label, index) }))
    }

    private fun standardProperties(objectTypeId: String, group: String, vararg properties: Pair<String, String>) {
        // A pipeline and its stage are enumerations, picked from the portal's pipelines, and the owner one picked from
        // the portal's owners (its value the owner's id), as HubSpot defines them.
        val selectProperties = objectType(objectTypeId)?.run { listOf(pipelinePropertyName, pipelineStagePropertyName) }.orEmpty() + "hubspot_owner_id"
        properties.forEach { (name, label) ->
            define(objectTypeId, if (name in selectProperties) PropertyDefinition(name, label, group, "enumeration", "select") else PropertyDefinition(name, label, group))
        }
    }

    /** A new portal's deal and ticket pipelines, a few stages each. */
    private val defaultPipelines = listOf(
        Pipeline("default", "0-3", "Sales pipeline", 0, listOf(
            PipelineStage("appointmentscheduled", "Appointment scheduled", 0, mapOf("probability" to "0.2")),
            PipelineStage("contractsent", "Contract sent", 1, mapOf("probability" to "0.9")),
            PipelineStage("closedwon", "Closed won", 2, mapOf("isClosed" to "true", "probability" to "1.0")),
            PipelineStage("closedlost", "Closed lost", 3, mapOf("isClosed" to "true", "probability" to "0.0"))
        )),
        Pipeline("0", "0-5", "Support pipeline", 0, listOf(
            PipelineStage("1", "New", 0, mapOf("ticketState" to "OPEN")),
            PipelineStage("2", "Waiting on contact", 1, mapOf("ticketState" to "OPEN")),
            PipelineStage("4", "Closed", 2, mapOf("ticketState" to "CLOSED"))
        ))
    )
    private var defaultPipelinesAdded = false

    @Synchronized
    fun addDefaultPipelines() {
        if (!defaultPipelinesAdded) pipelines.addAll(defaultPipelines.filter { d -> pipelines.none { it.pipelineId == d.pipelineId } })
        defaultPipelinesAdded = true
    }

    fun nextId(): Long = ids.incrementAndGet()

    /** Milliseconds now, always later than the last stamp given, so creation order is kept. */
    @Synchronized
    fun stamp(): Long {
        lastStamp = maxOf(System.currentTimeMillis(), lastStamp + 1)
        return lastStamp
    }

    fun define(objectTypeId: String, definition: PropertyDefinition) {
        definitions.getOrPut(objectTypeId) { LinkedHashMap() }[definition.name] = definition
    }

    /** Property definitions of a type: the standard ones and every property written on it. */
    @Synchronized
    fun definitions(objectTypeId: String): List<PropertyDefinition> = definitions[objectTypeId]?.values?.toList().orEmpty()

    @Synchronized
    fun create(objectTypeId: String, properties: Map<String, String>): CrmRecord {
        val id = nextId()
        val now = stamp().toString()
        val record = CrmRecord(id, objectTypeId, LinkedHashMap())
        record.properties += mapOf(
            "hs_object_id" to id.toString(),
            "createdate" to now,
            "hs_createdate" to now,
            "lastmodifieddate" to now,
            "hs_lastmodifieddate" to now
        )
        write(record, properties)
        objects.getOrPut(objectTypeId) { LinkedHashMap() }[id] = record
        return record
    }

    @Synchronized
    fun get(objectTypeId: String, id: Long): CrmRecord? = objects[objectTypeId]?.get(id)

    fun objectType(objectTypeId: String): ObjectType? = objectTypes.firstOrNull { it.objectTypeId == objectTypeId }

    /** Adds a custom object type (meta type 2) whose objects are labelled by [primaryProperty]. */
    @Synchronized
    fun defineCustomObjectType(name: String, singularForm: String, pluralForm: String, primaryProperty: String): ObjectType {
        val type = ObjectType(2, (objectTypes.count { it.metaTypeId == 2L } + 1).toLong(), name, singularForm, pluralForm, primaryProperty)
        objectTypes += type
        define(type.objectTypeId, PropertyDefinition(primaryProperty, primaryProperty, "${name.lowercase()}information"))
        return type
    }

    fun hasCustomObjects(): Boolean = objectTypes.any { it.metaTypeId == 2L }

    @Synchronized
    fun list(objectTypeId: String): List<CrmRecord> = objects[objectTypeId]?.values?.toList().orEmpty()

    @Synchronized
    fun update(objectTypeId: String, id: Long, properties: Map<String, String>): CrmRecord? {
        val record = get(objectTypeId, id) ?: return null
        write(record, properties)
        val now = stamp().toString()
        record.properties["lastmodifieddate"] = now
        record.properties["hs_lastmodifieddate"] = now
        return record
    }

    private fun write(record: CrmRecord, properties: Map<String, String>) {
        properties.forEach { (name, value) ->
            record.properties[name] = value
            if (definitions[record.objectTypeId]?.containsKey(name) != true) {
                define(record.objectTypeId, PropertyDefinition(name, name, "other"))
            }
        }
    }

    @Synchronized
    fun delete(objectTypeId: String, id: Long): Boolean {
        val removed = objects[objectTypeId]?.remove(id) != null
        if (removed) {
            associations.removeAll { (it.fromTypeId == objectTypeId && it.fromId == id) || (it.toTypeId == objectTypeId && it.toId == id) }
            deletions += Triple(objectTypeId, stamp(), id)
        }
        return removed
    }

    /** Objects of a type deleted after [after], as (stamp, id), for the cache change log. */
    @Synchronized
    fun deletedSince(objectTypeId: String, after: Long): List<Pair<Long, Long>> =
        deletions.filter { it.first == objectTypeId && it.second > after }.map { it.second to it.third }

    @Synchronized
    fun associate(fromTypeId: String, fromId: Long, toTypeId: String, toId: Long, definitionId: Int, label: String? = null) {
        if (associations.none { it.fromId == fromId && it.toId == toId && it.definitionId == definitionId }) {
            associations += Association(fromTypeId, fromId, toTypeId, toId, definitionId, label)
        }
    }

    /** Links the two records both ways, as every association write of the stand-in does. */
    @Synchronized
    fun associateBothWays(fromTypeId: String, fromId: Long, toTypeId: String, toId: Long, definitionId: Int, label: String? = null) {
        associate(fromTypeId, fromId, toTypeId, toId, definitionId, label)
        associate(toTypeId, toId, fromTypeId, fromId, definitionId, label)
    }

    @Synchronized
    fun dissociate(fromId: Long, toId: Long, definitionId: Int): Boolean =
        associations.removeAll { it.fromId == fromId && it.toId == toId && it.definitionId == definitionId }

    @Synchronized
    fun associationsOf(fromTypeId: String, fromId: Long, toTypeId: String? = null): List<Association> =
        associations.filter { it.fromTypeId == fromTypeId && it.fromId == fromId && (toTypeId == null || it.toTypeId == toTypeId) }

    @Synchronized
    fun addOwner(email: String, firstName: String, lastName: String, userId: Long?): Owner {
        val owner = Owner(owners.size + 1, email, firstName, lastName, userId)
        owners += owner
        return owner
    }

    /**
     * Objects of a type that match the free-text query (any property value containing it, ignoring
     * case) and any one of the filter groups (all filters of a group must hold), sorted by the
     * given properties in order. Newest first when no sort is given.
     */
    @Synchronized
    fun search(objectTypeId: String, query: String?, filterGroups: JsonArray?, sorts: List<Pair<String, Boolean>>): List<CrmRecord> {
        val text = query.orEmpty().trim().lowercase()
        val groups = filterGroups?.map { it.asJsonObject.getAsJsonArray("filters") ?: JsonArray() }
            ?.filter { it.size() > 0 }
            .orEmpty()
        val found = list(objectTypeId).filter { record ->
            (text.isEmpty() || record.properties.values.any { it.lowercase().contains(text) }) &&
                (groups.isEmpty() || groups.any { group -> group.all { matches(record, it.asJsonObject) } })
        }
        val order = sorts.filter { it.first.isNotEmpty() }.ifEmpty { listOf("hs_createdate" to false) }
        return found.sortedWith { a, b ->
            order.asSequence()
                .map { (property, ascending) ->
                    compareValues(a.properties[property], b.properties[property]).let { if (ascending) it else -it }
                }
                .firstOrNull { it != 0 } ?: b.id.compareTo(a.id)
        }
    }

    private fun matches(record: CrmRecord, filter: JsonObject): Boolean {
        val value = record.properties[filter.string("property") ?: filter.string("propertyName") ?: return true]
        val wanted = filter.string("value")
        val values = filter.getAsJsonArray("values")?.map { it.asString }.orEmpty()
        return when (filter.string("operator") ?: "EQ") {
            "EQ" -> value != null && compareValues(value, wanted) == 0
            "NEQ" -> value == null || compareValues(value, wanted) != 0
            "LT" -> value != null && compareValues(value, wanted) < 0
            "LTE" -> value != null && compareValues(value, wanted) <= 0
            "GT" -> value != null && compareValues(value, wanted) > 0
            "GTE" -> value != null && compareValues(value, wanted) >= 0
            "BETWEEN" -> value != null && compareValues(value, wanted) >= 0 &&
                compareValues(value, filter.string("highValue") ?: filter.string("high_value")) <= 0
            "IN" -> value != null && values.any { compareValues(value, it) == 0 }
            "NOT_IN" -> value == null || values.none { compareValues(value, it) == 0 }
            "HAS_PROPERTY" -> !value.isNullOrEmpty()
            "NOT_HAS_PROPERTY" -> value.isNullOrEmpty()
            else -> true
        }
    }

    /** Numbers compare as numbers, everything else as text ignoring case; a missing value sorts first. */
    private fun compareValues(a: String?, b: String?): Int {
        if (a == null || b == null) return (a != null).compareTo(b != null)
        val x = a.toDoubleOrNull()
        val y = b.toDoubleOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b, ignoreCase = true)
    }
}

fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
