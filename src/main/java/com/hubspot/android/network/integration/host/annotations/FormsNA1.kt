package com.hubspot.android.network.integration.host.annotations

import javax.inject.Qualifier

/**
 * Add this qualifier to your target to use our NA1 forms LoadBalancer
 */
@Qualifier
annotation class FormsNA1
