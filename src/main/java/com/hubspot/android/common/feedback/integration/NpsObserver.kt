/*
 * Lifecycle observer contract whose survey method the lifecycle calls when its owner reaches
 * ON_CREATE.
 */
package com.hubspot.android.common.feedback.integration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface NpsObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun survey()
}
