/*
 * Selects between the QA and production hosts built by Domain and LoadBalancer.
 */
package com.hubspot.android.network.integration.environment

enum class Environment {
    QA,
    PROD
}
