/*
 * Serializes a list of property groups into a response list, writing each group as a nested object
 * through the group's own marshaller.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AllPropertyGroupsWriter : Function2<List<FetchCustomObjectWithPropertiesQuery.AllPropertyGroup>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<FetchCustomObjectWithPropertiesQuery.AllPropertyGroup>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }

}
