/*
 * Checks how LoadBalancer turns an environment and a hublet into a backend host, with or without
 * the https scheme, and how fromUrl maps a host back to its balancer. It is one test of plain
 * assertions against fixed expected strings.
 */
package com.hubspot.android.network.integration.host

import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Backend hosts per environment and hublet: the requests of signed-in users go to their hublet's
 * host.
 */
class LoadBalancerTest {

    @Test
    fun hostsCarryEnvironmentAndHublet() {
        assertEquals("https://api.hubspot.com", LoadBalancer.HUBSPOT_API.hostWithScheme(Environment.PROD))
        // The QA environment switches the domain to hubspotqa.com, and EU1 adds an -eu1 suffix to
        // the host prefix.
        assertEquals("https://api-eu1.hubspotqa.com", LoadBalancer.HUBSPOT_API.hostWithScheme(Environment.QA, Hublet.EU1))
        assertEquals("app.hubspot.com", LoadBalancer.HUBSPOT_APP.host(Environment.PROD, Hublet.NA1))
        assertEquals("app-eu1.hubspot.com", LoadBalancer.HUBSPOT_APP.host(Environment.PROD, Hublet.EU1))
        // NA1 adds no suffix for HUBSPOT_APP, as the line above shows, but FORMS_APP keeps -na1.
        assertEquals("api-na1.hsforms.com", LoadBalancer.FORMS_APP.host(Environment.PROD, Hublet.NA1))
        // UNKNOWN gives the same host as PROD with no hublet at all.
        assertEquals("api.hubspot.com", LoadBalancer.HUBSPOT_API.host(Environment.PROD, Hublet.UNKNOWN))
        assertEquals(LoadBalancer.HUBSPOT_API, LoadBalancer.fromUrl("api.hubspot.com", Environment.PROD))
    }
}
