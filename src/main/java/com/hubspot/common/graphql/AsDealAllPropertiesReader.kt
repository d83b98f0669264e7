/*
 * Reads one object item of a list in a GraphQL response into an AllProperty3 value.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsDealAllPropertiesReader : Function1<ResponseReader.ListItemReader, FetchCrmRecordDataQuery.AllProperty3> {
  override fun invoke(reader: ResponseReader.ListItemReader): FetchCrmRecordDataQuery.AllProperty3 =
      reader.readObject { responseReader ->
    FetchCrmRecordDataQuery.AllProperty3.invoke(responseReader)
  }
}
