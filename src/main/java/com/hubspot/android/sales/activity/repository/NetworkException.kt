package com.hubspot.android.sales.activity.repository

/**
 * Internal throwable used to report failed initial feed responses through NetworkState.Error.
 */
internal class NetworkException internal constructor(message: String) : Throwable(message)
