/*
 * Reads one AssociationDefinition element of a response list by opening it as an object and
 * passing it to EdgeAssociationDefinitionReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeAssociationDefinitionListReader :
    Function1<ResponseReader.ListItemReader,
    FetchCrmRecordDataQuery.AssociationDefinition> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      FetchCrmRecordDataQuery.AssociationDefinition =
      reader.readObject<FetchCrmRecordDataQuery.AssociationDefinition>(EdgeAssociationDefinitionReader) as
          FetchCrmRecordDataQuery.AssociationDefinition
}
