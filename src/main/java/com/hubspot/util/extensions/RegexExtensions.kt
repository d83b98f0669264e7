/*
 * Adds pattern properties to the Regex companion for emails, phone numbers, URLs, comma-separated
 * address parts and two-part names, all case-insensitive.
 */
package com.hubspot.util.extensions

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * As a getter, every access compiles a new Regex.
 */
val Regex.Companion.EMAIL
    get() = Regex(
            pattern = "\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}\\b",
            option = RegexOption.IGNORE_CASE
    )

/**
 * An optional 1–3 digit prefix, an optional bracketed area part, then five or more digits, each
 * digit optionally followed by a dash, dot or space.
 */
val Regex.Companion.PHONE
    get() = Regex(
            pattern = "(\\+?\\d{1,3}[- ]?)?((\\(\\d{1,2})?([-. ])?(\\d{1,2})?\\)[- ]?)?((\\d[-. ]?){5,})",
            option = RegexOption.IGNORE_CASE
    )

val Regex.Companion.URL
    get() = Regex(
            pattern = "(http(s)?:\\/\\/.)?(www\\.)?[-a-zA-Z0-9%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)",
            option = RegexOption.IGNORE_CASE
    )

val Regex.Companion.ADDRESS
    get() = Regex(
            pattern = "([-a-zA-Z0-9'’\\- ]{2,50},\\s?)+([-a-zA-Z0-9'’\\- ]{2,50})",
            option = RegexOption.IGNORE_CASE
    )

/**
 * Anchored at both ends: two runs of letters, dots, apostrophes or hyphens, at least two
 * characters each, separated by whitespace.
 */
val Regex.Companion.NAME
    get() = Regex(
            pattern = "(^[\\p{L}\\.'’\\-]{2,})+([\\s\n]+)([\\p{L}\\.'’\\-]{2,})+([\\s\\n]+)?$",
            option = RegexOption.IGNORE_CASE
    )
