/*
 * Wraps a StartIntentSenderForResult launcher that resolves a ResolvableApiException, then runs a
 * caller-supplied callback once the launched screen returns.
 */
package com.hubspot.android.auth.ui.login

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.common.api.ResolvableApiException

class SaveSmartLockResultHandler(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

    /**
     * Only assigned in onCreate, so the handler must be added as an observer of a lifecycle before
     * launchSmartLock is called, or lateinit access throws.
     */
    private lateinit var saveSmartLock: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Replaced on every launch, so only the most recent caller's callback runs; it runs whatever
     * the result code is.
     */
    private var onSaveComplete: () -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        saveSmartLock = registry.register(
            "RESOLVE_SAVE_SMARTLOCK_REQUEST",
            owner,
            StartIntentSenderForResult()
        ) { onSaveComplete() }
    }

    fun launchSmartLock(exception: ResolvableApiException, onSaveComplete: () -> Unit) {
        this.onSaveComplete = onSaveComplete
        saveSmartLock.launch(
            IntentSenderRequest.Builder(exception.resolution).build())
    }
}
