/*
 * Builds a Node1 by passing the object reader straight to Node1.invoke, which reads the fields.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge1NodeReader : Function1<ResponseReader, FetchCrmRecordDataQuery.Node1> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Node1 =
      FetchCrmRecordDataQuery.Node1.invoke(reader)
}
