/*
 * Adapts AllPropertyGroup's factory to Apollo's ResponseFieldMapper, so callers that need a mapper
 * can parse that type from a response.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllPropertyGroup

class AllPropertyGroupMapper : ResponseFieldMapper<AllPropertyGroup> {
    override fun map(responseReader: ResponseReader): AllPropertyGroup = AllPropertyGroup.invoke(responseReader)
}
