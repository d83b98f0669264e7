/*
 * Wraps FetchCrmRecordDataQuery.AssociatedObjects3 parsing in a stateless internal singleton
 * Function1. Its invoke delegates directly and returns the AssociatedObjects3 typed, not as Any.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object AsAssociatedObjectsCard3AssociatedObjects : Function1<ResponseReader, FetchCrmRecordDataQuery.AssociatedObjects3> {
    override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AssociatedObjects3 {
        return FetchCrmRecordDataQuery.AssociatedObjects3.invoke(reader)
    }
}
