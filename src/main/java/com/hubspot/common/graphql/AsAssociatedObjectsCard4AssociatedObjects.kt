/*
 * Exposes FetchCrmRecordDataQuery.AssociatedObjects4 parsing as a singleton function from
 * ResponseReader. It returns the typed AssociatedObjects4 and holds no state.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsAssociatedObjectsCard4AssociatedObjects : Function1<ResponseReader, FetchCrmRecordDataQuery.AssociatedObjects4> {
    override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AssociatedObjects4 {
        return FetchCrmRecordDataQuery.AssociatedObjects4.invoke(reader)
    }
}
