/*
 * Writes a nullable list of AllProperty1 into a ResponseWriter list, one object per element in
 * list order, using each element's own marshaller.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AllProperty1

internal object ContactToCompanyMarshaller : Function2<List<AllProperty1>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<AllProperty1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list skips the loop, so no items are written.
    value?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
