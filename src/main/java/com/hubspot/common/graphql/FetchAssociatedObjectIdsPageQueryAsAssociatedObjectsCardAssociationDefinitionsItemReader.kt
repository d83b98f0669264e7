/*
 * Reads one element of the association definitions list: readObject opens a ResponseReader for
 * that element, and the definition reader object builds an AssociationDefinition1 from it.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchAssociatedObjectIdsPageQueryAsAssociatedObjectsCardAssociationDefinitionsItemReader :
        Function1<ResponseReader.ListItemReader, FetchAssociatedObjectIdsPageQuery.AssociationDefinition1> {
  public override fun invoke(reader: ResponseReader.ListItemReader): FetchAssociatedObjectIdsPageQuery.AssociationDefinition1  {
    return reader.readObject<FetchAssociatedObjectIdsPageQuery.AssociationDefinition1> {
      FetchAssociatedObjectIdsPageQueryAsAssociatedObjectsCardAssociationDefinitionReader(it)}
  }
}
