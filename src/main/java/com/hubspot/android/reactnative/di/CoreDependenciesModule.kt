/*
 * Dagger module mapping each HSReactFeature dependency interface to a concrete class. The bindings
 * chain: Dependencies resolves to RNDependencies, whose constructor needs CoreDependencies, which
 * in turn needs the auth, CRM, tracking and initialization-reporter dependencies bound below.
 * ResultHandlerRepository, also required by CoreDependencies, has no binding in this module.
 */
package com.hubspot.android.reactnative.di

import com.hubspot.android.reactnative.auth.AuthDependencyImpl
import com.hubspot.android.reactnative.crm.CrmDependencyImpl
import com.hubspot.android.reactnative.dependency.CoreDependencies
import com.hubspot.android.reactnative.dependency.RNDependencies
import com.hubspot.android.reactnative.tracking.InitializationReporterMonitor
import com.hubspot.android.reactnative.tracking.TrackingDependencyImpl
import com.hubspot.reactnative.core.integration.HSReactFeature
import com.hubspot.reactnative.core.integration.deps.AuthDependency
import com.hubspot.reactnative.core.integration.deps.CrmDependency
import com.hubspot.reactnative.core.integration.deps.InitializationReporterDependency
import com.hubspot.reactnative.core.integration.deps.TrackingDependency

import dagger.Binds
import dagger.Module

@Module
interface CoreDependenciesModule {

    @Binds
    fun bindsCoreDependencies(coreDependencies: CoreDependencies): HSReactFeature.Dependencies.Core

    @Binds
    fun bindsRNDependencies(rnDependencies: RNDependencies): HSReactFeature.Dependencies

    @Binds
    fun bindsAuthDependency(authDependency: AuthDependencyImpl): AuthDependency

    @Binds
    fun bindsCrmDependency(crmDependency: CrmDependencyImpl): CrmDependency

    /**
     * Initialization reporting is served by InitializationReporterMonitor, which records load
     * milestones as monitoring system tasks.
     */
    @Binds
    fun bindsInitializationReporterDependency(initializationReporterDependency: InitializationReporterMonitor): InitializationReporterDependency

    @Binds
    fun bindsTrackingDependency(trackingDependency: TrackingDependencyImpl): TrackingDependency
}
