/*
 * Registers the crop step: PhotoCropViewModel joins the ViewModel map keyed by its class, and
 * PhotoCropperFragment gets a fragment-scoped injector whose subcomponent is a child of the
 * activity's, so it can reach the activity bindings.
 */
package com.hubspot.bizcard.di

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.bizcard.ui.crop.PhotoCropViewModel
import com.hubspot.bizcard.ui.crop.PhotoCropperFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
interface PhotoCropFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(PhotoCropViewModel::class)
    fun bindPhotoCropViewModel(viewModel: PhotoCropViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    fun contributesPhotoCropFragment(): PhotoCropperFragment

}
