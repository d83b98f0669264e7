/*
 * Reads one list item through Apollo's ListItemReader as a nullable string, returning exactly what
 * readString yields.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ObjectTypeDefinition3SecondaryDisplayLabelReader :
    Function1<ResponseReader.ListItemReader, String?> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
