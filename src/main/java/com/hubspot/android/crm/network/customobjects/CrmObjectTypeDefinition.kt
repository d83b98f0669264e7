/*
 * Models one CRM object type as listed by CustomObjectsClient; the label and pipeline property
 * names may be null, but the secondary display labels are always a list.
 */
package com.hubspot.android.crm.network.customobjects

data class CrmObjectTypeDefinition(
        val id: Long,
        val metaTypeId: Long,
        val name: String,
        val singularForm: String?,
        val pluralForm: String?,
        val primaryDisplayLabelPropertyName: String?,
        val secondaryDisplayLabelPropertyNames:List<String>,
        val pipelinePropertyName: String?,
        val pipelineStagePropertyName: String?,
        val hasPipelines: Boolean
)
