/*
 * Maps a response into Property1's Fragments holder, imported under the alias Fragments1, by
 * delegating to its invoke.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Property1.Fragments as Fragments1

class Property1FragmentsMapper : ResponseFieldMapper<Fragments1> {
  override fun map(responseReader: ResponseReader): Fragments1 =
      Fragments1.invoke(responseReader)
}
