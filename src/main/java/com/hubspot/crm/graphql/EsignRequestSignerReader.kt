/*
 * Exposes Signer's invoke factory as a function object, so list readers can pass it to readObject.
 */
package com.hubspot.crm.graphql

internal object EsignRequestSignerReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, FetchDealQuotesPageQuery.Signer> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): FetchDealQuotesPageQuery.Signer = FetchDealQuotesPageQuery.Signer.invoke(reader)
}
