/*
 * An IllegalStateException subclass with no message or cause that can be caught by its own type.
 */
package com.hubspot.android.common.nyt

class NoCurrentPortalException : IllegalStateException()
