/*
 * Wraps FetchCrmRecordDataQuery.AllProperty4 parsing as an Apollo ResponseFieldMapper, passing the
 * reader straight through and returning the result as Any.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllProperty4Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return FetchCrmRecordDataQuery.AllProperty4.invoke(responseReader)
    }
}
