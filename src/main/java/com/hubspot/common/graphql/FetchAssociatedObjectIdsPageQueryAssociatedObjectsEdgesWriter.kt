/*
 * Writes a list of Edge values as list items, one per element in order, using each edge's
 * marshaller; a null list writes nothing.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FetchAssociatedObjectIdsPageQueryAssociatedObjectsEdgesWriter :
        Function2<List<FetchAssociatedObjectIdsPageQuery.Edge>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(listItem: List<FetchAssociatedObjectIdsPageQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    listItem?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
