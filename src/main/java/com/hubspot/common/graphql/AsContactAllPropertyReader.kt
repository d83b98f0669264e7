/*
 * Builds an AllProperty from a ResponseReader by delegating to AllProperty.invoke;
 * AsContactAllPropertiesItemReader uses it for each element.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsContactAllPropertyReader : (ResponseReader) -> FetchCrmRecordDataQuery.AllProperty {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AllProperty = FetchCrmRecordDataQuery.AllProperty.invoke(reader)
}
