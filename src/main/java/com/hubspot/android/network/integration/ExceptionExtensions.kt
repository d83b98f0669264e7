/*
 * Treats a throwable as connectivity-related when it is ConnectivityException or Apollo's network
 * exception.
 */
package com.hubspot.android.network.integration

import com.apollographql.apollo.exception.ApolloNetworkException

fun Throwable.isConnectivityException(): Boolean {
    return this is ConnectivityException || this is ApolloNetworkException
}
