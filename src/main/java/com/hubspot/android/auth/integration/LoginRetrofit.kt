package com.hubspot.android.auth.integration

import javax.inject.Qualifier

/**
 * Qualifies the Retrofit used for login requests: built on the plain client with only the login cookie interceptor, not the session one.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginRetrofit
