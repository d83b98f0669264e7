/*
 * Adapts FetchCrmRecordDataQuery.AllProperty2 to Apollo's ResponseFieldMapper; map forwards the
 * reader unchanged and returns the parsed value typed only as Any.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllProperty2Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return FetchCrmRecordDataQuery.AllProperty2.invoke(responseReader)
    }
}
