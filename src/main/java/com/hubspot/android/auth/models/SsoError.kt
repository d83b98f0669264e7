/*
 * Lists the kinds of single sign-on failure, with UNKNOWN carrying the DefaultEnumValue marker.
 */
package com.hubspot.android.auth.models

import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class SsoError {
    SSO_MULTIPLE_PORTALS,
    SAML_ERROR,
    INVALID_USER_OR_NO_PERMISSIONS,
    IDLE_USER,
    PASSWORD_LEAK,
    UPDATE_PASSWORD,
    SUSPICIOUS_ACTIVITY,
    NO_NETWORK,

    @DefaultEnumValue
    UNKNOWN
}
