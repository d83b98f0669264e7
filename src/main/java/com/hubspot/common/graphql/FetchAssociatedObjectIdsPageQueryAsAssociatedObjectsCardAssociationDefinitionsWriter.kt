/*
 * Writes a list of AssociationDefinition1 back out, one list item per element in order, each
 * produced by that element's own marshaller.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FetchAssociatedObjectIdsPageQueryAsAssociatedObjectsCardAssociationDefinitionsWriter :
        Function2<List<FetchAssociatedObjectIdsPageQuery.AssociationDefinition1>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(listItem: List<FetchAssociatedObjectIdsPageQuery.AssociationDefinition1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    listItem?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
