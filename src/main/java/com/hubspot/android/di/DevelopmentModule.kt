/*
 * Dagger module that Anvil merges into the Singleton scope. It binds the leak-detection manager
 * and the debug initializers to inert release versions.
 */
package com.hubspot.android.di

import com.hubspot.android.app.appinitializers.AppInitializer
import com.hubspot.android.app.appinitializers.DebugAppInitializer
import com.hubspot.android.app.settings.development.LeakCanaryManager
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@ContributesTo(Singleton::class)
@Module
object DevelopmentModule {
  @Provides
  @Singleton
  fun provideLeakCanaryManager(): LeakCanaryManager {
    // Leak detection stays off, and toggling it has no effect.
    return ReleaseLeakCanaryManager()
  }

  @Provides
  @DebugAppInitializer
  fun provideDebugAppInitializers(): List<@JvmSuppressWildcards AppInitializer> {
    // No debug initializers run. The wildcard suppression makes the binding type match
    // List<AppInitializer>.
    return emptyList()
  }
}
