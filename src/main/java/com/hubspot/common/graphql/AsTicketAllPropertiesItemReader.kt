/*
 * Builds an AllProperty4 from a response reader, and AsTicketAllPropertiesReader applies it to
 * each list item.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsTicketAllPropertiesItemReader : Function1<ResponseReader, FetchCrmRecordDataQuery.AllProperty4> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AllProperty4 =
      FetchCrmRecordDataQuery.AllProperty4.invoke(reader)
}
