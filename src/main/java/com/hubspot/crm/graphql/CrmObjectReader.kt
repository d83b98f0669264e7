/*
 * Supplies a function that builds a CrmObject by passing the ResponseReader to its constructor.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.CrmObject

internal fun CrmObjectReader() = fun(reader: ResponseReader): CrmObject =
    CrmObject(reader)
