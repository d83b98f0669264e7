/*
 * Request body for the v2 create endpoint: the new engagement is sent as name/value properties
 * under the JSON key "object", together with groups of ids to associate, where each group shares
 * one association category and type id.
 */
package com.hubspot.android.crm.network.engagement

import com.google.gson.annotations.SerializedName
import com.hubspot.crm.associations.models.Category

data class EngagementCreateRequest(
    val objectsToAssociate: List<ObjectsToAssociate>,
    val shouldValidateAssociations: Boolean = false,
    @SerializedName("object")
    val engagementObject: EngagementObject
) {
    data class EngagementObject(
        val properties: List<Property>
    ) {
        data class Property(
            val name: String,
            val value: Any
        )
    }

    data class ObjectsToAssociate(
        val associationSpec: AssociationSpec,
        val objectIds: List<Long>
    ) {
        data class AssociationSpec(
            val associationCategory: Category,
            val associationTypeId: Int
        )
    }
}
