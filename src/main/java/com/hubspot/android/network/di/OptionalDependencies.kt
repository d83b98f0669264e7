/*
 * Declares the two interceptor sets as optional. The graph then compiles without them, and
 * NetworkModule gets an empty Optional unless an application binds a Set of Interceptor under that
 * qualifier.
 */
package com.hubspot.android.network.di

import dagger.BindsOptionalOf
import dagger.Module
import okhttp3.Interceptor

/**
 * Optional depenencies which can be overwritten in applications.
 */
@Module
interface OptionalDependencies {

    @BindsOptionalOf
    @DebugInterceptors
    fun optionalDebugInterceptors(): Set<Interceptor>

    @BindsOptionalOf
    @DebugNetworkInterceptors
    fun optionalDebugNetworkInterceptors(): Set<Interceptor>
}
