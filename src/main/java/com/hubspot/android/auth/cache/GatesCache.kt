package com.hubspot.android.auth.cache

/**
 * A cache for storing gates.
 */
interface GatesCache {
    /**
     * Get the gates from the cache.
     * @return The gates.
     */
    fun getGates(): List<String>?

    /**
     * Clear the gates from the cache.
     */
    fun clearCache()
}
