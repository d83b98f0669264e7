/*
 * Stateless Function1 object that reads an AsCompany by forwarding the ResponseReader to
 * AsCompany.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AsCompany

internal object CrmObjectAsCompanyReader : Function1<ResponseReader, AsCompany> {
  override fun invoke(reader: ResponseReader): AsCompany = AsCompany.invoke(reader)
}
