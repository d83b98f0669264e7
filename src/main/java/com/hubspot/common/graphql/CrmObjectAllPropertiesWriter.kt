/*
 * Serializes a nullable list of AllProperty5 entries into an Apollo list writer, writing each
 * element's marshaller as one object.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CrmObjectAllPropertiesWriter :
    Function2<List<FetchCrmRecordDataQuery.AllProperty5>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        p1: List<FetchCrmRecordDataQuery.AllProperty5>?,
        p2: ResponseWriter.ListItemWriter,
    ) {
        // A null list writes no items, and elements are written in list order.
        p1?.forEach { it.marshaller().let {
            p2.writeObject(it)
        } }
    }
}
