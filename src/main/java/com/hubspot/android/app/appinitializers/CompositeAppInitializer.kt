/*
 * Runs every injected release initializer and then every debug initializer, in list order, passing
 * each the same Application.
 */
package com.hubspot.android.app.appinitializers

import android.app.Application
import javax.inject.Inject

class CompositeAppInitializer @Inject constructor(
    @ReleaseAppInitializer private val releaseInitializers: List<@JvmSuppressWildcards AppInitializer>,
    @DebugAppInitializer private val debugInitializers: List<@JvmSuppressWildcards AppInitializer>
) : AppInitializer {
    override fun init(application: Application) {
        // The concatenation puts release entries first; an exception thrown by any initializer
        // stops all those after it.
        val allInitializers = releaseInitializers + debugInitializers
        allInitializers.forEach { initializer ->
            initializer.init(application)
        }
    }
}
