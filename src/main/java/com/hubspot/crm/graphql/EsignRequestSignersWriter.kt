/*
 * Serializes Signers into a response list, writing each as an object through its own marshaller.
 */
package com.hubspot.crm.graphql

internal object EsignRequestSignersWriter : kotlin.Function2<kotlin.collections.List<FetchDealQuotesPageQuery.Signer>?, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(list: kotlin.collections.List<FetchDealQuotesPageQuery.Signer>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) {
            // A null list writes no items; items keep the list's order.
            list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
          }
}
