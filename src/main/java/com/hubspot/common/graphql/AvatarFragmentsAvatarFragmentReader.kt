/*
 * Stateless Function1 object that reads an AvatarFragment by passing the given ResponseReader
 * unchanged to AvatarFragment.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.fragment.AvatarFragment

internal object AvatarFragmentsAvatarFragmentReader : Function1<ResponseReader, AvatarFragment> {
  override fun invoke(reader: ResponseReader): AvatarFragment = AvatarFragment.invoke(reader)
}
