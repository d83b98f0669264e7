/*
 * Writes each string of a nullable list to an Apollo list-item writer, in list order; a null list
 * makes no writes at all.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object `FetchCrmRecordDataQuery$ObjectTypeDefinition1$marshaller$1$1` : Function2<List<String>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(first: List<String>?, second: ResponseWriter.ListItemWriter): Unit {
    first?.forEach {
        second.writeString(it)
    }
  }
}
