/*
 * Prepares attribute maps by dropping blank-string values and adding the "hs_" prefix to every
 * remaining key.
 */
package com.hubspot.android.logger

import javax.inject.Inject

class NewRelicAttributesTransformer @Inject constructor() {

    fun transform(attributes: Map<String, Any>): Map<String, Any> {
        // For example, {"a" to " ", "b" to 3} gives {"hs_b" to 3}, because non-string values are
        // always kept.
        return attributes
            .filter { (_, value) ->
                value !is String || value.isNotBlank()
            }
            .mapKeys { (key, _) ->
                "hs_$key"
            }
    }
}
