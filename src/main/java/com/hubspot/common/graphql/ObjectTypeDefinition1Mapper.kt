/*
 * Exposes ObjectTypeDefinition1's invoke function as a ResponseFieldMapper, so callers that take a
 * mapper can build that object from a response reader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ObjectTypeDefinition1Mapper : ResponseFieldMapper<FetchCrmRecordDataQuery.ObjectTypeDefinition1> {
    override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.ObjectTypeDefinition1 {
        return FetchCrmRecordDataQuery.ObjectTypeDefinition1.invoke(responseReader)
    }
}
