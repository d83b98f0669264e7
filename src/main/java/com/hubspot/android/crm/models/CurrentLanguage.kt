package com.hubspot.android.crm.models

/**
 * The language the strings of this module are shown in, resolved once in Localization.kt.
 */
fun getCurrentLanguage(): SupportedLanguage = currentLanguage
