/*
 * Adapts AsTicket's invoke factory to the ResponseFieldMapper interface, so an AsTicket can be
 * read anywhere a field mapper is expected.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsTicketFieldMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.AsTicket> {
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.AsTicket = FetchCrmRecordDataQuery.AsTicket.invoke(responseReader)
}
