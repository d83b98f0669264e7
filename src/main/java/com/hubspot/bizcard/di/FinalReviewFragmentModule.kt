/*
 * Registers the final review screen with the activity subcomponent, adding FinalReviewViewModel to
 * the ViewModel map and generating a fragment-scoped injector for FinalReviewFragment; internal
 * keeps the module visible only within its compilation module.
 */
package com.hubspot.bizcard.di

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.bizcard.ui.review.FinalReviewFragment
import com.hubspot.bizcard.ui.review.FinalReviewViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal interface FinalReviewFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(FinalReviewViewModel::class)
    fun bindFinalReviewViewModel(viewModel: FinalReviewViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    fun contributesFinalReviewFragment(): FinalReviewFragment

}
