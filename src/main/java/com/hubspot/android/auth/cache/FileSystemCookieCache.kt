package com.hubspot.android.auth.cache

import com.google.gson.Gson
import com.hubspot.android.auth.models.AuthCookie
import com.hubspot.android.auth.models.C2LCookie

import javax.inject.Inject

/**
 * An implementation of the CookieCache interface that stores cookies in a file.
 */
class FileSystemCookieCache @Inject constructor(val fileStorage: FileStorage, val gson: Gson) : CookieCache {

    /**
     * Save the cookies to the file.
     * @param cookies The cookies to save.
     */
    override fun saveCookies(cookies: AuthCookie) {
        // Each save replaces the whole file. Closing the writer through use flushes the buffered
        // JSON, so nothing reaches disk before the block ends.
        fileStorage.openFileForWriting(COOKIES_FILENAME).use { writer ->
            gson.toJson(cookies, writer)
        }
    }

    /**
     * Retrieve the cookies from the file.
     * @return The cookies.
     */
    override fun getCookies(): AuthCookie? {
        // Nothing is caught here, so a missing file throws out of getCookies instead of returning
        // null. An empty file yields null from Gson.
        return fileStorage.openFileForReading(COOKIES_FILENAME).use { reader ->
            gson.fromJson(reader, AuthCookie::class.java)
        }
    }

    /**
     * Save the C2L cookies to the file.
     * @param c2lCookie The C2L cookies to save.
     */
    override fun saveC2lCookie(c2lCookie: C2LCookie) {
        fileStorage.openFileForWriting(C2L_COOKIE_FILENAME).use { writer ->
            gson.toJson(c2lCookie, writer)
        }
    }

    /**
     * Retrieve the C2L cookies from the file.
     * @return The C2L cookies.
     */
    override fun getC2LCookies(): C2LCookie? {
        return fileStorage.openFileForReading(C2L_COOKIE_FILENAME).use { reader ->
            gson.fromJson(reader, C2LCookie::class.java)
        }
    }

    /**
     * Clear the cookies from the file.
     */
    override fun clear() {
        fileStorage.deleteFile(COOKIES_FILENAME)
        fileStorage.deleteFile(C2L_COOKIE_FILENAME)
    }

    companion object {
        const val COOKIES_FILENAME = "cookies"
        const val C2L_COOKIE_FILENAME = "c2l_cookie"
    }
}
