package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes FetchCrmRecordDataQuery.AsBasicCrmObject4 parsing through Apollo's ResponseFieldMapper;
 * the reader passes through unchanged and the parsed value comes back as Any.
 */
class AsBasicCrmObject4Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return FetchCrmRecordDataQuery.AsBasicCrmObject4.invoke(responseReader)
    }
}
