package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.CrmObject

/**
 * Bridges Apollo's ResponseFieldMapper to CrmObject's companion invoke, which holds the actual
 * field parsing.
 */
class CrmObjectMapper : ResponseFieldMapper<CrmObject> {
    override fun map(responseReader: ResponseReader): CrmObject = CrmObject.invoke(responseReader)
}
