/*
 * Supplies a function that builds an AsDeal straight from a ResponseReader.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.AsDeal

internal fun AsDealReader() = fun(reader: ResponseReader): AsDeal =
    AsDeal(reader)
