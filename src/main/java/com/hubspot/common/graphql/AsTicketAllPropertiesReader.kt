/*
 * Reads one object item of a list into an AllProperty4, passing the item's nested reader on to
 * AsTicketAllPropertiesItemReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsTicketAllPropertiesReader : Function1<ResponseReader.ListItemReader, FetchCrmRecordDataQuery.AllProperty4> {
  override fun invoke(reader: ResponseReader.ListItemReader): FetchCrmRecordDataQuery.AllProperty4 =
      reader.readObject(AsTicketAllPropertiesItemReader)
}
