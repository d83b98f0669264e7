/*
 * Writes a list of RecordCard as list items in order, each taken from its own marshaller; a null
 * list writes no items.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FetchAssociatedObjectIdsPageQueryCrmObjectRecordCardsWriter : Function2<List<FetchAssociatedObjectIdsPageQuery.RecordCard>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(listItem: List<FetchAssociatedObjectIdsPageQuery.RecordCard>?, listItemWriter: ResponseWriter.ListItemWriter) {
    listItem?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
