/*
 * Reads one list element as a nested object and parses it into an AllProperty using
 * AsContactAllPropertyReader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsContactAllPropertiesItemReader : (ResponseReader.ListItemReader) -> FetchCrmRecordDataQuery.AllProperty {
  override fun invoke(reader: ResponseReader.ListItemReader): FetchCrmRecordDataQuery.AllProperty = reader.readObject(AsContactAllPropertyReader)
}
