/*
 * Names the keys that a UserConfig's attribute map may use.
 */
package com.hubspot.android.auth.integration.model

enum class UserAttribute {
    LINKEDIN_SALES_NAVIGATOR
}
