/*
 * Builds an Associations value from a ResponseReader by passing the reader directly to
 * Associations.invoke, adding nothing.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsContactAssociationsReader : (ResponseReader) -> FetchCrmRecordDataQuery.Associations {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Associations = FetchCrmRecordDataQuery.Associations.invoke(reader)
}
