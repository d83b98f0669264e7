/*
 * Registers the first review step, putting ReviewStepOneViewModel in the ViewModel map and
 * generating a fragment-scoped injector for ReviewStepOneFragment inside the activity
 * subcomponent.
 */
package com.hubspot.bizcard.di

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.bizcard.ui.review.ReviewStepOneFragment
import com.hubspot.bizcard.ui.review.ReviewStepOneViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal interface ReviewStepOneFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(ReviewStepOneViewModel::class)
    fun bindReviewStepOneViewModel(viewModel: ReviewStepOneViewModel): ViewModel

    /**
     * The scope ties fragment-scoped bindings to each injected ReviewStepOneFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributesReviewStepOneFragment(): ReviewStepOneFragment

}
