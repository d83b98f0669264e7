/*
 * Lets FetchCrmRecordDataQuery.ObjectTypeDefinition3 be read through Apollo's ResponseFieldMapper
 * interface: map passes the reader directly to that type's invoke and returns whatever it builds.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `FetchCrmRecordDataQuery$ObjectTypeDefinition3$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<FetchCrmRecordDataQuery.ObjectTypeDefinition3>
    {
  public override fun map(reader: ResponseReader): FetchCrmRecordDataQuery.ObjectTypeDefinition3 =
      FetchCrmRecordDataQuery.ObjectTypeDefinition3.invoke(reader)
}
