/*
 * Supplies a function that builds a Property by passing the ResponseReader to its constructor.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Property

internal fun PropertyReader() = fun(reader: ResponseReader): Property =
    Property(reader)
