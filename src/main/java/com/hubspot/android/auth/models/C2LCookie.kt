/*
 * Wraps the "hs_c2l" cookie. create parses a response's Set-Cookie headers and returns the first
 * cookie with that name, or null when none is found.
 */
package com.hubspot.android.auth.models

import java.io.Serializable

import okhttp3.Cookie
import okhttp3.Response

data class C2LCookie(val c2lCookie: Cookie) : Serializable {

  companion object {

    const val HUBSPOT_C2L_COOKIE_NAME = "hs_c2l"

    fun create(response: Response): C2LCookie? {
      val cookies = Cookie.parseAll(response.request.url, response.headers)

      return cookies
        .firstOrNull { it.name == HUBSPOT_C2L_COOKIE_NAME }
        ?.let { C2LCookie(it) }
    }
  }
}
