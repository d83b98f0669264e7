/*
 * Makes FetchCrmRecordDataQuery.AssociatedObjects1 parsing available as a stateless singleton
 * function from ResponseReader. Callers get the typed AssociatedObjects1 back, not an Any.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object AsAssociatedObjectsCard1AssociatedObjects : Function1<ResponseReader, FetchCrmRecordDataQuery.AssociatedObjects1> {
    override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AssociatedObjects1 {
        return FetchCrmRecordDataQuery.AssociatedObjects1.invoke(reader)
    }
}
