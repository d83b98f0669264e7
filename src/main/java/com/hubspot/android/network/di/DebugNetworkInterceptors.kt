/*
 * Dagger qualifier for the optional interceptor set that NetworkModule adds as OkHttp network
 * interceptors.
 */
package com.hubspot.android.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugNetworkInterceptors
