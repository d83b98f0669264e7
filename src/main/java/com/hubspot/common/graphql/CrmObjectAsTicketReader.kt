/*
 * Stateless Function1 object that reads an AsTicket by forwarding the ResponseReader to
 * AsTicket.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AsTicket

internal object CrmObjectAsTicketReader : Function1<ResponseReader, AsTicket> {
  override fun invoke(reader: ResponseReader): AsTicket = AsTicket.invoke(reader)
}
