/*
 * Holds the session's AuthCookie in memory, loading it lazily from CookieCache and writing each
 * update back to it. Every change to the in-memory value also starts a background copy of the
 * auth, CSRF and prefs cookies into the WebView CookieManager. Callers can read the cookies as one
 * joined string, replace the API or CSRF cookie, keep C2L cookies through a separate cache path,
 * and wipe everything with clear.
 */
package com.hubspot.android.auth.repositories

import android.webkit.CookieManager
import com.google.gson.JsonSyntaxException
import com.hubspot.android.auth.cache.CookieCache
import com.hubspot.android.auth.models.AuthCookie
import com.hubspot.android.auth.models.C2LCookie
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.host.Domain
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Cookie

@Singleton
class CookieRepository @Inject constructor(
    private val cookieCache: CookieCache,
    val environment: Environment,
    val domain: Domain
) {
    private var cookies: AuthCookie? = null

    /**
     * All assignments go through here, so the WebView is resynced after every change, including a
     * reset to null.
     */
    private fun setCookies(value: AuthCookie?) {
        cookies = value
        updateWebViewCookies()
    }

    var internalCsrfCookie: Cookie? = null

    var internalAuthCookie: Cookie? = null

    data class CookieWebView(
        val url: String,
        val value: String
    )
    /**
     * Runs on the io scheduler and returns at once, so WebView cookies may be set after the caller
     * has moved on; failures are only logged.
     */
    private fun updateWebViewCookies() {
        Completable.fromCallable {
            val cookieManager = CookieManager.getInstance()
            getCookiesWebView().forEach {
                Logger.debugLog("Setting cookie: ${it.url}")
                cookieManager.setCookie(it.url, it.value)
            }
        }.subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.logException(
                        it,
                        From.AUTH,
                        "Error adding cookies inside the webview"
                    )
                }
            )
    }

    @Synchronized
    fun updateCookies(cookies: AuthCookie?) {
        // A null argument is ignored and clears neither the memory copy nor the cache.
        cookies?.let {
            setCookies(it)
            cookieCache.saveCookies(it)
        }
    }

    @Synchronized
    fun updateApiCookie(authCookie: Cookie) {
        // Does nothing while no cookies are held in memory, because it reads the field rather than
        // calling getCookies.
        cookies?.copy(authCookie = authCookie)
            ?.let {
                updateCookies(it)
            }
    }

    @Synchronized
    fun getCookies(): AuthCookie? {
        // If the cache read throws, the field stays null, null is returned, and the next call
        // tries the cache again.
        if (cookies == null) {
            try {
                setCookies(cookieCache.getCookies())
            } catch (e: FileNotFoundException) {
                Logger.logWarning(e, From.AUTH, "get cookies file not found")
            } catch (e: JsonSyntaxException) {
                Logger.logException(e, From.AUTH, "get cookies", mapOf("flow" to "auth"))
            }
        }
        return cookies
    }

    fun saveC2lCookie(c2lCookie: C2LCookie) {
        cookieCache.saveC2lCookie(c2lCookie)
    }

    /**
     * A missing file gives null silently, while unparseable JSON is logged before null is
     * returned.
     */
    fun getC2lCookie(): C2LCookie? {
        return try {
            cookieCache.getC2LCookies()
        } catch (e: FileNotFoundException) {
            null
        } catch (e: JsonSyntaxException) {
            Logger.logException(e, From.AUTH, "get c2l cookies", mapOf("flow" to "auth"))
            return null
        }
    }

    /**
     * With auth, CSRF and prefs cookies present, this yields five entries for domain.get(): the
     * three name=value pairs, csrf.app with the CSRF value, and cookieverified=1; with no cookies,
     * only cookieverified=1 remains.
     */
    private fun getCookiesWebView(): List<CookieWebView> {
        val result = mutableListOf<CookieWebView>()
        val cookies = getCookies()

        val cookiesToSend = listOfNotNull(
            cookies?.authCookie,
            cookies?.csrfCookie,
            cookies?.prefsCookie
        )

        val domain = domain.get()
        cookiesToSend.forEach {
            result.add(
                CookieWebView(
                    domain,
                    "${it.name}=${it.value}"
                )
            )
        }

        cookies?.csrfCookie?.let {
            result.add(
                CookieWebView(
                    domain,
                    "csrf.app=${it.value}"
                )
            )
        }

        result.add(
            CookieWebView(
                domain,
                "cookieverified=1"
            )
        )

        return result
    }

    fun updateCSRF(csrf: String) {
        // Rebuilds the stored CSRF cookie with its domain, expiry, name and path but the new
        // value; if no CSRF cookie is held, nothing changes.
        getCookies()?.csrfCookie?.let {
            val newCsrf = Cookie.Builder().apply {
                domain(it.domain)
                expiresAt(it.expiresAt)
                value(csrf)
                name(it.name)
                path(it.path)
            }.build()

            updateCSRFCookie(newCsrf)
        }
    }

    @Synchronized
    private fun updateCSRFCookie(csrfCookie: Cookie) {
        cookies?.copy(csrfCookie = csrfCookie)
            ?.let {
                updateCookies(it)
            }
    }

    fun getSessionCookies(): String? {
        val cookies = getCookies()

        return if (cookies == null) {
            null
        } else {
            val cookiesStr = listOfNotNull(
                cookies.authCookie,
                cookies.csrfCookie,
                cookies.prefsCookie
            )

            // For example, cookies a=1 and b=2 give a=1;b=2, with no space after the separator.
            cookiesStr.joinToString(";") { "${it.name}=${it.value}" }
        }
    }

    @Synchronized
    fun clear() {
        synchronized(this) {
            cookieCache.clear()
            // The WebView sync started here calls getCookies once this lock is released, so it
            // reads the just-cleared cache.
            setCookies(null)
            internalCsrfCookie = null
            internalAuthCookie = null
        }
    }

    fun keepOnlyAuthenticationCookies() {
        val cookieManager = CookieManager.getInstance()
        // The callback runs after the WebView's cookies are removed and re-adds only those built
        // by getCookiesWebView.
        cookieManager.removeAllCookies { updateWebViewCookies() }
    }
}
