/*
 * Turns one response list element into a Signer by handing it to EsignRequestSignerReader.
 */
package com.hubspot.crm.graphql

internal object EsignRequestSignerListItemReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, FetchDealQuotesPageQuery.Signer> {
  /**
   * readObject gives EsignRequestSignerReader a reader over this element's object fields.
   */
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): FetchDealQuotesPageQuery.Signer = reader.readObject<FetchDealQuotesPageQuery.Signer>(EsignRequestSignerReader)
}
