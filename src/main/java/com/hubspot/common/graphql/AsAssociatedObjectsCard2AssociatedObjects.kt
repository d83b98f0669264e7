/*
 * Offers FetchCrmRecordDataQuery.AssociatedObjects2 parsing as a singleton Function1 over
 * ResponseReader, so it can be passed wherever a reading function is expected, keeping the typed
 * result.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object AsAssociatedObjectsCard2AssociatedObjects : Function1<ResponseReader, FetchCrmRecordDataQuery.AssociatedObjects2> {
    override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AssociatedObjects2 {
        return FetchCrmRecordDataQuery.AssociatedObjects2.invoke(reader)
    }
}
