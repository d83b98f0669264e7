/*
 * Declares a sink for named events with string key-value contents.
 */
package com.hubspot.reactnative.core.integration.deps

interface TrackingDependency {
    fun report(name: String, contents: Map<String, String>)
}
