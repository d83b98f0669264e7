/*
 * Maps a ResponseReader to Avatar for Apollo's ResponseFieldMapper interface by forwarding the
 * reader unchanged to Avatar.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.Avatar

class AvatarMapper()  : ResponseFieldMapper<Avatar> {
  override fun map(responseReader: ResponseReader): Avatar = Avatar.invoke(responseReader)
}
