/*
 * Wraps the ToQuotes invoke factory as a function object that builds one ToQuotes from a
 * ResponseReader.
 */
package com.hubspot.crm.graphql

internal object DefaultAssociationsToQuotesReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.ToQuotes> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.ToQuotes = FetchDealQuotesPageQuery.ToQuotes.invoke(reader)
}
