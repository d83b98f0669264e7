package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts FetchCrmRecordDataQuery.AsCompany to Apollo's ResponseFieldMapper; map forwards the
 * reader to its invoke and returns the result as Any.
 */
class AsCompanyMapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return FetchCrmRecordDataQuery.AsCompany.invoke(responseReader)
    }
}
