package com.hubspot.android.auth.cache

import com.hubspot.android.auth.models.SimpleAccount
import com.hubspot.android.auth.models.User

/**
 * SessionCache is a cache for the user's session.
 */
interface SessionCache {
    /**
     * Deletes the user from the cache.
     */
    fun deleteUser()

    /**
     * Returns the user from the cache.
     * @return The user if it exists.
     */
    fun getUser(): User?

    /**
     * Saves the accounts to the cache.
     * @param accounts The accounts to save.
     */
    fun saveAccounts(accounts: List<SimpleAccount>?)

    /**
     * Returns the accounts from the cache.
     * @return The accounts if they exist.
     */
    fun getAccounts(): List<SimpleAccount>?

    /**
     * Deletes the portal ID from the cache.
     */
    fun deletePortalId()

    /**
     * Returns the portal ID from the cache.
     * @return The portal ID if it exists.
     */
    fun getPortalId(): Int?
}
