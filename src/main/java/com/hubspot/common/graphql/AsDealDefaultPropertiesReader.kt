/*
 * Builds a DefaultProperties2 value from a response reader by passing the reader to that type's
 * invoke factory.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsDealDefaultPropertiesReader : Function1<ResponseReader, FetchCrmRecordDataQuery.DefaultProperties2> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.DefaultProperties2 =
      FetchCrmRecordDataQuery.DefaultProperties2.invoke(reader)
}
