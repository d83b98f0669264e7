/*
 * Adapts the AllPropertyDefinition factory to Apollo's ResponseFieldMapper interface, so a
 * response reader can build that type.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllPropertyDefinition

class AllPropertyDefinitionMapper : ResponseFieldMapper<AllPropertyDefinition> {
    /**
     * Delegates entirely to the factory and does no reading of its own.
     */
    override fun map(responseReader: ResponseReader): AllPropertyDefinition = AllPropertyDefinition.invoke(responseReader)
}
