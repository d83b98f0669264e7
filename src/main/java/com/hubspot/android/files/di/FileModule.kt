/*
 * Gathers the file feature's Dagger bindings. It includes the full-screen preview and more-info
 * fragment modules, and maps the dimensions resolver, file resolver and file provider interfaces
 * to their Glide- or Context-based classes, so injection sites request only the interface.
 */
package com.hubspot.android.files.di

import com.hubspot.android.files.provider.ContextFileProvider
import com.hubspot.android.files.provider.FileProvider
import com.hubspot.android.files.resolver.ContextFileResolver
import com.hubspot.android.files.resolver.FileDimensionsResolver
import com.hubspot.android.files.resolver.FileResolver
import com.hubspot.android.files.resolver.GlideFileDimensionsResolver
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        FullScreenPreviewModule::class,
        MoreInfoFragmentModule::class,
    ],
)
interface FileModule {

    @Binds
    fun provideFileDimensionResolver(fileResolver: GlideFileDimensionsResolver): FileDimensionsResolver

    @Binds
    fun provideFileResolver(fileResolver: ContextFileResolver): FileResolver

    @Binds
    fun provideFileProvider(fileProvider: ContextFileProvider): FileProvider
}
