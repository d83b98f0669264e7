/*
 * Languages with comment translations, each keyed by a lowercase locale prefix.
 */
package com.hubspot.android.crm.comments

enum class SupportedLanguage(val identifier: String) {
    PTBR("pt_br"), NL("nl"), JA("ja"), IT("it"), FR("fr"), ES("es"), EN("en"), DE("de")
}
