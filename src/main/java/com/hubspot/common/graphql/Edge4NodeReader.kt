/*
 * Builds a Node4 from a reader positioned on an object by delegating to Node4's invoke function.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge4NodeReader : Function1<ResponseReader, FetchCrmRecordDataQuery.Node4> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Node4 = FetchCrmRecordDataQuery.Node4.invoke(reader)
}
