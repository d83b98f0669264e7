/*
 * Exposes Node1's invoke function as a ResponseFieldMapper, so callers that take a mapper can
 * build a Node1 from a response.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node1Mapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Node1> {
    override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Node1 {
        return FetchCrmRecordDataQuery.Node1.invoke(responseReader)
    }
}
