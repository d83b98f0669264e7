/*
 * Lifecycle observer contract; once registered with an owner, askForReview runs on every ON_START
 * event, including restarts.
 */
package com.hubspot.android.common.feedback.integration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface ReviewObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun askForReview()
}
