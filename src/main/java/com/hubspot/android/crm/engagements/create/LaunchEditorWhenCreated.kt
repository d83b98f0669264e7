/*
 * Same adapter shape as for attachments: each block goes to launchWhenCreated on the given scope,
 * returning its Job.
 */
package com.hubspot.android.crm.engagements.create

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private class LaunchEditorWhenCreated(
    private val scope: LifecycleCoroutineScope
) : (suspend CoroutineScope.() -> Unit) -> Job {
    override fun invoke(p: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenCreated(p)
}
