/*
 * Writes a query's properties into an Apollo list input, one string item per element.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.InputFieldWriter

internal class PropertiesListWriter(private val query: FetchDealLineItemsPageQuery) : (InputFieldWriter.ListItemWriter) -> Unit {
    override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
        // Items keep the order of query.properties, and an empty list writes no items.
        for (element in query.properties) {
            listItemWriter.writeString(element)
        }
    }

}
