/*
 * Exposes Node4's invoke function as a ResponseFieldMapper, so callers that take a mapper can
 * build a Node4 from a response.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node4Mapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Node4> {
    override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Node4 {
        return FetchCrmRecordDataQuery.Node4.invoke(responseReader)
    }
}
