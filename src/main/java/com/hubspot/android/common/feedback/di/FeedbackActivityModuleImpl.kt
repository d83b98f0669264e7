/*
 * Binds the activity-level feedback interfaces to their concrete lifecycle observers: NpsObserver
 * to the Wootric one and ReviewObserver to the Play review one.
 */
package com.hubspot.android.common.feedback.di

import com.hubspot.android.common.feedback.googleplay.GooglePlayReviewLifecycleObserver
import com.hubspot.android.common.feedback.integration.NpsObserver
import com.hubspot.android.common.feedback.integration.ReviewObserver
import com.hubspot.android.common.feedback.wootric.WootricLifecycleObserver
import dagger.Module
import dagger.Provides

@Module
class FeedbackActivityModuleImpl {

    /**
     * Returns the observer unchanged, only widened to the interface type.
     */
    @Provides
    fun provideNpsObserver(wootricLifecycleObserver: WootricLifecycleObserver): NpsObserver =
        wootricLifecycleObserver

    @Provides
    fun provideReviewObserver(inAppReviewLifecycleObserver: GooglePlayReviewLifecycleObserver): ReviewObserver =
        inAppReviewLifecycleObserver
}
