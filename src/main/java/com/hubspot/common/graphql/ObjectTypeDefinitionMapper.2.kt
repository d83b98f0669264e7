package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ObjectTypeDefinitionMapper : ResponseFieldMapper<FetchCustomObjectWithPropertiesQuery.ObjectTypeDefinition> {
  /**
   * Parsing rules live in ObjectTypeDefinition.invoke; this class only passes the reader through
   * to it.
   */
  override fun map(responseReader: ResponseReader): FetchCustomObjectWithPropertiesQuery.ObjectTypeDefinition = FetchCustomObjectWithPropertiesQuery.ObjectTypeDefinition.invoke(responseReader)
}
