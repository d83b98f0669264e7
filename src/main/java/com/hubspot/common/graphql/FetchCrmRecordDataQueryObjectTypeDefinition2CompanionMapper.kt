/*
 * Lets FetchCrmRecordDataQuery.ObjectTypeDefinition2 be read through Apollo's ResponseFieldMapper
 * interface: map hands the reader straight to that type's invoke and returns its result unchanged.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `FetchCrmRecordDataQuery$ObjectTypeDefinition2$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<FetchCrmRecordDataQuery.ObjectTypeDefinition2>
    {
  public override fun map(reader: ResponseReader): FetchCrmRecordDataQuery.ObjectTypeDefinition2 =
      FetchCrmRecordDataQuery.ObjectTypeDefinition2.invoke(reader)
}
