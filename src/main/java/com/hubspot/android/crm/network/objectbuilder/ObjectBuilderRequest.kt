/*
 * Request body that describes an object of one type to build: the property updates to apply, plus
 * associations to objects that already exist.
 */
package com.hubspot.android.crm.network.objectbuilder

import com.hubspot.android.crm.network.properties.CrmObjectPropertyUpdate
import com.hubspot.crm.associations.models.Category

data class ObjectBuilderRequest(
    val objectTypeId: String,
    val properties: List<CrmObjectPropertyUpdate>,
    val associations: List<AssociationCreateRequest>
){
    /**
     * Pairs an existing object, named by its type id and numeric id, with a spec giving the
     * association category and numeric type id.
     */
    data class AssociationCreateRequest(
        val existingObjectTypeAndId: ExistingObjectTypeAndId,
        val associationSpec: AssociationSpec
    ){
        data class ExistingObjectTypeAndId(
            val objectTypeId: String,
            val objectId: Long
        )

        data class AssociationSpec(
            val associationCategory: Category,
            val associationTypeId: Int
        )
    }
}
