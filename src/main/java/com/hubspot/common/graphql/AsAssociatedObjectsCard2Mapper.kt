/*
 * Bridges FetchCrmRecordDataQuery.AsAssociatedObjectsCard2 to Apollo's ResponseFieldMapper; map
 * passes the reader through unchanged and returns the parsed value as Any.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsAssociatedObjectsCard2Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return FetchCrmRecordDataQuery.AsAssociatedObjectsCard2.invoke(responseReader)
    }
}
