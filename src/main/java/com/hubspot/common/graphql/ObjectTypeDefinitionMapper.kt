package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state, so one instance may be reused; parsing is done by ObjectTypeDefinition.invoke.
 */
class ObjectTypeDefinitionMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.ObjectTypeDefinition> {
    override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.ObjectTypeDefinition {
        return FetchCrmRecordDataQuery.ObjectTypeDefinition.invoke(responseReader)
    }
}
