package com.hubspot.crm.graphql

internal object NodePropertiesWriter : kotlin.Function2<kotlin.collections.List<FetchDealQuotesPageQuery.Property>?, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(list: kotlin.collections.List<FetchDealQuotesPageQuery.Property>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter) {
            // A null list writes nothing here; otherwise each property is written, in list order.
            list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
          }
}
