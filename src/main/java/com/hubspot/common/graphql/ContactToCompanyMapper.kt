/*
 * Maps a ResponseReader to ContactToCompany for Apollo's ResponseFieldMapper interface by
 * forwarding the reader unchanged to ContactToCompany.invoke, keeping no state.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.ContactToCompany

class ContactToCompanyMapper()  : ResponseFieldMapper<ContactToCompany> {
  override fun map(responseReader: ResponseReader): ContactToCompany =
      ContactToCompany.invoke(responseReader)
}
