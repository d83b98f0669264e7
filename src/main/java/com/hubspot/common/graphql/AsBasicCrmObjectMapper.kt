package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges FetchCrmRecordDataQuery.AsBasicCrmObject to Apollo's ResponseFieldMapper; map hands over
 * the reader and returns whatever its invoke builds, typed as Any.
 */
class AsBasicCrmObjectMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return FetchCrmRecordDataQuery.AsBasicCrmObject.invoke(responseReader)
    }
}
