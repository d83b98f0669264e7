package com.hubspot.android.network.integration.host.annotations

import javax.inject.Qualifier

/**
 * Add this qualifier to your target to get a client that doesn't require auth
 */
@Qualifier
annotation class NoAuth
