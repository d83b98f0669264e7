/*
 * Lists where in the app snippets are being used.
 */
package com.hubspot.android.crm.snippets.integration.model

enum class SnippetAppUsageSource {
    CALL,
    NOTE,
    MEETING,
    EMAIL,
    KEYBOARD
}
