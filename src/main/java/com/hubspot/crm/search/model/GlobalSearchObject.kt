/*
 * Models global search hits as a closed set of variants that share one SearchMetadata record. Each
 * subclass passes its own fixed GlobalSearchType to the superclass, and only Activity carries
 * extra fields, for the engagement and the object it is linked to.
 */
package com.hubspot.crm.search.model

import com.hubspot.android.crm.models.engagement.EngagementType
import java.util.HashMap

/**
 * Sealed, so a when over the subclasses can be exhaustive without an else branch; type comes from
 * the subclass, not from metadata.type.
 */
sealed class GlobalSearchObject(
    open val metadata: SearchMetadata,
    val type: GlobalSearchType
) {
    data class GlobalSearchDisplay(
        val primaryProperty: String,
        val secondaryProperty: String? = null,
        val tertiaryProperty: String? = null
    )

    /**
     * Properties and highlights are mutable HashMaps, and data-class equality compares their
     * contents.
     */
    data class SearchMetadata(
            val id: Long,
            val type: GlobalSearchType,
            val display: GlobalSearchDisplay,
            val properties: HashMap<String, String>,
            val highlights: HashMap<String, String>,
            val url: String
    )

    data class Contact(override val metadata: SearchMetadata,) : GlobalSearchObject(metadata, GlobalSearchType.CONTACT)

    data class Company(override val metadata: SearchMetadata,) : GlobalSearchObject(metadata, GlobalSearchType.COMPANY)

    data class Deal(override val metadata: SearchMetadata,) : GlobalSearchObject(metadata, GlobalSearchType.DEAL)

    data class Ticket(override val metadata: SearchMetadata,) : GlobalSearchObject(metadata, GlobalSearchType.TICKET)

    data class Task(override val metadata: SearchMetadata,) : GlobalSearchObject(metadata, GlobalSearchType.TASK)

    data class Activity(
        override val metadata: SearchMetadata,
        val engagementType: EngagementType,
        val associatedObjectType: GlobalSearchType,
        val associatedObjectId: Long,
        val associatedObjectName: String
    ) : GlobalSearchObject(metadata,GlobalSearchType.ACTIVITY)
}
