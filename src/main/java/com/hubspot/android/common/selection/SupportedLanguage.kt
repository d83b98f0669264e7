/*
 * Languages matched by identifier prefix against the default locale.
 */
package com.hubspot.android.common.selection

enum class SupportedLanguage(val identifier: String) {
    EN("en");
}
