/*
 * Gathers the auth, CRM, tracking and initialization-reporting dependencies, plus the result
 * handler repository, into one object that satisfies HSReactFeature.Dependencies.Core. Dagger
 * builds it through the injectable constructor, and each interface property returns the matching
 * injected instance, so callers get whichever implementations the graph binds.
 */
package com.hubspot.android.reactnative.dependency

import com.hubspot.reactnative.core.ResultHandlerRepository
import com.hubspot.reactnative.core.integration.HSReactFeature
import com.hubspot.reactnative.core.integration.deps.AuthDependency
import com.hubspot.reactnative.core.integration.deps.CrmDependency
import com.hubspot.reactnative.core.integration.deps.InitializationReporterDependency
import com.hubspot.reactnative.core.integration.deps.TrackingDependency

import javax.inject.Inject

/**
 * Most constructor parameters stay private and are exposed through overriding getters;
 * resultHandlerRepository instead overrides its interface property directly.
 */
class CoreDependencies @Inject constructor(
    private val authDependency: AuthDependency,
    private val crmDependency: CrmDependency,
    override val resultHandlerRepository: ResultHandlerRepository,
    private val trackingDependency: TrackingDependency,
    private val initializationReporterDependency: InitializationReporterDependency,
) : HSReactFeature.Dependencies.Core {
    override val auth: AuthDependency
        get() = authDependency

    override val crm: CrmDependency
        get() = crmDependency

    override val initializationReporter: InitializationReporterDependency
        get() = initializationReporterDependency

    override val tracking: TrackingDependency
        get() = trackingDependency
}
