/*
 * Exposes Node2's invoke function as a ResponseFieldMapper, so callers that take a mapper can
 * build a Node2 from a response.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node2Mapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Node2> {
    override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Node2 {
        return FetchCrmRecordDataQuery.Node2.invoke(responseReader)
    }
}
