/*
 * Reads one element of a response list as a string, acting as the item reader for a string list.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ObjectSummaryPropertyNameReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String {
      return reader.readString()
    }

}
