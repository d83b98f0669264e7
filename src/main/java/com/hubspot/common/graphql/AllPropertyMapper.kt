package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Declared as Any, so callers must cast the result to AllProperty.
 */
class AllPropertyMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return FetchCrmRecordDataQuery.AllProperty.invoke(responseReader)
    }
}
