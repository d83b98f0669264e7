/*
 * Adapts a LifecycleCoroutineScope into a function that starts each block through
 * launchWhenCreated, so it waits for CREATED, and returns its Job.
 */
package com.hubspot.android.crm.engagements.create

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private class LaunchAttachmentsWhenCreated(
    private val scope: LifecycleCoroutineScope
) : (suspend CoroutineScope.() -> Unit) -> Job {
    override fun invoke(p: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenCreated(p)
}
