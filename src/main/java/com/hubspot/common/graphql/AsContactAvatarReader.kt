/*
 * Builds an Avatar from a ResponseReader by passing the reader directly to Avatar.invoke, adding
 * nothing.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AsContactAvatarReader : (ResponseReader) -> FetchCrmRecordDataQuery.Avatar {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Avatar = FetchCrmRecordDataQuery.Avatar.invoke(reader)
}
