/*
 * Writes each AssociationDefinition2 of a list as one object, in list order, using the marshaller
 * of that element.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Edge2AssociationDefinitionListWriter :
    Function2<List<FetchCrmRecordDataQuery.AssociationDefinition2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FetchCrmRecordDataQuery.AssociationDefinition2>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and an empty list also writes none.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
