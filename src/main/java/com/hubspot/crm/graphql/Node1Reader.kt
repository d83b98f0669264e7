/*
 * Supplies a function that builds a Node1 directly from a ResponseReader.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Node1

internal fun Node1Reader() = fun(reader: ResponseReader): Node1 =
    Node1(reader)
