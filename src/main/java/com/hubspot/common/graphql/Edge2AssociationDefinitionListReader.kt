/*
 * Reads one AssociationDefinition2 element of a response list by opening it as an object and
 * passing it to Edge2AssociationDefinitionReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge2AssociationDefinitionListReader :
    Function1<ResponseReader.ListItemReader,
    FetchCrmRecordDataQuery.AssociationDefinition2> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      FetchCrmRecordDataQuery.AssociationDefinition2 =
      reader.readObject<FetchCrmRecordDataQuery.AssociationDefinition2>(Edge2AssociationDefinitionReader) as
          FetchCrmRecordDataQuery.AssociationDefinition2
}
