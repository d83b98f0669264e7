/*
 * Bridges FetchCrmRecordDataQuery.AllProperty3 to Apollo's ResponseFieldMapper. The map method
 * adds no logic and returns whatever invoke yields, as Any.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllProperty3Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return FetchCrmRecordDataQuery.AllProperty3.invoke(responseReader)
    }
}
