/*
 * Writes a list of Option values item by item, each through its own marshaller.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.Option

internal object AllPropertyDefinitionOptionsWriter : Function2<List<Option>?, ResponseWriter.ListItemWriter, Unit> {
    /**
     * A null list writes no items, and items are written in list order.
     */
    override fun invoke(list: List<Option>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
