/*
 * Pairs a hub id with a Hublet in one immutable record.
 */
package com.hubspot.android.auth.models

import com.hubspot.android.network.integration.environment.Hublet

data class PortalWithHublet(val hubId: Int, val hublet: Hublet)
