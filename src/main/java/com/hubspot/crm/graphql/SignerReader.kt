/*
 * Supplies a function that builds a Signer directly from a ResponseReader.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Signer

internal fun SignerReader() = fun(reader: ResponseReader): Signer =
    Signer(reader)
