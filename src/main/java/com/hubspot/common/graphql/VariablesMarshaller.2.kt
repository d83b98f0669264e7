package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.hubspot.common.graphql.type.CustomType

class VariablesMarshaller(private val query: FetchCustomObjectWithPropertiesQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Keys are the GraphQL variable names; id is written as the custom LONG scalar.
    writer.writeCustom("id", CustomType.LONG, query.id)
    writer.writeString("type", query.type)
  }
}
