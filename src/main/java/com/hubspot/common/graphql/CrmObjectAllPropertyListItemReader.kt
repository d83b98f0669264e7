/*
 * Reads one AllProperty5 list element: readObject opens the element as a nested ResponseReader,
 * which the lambda passes to CrmObjectAllPropertyReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AllProperty5

internal object CrmObjectAllPropertyListItemReader :
    Function1<ResponseReader.ListItemReader, AllProperty5> {
  override fun invoke(reader: ResponseReader.ListItemReader): AllProperty5 =
      reader.readObject<AllProperty5> { reader -> CrmObjectAllPropertyReader.invoke(reader) }
}
