package com.hubspot.android.auth.cache

import com.hubspot.android.auth.models.AuthCookie
import com.hubspot.android.auth.models.C2LCookie

/**
 * Interface for storing cookies.
 */
interface CookieCache {
    /**
     * Save the cookies to the storage.
     * @param cookies The cookies to save.
     */
    fun saveCookies(cookies: AuthCookie)

    /**
     * Retrieve the cookies from the storage.
     * @return The cookies.
     */
    fun getCookies(): AuthCookie?

    /**
     * Save the C2L cookies to the storage.
     * @param c2lCookie The C2L cookies to save.
     */
    fun saveC2lCookie(c2lCookie: C2LCookie)

    /**
     * Retrieve the C2L cookies from the storage.
     * @return The C2L cookies.
     */
    fun getC2LCookies(): C2LCookie?

    /**
     * Clear any cached cookies.
     */
    fun clear()
}
