/*
 * Builds a DefaultProperties value from a ResponseReader by delegating to
 * DefaultProperties.invoke, whereas the company variant targets DefaultProperties1.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsContactDefaultPropertiesReader : (ResponseReader) -> FetchCrmRecordDataQuery.DefaultProperties {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.DefaultProperties = FetchCrmRecordDataQuery.DefaultProperties.invoke(reader)
}
