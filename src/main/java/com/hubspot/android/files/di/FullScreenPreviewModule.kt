/*
 * Binds FullScreenPreview to FullScreenPreviewImpl and pulls in the fragment injector module, so
 * including this one module covers both.
 */
package com.hubspot.android.files.di

import com.hubspot.android.files.preview.FullScreenPreview
import com.hubspot.android.files.preview.FullScreenPreviewImpl
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        FullScreenPreviewFragmentModule::class,
    ],
)
interface FullScreenPreviewModule {

    @Binds
    fun provideFullScreenPreview(fullScreenPreview: FullScreenPreviewImpl): FullScreenPreview
}
