/*
 * Maps a response object into ToQuotes by delegating to ToQuotes.invoke, as an Apollo
 * ResponseFieldMapper.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.ToQuotes

class ToQuotesMapper : ResponseFieldMapper<ToQuotes> {
  override fun map(responseReader: ResponseReader): ToQuotes = ToQuotes.invoke(responseReader)
}
