/*
 * Serializes a nullable list of RecordCard4 entries into an Apollo list writer, writing each
 * card's marshaller as one object.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CrmObjectRecordCardsWriter :
    Function2<List<FetchCrmRecordDataQuery.RecordCard4>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        p1: List<FetchCrmRecordDataQuery.RecordCard4>?,
        p2: ResponseWriter.ListItemWriter,
    ) {
        // A null list writes no items, and cards are written in list order.
        p1?.forEach { it.marshaller().let {
            p2.writeObject(it)
        } }
    }
}
