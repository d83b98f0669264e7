/*
 * Supplies a function that builds a ToQuotes value by passing the ResponseReader to its
 * constructor.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.ToQuotes

internal fun ToQuotesReader() = fun(reader: ResponseReader): ToQuotes =
    ToQuotes(reader)
