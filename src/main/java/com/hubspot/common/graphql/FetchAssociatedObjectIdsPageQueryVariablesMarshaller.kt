/*
 * Serializes the query's variables into an Apollo InputFieldWriter. It writes objectId and
 * objectTypeId every time and writes the optional cursor only when it has been set.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.hubspot.common.graphql.type.CustomType

class FetchAssociatedObjectIdsPageQueryVariablesMarshaller(
  private val query: FetchAssociatedObjectIdsPageQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // objectId goes out through the custom LONG scalar rather than as a plain number or string.
    writer.writeCustom("objectId", CustomType.LONG, query.objectId)
    writer.writeString("objectTypeId", query.objectTypeId)
    // When after is left undefined, its key is left out altogether. When it is defined with a null
    // value, an explicit null is written.
    if (query.after.defined) {
      writer.writeString("after", query.after.value as String?)
    }
  }
}
