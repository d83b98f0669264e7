/*
 * Carries the two endpoints of an association to create, plus optional association specs, and
 * marshals them into GraphQL input fields. Each endpoint and each spec is written through its own
 * marshaller.
 */
package com.hubspot.common.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class CreateCrmObjectAssociationBySpecInput(
    val associationSpecs: Input<List<AssociationSpecInput?>?> = Input.absent(),
    val fromObjectTypeAndId: ObjectTypeAndIdInput,
    val toObjectTypeAndId: ObjectTypeAndIdInput,
) : InputType {
    override fun marshaller() = InputFieldMarshaller { writer ->
        if (associationSpecs.defined) {
            // This branch runs only when the Input is defined, so an absent Input leaves the field
            // out. A defined null value passes null instead of a ListWriter, and each null list
            // item passes a null marshaller.
            val newValue = associationSpecs.value
            writer.writeList("associationSpecs", newValue?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
            })
        }
        writer.writeObject("fromObjectTypeAndId", fromObjectTypeAndId.marshaller())
        writer.writeObject("toObjectTypeAndId", toObjectTypeAndId.marshaller())
    }
}
