/*
 * Presents FetchCrmRecordDataQuery.AssociatedObjects parsing as a stateless internal singleton
 * Function1. Its invoke forwards the reader unchanged and returns the typed result rather than
 * Any.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object AsAssociatedObjectsCardAssociatedObjects : Function1<ResponseReader, FetchCrmRecordDataQuery.AssociatedObjects> {
    override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AssociatedObjects {
        return FetchCrmRecordDataQuery.AssociatedObjects.invoke(reader)
    }
}
