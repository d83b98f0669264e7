/*
 * Reads one AllProperty1 list element: readObject opens the element as a nested ResponseReader,
 * and the lambda, whose parameter shadows the outer list reader, hands it to
 * ContactToCompanyAllPropertyReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AllProperty1

internal object ContactToCompanyAllPropertyListItemReader :
    Function1<ResponseReader.ListItemReader, AllProperty1> {
  override fun invoke(reader: ResponseReader.ListItemReader): AllProperty1 =
      reader.readObject<AllProperty1> { reader ->
      ContactToCompanyAllPropertyReader.invoke(reader)
    }
}
