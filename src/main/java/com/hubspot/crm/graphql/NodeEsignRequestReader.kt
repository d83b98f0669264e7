/*
 * Wraps EsignRequest's invoke factory as a function object that builds one EsignRequest from a
 * ResponseReader.
 */
package com.hubspot.crm.graphql

internal object NodeEsignRequestReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.EsignRequest> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.EsignRequest = FetchDealQuotesPageQuery.EsignRequest.invoke(reader)
}
