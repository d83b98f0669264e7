/*
 * Maps each cache and storage interface to its file-system implementation, so consumers depend
 * only on the interface and Dagger builds the concrete class through its injectable constructor.
 * These bindings add no scope of their own. Any sharing of instances comes from the implementation
 * classes.
 */
package com.hubspot.android.auth.di

import com.hubspot.android.auth.cache.ContextFileStorage
import com.hubspot.android.auth.cache.CookieCache
import com.hubspot.android.auth.cache.FileStorage
import com.hubspot.android.auth.cache.FileSystemCookieCache
import com.hubspot.android.auth.cache.FileSystemGatesCache
import com.hubspot.android.auth.cache.FileSystemSessionCache
import com.hubspot.android.auth.cache.GatesCache
import com.hubspot.android.auth.cache.SessionCache
import com.hubspot.android.auth.userconfig.FileSystemUserConfigCache
import com.hubspot.android.auth.userconfig.UserConfigCache
import dagger.Binds
import dagger.Module

@Module
interface SessionModule {

    @Binds
    fun provideCookieCache(cache: FileSystemCookieCache): CookieCache

    @Binds
    fun provideSessionCache(cache: FileSystemSessionCache): SessionCache

    @Binds
    fun provideGatesCache(cache: FileSystemGatesCache): GatesCache

    @Binds
    fun provideUserConfigCache(cache: FileSystemUserConfigCache): UserConfigCache

    /**
     * FileStorage is bound to its Context-based implementation, which the file-system caches can
     * inject in turn.
     */
    @Binds
    fun providesFileStorage(fileStorage: ContextFileStorage): FileStorage

}
