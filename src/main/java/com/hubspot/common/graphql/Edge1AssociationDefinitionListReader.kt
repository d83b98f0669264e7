/*
 * Reads one AssociationDefinition1 element of a response list by opening it as an object and
 * passing it to Edge1AssociationDefinitionReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge1AssociationDefinitionListReader :
    Function1<ResponseReader.ListItemReader,
    FetchCrmRecordDataQuery.AssociationDefinition1> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      FetchCrmRecordDataQuery.AssociationDefinition1 =
      reader.readObject<FetchCrmRecordDataQuery.AssociationDefinition1>(Edge1AssociationDefinitionReader) as
          FetchCrmRecordDataQuery.AssociationDefinition1
}
