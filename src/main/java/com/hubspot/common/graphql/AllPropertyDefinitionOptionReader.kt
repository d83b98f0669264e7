/*
 * Wraps Option's factory as a plain function of a ResponseReader, for use as a nested object
 * reader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.Option

internal object AllPropertyDefinitionOptionReader : Function1<ResponseReader, Option> {
    override fun invoke(reader: ResponseReader): Option = Option.invoke(reader)
}
