/*
 * Writes a list of AllProperty values, each as an object produced by its own marshaller.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllProperty

internal object CrmObjectPropertiesWriter : Function2<List<AllProperty>?, ResponseWriter.ListItemWriter, Unit> {
    /**
     * A null list writes nothing; otherwise items are written in list order.
     */
    override fun invoke(list: List<AllProperty>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
