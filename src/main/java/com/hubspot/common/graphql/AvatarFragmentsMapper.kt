/*
 * Maps a ResponseReader to the Fragments nested in Avatar, not the one in Avatar1, forwarding the
 * reader unchanged to Fragments.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.Avatar.Fragments

class AvatarFragmentsMapper()  : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
}
