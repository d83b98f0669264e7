/*
 * Lets a host expose the dependency set that React features need.
 */
package com.hubspot.reactnative.core.integration

interface HSReactDependenciesProvider {
    val hSReactDependencies: HSReactFeature.Dependencies
}
