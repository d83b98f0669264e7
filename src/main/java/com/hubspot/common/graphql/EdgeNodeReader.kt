/*
 * Builds a Node by passing the object reader straight to Node.invoke, which reads the fields.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeNodeReader : Function1<ResponseReader, FetchCrmRecordDataQuery.Node> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Node =
      FetchCrmRecordDataQuery.Node.invoke(reader)
}
