/*
 * Qualifier that selects the debug initializer list injected into CompositeAppInitializer.
 */
package com.hubspot.android.app.appinitializers

import javax.inject.Qualifier

@Qualifier
annotation class DebugAppInitializer
