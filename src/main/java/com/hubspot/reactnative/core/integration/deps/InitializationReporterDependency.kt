package com.hubspot.reactnative.core.integration.deps

import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskNotStartedException

/**
 * Only willLoad declares no exceptions; the later callbacks may throw when the monitored task has
 * not started or has already ended, so callers must expect either.
 */
interface InitializationReporterDependency {
    /**
     * Informs the module that the react native instance will begin loading.
     */
    fun willLoad()

    /**
     * Called when the first React render is painted.
     */
    @Throws(SystemTaskNotStartedException::class, SystemTaskAlreadyEndedException::class)
    fun onFirstPaint()

    /**
     * First render of the React app is complete
     */
    @Throws(SystemTaskNotStartedException::class, SystemTaskAlreadyEndedException::class)
    fun onAppInteractive()

    /**
     * Reports that initialization failed before the app became interactive
     *
     * @param reason A reason for why initialization failed
     */
    @Throws(SystemTaskNotStartedException::class, SystemTaskAlreadyEndedException::class)
    fun onAppInteractiveFailed(reason: String)
}
