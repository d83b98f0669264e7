/*
 * Exposes Node3's invoke function as a ResponseFieldMapper, so callers that take a mapper can
 * build a Node3 from a response.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node3Mapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Node3> {
    override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Node3 {
        return FetchCrmRecordDataQuery.Node3.invoke(responseReader)
    }
}
