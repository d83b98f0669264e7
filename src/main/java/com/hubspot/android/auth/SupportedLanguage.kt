/*
 * Lists the matched languages; each identifier is a lowercase locale prefix.
 */
package com.hubspot.android.auth

enum class SupportedLanguage(val identifier: String) {
    PTBR("pt_br"), NL("nl"), JA("ja"), IT("it"), FR("fr"), ES("es"), EN("en"), DE("de")
}
