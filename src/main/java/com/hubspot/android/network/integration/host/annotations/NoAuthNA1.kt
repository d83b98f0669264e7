package com.hubspot.android.network.integration.host.annotations

import javax.inject.Qualifier

/**
 * Add this qualifier to your target to use our NA1 API LoadBalancer and no auth
 */
@Qualifier
annotation class NoAuthNA1
