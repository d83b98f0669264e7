/*
 * Writes each string of a list into a response list, keeping their order.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ObjectSummaryPropertyNamesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing.
    list?.forEach {
      listItemWriter.writeString(it)
    }
  }
}
