/*
 * Supplies a function that builds a Node directly from a ResponseReader.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Node

internal fun NodeReader() = fun(reader: ResponseReader): Node =
    Node(reader)
