/*
 * Turns a React Native ReadableMap into a string-keyed HashMap; values are cast, not converted.
 */
package com.hubspot.reactnative.core.extensions

import com.facebook.react.bridge.ReadableMap

fun ReadableMap.toStringHashMap(): HashMap<String, String> {
    return this.toHashMap() as HashMap<String, String>
}
