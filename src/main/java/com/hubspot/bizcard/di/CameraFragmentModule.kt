/*
 * Adds the camera screen to the activity subcomponent: its view model joins the ViewModel map and
 * CameraFragment gets its own fragment-scoped injector, a child of the activity's.
 */
package com.hubspot.bizcard.di

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.bizcard.ui.camera.CameraFragment
import com.hubspot.bizcard.ui.camera.CameraViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
interface CameraFragmentModule {

    @ViewModelKey(CameraViewModel::class)
    @Binds
    @IntoMap
    fun bindCameraViewModel(viewModel: CameraViewModel) : ViewModel

    /**
     * Fragment-scoped bindings live as long as each fragment's subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributesCameraFragment(): CameraFragment

}
