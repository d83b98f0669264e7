/*
 * Turns a GraphQL error list into an IllegalStateException built from its first error.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.Error

val List<Error>.exception: Exception
		get() =
				IllegalStateException("${first().message}: ${first().customAttributes}")
