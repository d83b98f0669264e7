package com.hubspot.common.graphql

import javax.inject.Inject

class FLPAccessLevelEntityMapper @Inject constructor() {

    /**
     * read_only maps to false, hidden and not_specified to true, and null or any other string to
     * null.
     */
    fun transform(value: String?): Boolean? {
        return when (value) {
            HIDDEN, NOT_SPECIFIED -> true
            READ_ONLY -> false
            else -> null
        }
    }

    companion object {
        private const val HIDDEN = "hidden"
        private const val NOT_SPECIFIED = "not_specified"
        private const val READ_ONLY = "read_only"
    }
}
