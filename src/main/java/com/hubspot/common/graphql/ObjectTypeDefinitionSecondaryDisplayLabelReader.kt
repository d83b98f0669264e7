/*
 * Reads one list element as a nullable string, returning whatever readString yields for that
 * element.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ObjectTypeDefinitionSecondaryDisplayLabelReader : Function1<ResponseReader.ListItemReader, String?>
    {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
