/*
 * Supplies the query's line item property names to Apollo as an input list, writing them as string
 * items.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.InputFieldWriter

class LineItemPropertiesWriter(private val query: FetchInitialDealAssociationsQuery) : (InputFieldWriter.ListItemWriter) -> Unit {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    // Items keep list order, and an empty list writes no items.
    query.lineItemProperties.forEach { string ->
      listItemWriter.writeString(string)
    }
  }
}
