/*
 * Exposes ObjectTypeDefinition's factory as a function of a ResponseReader, so it can be passed
 * where a nested object reader is expected.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.ObjectTypeDefinition

internal object CrmObjectTypeDefinitionReader : Function1<ResponseReader, ObjectTypeDefinition> {
    override fun invoke(reader: ResponseReader): ObjectTypeDefinition = ObjectTypeDefinition.invoke(reader)
}
