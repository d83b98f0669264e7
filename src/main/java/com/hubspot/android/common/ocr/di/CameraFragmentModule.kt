/*
 * Dagger wiring for the camera screen. It generates a fragment-scoped injector for CameraFragment
 * and puts CameraViewModel into the multibound ViewModel map under its class key, so a map-backed
 * factory can build it.
 */
package com.hubspot.android.common.ocr.di

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.android.common.ocr.ui.camera.CameraFragment
import com.hubspot.android.common.ocr.ui.camera.CameraViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
interface CameraFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributesCameraFragment(): CameraFragment

    @Binds
    @IntoMap
    @ViewModelKey(CameraViewModel::class)
    fun bindCameraViewModel(viewModel: CameraViewModel): ViewModel
}
