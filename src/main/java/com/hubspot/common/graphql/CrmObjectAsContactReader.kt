/*
 * Stateless Function1 object that reads an AsContact by forwarding the ResponseReader to
 * AsContact.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AsContact

internal object CrmObjectAsContactReader : Function1<ResponseReader, AsContact> {
  override fun invoke(reader: ResponseReader): AsContact = AsContact.invoke(reader)
}
