package com.hubspot.android.auth.integration

import javax.inject.Qualifier

/**
 * Qualifies the OkHttpClient that carries the session: cookies, hublet and logout handling.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionHttpClient
