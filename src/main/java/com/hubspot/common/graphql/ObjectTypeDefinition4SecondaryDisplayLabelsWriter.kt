/*
 * Writes each string of a nullable list to an Apollo list-item writer, in order; a null list
 * produces no writes.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ObjectTypeDefinition4SecondaryDisplayLabelsWriter : Function2<List<String>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(first: List<String>?, second: ResponseWriter.ListItemWriter): Unit {
    first?.forEach {
        second.writeString(it)
    }
  }
}
