/*
 * Writes nullable strings into a response list in element order, handing null elements to
 * writeString as they are.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ObjectTypeDefinitionSecondaryDisplayLabelsWriter : Function2<List<String?>?, 
    ResponseWriter.ListItemWriter, Unit>  {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    if(list != null) {
      for(item in list) {
        listItemWriter.writeString(item)
      }
    }
  }
}
