/*
 * Reads one Option list element by opening it as an object and passing that reader to
 * AllPropertyDefinitionOptionReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.Option

internal object AllPropertyDefinitionOptionsReader : Function1<ResponseReader.ListItemReader, Option> {
    override fun invoke(reader: ResponseReader.ListItemReader): Option = reader.readObject<Option>(AllPropertyDefinitionOptionReader)
}
