/*
 * Names the backend load balancers and builds their hosts from environment and optional hublet;
 * fromUrl looks one up by substring match.
 */
package com.hubspot.android.network.integration.host

import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet
import java.util.Locale

enum class LoadBalancer {
    HUBSPOT_API,
    HUBSPOT_APP,
    FORMS_APP;

    companion object {
        fun fromUrl(url: String, environment: Environment): LoadBalancer? {
            values().forEach {
                if (it.hostWithScheme(environment).contains(url)) {
                    return it
                }
            }
            return null
        }
    }

    fun hostWithScheme(env: Environment, hublet: Hublet? = null): String {
        return "https://${host(env, hublet)}"
    }

    fun host(environment: Environment, hublet: Hublet? = null): String {
        // Null or UNKNOWN adds no suffix; EU1 adds "-eu1".
        val loadBalancerHublet = if (hublet != null && hublet != Hublet.UNKNOWN) {
            "-${hublet.name.lowercase(Locale.ENGLISH)}"
        } else ""
        val environmentLoadBalancer = if (environment == Environment.QA) "qa" else ""
        return when (this) {
            HUBSPOT_API -> {
                "api$loadBalancerHublet.hubspot$environmentLoadBalancer.com"
            }
            HUBSPOT_APP -> {
                // NA1 gets no suffix here, so PROD NA1 gives "app.hubspot.com" while QA EU1 gives
                // "app-eu1.hubspotqa.com".
                val maybeHublet = if (hublet == Hublet.NA1) "" else loadBalancerHublet
                "app$maybeHublet.hubspot$environmentLoadBalancer.com"
            }
            FORMS_APP -> {
                "api$loadBalancerHublet.hsforms$environmentLoadBalancer.com"
            }
        }
    }
}
