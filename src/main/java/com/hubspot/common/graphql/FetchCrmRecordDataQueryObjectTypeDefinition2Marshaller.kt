/*
 * Writes every string of a nullable list to an Apollo list-item writer, keeping list order; for a
 * null list, no writes happen.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object `FetchCrmRecordDataQuery$ObjectTypeDefinition2$marshaller$1$1` : Function2<List<String>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(first: List<String>?, second: ResponseWriter.ListItemWriter): Unit {
    first?.forEach {
        second.writeString(it)
    }
  }
}
