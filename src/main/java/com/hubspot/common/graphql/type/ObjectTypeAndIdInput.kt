package com.hubspot.common.graphql.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Input for specifying the Type and ID of a CRM object.
 */
data class ObjectTypeAndIdInput(
  /**
   * ID of an object in the CRM database.
   */
  val objectId: Any,
  /**
   * Unique identifier of an object type.
   */
  val objectTypeId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("objectId", CustomType.LONG, this.objectId)
    writer.writeString("objectTypeId", this.objectTypeId)
  }
}
