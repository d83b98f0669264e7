/*
 * Supplies a function that builds a DefaultAssociations value by handing the ResponseReader to its
 * constructor.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.DefaultAssociations

internal fun DefaultAssociationsReader() = fun(reader: ResponseReader): DefaultAssociations =
    DefaultAssociations(reader)
