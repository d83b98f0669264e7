/*
 * Writes AssociationDefinition4 values into a response list, one object per element in list order,
 * using each element's own marshaller.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Edge4AssociationDefinitionsWriter : Function2<List<FetchCrmRecordDataQuery.AssociationDefinition4>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FetchCrmRecordDataQuery.AssociationDefinition4>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items.
    if(list != null) {
      for(definition in list) {
        listItemWriter.writeObject(definition.marshaller())
      }
    }
  }
}
