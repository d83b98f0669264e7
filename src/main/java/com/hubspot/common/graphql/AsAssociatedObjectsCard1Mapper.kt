package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts FetchCrmRecordDataQuery.AsAssociatedObjectsCard1 to Apollo's ResponseFieldMapper. map
 * forwards the reader to its invoke and returns the result untyped as Any.
 */
class AsAssociatedObjectsCard1Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return FetchCrmRecordDataQuery.AsAssociatedObjectsCard1.invoke(responseReader)
    }
}
