/*
 * Builds a DefaultProperties3 value from a response reader by passing the reader to that type's
 * invoke factory.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsTicketDefaultPropertiesReader : Function1<ResponseReader, FetchCrmRecordDataQuery.DefaultProperties3> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.DefaultProperties3 =
      FetchCrmRecordDataQuery.DefaultProperties3.invoke(reader)
}
