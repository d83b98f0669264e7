/*
 * Supplies a function that builds an EsignRequest by passing the ResponseReader straight to its
 * constructor.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.EsignRequest

internal fun EsignRequestReader() = fun(reader: ResponseReader): EsignRequest =
    EsignRequest(reader)
