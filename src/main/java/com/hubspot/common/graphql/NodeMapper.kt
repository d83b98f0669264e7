/*
 * Exposes Node's invoke function as a ResponseFieldMapper, so callers that take a mapper can build
 * a Node from a response.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NodeMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Node> {
    override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Node {
        return FetchCrmRecordDataQuery.Node.invoke(responseReader)
    }
}
