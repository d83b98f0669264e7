package com.hubspot.android.network.integration.host

import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Backend hosts per environment and hublet, and the backend.host setting that points them all at
 * one server.
 */
class LoadBalancerTest {

    @After
    fun clearSetting() {
        System.clearProperty(BackendHost.PROPERTY)
    }

    @Test
    fun productionAndQaHostsCarryTheHublet() {
        assertEquals("https://api.hubspot.com", LoadBalancer.HUBSPOT_API.hostWithScheme(Environment.PROD))
        assertEquals("https://api-eu1.hubspotqa.com", LoadBalancer.HUBSPOT_API.hostWithScheme(Environment.QA, Hublet.EU1))
        assertEquals("app.hubspot.com", LoadBalancer.HUBSPOT_APP.host(Environment.PROD, Hublet.NA1))
        assertEquals("api-na1.hsforms.com", LoadBalancer.FORMS_APP.host(Environment.PROD, Hublet.NA1))
        assertEquals("api.hubspot.com", LoadBalancer.HUBSPOT_API.host(Environment.PROD, Hublet.UNKNOWN))
    }

    @Test
    fun backendHostSettingPointsEveryHostAtOneServer() {
        System.setProperty(BackendHost.PROPERTY, "http://127.0.0.1:8089")

        LoadBalancer.values().forEach { balancer ->
            assertEquals("http://127.0.0.1:8089", balancer.hostWithScheme(Environment.PROD, Hublet.EU1))
            assertEquals("127.0.0.1", balancer.host(Environment.QA, Hublet.NA1))
        }
        assertEquals(LoadBalancer.HUBSPOT_API, LoadBalancer.fromUrl("127.0.0.1", Environment.PROD))
    }
}
