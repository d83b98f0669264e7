/*
 * Input object that pairs an association category with a type id and serializes both, field by
 * field, through Apollo's marshaller.
 */
package com.hubspot.common.graphql.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class AssociationSpecInput(
    val associationCategory: AssociationCategory,
    val associationTypeId: Any,
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller(
            fun(writer: InputFieldWriter) {
                // The enum is written as its rawValue string, not its Kotlin constant name.
                writer.writeString("associationCategory",
                    associationCategory.rawValue)
                // associationTypeId is typed Any and is handed to the writer as the LONG custom
                // scalar, whose adapter decides how it is encoded.
                writer.writeCustom("associationTypeId", CustomType.LONG, associationTypeId)
            })
    }
}
