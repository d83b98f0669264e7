/*
 * Builds an AllProperty3 from a ResponseReader by delegating to AllProperty3.invoke, adding no
 * parsing of its own.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsDealAllPropertyReader : (ResponseReader) -> FetchCrmRecordDataQuery.AllProperty3 {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AllProperty3 = FetchCrmRecordDataQuery.AllProperty3.invoke(reader)
}
