/*
 * Holds one CRM record's display object, permissions, edit flags, pipeline stages and association
 * ids. It also derives whether the record has any associated contacts or companies.
 */
package com.hubspot.android.crm.repositories.records

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.pipelines.PipelineStage

/**
 * Associations are keyed by object type id, and each key maps to a list of record ids.
 */
data class CrmRecordData(
    val crmObjectTypeId: String,
    val displayableObject: DisplayableObject,
    val associatedCompany: DisplayableObject?,
    val avatarUrl: String?,
    val avatarFromDefault: Boolean?,
    val userPermissionCanView: Boolean,
    val userPermissionCanEdit: Boolean,
    val userPermissionCanDelete: Boolean,
    val stageCanEdit: Boolean,
    val phoneCanEdit: Boolean,
    val emailCanEdit: Boolean,
    val homeCurrencyCode: String,
    val pipelineId: String,
    val pipelineStages: List<PipelineStage>?,
    val currentPipelineStage: PipelineStage?,
    val stagesWithRequirements: List<String>,
    val associations: Map<String, List<Long>>?
) {
    /**
     * This is computed when the object is constructed, and copy() builds a new instance, so the
     * value is recomputed. It is true when either the contact list or the company list is
     * non-empty.
     */
    val hasAssociatedPhoneableIds =
        hasAssociatedContactsIds() || hasAssociatedCompaniesIds()

    /**
     * The safe call yields null when associations is null, and isNullOrEmpty treats that, a
     * missing key and an empty list alike. For example, a contact entry of [5] gives true.
     */
    private fun hasAssociatedContactsIds() = !associations?.get(CrmItemType.CONTACT.crmObjectTypeId).isNullOrEmpty()

    private fun hasAssociatedCompaniesIds() = !associations?.get(CrmItemType.COMPANY.crmObjectTypeId).isNullOrEmpty()
}
