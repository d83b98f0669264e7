/*
 * Cached CRM object type definition. The three-part key lets the same id exist under different
 * meta types or portals.
 */
package com.hubspot.android.crm.persistence

import androidx.room.Entity

@Entity(
        primaryKeys = ["portalId", "id", "metaTypeId"]
)
data class CachedCrmObjectTypeDefinition(
    val portalId: Int,
    val id: Long,
    val metaTypeId: Long,
    val name: String,
    val singularForm: String?,
    val pluralForm: String?,
    val primaryDisplayLabelPropertyName: String?,
    val secondaryDisplayLabelPropertyNames: List<String>,
    val pipelinePropertyName: String?,
    val pipelineStagePropertyName: String?,
    val hasPipelines: Boolean
) {
    /**
     * Joins the two key parts; for example, metaTypeId 2 and id 5 give "2-5". As a getter with no
     * backing field, it is not stored as a column.
     */
    val crmObjectTypeId get() = "$metaTypeId-$id"
}
