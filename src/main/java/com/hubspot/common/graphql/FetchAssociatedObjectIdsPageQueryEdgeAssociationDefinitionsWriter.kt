/*
 * Writes an edge's associationDefinitions list back out so that each element supplies its own
 * marshaller through ResponseWriter.ListItemWriter.writeObject.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.AssociationDefinition

import kotlin.jvm.functions.Function2

internal object FetchAssociatedObjectIdsPageQueryEdgeAssociationDefinitionsWriter :
    Function2<List<AssociationDefinition>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<AssociationDefinition>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and a non-null list is written item by item in its original
    // order.
    list?.forEach{
      listItemWriter.writeObject(it.marshaller())
    }
  }

}
