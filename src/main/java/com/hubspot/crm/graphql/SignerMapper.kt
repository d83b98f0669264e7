/*
 * Maps a response object into the query's Signer type by passing the reader to Signer.invoke.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Signer

class SignerMapper : ResponseFieldMapper<Signer> {
  override fun map(responseReader: ResponseReader): Signer = Signer.invoke(responseReader)
}
