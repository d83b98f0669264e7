/*
 * Supplies a function that builds a ToLineItems value by passing the ResponseReader to its
 * constructor.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.ToLineItems

internal fun ToLineItemsReader() = fun(reader: ResponseReader): ToLineItems =
    ToLineItems(reader)
