/*
 * Exposes ContactToCompany.invoke as a stateless Function1 object, so reading a ContactToCompany
 * from a ResponseReader can be passed around as a function value.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.ContactToCompany

internal object AssociationsContactToCompanyReader : Function1<ResponseReader, ContactToCompany> {
  override fun invoke(reader: ResponseReader): ContactToCompany = ContactToCompany.invoke(reader)
}
