package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllProperty

/**
 * Adapts AllProperty's own reader to Apollo's ResponseFieldMapper; all field parsing stays in
 * AllProperty.
 */
class AllPropertyMapper : ResponseFieldMapper<AllProperty> {
    override fun map(responseReader: ResponseReader): AllProperty = AllProperty.invoke(responseReader)
}
