/*
 * Builds a DefaultProperties1 from a ResponseReader by passing the reader straight to
 * DefaultProperties1.invoke, adding no parsing of its own.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsCompanyDefaultPropertiesReader : (ResponseReader) -> FetchCrmRecordDataQuery.DefaultProperties1 {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.DefaultProperties1 = FetchCrmRecordDataQuery.DefaultProperties1.invoke(reader)
}
