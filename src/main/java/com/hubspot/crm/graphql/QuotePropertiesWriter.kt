/*
 * Supplies the query's quote property names to Apollo as an input list, writing them as string
 * items.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.InputFieldWriter

class QuotePropertiesWriter(private val query: FetchInitialDealAssociationsQuery) : (InputFieldWriter.ListItemWriter) -> Unit {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    // Items keep list order, and an empty list writes no items.
    query.quoteProperties.forEach { string ->
      listItemWriter.writeString(string)
    }
  }
}
