/*
 * Exposes AllPropertyDefinition's factory as a function of a ResponseReader, which
 * AllPropertyGroupDefinitionsReader calls for each list element.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllPropertyDefinition

internal object AllPropertyGroupDefinitionReader : Function1<ResponseReader, AllPropertyDefinition> {
    override fun invoke(reader: ResponseReader): AllPropertyDefinition = AllPropertyDefinition.invoke(reader)
}
