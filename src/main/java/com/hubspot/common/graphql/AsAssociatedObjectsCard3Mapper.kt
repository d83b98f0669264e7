package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo's ResponseFieldMapper interface parse
 * FetchCrmRecordDataQuery.AsAssociatedObjectsCard3 by handing the reader to its invoke and
 * returning the result as Any.
 */
class AsAssociatedObjectsCard3Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return FetchCrmRecordDataQuery.AsAssociatedObjectsCard3.invoke(responseReader)
    }
}
