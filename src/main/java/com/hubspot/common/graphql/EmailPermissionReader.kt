/*
 * Reads a Permission1 object from the response by passing the reader straight to Permission1's
 * invoke function.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object EmailPermissionReader : Function1<ResponseReader, FetchCrmRecordDataQuery.Permission1> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Permission1 = FetchCrmRecordDataQuery.Permission1.invoke(reader)
}
