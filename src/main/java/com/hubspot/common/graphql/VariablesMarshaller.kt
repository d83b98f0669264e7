package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.hubspot.common.graphql.type.CustomType

class VariablesMarshaller(
  private val `query`: FetchCrmRecordDataQuery,
) : InputFieldMarshaller {
  /**
   * Keys must match the query's variable names; objectId is written as the LONG custom scalar.
   */
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("objectTypeId", `query`.objectTypeId)
    writer.writeCustom("objectId", CustomType.LONG, `query`.objectId)
  }
}
