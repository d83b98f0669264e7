/*
 * Supplies the preview params by calling getParams on the injected fragment, so other bindings in
 * its subcomponent can request the params type directly.
 */
package com.hubspot.android.files.di

import com.hubspot.android.files.preview.FullScreenPreviewFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class FullScreenPreviewViewModelModule {

    @Provides
    fun provideParams(fragment: FullScreenPreviewFragment): FullScreenPreviewFragment.FullScreenPreviewParams {
        return fragment.getParams()
    }
}
