/*
 * Reads one element of a list of AllPropertyDefinition objects by opening it as an object and
 * parsing it with AllPropertyGroupDefinitionReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.AllPropertyDefinition

internal object AllPropertyGroupDefinitionsReader : Function1<ResponseReader.ListItemReader, AllPropertyDefinition> {
    override fun invoke(reader: ResponseReader.ListItemReader): AllPropertyDefinition = reader.readObject<AllPropertyDefinition>(
        AllPropertyGroupDefinitionReader
    )
}
