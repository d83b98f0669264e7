/*
 * Builds a Node3 by passing the object reader straight to Node3.invoke, which reads the fields.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge3NodeReader : Function1<ResponseReader, FetchCrmRecordDataQuery.Node3> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Node3 =
      FetchCrmRecordDataQuery.Node3.invoke(reader)
}
