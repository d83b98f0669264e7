/*
 * Reads one AssociationDefinition3 element of a response list by opening it as an object and
 * passing it to Edge3AssociationDefinitionReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge3AssociationDefinitionListReader :
    Function1<ResponseReader.ListItemReader,
    FetchCrmRecordDataQuery.AssociationDefinition3> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      FetchCrmRecordDataQuery.AssociationDefinition3 =
      reader.readObject<FetchCrmRecordDataQuery.AssociationDefinition3>(Edge3AssociationDefinitionReader) as
          FetchCrmRecordDataQuery.AssociationDefinition3
}
