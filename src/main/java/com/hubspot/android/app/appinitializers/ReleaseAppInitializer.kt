/*
 * Qualifier that selects the release initializer list injected into CompositeAppInitializer.
 */
package com.hubspot.android.app.appinitializers

import javax.inject.Qualifier

@Qualifier
annotation class ReleaseAppInitializer
