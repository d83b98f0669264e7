/*
 * Generates only a fragment-scoped injector for ReviewStepTwoFragment; unlike the other screens,
 * no view model is added to the ViewModel map here.
 */
package com.hubspot.bizcard.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.bizcard.ui.review.ReviewStepTwoFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ReviewStepTwoFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributesReviewStepTwoFragment(): ReviewStepTwoFragment

}
