/*
 * Reads a single list item as a nullable string via readString on Apollo's ListItemReader,
 * returning it unchanged.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ObjectTypeDefinition4SecondaryDisplayLabelReader :
    Function1<ResponseReader.ListItemReader, String?> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
