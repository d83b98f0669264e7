/*
 * Builds a Node2 by passing the object reader straight to Node2.invoke, which reads the fields.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge2NodeReader : Function1<ResponseReader, FetchCrmRecordDataQuery.Node2> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Node2 =
      FetchCrmRecordDataQuery.Node2.invoke(reader)
}
