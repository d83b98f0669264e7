package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps FetchCrmRecordDataQuery.AsBasicCrmObject1 parsing as an Apollo ResponseFieldMapper; map
 * forwards the reader unchanged and returns the built value typed as Any.
 */
class AsBasicCrmObject1Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return FetchCrmRecordDataQuery.AsBasicCrmObject1.invoke(responseReader)
    }
}
