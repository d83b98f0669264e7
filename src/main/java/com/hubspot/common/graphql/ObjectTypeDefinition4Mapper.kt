/*
 * Adapts FetchCrmRecordDataQuery.ObjectTypeDefinition4.invoke to Apollo's ResponseFieldMapper, so
 * map just forwards the reader and returns the built object.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ObjectTypeDefinition4Mapper : ResponseFieldMapper<FetchCrmRecordDataQuery.ObjectTypeDefinition4>
    {
  public override fun map(reader: ResponseReader): FetchCrmRecordDataQuery.ObjectTypeDefinition4 =
      FetchCrmRecordDataQuery.ObjectTypeDefinition4.invoke(reader)
}
